/*
 * Builds a button background whose fill changes while the button is pressed.
 */
package app.cashier.sort.style;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

public class ButtonDrawables {
    public static Drawable buildButtonDrawable() {
        GradientDrawable top = new GradientDrawable();
        top.setColor(UiColors.colorDivider);
        GradientDrawable bottom = new GradientDrawable();
        bottom.setColor(UiColors.colorPressedGray);
        LayerDrawable pressed = new LayerDrawable(new Drawable[] {top, bottom});
        // Layer 1 is inset by one pixel on the right and bottom, so the divider-coloured layer 0
        // shows through as a one-pixel line along those two edges.
        pressed.setLayerInset(1, 0,0,1,1);

        top = new GradientDrawable();
        top.setColor(UiColors.colorDivider);
        bottom = new GradientDrawable();
        bottom.setColor(UiColors.colorWhite);
        LayerDrawable normal = new LayerDrawable(new Drawable[] {top, bottom});
        normal.setLayerInset(1, 0,0,1,1);

        // The pressed state is added before the empty catch-all state because StateListDrawable
        // uses the first entry that matches; in the reverse order the normal look would always be
        // chosen.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] {android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[] {}, normal);
        return stateListDrawable;
    }
}

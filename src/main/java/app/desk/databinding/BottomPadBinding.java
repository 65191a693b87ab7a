package app.desk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;


/**
 * The bottom pad of the desk dialogs: a cancel button on the left, a confirm button on the right.
 */
public abstract class BottomPadBinding extends DeskBinding {
    public final Button btnLeft;
    public final Button btnRight;
    public final LinearLayout padLayout;

    /**
     * Other desk bindings hold this as a separate binding, passed to their constructors beside
     * their own views.
     */
    public BottomPadBinding(Object bindingComponent, View root, int localFieldCount, Button btnLeft, Button btnRight, LinearLayout padLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.padLayout = padLayout;
    }
}

package com.dorsaza.synthpayplugin.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context) {
        super(context);
    }

    // Uses the width spec for both dimensions so the layout stays square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the measured height follow the width,
        // not the parent's height limit.
        int rc = widthMeasureSpec;
        super.onMeasure(rc, rc);
    }
}

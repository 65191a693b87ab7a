package com.dorritor.common.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Tints a view's background shape with a colour given as "#RRGGBB". */
public class DrawableUtil {

    public static Drawable tintDrawable(View view, String color) {
        Drawable background = view.getBackground();
        // mutate() keeps the tint off other views that share the same background state. With no
        // background, white is the base.
        Drawable drawable = background == null ? new ColorDrawable(Color.WHITE) : background.mutate();
        // An unparseable colour throws IllegalArgumentException.
        drawable.setTint(Color.parseColor(color));
        view.setBackground(drawable);
        return drawable;
    }

    public static Drawable tintDrawable1(View view, String color) {
        return tintDrawable(view, color);
    }
}

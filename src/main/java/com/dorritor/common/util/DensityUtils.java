package com.dorritor.common.util;

import android.content.Context;

/** dp to pixels at the device's density. */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds positive values to the nearest pixel. For example, 3 dp at density 1.5
        // gives 4.5 + 0.5, which is 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

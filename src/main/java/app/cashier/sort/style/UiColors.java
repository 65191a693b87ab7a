/*
 * Holds the shared colour constants, as packed ARGB ints, for views and drawables built in code.
 */
package app.cashier.sort.style;

import android.graphics.Color;

public class UiColors {
    /**
     * colorDivider is the edge line that ButtonDrawables draws on the right and bottom of a
     * button, while colorPressedGray and colorWhite are that button's pressed and normal fills.
     */
    public static final int colorDivider = Color.rgb(178, 178, 178);
    public static final int colorPressedGray = Color.rgb(238, 238, 238);
    public static final int colorWhite = Color.WHITE;

    public static final int colorBackgroundGray = Color.rgb(0xEF, 0xEF, 0xEF);

    public static final int colorTextDark = Color.rgb(0x33, 0x33, 0x33);
    public static final int colorTextGray = Color.rgb(0x66, 0x66, 0x66);

    public static final int colorBorder = Color.rgb(0xD0, 0xCC, 0xC7);
    public static final int colorBorderLight = Color.rgb(0xD3, 0xD0, 0xCB);
    public static final int colorBorderWarm = Color.rgb(0xA4, 0xA0, 0x9B);
    /**
     * colorBorderAlt has the same RGB value as colorBorder, so the two constants compare equal.
     */
    public static final int colorBorderAlt = Color.rgb(0xD0, 0xCC, 0xC7);
    public static final int colorSurface = Color.rgb(0xFA, 0xFA, 0xF9);
    public static final int colorSurfaceWarm = Color.rgb(0xF6, 0xF5, 0xF4);

    // Accent
    public static final int colorAccent = Color.rgb(0xFF, 0x89, 0x00);
    public static final int colorAccentOrange = Color.rgb(0xFF, 0x7F, 0x27);
    public static final int colorSuccess = Color.rgb(0x00, 0x98, 0x2A);
    public static final int colorSuccessDark = Color.rgb(0x00, 0x81, 0x22);

    public static final int colorPrimary = Color.rgb(0x00, 0x46, 0x84);
    /**
     * Alpha is 0, so the colour is fully transparent whatever its RGB parts.
     */
    public static final int colorTransparent = Color.argb(0, 0, 0, 0);
}

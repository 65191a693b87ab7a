package com.toolkit.qrcode;

import com.dorritor.bestech_cloudpos.R;

/**
 * Stand-in for the QR scanner library's animation ids: the screen transition MipcaActivityCapture
 * plays when it returns a code.
 */
public final class AnimIds {
    public static final int activity_in_from_rigth = R.anim.activity_in_from_rigth;
    public static final int activity_out_to_scale = R.anim.activity_out_to_scale;
}

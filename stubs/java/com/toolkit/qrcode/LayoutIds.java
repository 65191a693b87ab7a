package com.toolkit.qrcode;

import com.dorritor.bestech_cloudpos.R;

/**
 * Stand-in for the QR scanner library's layout ids: its demo screen
 * (com.nornefen.qr_code.MainActivity), kept apart from the app's own activity_main.
 */
public final class LayoutIds {
    public static final int activity_main = R.layout.qrcode_activity_main;
}

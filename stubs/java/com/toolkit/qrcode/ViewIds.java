package com.toolkit.qrcode;

import com.dorritor.bestech_cloudpos.R;

/**
 * Stand-in for the QR scanner library's view ids of its demo screen
 * (com.nornefen.qr_code.MainActivity).
 */
public final class ViewIds {
    public static final int result = R.id.result;
    public static final int qrcode_bitmap = R.id.qrcode_bitmap;
    public static final int button1 = R.id.button1;
}

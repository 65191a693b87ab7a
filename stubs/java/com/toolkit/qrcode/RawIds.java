package com.toolkit.qrcode;

import com.dorritor.bestech_cloudpos.R;

/**
 * Stand-in for the QR scanner library's raw resource ids: the beep MipcaActivityCapture plays on
 * a scan.
 */
public final class RawIds {
    public static final int beep = R.raw.beep;
}

package app.drawable;

import com.nornefen.qr_code.zxingview.QRScanActivity;

/**
 * Keeps the caller's ResultCallback so scan results can be passed on to it.
 */
public final class ScanCallbackWrapper implements QRScanActivity.ScanListener {
    /**
     * Set once in the constructor and never replaced.
     */
    public final ResultCallback callback;

    public ScanCallbackWrapper(ResultCallback callback) {
        this.callback = callback;
    }

}

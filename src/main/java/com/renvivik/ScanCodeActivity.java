package com.renvivik;

import android.widget.FrameLayout;

import com.nornefen.qr_code.zxingview.QRScanActivity;
import com.renvivik.view.ScanQQView;

/**
 * The scan screen that registration opens with a ScanConfig as the "model" extra: the same camera
 * scan as QRScanActivity under this package's overlay; the code found goes back as the "code"
 * extra of an OK result.
 */
public class ScanCodeActivity extends QRScanActivity {

    /**
     * The overlay goes on top of the scan screen that QRScanActivity builds.
     */
    @Override
    public void addOverlay(FrameLayout container) {
        // Fills the container both ways so the overlay covers the whole scan area.
        container.addView(new ScanQQView(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}

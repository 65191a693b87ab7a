package com.nornefen.qr_code.zxingview;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.lifecycle.PreviewLifecycle;
import app.camera.lifecycle.ViewRegistry;
import app.camera.overlay.ScanConfig;
import app.camera.overlay.ScanUtils;
import app.camera.preview.CameraPreviewView;
import app.camera.preview.ScanLineView;
import app.drawable.ScanCallbackWrapper;
import app.scan.decode.ScanCallback;

/**
 * The scan screen the app opens for a QR code or barcode: the camera preview fills the screen
 * under the scan overlay, app.scan.decode decodes the frames, and the first code found goes back
 * to the caller as the "code" extra of an OK result, and to the ResultCallback that
 * PosUtils.startQrScan kept in scanCallback.
 */
public class QRScanActivity extends AppCompatActivity {

    /**
     * Set by PosUtils.startQrScan before the screen opens; cleared once a code is handed on.
     */
    public static ScanListener scanCallback;

    public interface ScanListener {
    }

    public interface ResultListener extends ScanCallback {
        void onResult(String code);
    }

    public FrameLayout container;
    /**
     * A single instance, kept so onDestroy can check by identity whether ScanConfig still points
     * to this screen.
     */
    public final ResultListener resultListener = this::onResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        // A square framing area of 240 dp, converted to pixels for this screen.
        ScanConfig.framingWidth = ScanUtils.dpToPx(this, 240);
        ScanConfig.framingHeight = ScanConfig.framingWidth;
        // ScanConfig is static, so a later scan screen replaces this listener.
        ScanConfig.listener = resultListener;
        new CameraPreviewView(this, container);
        addOverlay(container);
    }

    /**
     * The overlay drawn over the preview.
     */
    public void addOverlay(FrameLayout container) {
        // Subclasses can override this to draw a different overlay.
        new ScanLineView(this, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every registered preview view follows this screen's resume, pause and destroy.
        for (PreviewLifecycle view : ViewRegistry.Holder.instance.views) {
            view.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (PreviewLifecycle view : ViewRegistry.Holder.instance.views) {
            view.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (PreviewLifecycle view : ViewRegistry.Holder.instance.views) {
            view.release();
        }
        // Emptied so a later scan screen does not resume or release this screen's views.
        ViewRegistry.Holder.instance.views.clear();
        // Cleared only if the listener is still this screen's, so a newer screen keeps its own.
        if (ScanConfig.listener == resultListener) {
            ScanConfig.listener = null;
        }
    }

    public void onResult(String code) {
        // Frames still in the decode pool may find the code again after the first result.
        if (isFinishing()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("code", code);
        // The result is set before finish so the caller receives the code.
        setResult(RESULT_OK, data);
        // Only a ScanCallbackWrapper that holds a callback is called directly. Any other listener
        // sees only the activity result.
        if (scanCallback instanceof ScanCallbackWrapper && ((ScanCallbackWrapper) scanCallback).callback != null) {
            ((ScanCallbackWrapper) scanCallback).callback.onResult(code);
        }
        // Cleared so a scan screen opened later without startQrScan cannot call back an earlier
        // caller.
        scanCallback = null;
        finish();
    }
}

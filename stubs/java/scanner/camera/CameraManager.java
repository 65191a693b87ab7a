package scanner.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for the QR scanner library's camera manager behind MipcaActivityCapture: it opens the
 * platform camera on the preview surface and hands single preview frames (NV21, luminance plane
 * first) to the decoder. The frames are whatever the camera device delivers; a terminal without a
 * camera makes openDriver fail, and then nothing is scanned.
 */
public final class CameraManager {
    public static CameraManager instance;

    public final Context context;
    public Camera camera;
    public int previewWidth;
    public int previewHeight;

    public CameraManager(Context context) {
        this.context = context;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * The next preview frame goes to handler as message what: obj the frame bytes, arg1 the width,
     * arg2 the height.
     */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null) {
            camera.setOneShotPreviewCallback((data, cam) ->
                    handler.obtainMessage(what, previewWidth, previewHeight, data).sendToTarget());
        }
    }
}

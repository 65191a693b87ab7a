package scanner.camera;

import android.hardware.Camera;

import java.util.List;

/**
 * Stand-in for the QR scanner library's torch switch: sets the open camera's flash to torch or
 * off where the camera supports that mode; without a camera or a flash it does nothing.
 */
public final class FlashHelper {

    public static void setFlashlight(boolean on) {
        Camera camera = CameraManager.instance == null ? null : CameraManager.instance.camera;
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}

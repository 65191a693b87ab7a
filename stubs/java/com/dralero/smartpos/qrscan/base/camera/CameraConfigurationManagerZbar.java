package com.dralero.smartpos.qrscan.base.camera;

import android.graphics.Point;
import android.hardware.Camera;

/**
 * Stand-in for the smart-POS scan library's camera settings: the preview resolution of the open
 * camera, which the frames handed to the decoder have.
 */
public final class CameraConfigurationManagerZbar {
    public Point cameraResolution = new Point();

    public void initFromCameraParameters(Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        cameraResolution = new Point(size.width, size.height);
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }
}

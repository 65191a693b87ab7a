package com.dralero.smartpos.qrscan.base.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.dralero.smartpos.aidl.qrscan.CameraBeanZbar;

import java.io.IOException;

/**
 * Stand-in for the smart-POS scan library's camera manager: opens the platform camera the
 * CameraBeanZbar names on the preview surface and hands single preview frames to the decode
 * thread through PreviewCallbackZbar. A terminal without that camera fails in openDriver.
 */
public final class CameraManagerZbar {
    public static CameraManagerZbar cameraManager;

    public final Context context;
    public final CameraConfigurationManagerZbar configManager = new CameraConfigurationManagerZbar();
    public final PreviewCallbackZbar previewCallback;
    public Camera camera;

    public CameraManagerZbar(Context context) {
        this.context = context;
        previewCallback = new PreviewCallbackZbar(context, configManager, true);
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManagerZbar(context);
        }
    }

    public static CameraManagerZbar get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder, CameraBeanZbar cameraBean) throws IOException {
        if (camera == null) {
            camera = cameraBean == null ? Camera.open() : Camera.open(cameraBean.getCameraId());
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            configManager.initFromCameraParameters(camera);
        }
    }

    public void startPreview(CameraBeanZbar cameraBean) {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null) {
            previewCallback.setHandler(handler, message);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void requestAutoFocus(final Handler handler, final int message) {
        if (camera != null) {
            camera.autoFocus((success, focused) -> handler.sendEmptyMessageDelayed(message, 1500L));
        }
    }
}

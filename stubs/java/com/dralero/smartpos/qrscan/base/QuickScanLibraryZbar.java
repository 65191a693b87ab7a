package com.dralero.smartpos.qrscan.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import com.dralero.smartpos.aidl.qrscan.CameraBeanZbar;
import com.dralero.smartpos.qrscan.base.camera.CameraManagerZbar;
import com.dralero.smartpos.qrscan.base.decode.QuickScanHandlerZbar;

import java.io.IOException;

/**
 * Stand-in for the smart-POS scan library behind QuickScannerZbar.quickScan: it opens the camera
 * on the preview surface, runs the decode loop of QuickScanHandlerZbar, hands each code to the
 * callback and goes on scanning for the next one.
 */
public class QuickScanLibraryZbar {
    public QuickScanLibraryCallbackZbar callback;
    public QuickScanHandlerZbar quickScanHandler;

    public static QuickScanLibraryZbar Init(Activity activity, CameraBeanZbar cameraBean) {
        CameraManagerZbar.init(activity);
        return new QuickScanLibraryZbar();
    }

    public void setCallback(QuickScanLibraryCallbackZbar callback) {
        this.callback = callback;
    }

    public QuickScanLibraryCallbackZbar getCallback() {
        return callback;
    }

    public Handler getQuickScanHandler() {
        return quickScanHandler;
    }

    public void startCameraPreview(SurfaceHolder holder, CameraBeanZbar cameraBean) {
        try {
            CameraManagerZbar.get().openDriver(holder, cameraBean);
        } catch (IOException | RuntimeException e) {
            Log.e("QuickScanLibrary", "camera not opened: " + e.getMessage());
        }
    }

    public void startDecoding(Activity activity, CameraBeanZbar cameraBean) {
        if (CameraManagerZbar.get().camera != null) {
            quickScanHandler = new QuickScanHandlerZbar(activity, this, cameraBean);
        }
    }

    public void onDecodeSuccess(String code, Context context) {
        if (quickScanHandler != null) {
            quickScanHandler.obtainMessage(10003, code).sendToTarget();
        }
    }

    public void stopDecoding() {
        if (quickScanHandler != null) {
            quickScanHandler.quitSynchronously();
            quickScanHandler.decodeThread.getHandler().sendEmptyMessage(10001);
            quickScanHandler = null;
        }
    }

    public void stopCameraPreview() {
        CameraManagerZbar.get().stopPreview();
    }

    public void closeCamera() {
        CameraManagerZbar.get().closeDriver();
    }
}

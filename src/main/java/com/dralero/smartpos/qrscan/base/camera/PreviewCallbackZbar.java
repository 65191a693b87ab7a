/*
 * Forwards each camera preview frame to a registered Handler as one message that carries the frame
 * bytes and the configured camera resolution. setHandler must be called before frames arrive;
 * until then each frame is logged and dropped.
 */
package com.dralero.smartpos.qrscan.base.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class PreviewCallbackZbar implements Camera.PreviewCallback {

    public static final String TAG = PreviewCallbackZbar.class.getSimpleName();

    public final CameraConfigurationManagerZbar configManager;
    public final boolean useOneShotPreviewCallback;
    public Handler previewHandler;
    public int previewMessage;
    public int picNumber = 0;

    /**
     * The context argument is accepted but not stored.
     */
    public PreviewCallbackZbar(Context context, CameraConfigurationManagerZbar configManager, boolean useOneShotPreviewCallback) {
        this.configManager = configManager;
        this.useOneShotPreviewCallback = useOneShotPreviewCallback;
    }

    public void setHandler(Handler previewHandler, int previewMessage) {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (previewHandler != null) {
            Point cameraResolution = configManager.getCameraResolution();
            Handler thePreviewHandler = previewHandler;
            // Width goes in arg1, height in arg2 and the raw frame in obj; DecodeHandlerZbar reads
            // them in this same order for message 10000.
            Message message = thePreviewHandler.obtainMessage(previewMessage, cameraResolution.x,
                    cameraResolution.y, data);
            message.sendToTarget();
            // Counts the frames handed to a handler; dropped frames are not counted.
            picNumber++;

        } else {
            Log.w(TAG, "Got preview callback, but no handler for it");
        }
    }
}

/*
 * Drives the scan loop on the thread that creates it. The constructor starts the decode thread and
 * the camera preview, then sends the first frame request to the decode thread's handler as 10000
 * and asks for autofocus with 10002. Decode results come back as 10004, whose text goes to the
 * library's onDecodeSuccess, or as 10005, which requests the next frame. The state field gates the
 * loop: restartPreviewAndDecode acts only in SUCCESS and moves to PREVIEW, and autofocus repeats
 * only in PREVIEW. quitSynchronously sets DONE, stops the preview and drops queued messages.
 */
package com.dralero.smartpos.qrscan.base.decode;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dralero.smartpos.aidl.qrscan.CameraBeanZbar;
import com.dralero.smartpos.qrscan.base.QuickScanLibraryZbar;
import com.dralero.smartpos.qrscan.base.camera.CameraManagerZbar;

public class QuickScanHandlerZbar extends Handler {

    public enum State {
        PREVIEW, SUCCESS, DONE
    }

    public State state;
    public Context mContext = null;
    public DecodeThreadZbar decodeThread = null;
    public QuickScanLibraryZbar mQuickScanLibrary = null;

    public QuickScanHandlerZbar(Context context, QuickScanLibraryZbar library, CameraBeanZbar cameraBeanZbar) {
        mContext = context;
        mQuickScanLibrary = library;
        decodeThread = new DecodeThreadZbar(mContext, mQuickScanLibrary);
        decodeThread.start();
        // Starting in SUCCESS lets the first restartPreviewAndDecode pass its guard.
        state = State.SUCCESS;
        CameraManagerZbar.get().startPreview(cameraBeanZbar);
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10002:
                if (state == State.PREVIEW) {
                    // This handler and 10002 are passed as the target of the autofocus request.
                    CameraManagerZbar.get().requestAutoFocus(this, 10002);
                }
                break;
            case 10003:
                // A non-null obj forces SUCCESS so the restart goes ahead; a null obj restarts
                // only if the state is already SUCCESS.
                if (message.obj != null) {
                    state = State.SUCCESS;
                }
                restartPreviewAndDecode();
                break;
            case 10004:
                // Leaving PREVIEW stops the 10002 autofocus repeat, and no new frame is requested
                // here.
                state = State.SUCCESS;
                mQuickScanLibrary.onDecodeSuccess((String) message.obj, mContext);
                break;
            case 10005:
                state = State.PREVIEW;
                CameraManagerZbar.get().requestPreviewFrame(decodeThread.getHandler(),
                        10000);
                break;
            default:
                break;
        }
    }

    public void quitSynchronously() {
        state = State.DONE;

        CameraManagerZbar.get().stopPreview();
        // Removes pending messages of the four kinds this handler processes so that none runs
        // after DONE.
        removeMessages(10002);
        removeMessages(10003);
        removeMessages(10004);
        removeMessages(10005);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManagerZbar.get().requestPreviewFrame(decodeThread.getHandler(),
                    10000);
            CameraManagerZbar.get().requestAutoFocus(this, 10002);
        }
    }
}

/*
 * Stops the shared camera preview, closes the camera driver and finishes the given activity. It
 * does this the same way whether it is triggered by a dialog button, by a dialog being cancelled,
 * or by running as a task, as InactivityTimerZbar schedules it.
 */
package com.dralero.smartpos.qrscan.base.decode;

import android.app.Activity;
import android.content.DialogInterface;

import com.dralero.smartpos.qrscan.base.camera.CameraManagerZbar;

public final class FinishListenerZbar
        implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
    public final Activity activityToFinish;

    public FinishListenerZbar(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    public void onCancel(DialogInterface dialogInterface) {
        run();
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        run();
    }

    public void run() {
        // The preview is stopped before the driver is closed.
        CameraManagerZbar.get().stopPreview();
        CameraManagerZbar.get().closeDriver();
        activityToFinish.finish();
    }
}

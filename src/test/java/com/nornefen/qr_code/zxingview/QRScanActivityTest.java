package com.nornefen.qr_code.zxingview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;

import com.dorritor.common.CommonAppContext;
import com.nornefen.qr_code.MipcaActivityCaptureTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import app.camera.lifecycle.ViewRegistry;
import app.camera.preview.CameraPreviewView;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class QRScanActivityTest {

    @Test
    public void aCodeInAPreviewFrameGoesBackAsTheCodeExtra() throws Exception {
        // a terminal with a back camera
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Without camera info Robolectric reports no camera; id 0 faces back, mounted at 90
        // degrees.
        ShadowCamera.addCameraInfo(0, back);
        ActivityController<QRScanActivity> controller = Robolectric.buildActivity(QRScanActivity.class).setup();
        QRScanActivity activity = controller.get();
        // The first registered view is taken as the preview.
        CameraPreviewView preview = (CameraPreviewView) ViewRegistry.Holder.instance.views.get(0);
        // the preview's surface comes up: the camera opens and the preview starts
        preview.onSurfaceTextureAvailable(null, preview.getWidth(), preview.getHeight());
        Camera.Size size = preview.cameraController.previewSize;

        // The frame is sized to the preview size the controller chose and handed straight to
        // onPreviewFrame.
        preview.cameraController.onPreviewFrame(MipcaActivityCaptureTest.frameShowing("VIP-0042", size.width, size.height),
                preview.cameraController.camera);
        // Up to 2 s, idling the main looper, until the activity finishes.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("VIP-0042", shadowOf(activity).getResultIntent().getStringExtra("code"));
        controller.pause().destroy();
    }
}

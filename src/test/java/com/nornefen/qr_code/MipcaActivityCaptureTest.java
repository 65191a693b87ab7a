package com.nornefen.qr_code;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceView;

import com.dorritor.common.CommonAppContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import app.res2.ViewIds;
import scanner.camera.CameraManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class MipcaActivityCaptureTest {

    /** An NV21 camera frame of the preview size showing the QR code of text, white around it. */
    public static byte[] frameShowing(String text, int width, int height) throws Exception {
        // The code is half the shorter side and centred, leaving a white margin around it as quiet
        // zone.
        int side = Math.min(width, height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 is width × height luma bytes, then half that in chroma; 640 × 480 gives 307200 +
        // 153600 = 460800.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is neutral chroma; the loop below overwrites every luma byte, so only the chroma
        // keeps it.
        java.util.Arrays.fill(frame, (byte) 128);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= left && x < left + side && y >= top && y < top + side && code.get(x - left, y - top);
                frame[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void aQrCodeInTheCameraFrameGoesBackToTheCallerAsItsText() throws Exception {
        // a terminal on silent: no scan beep
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        ActivityController<MipcaActivityCapture> controller = Robolectric.buildActivity(MipcaActivityCapture.class).setup();
        MipcaActivityCapture activity = controller.get();
        // the preview surface comes up and the camera starts delivering frames
        activity.surfaceCreated(((SurfaceView) activity.findViewById(ViewIds.preview_view)).getHolder());
        CameraManager camera = CameraManager.instance;
        ShadowCamera shadowCamera = shadowOf(camera.camera);

        // The frame takes the camera's own preview size, so its geometry matches what the decoder
        // expects.
        shadowCamera.invokePreviewCallback(frameShowing("M2024-0815", camera.previewWidth, camera.previewHeight));
        // Poll up to 200 × 10 ms = 2 s, idling the main looper each time so work posted to it
        // runs; stops once the activity finishes.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("M2024-0815", shadowOf(activity).getResultIntent().getStringExtra("code"));
        controller.pause().destroy();
    }
}

/*
 * Camera barcode capture screen that returns the decoded text and image to its caller. onResume
 * opens the camera once the preview surface exists, either directly or through surfaceCreated, and
 * creates a CaptureHandler. The handler delivers results to handleDecode, which beeps, vibrates,
 * packs "code" and PNG "bitmap" extras and finishes. onPause quits the handler and releases the
 * camera, so each resume opens it again. Key events also feed KeyInput, so keyed-in codes can
 * finish the screen as well. On the listed models the camera work in the lifecycle methods is
 * skipped.
 */
package com.nornefen.qr_code;

import android.app.Application;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.desk.listener.PosUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.toolkit.qrcode.AnimIds;
import app.drawable.KeyInput;
import app.res2.LayoutIds;
import com.toolkit.qrcode.RawIds;
import app.res2.ViewIds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import scanner.camera.CameraManager;
import scanner.camera.FlashHelper;
import scanner.decoding.CaptureHandler;
import scanner.decoding.InactivityTimer;

import zxing.view.ViewfinderView;

public class MipcaActivityCapture extends AppCompatActivity implements SurfaceHolder.Callback {
    // Device models on which the camera scanner is not used
    public static final String[] UNSUPPORTED_MODELS = new String[]{
            "V2s_STCN", "Hi20", "L2s_PRO", "V3"
    };
    /**
     * Null while there is no camera session. initCamera sets it and onPause clears it.
     */
    public CaptureHandler handler;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed, it tells onResume whether to open the
     * camera now or wait for the callback.
     */
    public boolean hasSurface;
    public InactivityTimer inactivityTimer;
    public MediaPlayer beepPlayer;
    /**
     * Recomputed on every resume from the ringer mode.
     */
    public boolean playBeep;
    public boolean vibrateOnScan;
    public ViewfinderView viewfinderView;
    /**
     * decodeFormats and characterSet are set to null in onResume and passed to the CaptureHandler
     * constructor.
     */
    public Vector<BarcodeFormat> decodeFormats;
    public String characterSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_capture);
        PosUtils.setTransparentSystemBars(this);
        Button cancelScanButton = (Button) this.findViewById(ViewIds.qrcode_button_back);
        cancelScanButton.setOnClickListener(v -> finish());

        if (isUnsupportedDevice()) {
            return;
        }

        Application application = getApplication();
        // The CameraManager is a static shared instance, created once with the application
        // context, so it outlives this activity.
        if (CameraManager.instance == null) {
            CameraManager.instance = new CameraManager(application);
        }
        viewfinderView = (ViewfinderView) findViewById(ViewIds.viewfinder_view);
        hasSurface = false;
        // onActivity is called on each decode, and onDestroy cancels the timer.
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isUnsupportedDevice()) {
            return;
        }
        if (inactivityTimer != null) {
            inactivityTimer.cancel();
            // Shutting down the executor after cancelling stops it from taking any further tasks
            // once the activity is gone.
            inactivityTimer.executor.shutdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isUnsupportedDevice()) {
            return;
        }
        if (handler != null) {
            // The handler quits before the camera is released. Nulling it makes initCamera build a
            // fresh handler on the next resume.
            handler.quit();
            handler = null;
        }
        CameraManager cameraManager = CameraManager.instance;
        // The flash is turned off before release, and the field is nulled so that it reads as
        // closed at the next check.
        if (cameraManager.camera != null) {
            FlashHelper.setFlashlight(false);
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUnsupportedDevice()) {
            return;
        }
        SurfaceView surfaceView = (SurfaceView) findViewById(ViewIds.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The surface still exists, so surfaceCreated() won't be called; init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
            // This buffer type is needed for camera preview surfaces on old Android versions and
            // is ignored on newer ones.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent or vibrate mode turns the beep off until the next resume.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // The player is built once and then reused across resumes.
        if (playBeep && beepPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(completionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(RawIds.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // The descriptor can be closed once setDataSource has returned.
                file.close();
                beepPlayer.setVolume(0.10f, 0.10f);
                beepPlayer.prepare();
            } catch (IOException e) {
                // Dropping the player makes handleDecode skip the beep.
                beepPlayer = null;
            }
        }

        vibrateOnScan = true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // Each key event is passed to KeyInput. When it reports a complete code, the screen
            // finishes with that code. The event is still dispatched normally afterward.
            KeyInput.handleKeyEvent(event, (barCode, success) -> {
                if (success) {
                    try {
                        Log.i("qrscan", "收到输入结果:" + barCode);
                        // The launching intent is reused as the result. Its zero-length "bitmap"
                        // array decodes to no image in MainActivity.
                        Intent result = getIntent();
                        result.putExtra("code", barCode);
                        byte[] bis = new byte[0];
                        result.putExtra("bitmap", bis);
                        setResult(RESULT_OK, result);
                        finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * If openDriver throws, no CaptureHandler is created, so no decode results arrive for this
     * session.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.instance.openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Only one handler exists per session, because onPause nulls it.
        if (handler == null) {
            handler = new CaptureHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * Called with each decode result. Empty text shows a toast and finishes without calling
     * setResult, so the caller receives RESULT_CANCELED.
     */
    public void handleDecode(Result obj, Bitmap barcode) {
        if (inactivityTimer != null) {
            inactivityTimer.onActivity();
        }
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }

        if (vibrateOnScan) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
        String resultString = obj.getText();
        if (resultString.equals("")) {
            Toast.makeText(MipcaActivityCapture.this, "Scan failed!", Toast.LENGTH_SHORT).show();
        } else {
            Intent data = new Intent();
            data.putExtra("code", resultString);
            byte[] bis = null;
            if (barcode != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect. MainActivity
                // decodes these bytes back with BitmapFactory.
                barcode.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bis = bos.toByteArray();
            }
            // A null array when there is no bitmap makes MainActivity clear its image.
            data.putExtra("bitmap", bis);
            setResult(RESULT_OK, data);
            overridePendingTransition(AnimIds.activity_in_from_rigth, AnimIds.activity_out_to_scale);
        }
        finish();
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard opens the camera only once per surface lifetime.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for a new surface rather than use the
        // destroyed one.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Rewinding to 0 lets the next start replay the beep from its beginning.
     */
    public final MediaPlayer.OnCompletionListener completionListener = mediaPlayer -> mediaPlayer.seekTo(0);


    /**
     * Exact, case-sensitive match of Build.MODEL against each listed model.
     */
    public boolean isUnsupportedDevice() {
        for (String model : UNSUPPORTED_MODELS) {
            if (Build.MODEL.equals(model)) {
                return true;
            }
        }
        return false;
    }
}

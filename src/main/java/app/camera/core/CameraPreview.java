/*
 * Opens a back-facing camera, or the default camera if none is found, and sets its display
 * orientation, a preview size and continuous-video focus when supported. It then shows the preview
 * in a TextureView, scaled to fill the view. The constructor opens the camera at once;
 * startPreview must follow, because it reads previewSize and needs the TextureView's surface
 * texture. Frames arrive one at a time through the one-shot callback in onPreviewFrame. Each is
 * wrapped in a Frame and handed, with the current framingRect, to the decode pool as a DecodeTask,
 * and the callback is re-armed until paused is set.
 */
package app.camera.core;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import app.scan.decode.DecodeExecutor;
import app.scan.decode.DecodeTask;
import app.scan.decode.Frame;
import app.camera.overlay.ScanConfig;

import java.util.List;

@SuppressWarnings("deprecation")
public class CameraPreview implements Camera.PreviewCallback {

    /**
     * Size of the view being filled; it drives both the preview-size choice and the fill scale in
     * startPreview.
     */
    public PreviewSize viewSize;
    public Camera.Size previewSize;
    public Activity activity;
    public TextureView textureView;
    public Camera camera;
    public int cameraId;
    /**
     * Display rotation in degrees, set in openCamera and passed into every Frame; it stays 0 for
     * an unrecognised Surface rotation.
     */
    public int displayRotation;
    /**
     * Scan window centred in the rotated preview frame. startPreview sets it before it registers
     * the first callback, so every DecodeTask crops to a non-null rect.
     */
    public Rect framingRect;
    public boolean released = false;
    /**
     * While true, frames are dropped and the callback is not re-armed, so nothing more reaches the
     * decoder.
     */
    public boolean paused;
    public DecodeExecutor decodeExecutor;

    public CameraPreview(Activity activity, PreviewSize viewSize, TextureView textureView) {
        this.activity = activity;
        this.viewSize = viewSize;
        this.textureView = textureView;
        this.decodeExecutor = new DecodeExecutor();
        openCamera();
    }

    public CameraPreview openCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        int i = 0;

        // Takes the first back-facing camera and stops there, so any later back cameras are
        // ignored.
        for (int numberOfCameras = Camera.getNumberOfCameras(); i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                this.camera = Camera.open(i);
                this.cameraId = cameraInfo.facing;
                break;
            }
        }
        
        // No back camera was found: fall back to Camera.open() and treat that camera as
        // front-facing.
        if (this.camera == null) {
            this.camera = Camera.open();
            this.cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
        
        if (camera == null) {
            throw new RuntimeException("Unable to open camera");
        } else {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int orientation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
            displayRotation = 0;
            switch (orientation) {
                case Surface.ROTATION_0:
                    displayRotation = 0;
                    break;
                case Surface.ROTATION_90:
                    displayRotation = 90;
                    break;
                case Surface.ROTATION_180:
                    displayRotation = 180;
                    break;
                case Surface.ROTATION_270:
                    displayRotation = 270;
                    break;
            }

            // Combines the sensor mounting angle with the display rotation. Back camera with
            // sensor 90 at rotation 0: (360-0+90)%360 = 90. Front camera with sensor 270 at
            // rotation 0: (360-270)%360 = 90, which offsets the mirrored image.
            int displayOrientation = 0;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                displayOrientation = (360 - displayRotation + info.orientation) % 360;
            } else {
                displayOrientation = (360 - (displayRotation + info.orientation) % 360) % 360;
            }
            
            // 设置显示旋转角度
            camera.setDisplayOrientation(displayOrientation);
            Camera.Parameters parameters = this.camera.getParameters();
            List<Camera.Size> supportedSizes = parameters.getSupportedPreviewSizes();

            // The first supported size is the fallback when no other size is closer.
            Camera.Size currentSize = supportedSizes.get(0);
            boolean isLandscapeViewSize = (viewSize.width > viewSize.height);

            // 优先选择高度为720的预览尺寸，否则选择最接近视图尺寸的
            for (Camera.Size previewSize : supportedSizes) {
                
                // A height of 720 wins outright and ends the search. Otherwise the size whose
                // height (portrait view) or width (landscape view) is nearest the view's is kept,
                // and the earlier size wins ties. Example: portrait view of height 1920 with
                // heights 480 and 1080 keeps 1080 (difference 840 against 1440).
                if (previewSize.height == 720) {
                    currentSize = previewSize;
                    break;
                } else {
                    if (!isLandscapeViewSize) {
                        if (Math.abs(currentSize.height - viewSize.height) > Math
                                .abs(previewSize.height - viewSize.height)) {
                            currentSize = previewSize;
                        }
                    } else {
                        if (Math.abs(currentSize.width - viewSize.width) > Math
                                .abs(previewSize.width - viewSize.width)) {
                            currentSize = previewSize;
                        }
                    }
                }
            }
            this.previewSize = currentSize;
            parameters.setPreviewSize(this.previewSize.width, this.previewSize.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Focus mode is set only if the device lists it, because an unsupported value would be
            // rejected by setParameters.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(parameters);
        }
        return this;
    }

    public void startPreview() {
        
        float frameWidth = 0;
        float frameHeight = 0;
        // At display rotation 0 or 180 the frame is treated as rotated a quarter turn, so its
        // sides swap: a 1280x720 preview becomes a 720x1280 frame.
        if (this.displayRotation == 0 || this.displayRotation == 180) {
            frameWidth = this.previewSize.height;
            frameHeight = this.previewSize.width;
        } else {
            frameWidth = this.previewSize.width;
            frameHeight = this.previewSize.height;
        }
        
        float scaleX = 1;
        float scaleY = 1;
        float screenRatio = (float) viewSize.width / (float) viewSize.height;
        float frameRatio = frameWidth / frameHeight;
        
        // Centre-crop fill: one axis is stretched so the frame's aspect covers the view. View
        // 1080x2160 (0.5) and frame 720x1280 (0.5625) give scaleX 1.125; dx = (1080-1215)/2 =
        // -67.5 centres the overflow.
        if (screenRatio < frameRatio) {
            scaleX = frameRatio / screenRatio;
        } else {
            scaleY =  screenRatio / frameRatio;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        
        float dx = (viewSize.width - (scaleX * viewSize.width)) / 2;
        float dy = (viewSize.height - (scaleY * viewSize.height)) / 2;
        
        matrix.postTranslate( dx, dy);
        
        int framingWidth = ScanConfig.framingWidth;
        int framingHeight = ScanConfig.framingHeight;
        
        // The rect is in frame coordinates, not view pixels. A 720x1280 frame with a 400x400
        // window gives left 160, top 440, right 560, bottom 840.
        int left = (int) ((frameWidth - framingWidth) / 2.0f);
        int top = (int) ((frameHeight - framingHeight) / 2.0f);
        int right = left + framingWidth;
        int bottom = top + framingHeight;
        
        this.framingRect = new Rect(left, top , right, bottom);
        
        textureView.setTransform(matrix);
        if (this.camera != null) {
            try {
                // Failures here are only printed, so the preview simply does not run.
                camera.setPreviewTexture(textureView.getSurfaceTexture());
                camera.startPreview();
                // One-shot callback: exactly one frame is delivered, and onPreviewFrame must
                // re-arm it for the next.
                camera.setOneShotPreviewCallback(this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A null buffer is logged and skipped; the next frame is still requested unless paused.
        if (null == data) {
            Log.e("qrscanner", "preview error");
            if (!paused) {
                requestPreviewFrame();
            }
            return;
        }
        // An empty buffer returns without re-arming, so frames stop until requestPreviewFrame is
        // called again.
        if (this.camera != null && data.length >= 1) {
            int fmt = 0;
            try {
                fmt = camera.getParameters().getPreviewFormat();
            } catch (Exception exception) {
                requestPreviewFrame();
            }
            
            Frame frame = new Frame(data, previewSize.width, previewSize.height, fmt, displayRotation);
            if (!paused) {
                // Decoding runs on the pool so the camera callback thread is not blocked; each
                // frame gets its own task.
                decodeExecutor.executor.execute(new DecodeTask(frame, framingRect));
                requestPreviewFrame();
            }
        }
        
    }

    /**
     * Re-registers this object for the next single frame; it does nothing once camera is null.
     */
    public final void requestPreviewFrame() {
        if (this.camera != null) {
            this.camera.addCallbackBuffer(null);
            this.camera.setOneShotPreviewCallback(this);
        }
    }

}

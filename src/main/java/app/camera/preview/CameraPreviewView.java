/*
 * Shows the camera preview on a hardware-layered TextureView and drives a CameraPreview controller
 * through resume, pause, release and restart. A controller is built once the surface texture is
 * available, using the size captured by the first onSizeChanged. pause stops the preview and posts
 * a message that calls release 6 seconds later on the handler's thread. resume cancels that
 * message while the controller still exists, or builds a new controller once release has cleared
 * it.
 */
package app.camera.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.TextureView;
import android.widget.FrameLayout;

import app.camera.core.CameraPreview;
import app.camera.core.PreviewSize;
import app.camera.lifecycle.PreviewLifecycle;
import app.camera.lifecycle.ViewRegistry;
import app.camera.overlay.ScanUtils;

public class CameraPreviewView extends TextureView
    implements TextureView.SurfaceTextureListener, PreviewLifecycle {

  public CameraPreview cameraController;

  public PreviewSize previewSize;

  public Activity activity;

  public PreviewHandler handler;

  public CameraPreviewView(Activity activity, FrameLayout container) {
    super(activity);
    this.activity = activity;
    ViewRegistry.Holder.instance.views.add(this);
    ScanUtils.addFillingView(this, container);
    setLayerType(LAYER_TYPE_HARDWARE, null);
    setSurfaceTextureListener(this);
    handler = new PreviewHandler();
  }

  /** 重新恢复相机及 预览 */
  @Override
  public void resume() {
    if (cameraController != null) {
      cameraController.paused = false;
      // A controller can hold a null camera, so the camera is reopened before the preview
      // restarts.
      if (cameraController.camera == null) {
        cameraController.openCamera();
      }
      cameraController.startPreview();
      // Drops the delayed release that pause posted; without this the camera would still be freed
      // 6 s after resuming.
      handler.removeCallbacksAndMessages(null);
    } else if (previewSize != null) {
      openCamera();
    }
  }

  /** @note 仅暂停相机预览，但未释放资源 (已开启 6s 后回收资源) */
  @Override
  public void pause() {
    if (cameraController != null) {
      cameraController.paused = true;
      Camera camera = cameraController.camera;
      if (camera != null) {
        camera.stopPreview();
      }
    }
    // The message carries no data because PreviewHandler releases on any message, so each pause
    // queues one more release.
    Message message = new Message();
    handler.sendMessageDelayed(message, 6000L);
  }

  /** 释放相机资源 */
  @Override
  public void release() {
    if (cameraController != null) {
      Camera camera = cameraController.camera;
      if (camera != null) {
        // The camera is released before its decode pool stops and the fields are cleared, so
        // nothing holds the freed camera.
        camera.release();
        cameraController.decodeExecutor.shutdown();
        cameraController.camera = null;
        cameraController.released = true;
      }
      // Cleared even when no camera was open, so a later resume takes the openCamera branch.
      cameraController = null;
    }
  }

  @Override
  public void restart() {
    release();
    if (previewSize != null) {
      // Replaces the size with a new object that has the same width and height before reopening.
      previewSize = new PreviewSize(previewSize.width, previewSize.height);
    }
    openCamera();
  }

  public final void openCamera() {
    cameraController = new CameraPreview(activity, previewSize, this);
    cameraController.startPreview();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
    // Only the first size is kept; later resizes leave previewSize as it was.
    if (previewSize == null) {
      previewSize = new PreviewSize(w, h);
    }
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    // Frees any earlier controller before a new one is opened for this surface.
    release();
    openCamera();
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    // Returning false tells the view not to release the SurfaceTexture itself.
    return false;
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {}

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}

  /**
   * The no-argument Handler constructor binds it to the Looper of the thread that constructed the
   * view.
   */
  @SuppressLint("HandlerLeak")
  public class PreviewHandler extends Handler {

    @Override
    public void handleMessage(Message message) {
      release();
    }
  }
}

/*
 * Draws a scanning overlay: a mask over the whole view with a clear frame rectangle at its centre,
 * a thin border, four corner brackets, and a grid bitmap that an endless animator moves down
 * through the frame. onSizeChanged computes all geometry and the bitmap from ScanConfig's framing
 * size and starts the animator; onDraw only paints what it built. pause and resume pause and
 * resume that animator.
 */
package app.camera.preview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.camera.lifecycle.PreviewLifecycle;
import app.camera.lifecycle.ViewRegistry;
import app.camera.overlay.ScanConfig;
import app.camera.overlay.ScanUtils;

public class ScanLineView extends View implements PreviewLifecycle {

  public ValueAnimator animator;

  /**
   * Inside the frame rectangle SRC_OUT replaces the mask with source times one minus the mask
   * alpha, which is fully clear when the mask colour is opaque.
   */
  public PorterDuffXfermode clearMode;

  public Paint framePaint, cornerPaint, maskPaint, gridPaint, bitmapPaint;

  public Bitmap scanBitmap;

  public int offsetX, offsetY, right, bottom;

  /**
   * scanY is the top edge of the scan bitmap, written by ScanAnimatorListener on each frame.
   */
  public int scanY, bitmapHeight;

  public Rect frameRect, fullRect;

  public Path cornerPath;

  public ScanLineView(Context context, FrameLayout container) {
    super(context);
    ViewRegistry.Holder.instance.views.add(this);
    ScanUtils.addFillingView(this, container);
    framePaint = new Paint();
    framePaint.setColor(ScanConfig.frameColor);
    framePaint.setDither(true);
    framePaint.setAntiAlias(true);
    framePaint.setStyle(Paint.Style.STROKE);
    framePaint.setStrokeWidth(2);
    clearMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    maskPaint = new Paint();
    maskPaint.setColor(ScanConfig.resultColor);
    maskPaint.setAntiAlias(true);
    maskPaint.setStyle(Paint.Style.FILL);
    maskPaint.setDither(true);
    maskPaint.setFilterBitmap(true);
    cornerPaint = new Paint();
    cornerPaint.setColor(ScanConfig.frameColor);
    cornerPaint.setDither(true);
    cornerPaint.setAntiAlias(true);
    cornerPaint.setStyle(Paint.Style.STROKE);
    cornerPaint.setStrokeWidth(12);
    gridPaint = new Paint();
    gridPaint.setColor(ScanConfig.frameColor);
    gridPaint.setDither(true);
    gridPaint.setAntiAlias(true);
    gridPaint.setStyle(Paint.Style.STROKE);
    bitmapPaint = new Paint();
    bitmapPaint.setDither(true);
    bitmapPaint.setAntiAlias(true);
  }

  /**
   * Needs onSizeChanged to have run first: scanBitmap, both rects and cornerPath stay null until
   * then.
   */
  @Override
  public void onDraw(Canvas canvas) {
    // 1 绘制扫描线
    canvas.drawBitmap(scanBitmap, offsetX, scanY, bitmapPaint);
    // 2 绘制四边形背景
    final int save =
        canvas.saveLayer(
            0, 0, getWidth(), getHeight(), this.maskPaint, Canvas.ALL_SAVE_FLAG);
    // The saveLayer gives an offscreen layer, so SRC_OUT cuts the hole only in the mask and not in
    // the scan bitmap already on the canvas.
    canvas.drawRect(fullRect, maskPaint);
    maskPaint.setXfermode(clearMode);
    canvas.drawRect(frameRect, maskPaint);
    // Resets the mode so the full-view mask in the next onDraw blends normally.
    maskPaint.setXfermode(null);
    canvas.restoreToCount(save);
    // 3 绘制Mask边框
    canvas.drawRect(frameRect, framePaint);
    // 4 绘制四角线
    canvas.drawPath(cornerPath, cornerPaint);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
    // Centres the frame. With a view width of 1080 and a framingWidth of 800, offsetX = (1080 −
    // 800) / 2 = 140 and right = 940.
    offsetX = (int) ((w - ScanConfig.framingWidth) / 2.0f);
    offsetY = (int) ((h - ScanConfig.framingHeight) / 2.0f);
    right = offsetX + ScanConfig.framingWidth;
    bottom = offsetY + ScanConfig.framingHeight;
    frameRect = new Rect(offsetX, offsetY, right, bottom);
    fullRect = new Rect(0, 0, w, h);
    // 绘制四角的矩形描边线
    final int cornerLength = ScanConfig.framingWidth / 13;
    cornerPath = new Path();
    // Each corner is one moveTo and two lineTo calls, forming an L; the moveTo keeps the four Ls
    // apart.
    cornerPath.moveTo(offsetX + 6, offsetY + cornerLength);
    cornerPath.lineTo(offsetX + 6, offsetY + 6);
    cornerPath.lineTo(offsetX + cornerLength, offsetY + 6);
    cornerPath.moveTo(right - cornerLength, offsetY + 6);
    cornerPath.lineTo(right - 6, offsetY + 6);
    cornerPath.lineTo(right - 6, offsetY + cornerLength);
    cornerPath.moveTo(right - 6, bottom - cornerLength);
    cornerPath.lineTo(right - 6, bottom - 6);
    cornerPath.lineTo(right - cornerLength, bottom - 6);
    cornerPath.moveTo(offsetX + cornerLength, bottom - 6);
    cornerPath.lineTo(offsetX + 6, bottom - 6);
    cornerPath.lineTo(offsetX + 6, bottom - cornerLength);
    // 基于此基础上，生成扫描视图的位图
    final int cellSize = ScanConfig.framingWidth / 53;
    final int horizontalCellCount = 6;
    bitmapHeight = cellSize * (horizontalCellCount + 1) + 6;
    scanBitmap =
        Bitmap.createBitmap(ScanConfig.framingWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
    // 绘制扫描线框底部的网格
    final Canvas canvas = new Canvas(scanBitmap);
    gridPaint.setStrokeWidth(2);
    final Path gridPath = new Path();
    // Horizontal lines sit at bitmapHeight − 6 − i × cellSize for i = 1 to 6; with the numbers
    // above that is y = 90, 75, …, 15.
    for (int i = 1; i < horizontalCellCount + 1; ++i) {
      final float y = bitmapHeight - 6 - i * cellSize;
      gridPath.moveTo(0, y);
      gridPath.lineTo(ScanConfig.framingWidth, y);
    }
    // Makes 52 vertical lines at multiples of cellSize that stop at the base strip; 52 × 15 = 780
    // stays inside an 800-pixel width.
    for (int j = 1; j < 53; ++j) {
      final float x = cellSize * j;
      gridPath.moveTo(x, 0);
      gridPath.lineTo(x, bitmapHeight - 6);
    }
    canvas.drawPath(gridPath, gridPaint);
    gridPaint.setStrokeWidth(6);
    // bitmapHeight − 3 centres the 6-pixel stroke on the bottom strip; the line runs to the view
    // width w, and the bitmap canvas clips anything past its width.
    final float y = bitmapHeight - 3;
    canvas.drawLine(0, y, w, y, gridPaint);
    // 创建扫描线渐变
    final int width = scanBitmap.getWidth();
    final int height = scanBitmap.getHeight();
    // Pixels come in row-major order, so the new alpha rises from 32 at the top-left toward 160 at
    // the bottom-right. In the 111-row bitmap a pixel in row 55 gets about 32 + 128 × 55 / 111 ≈
    // 95.
    final int[] gradient = new int[width * height];
    scanBitmap.getPixels(
        gradient, 0, scanBitmap.getWidth(), 0, 0, scanBitmap.getWidth(), scanBitmap.getHeight());
    for (int i = 0; i < gradient.length; ++i) {
      final float progress = 32.0f + 128.0f * i / gradient.length;
      final int alpha = gradient[i] & 0xFF000000;
      // Only drawn pixels get the new alpha; transparent pixels stay transparent, and the RGB bits
      // are kept.
      if (alpha != 0) {
        gradient[i] = (int) progress << 24 | (gradient[i] & 0x00FFFFFF);
      }
    }
    scanBitmap =
        Bitmap.createBitmap(gradient, ScanConfig.framingWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
    // 创建扫描器动画
    scanY = offsetY;
    // A new size cancels the old animator before replacing it, so only one listener keeps moving
    // scanY.
    if (null != animator) {
      animator.cancel();
    }
    // Moves the bitmap top from the frame top to bottom − bitmapHeight, so the base strip ends at
    // the frame's bottom edge; RESTART sends it back to the top every 2 s.
    animator = ValueAnimator.ofInt(scanY, bottom - bitmapHeight);
    animator.setInterpolator(new LinearInterpolator());
    animator.setDuration(2000L);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.RESTART);
    animator.addUpdateListener(new ScanAnimatorListener(this));
    animator.start();
  }

  @Override
  public void restart() {

  }

  @Override
  public void release() {

  }

  @Override
  public void resume() {
    // The animator is null until the first onSizeChanged, so pause or resume before layout does
    // nothing.
    if (null != animator) {
      animator.resume();
    }
  }

  @Override
  public void pause() {
    if (null != animator) {
      animator.pause();
    }
  }
}

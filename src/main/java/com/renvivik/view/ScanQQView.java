/*
 * Draws a scanner overlay: eight rounded bars form four corner brackets around a square scan area,
 * and a scan-line bitmap slides down through that area. onMeasure sets the margins and size, and
 * onDraw rebuilds the area from them on every frame and starts the animator on the first draw. The
 * animator's updates move scanLineY and request a redraw, which repaints the beam lower down.
 * cancelAnim stops the animator inherited from BaseScanView.
 */
package com.renvivik.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.nornefen.qr_code.BaseScanView;

import app.desk.listener.PosUtils;
import app.res.ColorRes;
import app.res.DrawableRes;

public class ScanQQView extends BaseScanView {
    /**
     * Flag value 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public Paint paint = new Paint(1);
    public int scanLineY;
    /**
     * The bitmap is decoded once, when the view is constructed, and is reused for every frame.
     */
    public Bitmap scanLineBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.scanqq);
    public Rect clipRect = new Rect();
    public Rect scanArea = new Rect();
    public Rect beamRect = new Rect();
    /**
     * These values are set in onMeasure. scanWidth also serves as the height, so the area is
     * square. For example, a 1080x1920 view gives sideMargin 108, scanTop 480, scanWidth 864 and
     * an area of (108,480)-(972,1344).
     */
    public int sideMargin, scanTop, scanWidth;

    public ScanQQView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        scanArea.set(sideMargin, scanTop, getWidth() - sideMargin, scanTop + scanWidth);
        // This must follow the scanArea update, because the first call reads scanArea.top and
        // bottom to fix the sweep range.
        startScanAnimation();
        paint.setColor(ContextCompat.getColor(getContext(), ColorRes.qqscan));
        paint.setStrokeWidth(2.0f);
        paint.setStyle(Paint.Style.FILL);
        // removeLen is the bar thickness outside the area, BORDER_LENGTH is how far each bar runs
        // along an edge, and SCAN_LINE_LENGTH is the corner radius.
        int removeLen = PosUtils.dipToPx(getContext(), 4f);
        int BORDER_LENGTH = PosUtils.dipToPx(getContext(), 15f);
        int SCAN_LINE_LENGTH = PosUtils.dipToPx(getContext(), 2f);
        // 扫描框四个角
        canvas.drawRoundRect(((float) (scanArea.left - removeLen)), (float) (scanArea.top - removeLen), (float) scanArea.left, (float) (scanArea.top + BORDER_LENGTH), (float) SCAN_LINE_LENGTH, (float) SCAN_LINE_LENGTH, this.paint);
        canvas.drawRoundRect(((float) (scanArea.left - removeLen)), (float) (scanArea.top - removeLen), (float) (scanArea.left + BORDER_LENGTH), (float) scanArea.top, (float) SCAN_LINE_LENGTH, (float) SCAN_LINE_LENGTH, this.paint);
        canvas.drawRoundRect((float) scanArea.right, (float) (scanArea.top - removeLen), (float) (scanArea.right + removeLen), (float) (scanArea.top + BORDER_LENGTH), (float) SCAN_LINE_LENGTH, (float) SCAN_LINE_LENGTH, this.paint);
        canvas.drawRoundRect((float) (scanArea.right - BORDER_LENGTH), (float) (scanArea.top - removeLen), (float) (scanArea.right + removeLen), (float) scanArea.top, (float) SCAN_LINE_LENGTH, (float) SCAN_LINE_LENGTH, this.paint);
        canvas.drawRoundRect(((float) (scanArea.left - removeLen)), (float) (scanArea.bottom - BORDER_LENGTH), (float) scanArea.left, (float) (scanArea.bottom + removeLen), (float) SCAN_LINE_LENGTH, (float) SCAN_LINE_LENGTH, this.paint);
        canvas.drawRoundRect(((float) (scanArea.left - removeLen)), (float) scanArea.bottom, (float) (scanArea.left + BORDER_LENGTH), (float) (scanArea.bottom + removeLen), (float) SCAN_LINE_LENGTH, (float) SCAN_LINE_LENGTH, this.paint);
        canvas.drawRoundRect((float) scanArea.right, (float) (scanArea.bottom - BORDER_LENGTH), (float) (scanArea.right + removeLen), (float) (scanArea.bottom + removeLen), (float) SCAN_LINE_LENGTH, (float) SCAN_LINE_LENGTH, this.paint);
        canvas.drawRoundRect((float) (scanArea.right - BORDER_LENGTH), (float) scanArea.bottom, (float) (scanArea.right + removeLen), (float) (scanArea.bottom + removeLen), (float) SCAN_LINE_LENGTH, (float) SCAN_LINE_LENGTH, this.paint);
        // The clip is the area widened by removeLen, the brackets' outer edge. It is set after the
        // brackets are drawn, so it trims only the beam.
        clipRect.set(scanArea.left - removeLen, scanArea.top - removeLen, scanArea.right + removeLen, scanArea.bottom + removeLen);
        canvas.clipRect(clipRect);
        // The beam spans the scan width and is 104dp tall, with its top edge at scanLineY.
        beamRect.set(sideMargin, scanLineY, getWidth() - sideMargin, scanLineY + PosUtils.dipToPx(getContext(), 104f));
        canvas.drawBitmap(scanLineBitmap, null, beamRect, paint);
    }

    @Override
    public void cancelAnim() {
        // The animator is cancelled but kept, so the null check in startScanAnimation does not
        // rebuild it on later draws.
        if (animator != null) {
            animator.cancel();
        }
    }

    public void startScanAnimation() {
        if (animator == null) {
            // The beam's top runs from scanArea.top-104dp to scanArea.bottom-104dp, so its bottom
            // edge sweeps the full area. The range is fixed when the animator is first built.
            animator = ValueAnimator.ofInt(new int[]{scanArea.top - PosUtils.dipToPx(getContext(), 104f), scanArea.bottom - PosUtils.dipToPx(getContext(), 104f)});
            // Repeat count -1 is ValueAnimator.INFINITE and repeat mode 1 is RESTART, so each
            // 3000ms pass jumps back to the top.
            animator.setRepeatCount(-1);
            animator.setRepeatMode(1);
            animator.setDuration(3000);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scanLineY = ((Integer) animation.getAnimatedValue()).intValue();
                    // postInvalidate is used here because it queues onDraw and is allowed from any
                    // thread.
                    postInvalidate();
                }
            });
            animator.start();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sideMargin = getMeasuredWidth() / 10;
        // Shifting right by 2 divides the non-negative height by 4.
        scanTop = getMeasuredHeight() >> 2;
        scanWidth = getMeasuredWidth() - sideMargin * 2;
    }

}

/*
 * Scan overlay that sweeps one line bitmap from the top to the bottom of a scan area and fades it
 * near the bottom. onMeasure sets the side margin to a tenth of the width and the top to a quarter
 * of the height. onDraw sets scanRect, starts the animator on its first call and draws the line
 * with the current alpha. The animator updates lineY and lineAlpha and then invalidates the view.
 */
package com.nornefen.qr_code;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import app.desk.listener.PosUtils;
import app.res.DrawableRes;

public class ScanWechatView extends BaseScanView {
    /**
     * Ranges from 0 to 100 on Paint's 0 to 255 alpha scale, so the line is never fully opaque.
     */
    public int lineAlpha = 100;
    public int lineY;
    public int scanTop;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap lineBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.scan_wechatline);
    public int horizontalMargin;
    public Rect scanRect = new Rect();
    public Rect lineRect = new Rect();

    public ScanWechatView(Context context) {
        super(context);
    }

    public void startAnimation() {
        if (animator == null) {
            // The range is taken from scanRect at the first draw and is not updated afterward. One
            // pass takes 4000 ms at constant speed.
            animator = ValueAnimator.ofInt(scanRect.top, scanRect.bottom);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setDuration(4000);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    lineY = (int) animation.getAnimatedValue();

                    // Fade the line out over the last sixth of the scan area
                    int max = (scanRect.bottom - scanRect.top) / 6;
                    // For example, with top 480 and bottom 1440, max is 160. At lineY 1360 the
                    // alpha is 80/160*100 = 50, and at 1440 it drops to 0.
                    if (scanRect.bottom - lineY <= max) {
                        double av = (double) (scanRect.bottom - lineY) / max;
                        lineAlpha = (int) (av * 100.0);
                    } else {
                        lineAlpha = 100;
                    }
                    postInvalidate();
                }
            });
            animator.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bottom mirrors the top margin, so the area is centered vertically. With a 1920px
        // height and top 480, the bottom is 1440.
        scanRect.set(horizontalMargin, scanTop, getWidth() - horizontalMargin, getHeight() - scanTop);
        startAnimation();

        paint.setAlpha(lineAlpha);
        // The line is 45dp tall and is not clipped, so near the bottom it extends below scanRect.
        lineRect.set(horizontalMargin, lineY, getWidth() - horizontalMargin, lineY + PosUtils.dpToPxInt(getContext(), 45));
        canvas.drawBitmap(lineBitmap, null, lineRect, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        horizontalMargin = getMeasuredWidth() / 10;
        scanTop = getMeasuredHeight() >> 2;
    }
}

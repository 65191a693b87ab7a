/*
 * Scan overlay that draws four corner brackets around a square scan area, with a bitmap band
 * sliding down through it. onMeasure derives the layout numbers, and onDraw rebuilds scanRect from
 * them and draws the brackets. onDraw then clips to the frame and draws the band at lineY. The
 * animator, created on the first draw, updates lineY and invalidates, which redraws the view each
 * frame.
 */
package com.nornefen.qr_code;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.desk.listener.PosUtils;
import app.res.ColorRes;
import app.res.DrawableRes;

public class ScanQQView extends BaseScanView {
    public Bitmap scanBitmap;
    public Paint paint;
    public int scanTop;
    public int scanWidth;
    public int horizontalMargin;
    /**
     * clipRect is scanRect grown by the bracket thickness, and lineRect is where the band bitmap
     * is drawn.
     */
    public Rect clipRect, scanRect, lineRect;
    /**
     * Top edge of the band, written by the animator.
     */
    public int lineY;

    public ScanQQView(Context context) {
        super(context);
        init();
    }

    public ScanQQView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScanQQView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors, so the bitmap is decoded once per view.
     */
    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scanBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.scanqq);
        clipRect = new Rect();
        scanRect = new Rect();
        lineRect = new Rect();
    }

    public void startAnimation() {
        if (animator == null) {
            // The band is 104dp tall, so this range moves its bottom edge from the top of the scan
            // area to its bottom. For example, with top 480, bottom 1344 and 104dp equal to 312px,
            // lineY runs from 168 to 1032. The range is captured once, so a later size change does
            // not move it.
            animator = ValueAnimator.ofInt(scanRect.top - PosUtils.dpToPxInt(getContext(), 104),
                    scanRect.bottom - PosUtils.dpToPxInt(getContext(), 104));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            // One pass takes 3000 ms at constant speed, then the band jumps back to the top.
            animator.setDuration(3000);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    lineY = (int) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animator.start();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For a 1080x1920 view: margin 108, top 480 and side 864, which gives a square scanRect of
        // (108, 480, 972, 1344).
        horizontalMargin = getMeasuredWidth() / 10;
        scanTop = getMeasuredHeight() >> 2;
        scanWidth = getMeasuredWidth() - 2 * horizontalMargin;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        scanRect.set(horizontalMargin, scanTop, getWidth() - horizontalMargin, scanTop + scanWidth);
        // This runs on every draw but creates the animator only on the first one, after scanRect
        // has been set.
        startAnimation();
        Rect sr = scanRect;
        paint.setColor(ContextCompat.getColor(getContext(), ColorRes.qqscan));
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.FILL);
        // Bracket thickness is 4dp, arm length 15dp and corner radius 2dp. Each corner below is
        // one vertical arm and one horizontal arm drawn just outside scanRect.
        int width = PosUtils.dpToPxInt(getContext(), 4);
        int lwidth = PosUtils.dpToPxInt(getContext(), 15);
        int round = PosUtils.dpToPxInt(getContext(), 2);
        clipRect.set(
                scanRect.left - width,
                scanRect.top - width,
                scanRect.right + width,
                scanRect.bottom + width
        );

        // 左上方
        canvas.drawRoundRect(sr.left - width, sr.top - width, sr.left, sr.top + lwidth, round, round, paint);
        canvas.drawRoundRect(sr.left - width, sr.top - width, sr.left + lwidth, sr.top, round, round, paint);
        // 右上方
        canvas.drawRoundRect(sr.right, sr.top - width, sr.right + width, sr.top + lwidth, round, round, paint);
        canvas.drawRoundRect(sr.right - lwidth, sr.top - width, sr.right + width, sr.top, round, round, paint);
        // 左下方
        canvas.drawRoundRect(sr.left - width, sr.bottom - lwidth, sr.left, sr.bottom + width, round, round, paint);
        canvas.drawRoundRect(sr.left - width, sr.bottom, sr.left + lwidth, sr.bottom + width, round, round, paint);
        // 右下方
        canvas.drawRoundRect(sr.right, sr.bottom - lwidth, sr.right + width, sr.bottom + width, round, round, paint);
        canvas.drawRoundRect(sr.right - lwidth, sr.bottom, sr.right + width, sr.bottom + width, round, round, paint);
        // The clip is applied after the brackets, so it cuts only the band. The part of the band
        // above the frame is hidden, and that is most of it at the start of each pass.
        canvas.clipRect(clipRect);
        lineRect.set(horizontalMargin, lineY, getWidth() - horizontalMargin, lineY + PosUtils.dpToPxInt(getContext(), 104));
        // A null source rectangle scales the whole bitmap into lineRect.
        canvas.drawBitmap(scanBitmap, null, lineRect, paint);
    }
}

/*
 * Plain View base for the scan overlays, holding the animator field that ScanQQView and
 * ScanWechatView create lazily on their first draw.
 */
package com.nornefen.qr_code;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class BaseScanView extends View {
    /**
     * Stays null until a subclass's startAnimation creates it, and that null check keeps each view
     * to a single animator.
     */
    public ValueAnimator animator;

    public BaseScanView(Context context) {
        super(context);
    }

    public BaseScanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stops the scan animation; the overlays override it.
     */
    public void cancelAnim() {
    }
}

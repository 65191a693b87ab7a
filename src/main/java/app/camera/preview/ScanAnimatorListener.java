/*
 * Copies each animated integer into the view's scanY and invalidates it, so onDraw paints the scan
 * bitmap at that height.
 */
package app.camera.preview;

import android.animation.ValueAnimator;

/** 扫描器监听器 */
public class ScanAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final ScanLineView view;

  public ScanAnimatorListener(ScanLineView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    view.scanY = (Integer) valueAnimator.getAnimatedValue();
    view.invalidate();
  }
}

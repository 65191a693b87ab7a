/*
 * On each animation frame, shares the indicator's selected width between the newly selected line
 * and the previous one, then posts a redraw.
 */
package app.report.slider;

import android.animation.ValueAnimator;

import com.garsalia.report.view.SliderIndicatorView;

public class SliderAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SliderIndicatorView indicator;

    public SliderAnimatorUpdateListener(SliderIndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        try {
            // The animated value is cast to float, so the animator must produce Float values; any
            // other type throws and is caught below. With selectedWidth 40 and value 10, the
            // current line gets 10 and the last gets 30, so the two always add up to
            // selectedWidth.
            indicator.lineWidths[indicator.currentIndex] = (float) animator.getAnimatedValue();
            indicator.lineWidths[indicator.lastIndex] = indicator.selectedWidth - (float) animator.getAnimatedValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        indicator.postInvalidate();
    }
}

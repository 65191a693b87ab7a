/*
 * Finishes a slider indicator's width animation: on end or on cancel, the currently selected line
 * is set to the full selected width and the previous one to 0, and a redraw is posted. This gives
 * the indicator a settled state even when the animation stops early. It pairs with
 * SliderAnimatorUpdateListener, which changes the same two array slots during the animation.
 */
package app.report.slider;

import android.animation.Animator;

import com.garsalia.report.view.SliderIndicatorView;

/**
 * Start and repeat do nothing; only end and cancel write the final widths.
 */
public class SliderAnimatorListener implements Animator.AnimatorListener {

    public final SliderIndicatorView indicator;

    public SliderAnimatorListener(SliderIndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            // These are the end values of the update listener's interpolation, so the last frame
            // is exact whatever value was last delivered.
            indicator.lineWidths[indicator.currentIndex] = indicator.selectedWidth;
            indicator.lineWidths[indicator.lastIndex] = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // postInvalidate can be called from any thread and schedules a redraw that uses the new
        // widths.
        indicator.postInvalidate();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancellation sets the same final widths as a normal end, so a cut-off transition does
        // not leave two half-width lines.
        try {
            indicator.lineWidths[indicator.currentIndex] = indicator.selectedWidth;
            indicator.lineWidths[indicator.lastIndex] = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        indicator.postInvalidate();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}

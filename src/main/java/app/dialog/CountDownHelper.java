/*
 * Counts down in whole seconds and writes the remaining seconds into a TextView on each tick. When
 * the timer ends it clears the text and notifies an optional finish listener. Both paths go
 * through updateText, which skips the label when it is null.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dorritor.common.util.TypeUtils;

public class CountDownHelper extends CountDownTimer {

    public TextView label;
    public String suffix = "";


    public CountDownHelper(TextView tv, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.label = tv;
    }

    /**
     * The suffix becomes the text before the seconds, for example "Resend" shows as "Resend(4s)".
     * The three-argument constructor keeps suffix as "".
     */
    public CountDownHelper(TextView textView, long millisInFuture, long countDownInterval, String suffix){
        super(millisInFuture, countDownInterval);
        this.label = textView;
        this.suffix = suffix;
    }

    public final void updateText(String text, boolean tag) {

        if (label != null) {
            label.setText(text);
        }
        // Only onFinish passes true, so ticks never reach the listener.
        if (tag) {
            if (finishListener != null) {
                finishListener.onFinish2();
            }
        }
    }

    @Override
    public void onFinish() {

        updateText("", true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 4999 ms left shows 4, and 999 ms shows 0.
        long second = millisUntilFinished / 1000;
        String valueText;

        if(TypeUtils.isEmptyString(suffix)){
            valueText = second + "秒";
        }
        else{
            valueText = suffix + "(" + second + "s)";
        }

        updateText(valueText, false);
    }

    /**
     * Optional; when it is null, finishing only clears the label.
     */
    public OnFinishListener finishListener;

    public interface OnFinishListener{
        void onFinish2();
    }


}

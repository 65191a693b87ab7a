/*
 * Handles each tick of the polling timer that PollDialogListener starts. In repeat mode, while the
 * dialog shows, each tick adds stepMillis to counter[0]. Below limit it calls onFinish and the
 * timer keeps running; at limit or above it shows a toast, dismisses the dialog and stops the
 * timer. In non-repeat mode it calls onFinish once and stops. In repeat mode with the dialog
 * closed it only stops.
 */
package app.dialog;

import com.dorritor.common.util.BaseTimer;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.views.EasyDialog;

/**
 * 定时查询付款状态的回调
 */
public class PaymentPollCallback implements BaseTimer.TimerCallBack {

  public final PollDialogListener owner;
  /**
   * A one-element array, so PollDialogListener and this callback share one mutable count that
   * starts at 0.
   */
  public final int[] counter;
  public final EasyDialog dialog;
  public final BaseTimer timer;

  @Override
  public void callback() {
    LOG.error("timer: " + counter[0]);
    if (dialog.isShowing() && owner.repeat) {
      // The count grows by stepMillis as given, not by the stepMillis*1000 timer interval. For
      // example, with stepMillis 3 and limit 60, ticks 1 to 19 call onFinish and tick 20 reaches
      // 60.
      counter[0] += owner.stepMillis;
      if (counter[0] < owner.limit) {
        owner.onFinish.call();
        // Returning here skips killTimer, and that is what keeps the polling going.
        return;
      } else {
        ToastUtil.show("\u8bf7\u6c42\u8d85\u65f6!\u8bf7\u624b\u52a8\u67e5\u8be2\u652f\u4ed8\u7ed3\u679c\u3002");
        dialog.dismiss();
      }
    } else if (!owner.repeat) {
      owner.onFinish.call();
    }
    // Reached in every case except a count still below limit, so the timer stops after timing out,
    // after a single non-repeat call, or once the dialog has closed.
    timer.killTimer();
  }

  public PaymentPollCallback(PollDialogListener owner, int[] counter, EasyDialog dialog, BaseTimer timer) {
    this.owner = owner;
    this.counter = counter;
    this.dialog = dialog;
    this.timer = timer;
  }
}

/*
 * Binds a dialog by starting a BaseTimer that fires every stepMillis*1000 ms. Each tick goes to a
 * PaymentPollCallback, which decides whether to call onFinish again, time out, or stop. An
 * exception while starting is logged and swallowed, so the dialog can show without any polling.
 */
package app.dialog;

import androidx.databinding.ViewDataBinding;

import com.dorritor.common.util.BaseTimer;
import com.dorritor.common.util.LOG;
import com.dorritor.common.views.EasyDialog;

import app.common.callback.VoidAction;
import app.databinding2.TipBaseBinding;

public final class PollDialogListener implements EasyDialog.ContentBinder {
  public final int stepMillis;
  public final boolean repeat;
  public final int limit;
  public final VoidAction onFinish;

  @Override
  public void bind(EasyDialog size, ViewDataBinding viewBinding) {
    TipBaseBinding base = (TipBaseBinding) viewBinding;
    try {
      // A new counter for each bind, so every showing of the dialog starts its count at 0.
      final int count[] = {0};
      final BaseTimer timer = new BaseTimer();
      BaseTimer.TimerCallBack callback = new PaymentPollCallback(PollDialogListener.this, count, size, timer);
      // For example, a stepMillis of 3 gives a 3000 ms interval. Values above 2147483 overflow int
      // when multiplied by 1000.
      timer.startInterval(stepMillis * 1000, callback);
    } catch (Exception exc) {
      LOG.error(exc.getMessage());
    }
  }

  public PollDialogListener(int stepMillis, boolean repeat, int limit, VoidAction onFinish) {
    super();
    this.stepMillis = stepMillis;
    this.repeat = repeat;
    this.limit = limit;
    this.onFinish = onFinish;
  }
}

/*
 * Reports the printing result back to SnackPayPresenter. Both outcomes first cancel the
 * presenter's progress dialog. Success posts event 41. Failure shows a retry dialog whose retry
 * reprints through printOrder, and whose other action posts event 41 through postSettleEvent.
 */
package app.food.operation;

import app.dialog.DialogHelper;
import app.listener.ProgressCallback;
import app.text.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class PrintCallback implements ProgressCallback {

    public final SnackPayPresenter presenter;

    public PrintCallback(SnackPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgressFail(String msg) {
        presenter.dialog.cancel();
        DialogHelper.showPrintRetry(presenter.context, () -> presenter.printOrder(), SnackPayPresenter::postSettleEvent);
    }

    @Override
    public void onProgressDone() {
        presenter.dialog.cancel();
        AppUtils.postEvent(41, EventBus.getDefault());
    }
}

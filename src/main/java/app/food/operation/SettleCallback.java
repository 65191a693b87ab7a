/*
 * Network callback for a settle request. It closes the presenter's progress dialog, then runs
 * finishSettlement on success or shows the message as a toast on failure; the type argument goes
 * to BaseCallback.
 */
package app.food.operation;

import com.dorritor.common.util.ToastUtil;

import app.net.BaseCallback;

public class SettleCallback extends BaseCallback {
    public final SnackPayPresenter payment;

    public SettleCallback(SnackPayPresenter payment, Object type) {
        super(type);
        this.payment = payment;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        payment.dialog.cancel();
        payment.finishSettlement();
    }

    @Override
    public void onFailure(String msg) {
        payment.dialog.cancel();
        ToastUtil.show(msg);
    }
}

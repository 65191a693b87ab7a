package app.module.main.presenter.pay;

import com.dorritor.common.bean.RequeryThePaymentResult;
import com.dorritor.common.util.ToastUtil;

import app.food.operation.SnackPayPresenter;
import app.net.BaseCallback;

/**
 * Result of asking the server again about a quick-service payment that was still pending. A
 * payment that went through settles the order; one still pending or failed is reported.
 */
public class RequeryPayCallback extends BaseCallback {
    public final SnackPayPresenter presenter;

    public RequeryPayCallback(SnackPayPresenter presenter, Object type) {
        super(type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessData(Object data, String message) {
        // The waiting dialog closes first on every outcome, before any settlement or toast.
        presenter.dialog.cancel();
        // Only a RequeryThePaymentResult counts as paid. Its timestamps are stored before
        // finishSettlement runs. Any other data only shows the message.
        if (data instanceof RequeryThePaymentResult) {
            presenter.timestamps = ((RequeryThePaymentResult) data).getTimestamps();
            presenter.finishSettlement();
        } else {
            ToastUtil.show(message);
        }
    }

    @Override
    public void onMessage(String message, Object data) {
        presenter.dialog.cancel();
        ToastUtil.show(message);
    }

    @Override
    public void onFailure(String message) {
        presenter.dialog.cancel();
        ToastUtil.show(message);
    }
}

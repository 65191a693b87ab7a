/*
 * Reloads the order after a pay-result query, however it ends. A failure first hides the loading
 * dialog and shows the server message.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.PayActivity;

import app.net.BaseCallback;

public class PayResultCallback extends BaseCallback {
    public final PayActivity activity;

    public PayResultCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        PayActivity.reloadOrderStatic(activity);
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
        PayActivity.reloadOrderStatic(activity);
    }
}

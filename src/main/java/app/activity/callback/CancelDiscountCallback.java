/*
 * Handles the reply to a cancel-discount request from the payment screen. Both outcomes hide the
 * loading dialog, and only success shows a confirmation toast and reloads the order.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.PayActivity;

import app.net.BaseCallback;

public class CancelDiscountCallback extends BaseCallback {
    /**
     * Payment screen whose loading dialog and order this callback acts on.
     */
    public final PayActivity activity;

    public CancelDiscountCallback(PayActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show("取消折扣成功");
        PayActivity.reloadOrderStatic(activity);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.show(msg);
        activity.loadingDialog.cancel();
    }
}

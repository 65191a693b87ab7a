/*
 * Completes a cancel-discount request for DiscountActivity. Failure toasts the message and then
 * cancels the loading dialog. Success cancels the dialog, toasts a confirmation and hands control
 * to DiscountActivity.returnToOrder.
 */
package app.function;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.DiscountActivity;

import app.net.BaseCallback;

public class DiscountCallback extends BaseCallback {
    public final DiscountActivity activity;

    public DiscountCallback(DiscountActivity activity, Object data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.show(msg);
        activity.loadingDialog.cancel();
    }

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        ToastUtil.show("取消折扣成功");
        DiscountActivity.returnToOrder(activity);
    }
}

/*
 * Handles the reply to an enterprise discount request on the payment screen. It tells a
 * permission-required code apart from an ordinary success, and falls back to the corporate dialog
 * on failure.
 */
package app.activity.callback;

import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.PayActivity;

import app.net.BaseCallback;

public class DiscountPlanCallback extends BaseCallback {
    public final PayActivity activity;

    public DiscountPlanCallback(PayActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        try {
            // An Integer reply of 3003 asks for permission; confirming stores the permission flag
            // and retries the discount. Any other Integer does nothing more.
            if ((Integer) data == 3003) {
                PayActivity.showPermissionDialog(activity, msg, "DiscountPlan", () -> {
                    SpUtil.getInstance().setBooleanValue("function_has_permission", true);
                    PayActivity.applyEnterpriseDiscount(activity);
                });
            }
        } catch (Exception e) {
            // A non-Integer or null reply fails the cast or unboxing and ends up here, where it is
            // treated as success.
            ToastUtil.show("折扣成功");
            PayActivity.reloadOrderStatic(activity);
        }
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
        PayActivity.showCorpDialogStatic(activity);
    }
}

/*
 * Receives corporate account info for the payment screen and stores it on the activity. It then
 * either applies the enterprise discount at once or shows the corporate dialog.
 */
package app.activity.callback;

import com.dorritor.common.bean.GetRdARCorpInfoBean;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.PayActivity;

import app.net.BaseCallback;

public class CorpCreditCheckCallback extends BaseCallback {
    public final PayActivity activity;

    public CorpCreditCheckCallback(PayActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        activity.corpInfo = (GetRdARCorpInfoBean) data;
        // The discount is applied only when the discount flag is 1, the settlement flag is nonzero
        // and credit remains. For example, a remaining limit of 0 sends the user to the corporate
        // dialog instead.
        if (activity.corpInfo.getDiscountFlag() == 1
                && activity.corpInfo.getSettlementFlag() != 0
                && activity.corpInfo.getCreditLimitRemain() > 0) {
            PayActivity.applyEnterpriseDiscount(activity);
        } else {
            PayActivity.showCorpDialogStatic(activity);
        }
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}

/*
 * Caps a typed recharge amount at the plan's Recharge_Money when the amount field loses focus. An
 * amount above the limit shows a toast naming the limit and clears the field.
 */
package crm.listener;

import android.view.View;

import com.dorritor.common.bean.MemberRechargePlanBean;
import com.dorritor.common.util.ToastUtil;

import app.crm.binding.CardAmountBaseBinding;
import app.text.AppUtils;

public final class RechargeFocusListener implements View.OnFocusChangeListener {
    public final CardAmountBaseBinding binding;
    public final MemberRechargePlanBean.RechargePlanDetail detail;

    public RechargeFocusListener(CardAmountBaseBinding cardAmountBaseBinding, MemberRechargePlanBean.RechargePlanDetail rechargePlanDetail) {
        this.binding = cardAmountBaseBinding;
        this.detail = rechargePlanDetail;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // The check runs only on focus loss. For example, with a limit of "500", typing 600 clears
        // the field, while exactly 500 passes.
        if (!z && this.binding.amountEdit.getDouble() > Double.parseDouble(this.detail.getRecharge_Money())) {
            ToastUtil.show(AppUtils.newBuilder("充值金额不能大于").append(Double.parseDouble(this.detail.getRecharge_Money())).toString());
            this.binding.amountEdit.setText("");
        }
    }
}

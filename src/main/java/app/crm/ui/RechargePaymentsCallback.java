/*
 * Stores the fetched payment methods on a CardRechargeFragment and opens a simple selection dialog
 * over them.
 */
package app.crm.ui;

import com.garsalia.member.bean.GetMemberPaymentsBean;

import app.common.callback.ValueCallback;
import app.dialog.DialogHelper;

import java.util.List;

public class RechargePaymentsCallback implements ValueCallback {
    public final CardRechargeFragment owner;

    public RechargePaymentsCallback(CardRechargeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object val) {

        List<GetMemberPaymentsBean> payments = (List<GetMemberPaymentsBean>) val;
        this.owner.paymentList = payments;

        // Picking an entry stores it as selectedPayment and shows its PAY_NAME in etFkfs. The list
        // must hold GetMemberPaymentsBean items for the cast in the lambda.
        DialogHelper.showDataSelectSimple(this.owner.getmContext(), DialogHelper.toObjectList(this.owner.paymentList), (res) -> {
            // 返回调用
            this.owner.selectedPayment = (GetMemberPaymentsBean) res;
            this.owner.binding.etFkfs.setText(this.owner.selectedPayment.getPAY_NAME());
        });
    }
}

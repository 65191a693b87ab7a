/*
 * Receives the payment methods for an OpenCardFragment, stores them on the fragment and opens a
 * simple selection dialog over the stored list.
 */
package app.crm.ui;

import com.garsalia.member.bean.GetMemberPaymentsBean;

import app.common.callback.ValueCallback;
import app.dialog.DialogHelper;

import java.util.List;

public class MemberPaymentsCallback implements ValueCallback {

    public final OpenCardFragment owner;

    public MemberPaymentsCallback(OpenCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object val) {

        List<GetMemberPaymentsBean> payments = (List<GetMemberPaymentsBean>) val;
        this.owner.memberPayments = payments;

        // Only when the user picks an entry is it kept in selectedPayment and its PAY_NAME shown
        // in payModeEdit. The items must be GetMemberPaymentsBean for the cast in the lambda.
        DialogHelper.showDataSelectSimple(this.owner.getmContext(), DialogHelper.toObjectList(this.owner.memberPayments), (res) -> {
            // 返回调用
            this.owner.selectedPayment = (GetMemberPaymentsBean) res;
            this.owner.binding.payModeEdit.setText(this.owner.selectedPayment.getPAY_NAME());
        });
    }
}

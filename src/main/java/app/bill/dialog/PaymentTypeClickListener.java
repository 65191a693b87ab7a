/*
 * On click, opens a data picker over the given pay types. The picked PayTypesData puts its id into
 * the shared BillDialogs.params under Payment_ID and shows its name in the binding's payment
 * field.
 */
package app.bill.dialog;

import android.view.View;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.PayTypesData;

import app.ui.binding.PaymentBaseBinding;
import app.dialog.DialogHelper;

import java.util.List;

//支付类型选择
public final class PaymentTypeClickListener implements View.OnClickListener {

	public final AbsActivity activity;
	public final List         payTypes;
	public final PaymentBaseBinding binding;

	public PaymentTypeClickListener(
			AbsActivity activity,
			List payTypes,
			PaymentBaseBinding binding
	) {
		this.activity = activity;
		this.payTypes = payTypes;
		this.binding = binding;
	}

	@Override
	public void onClick(View v) {
		DialogHelper.showDataSelect(
				activity, "请选择付款方式 ",
				DialogHelper.toObjectList(payTypes),
				false,
				it -> {
					PayTypesData data = (PayTypesData) it;
					// Picking again overwrites this entry. Any entry in params is what
					// onRefundPaymentConfirm accepts as a chosen payment.
					BillDialogs.params.put("Payment_ID", data.getPAY_ID());
					binding.tvPayment.setText(data.getPAY_NAME());
				}
		);
	}
}

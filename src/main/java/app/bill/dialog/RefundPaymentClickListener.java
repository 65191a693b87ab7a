/*
 * On click, lists the bill's payment detail records in a picker. Choosing one shows that payment's
 * name and amount, and stores in BillDialogs.params a JSON array built from an object that pairs
 * the payment's detail id with refundMoney.
 */
package app.bill.dialog;

import android.view.View;

import com.google.gson.JsonArray;
import com.dorritor.bill.bean.GetBillDetailResultBean;
import com.dorritor.bill.bean.OrderPaymentDetailList;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.util.JsonObjectBuilder;

import app.ui.binding.RefundBaseBinding;
import app.dialog.DialogHelper;
import app.text.AppUtils;

//退款界面-退款支方式
public final class RefundPaymentClickListener implements View.OnClickListener {

	public final AbsActivity        activity;
	public final GetBillDetailResultBean bill;
	public final RefundBaseBinding       binding;
	/**
	 * Fixed when the listener is built, so every pick refunds this same amount whatever the chosen
	 * payment's own Payment_Money is.
	 */
	public final double             refundMoney;

	public RefundPaymentClickListener(
			AbsActivity activity,
			GetBillDetailResultBean bill,
			RefundBaseBinding binding,
			double refundMoney
	) {
		this.activity = activity;
		this.bill = bill;
		this.binding = binding;
		this.refundMoney = refundMoney;
	}

	@Override
	public void onClick(View v) {

		DialogHelper.showDataSelect(
				activity, "请选择退款方式 ",
				DialogHelper.toObjectList(bill.getOrder_PaymentDetailList()),
				true,
				it -> {
					OrderPaymentDetailList payment = (OrderPaymentDetailList) it;
					binding.tvPaymentName.setText(payment.getPayment_Name());
					// Shows the payment's full paid amount with a ¥ prefix, not the refund amount.
					binding.tvPaymentMoney.setText(AppUtils.newBuilder("¥")
							                               .append(payment.getPayment_Money()).toString());
					//支付方式参数
					JsonArray array = new JsonObjectBuilder()
							.add("Eat_PaymentDetailID", payment.getEat_PayDetailID())
							.add("Refund_Money", refundMoney)
							.buildArray();
					// Picking again replaces the earlier array, so only the latest choice is sent.
					// The entry also makes params non-empty for onRefundPaymentConfirm.
					BillDialogs.params.put("RefundOrderPayments", array);
				}
		);
	}


}

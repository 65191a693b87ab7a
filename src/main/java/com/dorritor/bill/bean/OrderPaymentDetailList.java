/*
 * Holds one payment line of a bill as public fields with getters and setters that read or write
 * each field directly, and prints as its payment name. Amounts are double, identifiers and times
 * are strings, and payType is an int that defaults to 0.
 */
package com.dorritor.bill.bean;

public class OrderPaymentDetailList {
	public String Payment_ID;
	public String Payment_Code;
	public String Payment_Name;
	public double Payment_Money;
	public double Refund_Money;
	public String Payment_Remark;
	/**
	 * Defaults to false; nothing here links it to Refund_Money, so the two can disagree unless the
	 * caller sets both.
	 */
	public boolean Is_Refund_YN;
	public String Eat_PayDetailID;
	public String Eat_Czy;
	public String Eat_PaymentTime;
	public String Corp_AutoID;
	public String Eat_CheckID;
	public String Pay_HostTrace;
	/**
	 * Unlike the other fields, its name starts in lower case, so its accessors are getPayType and
	 * setPayType.
	 */
	public int payType;

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public String getPayment_ID() {
		return Payment_ID;
	}
	public void setPayment_ID(String payment_ID) {
		Payment_ID = payment_ID;
	}
	public String getPayment_Code() {
		return Payment_Code;
	}
	public void setPayment_Code(String payment_Code) {
		Payment_Code = payment_Code;
	}
	public String getPayment_Name() {
		return Payment_Name;
	}
	public void setPayment_Name(String payment_Name) {
		Payment_Name = payment_Name;
	}
	public double getPayment_Money() {
		return Payment_Money;
	}
	public void setPayment_Money(double payment_Money) {
		Payment_Money = payment_Money;
	}
	public double getRefund_Money() {
		return Refund_Money;
	}
	public void setRefund_Money(double refund_Money) {
		Refund_Money = refund_Money;
	}
	public String getPayment_Remark() {
		return Payment_Remark;
	}
	public void setPayment_Remark(String payment_Remark) {
		Payment_Remark = payment_Remark;
	}
	public boolean isIs_Refund_YN() {
		return Is_Refund_YN;
	}
	public void setIs_Refund_YN(boolean is_Refund_YN) {
		Is_Refund_YN = is_Refund_YN;
	}
	public String getEat_PayDetailID() {
		return Eat_PayDetailID;
	}
	public void setEat_PayDetailID(String eat_PayDetailID) {
		Eat_PayDetailID = eat_PayDetailID;
	}
	public String getEat_Czy() {
		return Eat_Czy;
	}
	public void setEat_Czy(String eat_Czy) {
		Eat_Czy = eat_Czy;
	}
	public String getEat_PaymentTime() {
		return Eat_PaymentTime;
	}
	public void setEat_PaymentTime(String eat_PaymentTime) {
		Eat_PaymentTime = eat_PaymentTime;
	}
	public String getCorp_AutoID() {
		return Corp_AutoID;
	}
	public void setCorp_AutoID(String corp_AutoID) {
		Corp_AutoID = corp_AutoID;
	}
	public String getEat_CheckID() {
		return Eat_CheckID;
	}
	public void setEat_CheckID(String eat_CheckID) {
		Eat_CheckID = eat_CheckID;
	}
	public String getPay_HostTrace() {
		return Pay_HostTrace;
	}
	public void setPay_HostTrace(String pay_HostTrace) {
		Pay_HostTrace = pay_HostTrace;
	}

	/**
	 * String conversion returns Payment_Name alone, so a list or display that shows these objects
	 * as text shows just the name. If the name was never set, the result is null rather than text.
	 */
	@Override
	public String toString() {
		return Payment_Name;
	}
}

/*
 * Holds one member business record as plain data. It covers who acted, where and when, the
 * interface and business type, the payment method, recharge and gift amounts, spending, the
 * member's mobile, card number and name, and status flags. The getters and setters only read or
 * write the public fields, so direct field access and the accessors always agree. Times, types and
 * payment codes stay as strings and are not parsed.
 */
package com.garsalia.member.bean;

public class GetCrmBizRecordsResultBean {

	public String Crm_BizID;
	public String Operate_Time;
	public String Operate_User;
	public String Operate_PosName;
	public String Interface_Type;
	public String Biz_Type;
	public String Payment_Code;
	public String Payment_Name;
	/**
	 * These amounts are boxed Double, so an absent value stays null rather than 0.0. Unboxing a
	 * null one, as in arithmetic or when assigning to a double, throws NullPointerException.
	 */
	public Double Recharge_Money;
	public Double Recharge_GiftMoney;
	public Double Recharge_GiftPoint;
	/**
	 * The gift coupon count is also held as a Double, so a count of three reads back as 3.0.
	 */
	public Double Recharge_GiftCouponsNum;
	public Double Cost_Money;
	public String Mobile;
	public String Card_No;
	public String Member_Name;
	/**
	 * An int status with no mapping here; if unset, it reads 0.
	 */
	public int Biz_Status;
	public String Biz_Remark;
	/**
	 * The three flags are primitive booleans and default to false when never set.
	 */
	public boolean Is_AllowedCancel;
	public boolean Is_Canceled;
	public boolean Is_Invoice;

	/**
	 * 会员业务记录ID
	 */
	public String getCrm_BizID() {
		return Crm_BizID;
	}

	/**
	 * 业务发生时间
	 */
	public String getOperate_Time() {
		return Operate_Time;
	}

	/**
	 * 操作员名称
	 */
	public String getOperate_User() {
		return Operate_User;
	}

	/**
	 * 操作终端名称
	 */
	public String getOperate_PosName() {
		return Operate_PosName;
	}

	/**
	 * 来源接口
	 */
	public String getInterface_Type() {
		return Interface_Type;
	}

	/**
	 * 业务类型
	 */
	public String getBiz_Type() {
		return Biz_Type;
	}

	/**
	 * 支付方式代码
	 */
	public String getPayment_Code() {
		return Payment_Code;
	}

	/**
	 * 支付方式名称
	 */
	public String getPayment_Name() {
		return Payment_Name;
	}

	/**
	 * 充值金额
	 */
	public Double getRecharge_Money() {
		// Returns the stored reference, which may be null.
		return Recharge_Money;
	}

	/**
	 * 赠送现金金额
	 */
	public Double getRecharge_GiftMoney() {
		return Recharge_GiftMoney;
	}

	/**
	 * 赠送积分
	 */
	public Double getRecharge_GiftPoint() {
		return Recharge_GiftPoint;
	}

	/**
	 * 赠送券数量
	 */
	public Double getRecharge_GiftCouponsNum() {
		return Recharge_GiftCouponsNum;
	}

	/**
	 * 消费金额
	 */
	public Double getCost_Money() {
		// Cost_Money is boxed like the recharge amounts and may likewise be null.
		return Cost_Money;
	}

	/**
	 * 手机号
	 */
	public String getMobile() {
		return Mobile;
	}

	/**
	 * 会员卡号
	 */
	public String getCard_No() {
		return Card_No;
	}

	/**
	 * 会员名
	 */
	public String getMember_Name() {
		return Member_Name;
	}

	/**
	 * 业务状态
	 */
	public int getBiz_Status() {
		return Biz_Status;
	}

	/**
	 * 业务备注
	 */
	public String getBiz_Remark() {
		return Biz_Remark;
	}

	/**
	 * 是否允许撤销
	 */
	public boolean isIs_AllowedCancel() {
		// Follows the is-prefix form for boolean getters, placed before the whole field name,
		// which gives the doubled Is.
		return Is_AllowedCancel;
	}

	/**
	 * 是否已撤销
	 */
	public boolean isIs_Canceled() {
		return Is_Canceled;
	}

	/**
	 * 是否已开发票
	 */
	public boolean isIs_Invoice() {
		return Is_Invoice;
	}

	/**
	 * 会员业务记录ID
	 */
	public void setCrm_BizID(String Crm_BizID) {
		this.Crm_BizID = Crm_BizID;
	}

	/**
	 * 业务发生时间
	 */
	public void setOperate_Time(String Operate_Time) {
		this.Operate_Time = Operate_Time;
	}

	/**
	 * 操作员名称
	 */
	public void setOperate_User(String Operate_User) {
		this.Operate_User = Operate_User;
	}

	/**
	 * 操作终端名称
	 */
	public void setOperate_PosName(String Operate_PosName) {
		this.Operate_PosName = Operate_PosName;
	}

	/**
	 * 来源接口
	 */
	public void setInterface_Type(String Interface_Type) {
		this.Interface_Type = Interface_Type;
	}

	/**
	 * 业务类型
	 */
	public void setBiz_Type(String Biz_Type) {
		this.Biz_Type = Biz_Type;
	}

	/**
	 * 支付方式代码
	 */
	public void setPayment_Code(String Payment_Code) {
		this.Payment_Code = Payment_Code;
	}

	/**
	 * 支付方式名称
	 */
	public void setPayment_Name(String Payment_Name) {
		this.Payment_Name = Payment_Name;
	}

	/**
	 * 充值金额
	 */
	public void setRecharge_Money(Double Recharge_Money) {
		// Accepts null, which sets the amount back to absent.
		this.Recharge_Money = Recharge_Money;
	}

	/**
	 * 赠送现金金额
	 */
	public void setRecharge_GiftMoney(Double Recharge_GiftMoney) {
		this.Recharge_GiftMoney = Recharge_GiftMoney;
	}

	/**
	 * 赠送积分
	 */
	public void setRecharge_GiftPoint(Double Recharge_GiftPoint) {
		this.Recharge_GiftPoint = Recharge_GiftPoint;
	}

	/**
	 * 赠送券数量
	 */
	public void setRecharge_GiftCouponsNum(Double Recharge_GiftCouponsNum) {
		this.Recharge_GiftCouponsNum = Recharge_GiftCouponsNum;
	}

	/**
	 * 消费金额
	 */
	public void setCost_Money(Double Cost_Money) {
		this.Cost_Money = Cost_Money;
	}

	/**
	 * 手机号
	 */
	public void setMobile(String Mobile) {
		this.Mobile = Mobile;
	}

	/**
	 * 会员卡号
	 */
	public void setCard_No(String Card_No) {
		this.Card_No = Card_No;
	}

	/**
	 * 会员名
	 */
	public void setMember_Name(String Member_Name) {
		this.Member_Name = Member_Name;
	}

	/**
	 * 业务状态
	 */
	public void setBiz_Status(int Biz_Status) {
		// Takes an int with no range check; any value is stored.
		this.Biz_Status = Biz_Status;
	}

	/**
	 * 业务备注
	 */
	public void setBiz_Remark(String Biz_Remark) {
		this.Biz_Remark = Biz_Remark;
	}

	/**
	 * 是否允许撤销
	 */
	public void setIs_AllowedCancel(boolean Is_AllowedCancel) {
		// Setting these flags changes only this object; nothing here keeps Is_Canceled and
		// Is_AllowedCancel consistent with each other.
		this.Is_AllowedCancel = Is_AllowedCancel;
	}

	/**
	 * 是否已撤销
	 */
	public void setIs_Canceled(boolean Is_Canceled) {
		this.Is_Canceled = Is_Canceled;
	}

	/**
	 * 是否已开发票
	 */
	public void setIs_Invoice(boolean Is_Invoice) {
		this.Is_Invoice = Is_Invoice;
	}

}

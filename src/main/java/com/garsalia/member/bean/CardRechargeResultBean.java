/*
 * Carries the outcome of a card recharge: the business record id, the cash and gift amounts put on
 * the card, and a merchant id, each with a plain getter and setter.
 */
package com.garsalia.member.bean;

public class CardRechargeResultBean {

	public String Recharge_BizID;
	/**
	 * The amounts are primitive doubles, so a value never set reads as 0.0 and cannot be told
	 * apart from a real zero.
	 */
	public double Recharge_CardMoney;
	public double Recharge_GiftMoney;
	public String WX_Pay_MchID;

	/**
	 * 这次充值金额构成的会员业务记录ID
	 */
	public String getRecharge_BizID() {
		return Recharge_BizID;
	}

	/**
	 * 这次充值到会员卡中的现金金额
	 */
	public double getRecharge_CardMoney() {
		return Recharge_CardMoney;
	}

	/**
	 * 这次充值到会员卡中的赠送现金金额
	 */
	public double getRecharge_GiftMoney() {
		return Recharge_GiftMoney;
	}

	/**
	 * 微信商户号
	 */
	public String getWX_Pay_MchID() {
		return WX_Pay_MchID;
	}

	/**
	 * 这次充值金额构成的会员业务记录ID
	 */
	public void setRecharge_BizID(String Recharge_BizID) {
		this.Recharge_BizID = Recharge_BizID;
	}

	/**
	 * 这次充值到会员卡中的现金金额
	 */
	public void setRecharge_CardMoney(double Recharge_CardMoney) {
		this.Recharge_CardMoney = Recharge_CardMoney;
	}

	/**
	 * 这次充值到会员卡中的赠送现金金额
	 */
	public void setRecharge_GiftMoney(double Recharge_GiftMoney) {
		this.Recharge_GiftMoney = Recharge_GiftMoney;
	}

	/**
	 * 微信商户号
	 */
	public void setWX_Pay_MchID(String WX_Pay_MchID) {
		this.WX_Pay_MchID = WX_Pay_MchID;
	}

}

/*
 * Returns the result of opening a card with a recharge: the business record id, the cash and gift
 * amounts, a title and a merchant id.
 */
package com.garsalia.member.bean;

public class OpenActualCardDirectResultBean {

	public String OpenCard_BizID;
	/**
	 * Both amounts are primitive doubles that read 0.0 until set, so a missing amount looks the
	 * same as zero.
	 */
	public double Recharge_CardMoney;
	public double Recharge_GiftMoney;
	/**
	 * The same OpenCard_BizID field name appears on OpenActualCardDirectSubmitBean, whose getter
	 * and setter carry the same description.
	 */
	public String Recharge_Title;
	public String WX_Pay_MchID;

	/**
	 * 这次开卡及充值所构成的会员业务记录ID
	 */
	public String getOpenCard_BizID() {
		return OpenCard_BizID;
	}

	/**
	 * 这次充值金额
	 */
	public double getRecharge_CardMoney() {
		return Recharge_CardMoney;
	}

	/**
	 * 这次充值的赠送金额
	 */
	public double getRecharge_GiftMoney() {
		return Recharge_GiftMoney;
	}

	/**
	 * 充值标题
	 */
	public String getRecharge_Title() {
		return Recharge_Title;
	}

	/**
	 * 微信商户号
	 */
	public String getWX_Pay_MchID() {
		return WX_Pay_MchID;
	}

	/**
	 * 这次开卡及充值所构成的会员业务记录ID
	 */
	public void setOpenCard_BizID(String OpenCard_BizID) {
		this.OpenCard_BizID = OpenCard_BizID;
	}

	/**
	 * 这次充值金额
	 */
	public void setRecharge_CardMoney(double Recharge_CardMoney) {
		this.Recharge_CardMoney = Recharge_CardMoney;
	}

	/**
	 * 这次充值的赠送金额
	 */
	public void setRecharge_GiftMoney(double Recharge_GiftMoney) {
		this.Recharge_GiftMoney = Recharge_GiftMoney;
	}

	/**
	 * 充值标题
	 */
	public void setRecharge_Title(String Recharge_Title) {
		this.Recharge_Title = Recharge_Title;
	}

	/**
	 * 微信商户号
	 */
	public void setWX_Pay_MchID(String WX_Pay_MchID) {
		this.WX_Pay_MchID = WX_Pay_MchID;
	}

}

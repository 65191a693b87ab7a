/*
 * Collects what is sent to finish a direct card opening: the business record id, the payment code,
 * the terminal and operator names, a payment serial number, and whether only the card is opened.
 */
package com.garsalia.member.bean;

public class OpenActualCardDirectSubmitBean {

	public String OpenCard_BizID;
	public String OpenCard_PayCode;
	public String Operate_PosName;
	public String Operate_User;
	/**
	 * Stored as given; nothing here checks it against the payment code.
	 */
	public String WX_Pay_SerialNo;
	/**
	 * A primitive boolean, so it is false unless set to true.
	 */
	public boolean Is_OpenCardOnly;

	/**
	 * The accessor places is before the whole field name, which gives the doubled Is.
	 */
	public boolean isIs_OpenCardOnly() {
		return Is_OpenCardOnly;
	}

	public void setIs_OpenCardOnly(boolean is_OpenCardOnly) {
		Is_OpenCardOnly = is_OpenCardOnly;
	}

	/**
	 * 这次开卡及充值所构成的会员业务记录ID
	 */
	public String getOpenCard_BizID() {
		return OpenCard_BizID;
	}

	/**
	 * 这次充值所使用的支付方式代码
	 */
	public String getOpenCard_PayCode() {
		return OpenCard_PayCode;
	}

	/**
	 * 终端名称
	 */
	public String getOperate_PosName() {
		return Operate_PosName;
	}

	/**
	 * 操作员名称
	 */
	public String getOperate_User() {
		return Operate_User;
	}

	/**
	 * 微信支付订单号
	 */
	public String getWX_Pay_SerialNo() {
		return WX_Pay_SerialNo;
	}

	/**
	 * 这次开卡及充值所构成的会员业务记录ID
	 */
	public void setOpenCard_BizID(String OpenCard_BizID) {
		this.OpenCard_BizID = OpenCard_BizID;
	}

	/**
	 * 这次充值所使用的支付方式代码
	 */
	public void setOpenCard_PayCode(String OpenCard_PayCode) {
		this.OpenCard_PayCode = OpenCard_PayCode;
	}

	/**
	 * 终端名称
	 */
	public void setOperate_PosName(String Operate_PosName) {
		this.Operate_PosName = Operate_PosName;
	}

	/**
	 * 操作员名称
	 */
	public void setOperate_User(String Operate_User) {
		this.Operate_User = Operate_User;
	}

	/**
	 * 微信支付订单号
	 */
	public void setWX_Pay_SerialNo(String WX_Pay_SerialNo) {
		this.WX_Pay_SerialNo = WX_Pay_SerialNo;
	}

}

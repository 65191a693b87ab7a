/*
 * Reports whether the card opening and the recharge each succeeded.
 */
package com.garsalia.member.bean;

public class OpenActualCardDirectSubmitResultBean {

	/**
	 * Boxed Booleans allow three states: true, false, or null when the value was never set.
	 */
	public Boolean OpenCardOK; 
	public Boolean RechargeOK;

	/**
	 * 开卡是否成功
	 */
	public Boolean getOpenCardOK() {
		return OpenCardOK;
	}

	/**
	 * 充值是否成功
	 */
	public Boolean getRechargeOK() {
		return RechargeOK;
	}

	/**
	 * 开卡是否成功
	 */
	public void setOpenCardOK(Boolean OpenCardOK) {
		this.OpenCardOK = OpenCardOK;
	}

	/**
	 * 充值是否成功
	 */
	public void setRechargeOK(Boolean RechargeOK) {
		this.RechargeOK = RechargeOK;
	}

}

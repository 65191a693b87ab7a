/*
 * Holds one enterprise account record: agreement dates as strings, credit limit figures, discount
 * and settlement flags, contact details and a status code, each with an unchecked getter and
 * setter. It does not implement Serializable, so Java serialization of any object graph that
 * reaches an instance throws NotSerializableException.
 */
package com.dorritor.common.bean;

/**
 * All fields are public, so they can be set directly without going through the setters. No
 * relation among creditLimitMin, creditLimitRemain and creditLimitWarning is checked anywhere
 * here.
 */
public class GetRdARCorpInfoBean {

	// 协议开始日期
	public String agreementDateBegin;
	// 协议结束日期
	public String agreementDateEnd;
	// 企业最低透支金额
	public double creditLimitMin;
	// 剩余额度
	public double creditLimitRemain;
	// 预警额度
	public double creditLimitWarning;
	// 折扣方式
	public int discountFlag;
	// 企业地址
	public String enterpriseAddress;
	// 企业编号
	public String enterpriseCode;
	// 企业折扣
	public double enterpriseDiscount;
	// 企业名称
	public String enterpriseName;
	// 企业电话
	public String enterprisePhone;
	// 支付额度
	public Double PayAmount;
	// 结算方式
	public int settlementFlag;
	// 状态
	public int status;

	public String getAgreementDateBegin() {
		return agreementDateBegin;
	}

	public String getAgreementDateEnd() {
		return agreementDateEnd;
	}

	public double getCreditLimitMin() {
		return creditLimitMin;
	}

	public double getCreditLimitRemain() {
		return creditLimitRemain;
	}

	public double getCreditLimitWarning() {
		return creditLimitWarning;
	}

	/**
	 * discountFlag, settlementFlag and status are plain ints that default to 0. No code here
	 * defines or checks which values are allowed.
	 */
	public int getDiscountFlag() {
		return discountFlag;
	}

	public String getEnterpriseAddress() {
		return enterpriseAddress;
	}

	public String getEnterpriseCode() {
		return enterpriseCode;
	}

	public double getEnterpriseDiscount() {
		return enterpriseDiscount;
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public String getEnterprisePhone() {
		return enterprisePhone;
	}

	/**
	 * PayAmount is a boxed Double, so unlike the primitive amounts it stays null until set.
	 * Assigning getPayAmount() to a double unboxes it and throws NullPointerException while it is
	 * null.
	 */
	public Double getPayAmount() {
		return PayAmount;
	}

	public int getSettlementFlag() {
		return settlementFlag;
	}

	public int getStatus() {
		return status;
	}

	public void setAgreementDateBegin(String agreementDateBegin) {
		this.agreementDateBegin = agreementDateBegin;
	}

	public void setAgreementDateEnd(String agreementDateEnd) {
		this.agreementDateEnd = agreementDateEnd;
	}

	public void setCreditLimitMin(double creditLimitMin) {
		this.creditLimitMin = creditLimitMin;
	}

	public void setCreditLimitRemain(double creditLimitRemain) {
		this.creditLimitRemain = creditLimitRemain;
	}

	public void setCreditLimitWarning(double creditLimitWarning) {
		this.creditLimitWarning = creditLimitWarning;
	}

	public void setDiscountFlag(int discountFlag) {
		this.discountFlag = discountFlag;
	}

	public void setEnterpriseAddress(String enterpriseAddress) {
		this.enterpriseAddress = enterpriseAddress;
	}

	public void setEnterpriseCode(String enterpriseCode) {
		this.enterpriseCode = enterpriseCode;
	}

	public void setEnterpriseDiscount(double enterpriseDiscount) {
		this.enterpriseDiscount = enterpriseDiscount;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public void setEnterprisePhone(String enterprisePhone) {
		this.enterprisePhone = enterprisePhone;
	}

	public void setPayAmount(Double payAmount) {
		PayAmount = payAmount;
	}

	public void setSettlementFlag(int settlementFlag) {
		this.settlementFlag = settlementFlag;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}

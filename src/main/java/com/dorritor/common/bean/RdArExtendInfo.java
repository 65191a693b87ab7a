/*
 * Holds two extra strings for a payment, a customer phone and an enterprise code, as public fields
 * whose getters and setters store and return them unchanged; both start null.
 */
package com.dorritor.common.bean;

//支付试算和结果查询中的支付部分的扩展信息
public class RdArExtendInfo {
    public String customerPhone;
    public String enterpriseCode;

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }
}

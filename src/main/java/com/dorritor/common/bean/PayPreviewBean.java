/*
 * Carries the result of a payment trial calculation: order identifiers, a timestamp, three Is_Need
 * flags, the MantissaAdjustMoney amount and lists of payments, print jobs and union orders. All
 * fields are public with plain getters and setters, with no checks and no other logic, so callers
 * may use either path.
 */
package com.dorritor.common.bean;

import java.util.List;

//支付试算返回
public class PayPreviewBean {
    public String Biz_ID;
    public String Eat_AutoID;
    public String Eat_CheckIndex;
    public String Eat_ID;
    public String Member_Type;
    public String Timestamps;
    /**
     * These flags are ints, not booleans, and start at 0 until set; nothing here limits them to 0
     * and 1.
     */
    public int Is_NeedPassWord;
    public int Is_NeedSMSCode;
    public int Is_NeedSubmit;
    /**
     * Held as a double, so sums built from it follow binary floating point and may not be exact in
     * cents; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double MantissaAdjustMoney;
    /**
     * The fields Payments and PrintsInfo share their element types' names, and the declarations
     * compile because Java reads such a name as the type wherever a type is expected. Each list
     * starts null and passes by reference through its getter and setter.
     */
    public List<Payments> Payments;
    public List<PrintsInfo> PrintsInfo;
    public java.util.List<UnionOrders> UnionOrders;

    public String getBiz_ID() {
        return Biz_ID;
    }

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public String getEat_CheckIndex() {
        return Eat_CheckIndex;
    }

    public String getEat_ID() {
        return Eat_ID;
    }

    public int getIs_NeedPassWord() {
        return Is_NeedPassWord;
    }

    public int getIs_NeedSMSCode() {
        return Is_NeedSMSCode;
    }

    public int getIs_NeedSubmit() {
        return Is_NeedSubmit;
    }

    public double getMantissaAdjustMoney() {
        return MantissaAdjustMoney;
    }

    public String getMember_Type() {
        return Member_Type;
    }

    public List<Payments> getPayments() {
        return Payments;
    }

    public List<PrintsInfo> getPrintsInfo() {
        return PrintsInfo;
    }

    public String getTimestamps() {
        return Timestamps;
    }

    public List<UnionOrders> getUnionOrders() {
        return UnionOrders;
    }

    public void setBiz_ID(String biz_ID) {
        Biz_ID = biz_ID;
    }

    public void setEat_AutoID(String eat_AutoID) {
        Eat_AutoID = eat_AutoID;
    }

    public void setEat_CheckIndex(String eat_CheckIndex) {
        Eat_CheckIndex = eat_CheckIndex;
    }

    public void setEat_ID(String eat_ID) {
        Eat_ID = eat_ID;
    }

    public void setIs_NeedPassWord(int is_NeedPassWord) {
        Is_NeedPassWord = is_NeedPassWord;
    }

    public void setIs_NeedSMSCode(int is_NeedSMSCode) {
        Is_NeedSMSCode = is_NeedSMSCode;
    }

    public void setIs_NeedSubmit(int is_NeedSubmit) {
        Is_NeedSubmit = is_NeedSubmit;
    }

    public void setMantissaAdjustMoney(double mantissaAdjustMoney) {
        MantissaAdjustMoney = mantissaAdjustMoney;
    }

    public void setMember_Type(String member_Type) {
        Member_Type = member_Type;
    }

    public void setPayments(List<Payments> payments) {
        Payments = payments;
    }

    public void setPrintsInfo(List<PrintsInfo> printsInfo) {
        PrintsInfo = printsInfo;
    }

    public void setTimestamps(String timestamps) {
        Timestamps = timestamps;
    }

    public void setUnionOrders(List<UnionOrders> unionOrders) {
        UnionOrders = unionOrders;
    }


}

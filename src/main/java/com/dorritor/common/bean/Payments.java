/*
 * Describes one payment entry used both in the trial result and in the result query: identifiers,
 * name, code, a type number, two amounts, a QR code, a card number and two nested extension
 * objects. Fields are public with plain getters and setters, and toString is the only method with
 * logic.
 */
package com.dorritor.common.bean;

//支付试算和结果查询中的支付部分
public class Payments {
    public String Card_No;
    public String Corp_AutoID;
    public String Payment_Code;
    public String Payment_ID;
    public String Payment_Name;
    public String Qr_Code;
    /**
     * Payment_Money and Payment_FactMoney are separate doubles with no rule here linking them;
     * both start at 0.0.
     */
    public double Payment_FactMoney;
    public double Payment_Money;
    public int Payment_Type;
    /**
     * Both nested objects start null and the getters return them as they are, so callers check for
     * null before reading inside them.
     */
    public RdArExtendInfo RdArExtendInfo;
    public CouponInfo CouponInfo;

    public String getCard_No() {
        return Card_No;
    }

    public String getCorp_AutoID() {
        return Corp_AutoID;
    }

    public CouponInfo getCouponInfo() {
        return CouponInfo;
    }

    public String getPayment_Code() {
        return Payment_Code;
    }

    public double getPayment_FactMoney() {
        return Payment_FactMoney;
    }

    public String getPayment_ID() {
        return Payment_ID;
    }

    public double getPayment_Money() {
        return Payment_Money;
    }

    public String getPayment_Name() {
        return Payment_Name;
    }

    public int getPayment_Type() {
        return Payment_Type;
    }

    public String getQr_Code() {
        return Qr_Code;
    }

    public RdArExtendInfo getRdArExtendInfo() {
        return RdArExtendInfo;
    }

    public void setCard_No(String card_No) {
        Card_No = card_No;
    }

    public void setCorp_AutoID(String corp_AutoID) {
        Corp_AutoID = corp_AutoID;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        CouponInfo = couponInfo;
    }

    public void setPayment_Code(String payment_Code) {
        Payment_Code = payment_Code;
    }

    public void setPayment_FactMoney(double payment_FactMoney) {
        Payment_FactMoney = payment_FactMoney;
    }

    public void setPayment_ID(String payment_ID) {
        Payment_ID = payment_ID;
    }

    public void setPayment_Money(double payment_Money) {
        Payment_Money = payment_Money;
    }

    public void setPayment_Name(String payment_Name) {
        Payment_Name = payment_Name;
    }

    public void setPayment_Type(int payment_Type) {
        Payment_Type = payment_Type;
    }

    public void setQr_Code(String qr_Code) {
        Qr_Code = qr_Code;
    }

    public void setRdArExtendInfo(RdArExtendInfo rdArExtendInfo) {
        RdArExtendInfo = rdArExtendInfo;
    }

    @Override
    public String toString() {
        // Builds a one-line text from the ids, code, name, type, both amounts, QR code and card
        // number, leaving out Corp_AutoID and the two nested objects. Null strings print as null
        // inside the quotes, and the doubles use Double.toString, so 12.5 prints as 12.5 and
        // 10000000.0 as 1.0E7.
        return "Payments{" +
                "Payment_ID='" + Payment_ID + '\'' +
                ", Payment_Code='" + Payment_Code + '\'' +
                ", Payment_Name='" + Payment_Name + '\'' +
                ", Payment_Type=" + Payment_Type +
                ", Payment_Money=" + Payment_Money +
                ", Payment_FactMoney=" + Payment_FactMoney +
                ", Qr_Code='" + Qr_Code + '\'' +
                ", Card_No='" + Card_No + '\'' +
                '}';
    }

}

/*
 * Carries one order's summary: ids, desk, guest count and timestamp as strings, a set of money
 * amounts as doubles, and the list of Order_ConsumeListBean lines. It implements Serializable so
 * it can be written through Java serialization, which also requires every element in
 * Order_ConsumeList to be serializable at write time. Fields are public, and their getters and
 * setters only pass values through. No total is computed here or checked against the other
 * amounts.
 */
package com.dorritor.common.bean;

import java.io.Serializable;
import java.util.List;

public class UnionOrderInfoListBean implements Serializable{


    public String Timestamps;
    public String Eat_ID;
    public String Eat_CheckID;
    public String Eat_CheckIndex;
    public String Eat_DeskID;
    public String Eat_DeskName;
    /**
     * The guest count, ids and index are strings rather than numbers, so blank or non-numeric text
     * passes through unchecked.
     */
    public String Eat_ManNum;
    public String Eat_AutoID;
    /**
     * All money fields are independent doubles that default to 0.0. The class keeps no relation
     * among them, so any balance between the unpaid, paid and check amounts is left for the caller
     * to maintain.
     */
    public double UnPaid_Money;
    public double Eat_CheckMoney;
    public double Payment_Money;
    public double Eat_SaleMoney;
    public double Gift_Money;
    public double Mantissa_Money;
    public double ZK_Money;
    public double Service_Money;
    /**
     * Stored and returned by reference, and null until set. Serializing the bean also writes this
     * list and each of its elements.
     */
    public List<Order_ConsumeListBean> Order_ConsumeList;

    public String getTimestamps() {
        return Timestamps;
    }

    /**
     * These setters give their parameters the same names as the fields, so this. is needed to
     * reach the field instead of reassigning the parameter to itself.
     */
    public void setTimestamps(String Timestamps) {
        this.Timestamps = Timestamps;
    }

    public String getEat_ID() {
        return Eat_ID;
    }

    public void setEat_ID(String Eat_ID) {
        this.Eat_ID = Eat_ID;
    }

    public String getEat_CheckID() {
        return Eat_CheckID;
    }

    public void setEat_CheckID(String Eat_CheckID) {
        this.Eat_CheckID = Eat_CheckID;
    }

    public String getEat_CheckIndex() {
        return Eat_CheckIndex;
    }

    public void setEat_CheckIndex(String Eat_CheckIndex) {
        this.Eat_CheckIndex = Eat_CheckIndex;
    }

    public String getEat_DeskID() {
        return Eat_DeskID;
    }

    public void setEat_DeskID(String Eat_DeskID) {
        this.Eat_DeskID = Eat_DeskID;
    }

    public String getEat_DeskName() {
        return Eat_DeskName;
    }

    public void setEat_DeskName(String Eat_DeskName) {
        this.Eat_DeskName = Eat_DeskName;
    }

    public String getEat_ManNum() {
        return Eat_ManNum;
    }

    public void setEat_ManNum(String Eat_ManNum) {
        this.Eat_ManNum = Eat_ManNum;
    }

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public void setEat_AutoID(String Eat_AutoID) {
        this.Eat_AutoID = Eat_AutoID;
    }

    public double getUnPaid_Money() {
        return UnPaid_Money;
    }

    public void setUnPaid_Money(double UnPaid_Money) {
        this.UnPaid_Money = UnPaid_Money;
    }

    public double getEat_CheckMoney() {
        return Eat_CheckMoney;
    }

    public void setEat_CheckMoney(double Eat_CheckMoney) {
        this.Eat_CheckMoney = Eat_CheckMoney;
    }

    public double getPayment_Money() {
        return Payment_Money;
    }

    public void setPayment_Money(double Payment_Money) {
        this.Payment_Money = Payment_Money;
    }

    public double getEat_SaleMoney() {
        return Eat_SaleMoney;
    }

    public void setEat_SaleMoney(double Eat_SaleMoney) {
        this.Eat_SaleMoney = Eat_SaleMoney;
    }

    public double getGift_Money() {
        return Gift_Money;
    }

    public void setGift_Money(double Gift_Money) {
        this.Gift_Money = Gift_Money;
    }

    public double getMantissa_Money() {
        return Mantissa_Money;
    }

    public void setMantissa_Money(double Mantissa_Money) {
        this.Mantissa_Money = Mantissa_Money;
    }

    public double getZK_Money() {
        return ZK_Money;
    }

    public void setZK_Money(double ZK_Money) {
        this.ZK_Money = ZK_Money;
    }

    public double getService_Money() {
        return Service_Money;
    }

    public void setService_Money(double Service_Money) {
        this.Service_Money = Service_Money;
    }

    public List<Order_ConsumeListBean> getOrder_ConsumeList() {
        return Order_ConsumeList;
    }

    public void setOrder_ConsumeList(List<Order_ConsumeListBean> Order_ConsumeList) {
        this.Order_ConsumeList = Order_ConsumeList;
    }


}

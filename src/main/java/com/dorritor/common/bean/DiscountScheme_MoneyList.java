/*
 * Names one discount scheme by id, code and name, and carries an amount for it as a double. Each
 * accessor reads or writes one field directly.
 */
package com.dorritor.common.bean;

public class DiscountScheme_MoneyList {
    public String DiscountScheme_AutoID;
    public String DiscountScheme_Code;
    public String DiscountScheme_Name;
    /**
     * Unlike the rate entry, this entry type carries a money value; it is stored as given, with no
     * range check.
     */
    public double DiscountScheme_ZkMoney;

    public String getDiscountScheme_AutoID() {
        return DiscountScheme_AutoID;
    }

    public void setDiscountScheme_AutoID(String discountScheme_AutoID) {
        DiscountScheme_AutoID = discountScheme_AutoID;
    }

    public String getDiscountScheme_Code() {
        return DiscountScheme_Code;
    }

    public void setDiscountScheme_Code(String discountScheme_Code) {
        DiscountScheme_Code = discountScheme_Code;
    }

    public String getDiscountScheme_Name() {
        return DiscountScheme_Name;
    }

    public void setDiscountScheme_Name(String discountScheme_Name) {
        DiscountScheme_Name = discountScheme_Name;
    }

    public double getDiscountScheme_ZkMoney() {
        return DiscountScheme_ZkMoney;
    }

    public void setDiscountScheme_ZkMoney(double discountScheme_ZkMoney) {
        DiscountScheme_ZkMoney = discountScheme_ZkMoney;
    }
}

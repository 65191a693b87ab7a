/*
 * Names one discount scheme by id, code and name, and carries a rate for it as a double. Each
 * accessor reads or writes one field directly.
 */
package com.dorritor.common.bean;

public class DiscountScheme_RateList {
    public String DiscountScheme_AutoID;
    public String DiscountScheme_Code;
    public String DiscountScheme_Name;
    /**
     * Stored as given, with no range check here, so its scale depends entirely on the data
     * supplied.
     */
    public double DiscountScheme_ZkRate;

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

    public double getDiscountScheme_ZkRate() {
        return DiscountScheme_ZkRate;
    }

    public void setDiscountScheme_ZkRate(double discountScheme_ZkRate) {
        DiscountScheme_ZkRate = discountScheme_ZkRate;
    }
}

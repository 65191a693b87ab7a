/*
 * Names one discount scheme by id, code and name only. Unlike the money and rate entries it
 * carries no numeric value, so it identifies a scheme without amounts.
 */
package com.dorritor.common.bean;

public class DiscountScheme_PlanList {
    public String DiscountScheme_AutoID;
    public String DiscountScheme_Code;
    public String DiscountScheme_Name;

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
}

/*
 * Pairs a coupon name with a TK_AutoID string, exposed both as public fields and through plain
 * accessors that neither check nor change the values.
 */
package com.dorritor.common.bean;

public class ForbidMixUsingCoupons {
    /**
     * Coupon_Name":"",
     * "TK_AutoID":""
     */

    public String Coupon_Name;
    public String TK_AutoID;

    public String getCoupon_Name() {
        return Coupon_Name;
    }

    public void setCoupon_Name(String Coupon_Name) {
        this.Coupon_Name = Coupon_Name;
    }

    public String getTK_AutoID() {
        return TK_AutoID;
    }

    public void setTK_AutoID(String TK_AutoID) {
        this.TK_AutoID = TK_AutoID;
    }
}

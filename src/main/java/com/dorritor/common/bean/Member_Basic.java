/*
 * Plain holder pairing a name with a data string and a coupon flag that starts false until
 * setCoupon changes it; no method derives or checks a value.
 */
package com.dorritor.common.bean;

public class Member_Basic {
    public String data;
    public String name;
    public boolean coupon = false;

    public String getData() {
        return this.data;
    }

    public String getName() {
        return this.name;
    }

    public boolean isCoupon() {
        return this.coupon;
    }

    public void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }
}

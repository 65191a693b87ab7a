package com.dorritor.common.bean;

import java.io.Serializable;

/** Which dishes a coupon applies to by category: the categories, the dishes barred inside them and the dishes allowed outside them. */
public class AppointProductRules implements Serializable {

    /**
     * Each array is null until set. The getters return the arrays themselves, not copies, so
     * changing an item changes this object's rules.
     */
    public String[] AppointProductCategorys;
    public String[] InCategoryForbidProducts;
    public String[] OutCategoryAppointProducts;

    public String[] getAppointProductCategorys() {
        return AppointProductCategorys;
    }

    public void setAppointProductCategorys(String[] appointProductCategorys) {
        this.AppointProductCategorys = appointProductCategorys;
    }

    public String[] getInCategoryForbidProducts() {
        return InCategoryForbidProducts;
    }

    public void setInCategoryForbidProducts(String[] inCategoryForbidProducts) {
        this.InCategoryForbidProducts = inCategoryForbidProducts;
    }

    public String[] getOutCategoryAppointProducts() {
        return OutCategoryAppointProducts;
    }

    public void setOutCategoryAppointProducts(String[] outCategoryAppointProducts) {
        this.OutCategoryAppointProducts = outCategoryAppointProducts;
    }
}

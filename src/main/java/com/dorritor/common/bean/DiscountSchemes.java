/*
 * Groups three lists of discount schemes (amount entries, plan entries and rate entries), each
 * typed by its own entry class. The getters and setters pass the lists straight through.
 */
package com.dorritor.common.bean;

import java.util.List;

public class DiscountSchemes {
    /**
     * Each field has the same name as its type; in expressions inside this class the name means
     * the field. All three lists are null until set, and the getters return the lists themselves.
     */
    public List<DiscountScheme_MoneyList> DiscountScheme_MoneyList;
    public List<DiscountScheme_PlanList> DiscountScheme_PlanList;
    public List<DiscountScheme_RateList> DiscountScheme_RateList;

    public List<DiscountScheme_MoneyList> getDiscountScheme_MoneyList() {
        return DiscountScheme_MoneyList;
    }

    public void setDiscountScheme_MoneyList(List<DiscountScheme_MoneyList> discountScheme_MoneyList) {
        DiscountScheme_MoneyList = discountScheme_MoneyList;
    }

    public List<DiscountScheme_PlanList> getDiscountScheme_PlanList() {
        return DiscountScheme_PlanList;
    }

    public void setDiscountScheme_PlanList(List<DiscountScheme_PlanList> discountScheme_PlanList) {
        DiscountScheme_PlanList = discountScheme_PlanList;
    }

    public List<DiscountScheme_RateList> getDiscountScheme_RateList() {
        return DiscountScheme_RateList;
    }

    public void setDiscountScheme_RateList(List<DiscountScheme_RateList> discountScheme_RateList) {
        DiscountScheme_RateList = discountScheme_RateList;
    }
}

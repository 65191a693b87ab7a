package com.dorritor.common.bean;

import java.io.Serializable;
import java.util.List;

/** When and on what a member coupon may be used: mixing with other coupons, holidays, weekdays, times of day, the least spend and the dishes. */
public class CouponUsingDetailedRules implements Serializable {

    /**
     * Because the class is Serializable, the lists and the AppointProductRules it holds must be
     * Serializable too, or Java serialization of the rules fails.
     */
    public int Is_AllowMixUsing;
    public List<ForbidMixUsingCoupons> ForbidMixUsingCoupons;
    public int Holiday_ControlType;
    public List<ForbidUsingCouponHolidays> ForbidUsingCouponHolidays;
    public String[] UseWeeks;
    public int TimeFrame_ControlType;
    public List<UsingTimeFrames> UsingTimeFrames;
    public int ConsumeMoney_ControlType;
    public double ConsumeMoney;
    public int Products_ControlType;
    public String[] AppointProducts;
    public AppointProductRules AppointProductRules;
    public int UseMaxNum;

    public int getIs_AllowMixUsing() {
        return Is_AllowMixUsing;
    }

    public void setIs_AllowMixUsing(int is_AllowMixUsing) {
        this.Is_AllowMixUsing = is_AllowMixUsing;
    }

    public List<ForbidMixUsingCoupons> getForbidMixUsingCoupons() {
        return ForbidMixUsingCoupons;
    }

    public void setForbidMixUsingCoupons(List<ForbidMixUsingCoupons> forbidMixUsingCoupons) {
        this.ForbidMixUsingCoupons = forbidMixUsingCoupons;
    }

    public int getHoliday_ControlType() {
        return Holiday_ControlType;
    }

    public void setHoliday_ControlType(int holiday_ControlType) {
        this.Holiday_ControlType = holiday_ControlType;
    }

    public List<ForbidUsingCouponHolidays> getForbidUsingCouponHolidays() {
        return ForbidUsingCouponHolidays;
    }

    public void setForbidUsingCouponHolidays(List<ForbidUsingCouponHolidays> forbidUsingCouponHolidays) {
        this.ForbidUsingCouponHolidays = forbidUsingCouponHolidays;
    }

    public String[] getUseWeeks() {
        return UseWeeks;
    }

    public void setUseWeeks(String[] useWeeks) {
        this.UseWeeks = useWeeks;
    }

    public int getTimeFrame_ControlType() {
        return TimeFrame_ControlType;
    }

    public void setTimeFrame_ControlType(int timeFrame_ControlType) {
        this.TimeFrame_ControlType = timeFrame_ControlType;
    }

    public List<UsingTimeFrames> getUsingTimeFrames() {
        return UsingTimeFrames;
    }

    public void setUsingTimeFrames(List<UsingTimeFrames> usingTimeFrames) {
        this.UsingTimeFrames = usingTimeFrames;
    }

    public int getConsumeMoney_ControlType() {
        return ConsumeMoney_ControlType;
    }

    public void setConsumeMoney_ControlType(int consumeMoney_ControlType) {
        this.ConsumeMoney_ControlType = consumeMoney_ControlType;
    }

    public double getConsumeMoney() {
        return ConsumeMoney;
    }

    public void setConsumeMoney(double consumeMoney) {
        this.ConsumeMoney = consumeMoney;
    }

    public int getProducts_ControlType() {
        return Products_ControlType;
    }

    public void setProducts_ControlType(int products_ControlType) {
        this.Products_ControlType = products_ControlType;
    }

    public String[] getAppointProducts() {
        return AppointProducts;
    }

    public void setAppointProducts(String[] appointProducts) {
        this.AppointProducts = appointProducts;
    }

    public AppointProductRules getAppointProductRules() {
        return AppointProductRules;
    }

    public void setAppointProductRules(AppointProductRules appointProductRules) {
        this.AppointProductRules = appointProductRules;
    }

    public int getUseMaxNum() {
        return UseMaxNum;
    }

    /** The weekdays of UseWeeks (0 Sunday .. 6 Saturday) as text. */
    public String getUseWeeksDes() {
        // Each entry is taken as a number modulo 7, so "7" names Sunday just as "0" does.
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        StringBuilder des = new StringBuilder();
        // UseWeeks and every entry in it must be non-null, or this throws a NullPointerException.
        for (String week : UseWeeks) {
            // The separator goes only between names, so {"1", "3"} gives the names of Monday and
            // Wednesday joined by one 、.
            if (des.length() > 0) {
                des.append("、");
            }
            try {
                des.append(names[Integer.parseInt(week.trim()) % 7]);
            } catch (NumberFormatException e) {
                // An entry that is not a number is copied into the text as it stands.
                des.append(week);
            }
        }
        return des.toString();
    }

}

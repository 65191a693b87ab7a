/*
 * Describes one holiday entry by code, ID and name strings plus an array of date strings, with
 * public fields and matching accessors.
 */
package com.dorritor.common.bean;

public class ForbidUsingCouponHolidays {
    /**
     * {
     * "Holiday_Code":"",
     * "Holiday_Dates":[
     * ""
     * ],
     * "Holiday_ID":"",
     * "Holiday_Name":""
     */

    public String Holiday_Code;
    public String Holiday_ID;
    public String Holiday_Name;
    /**
     * The getter returns this same array and the setter stores the caller's array as is. Both
     * sides therefore share one instance, and a write to an element shows everywhere it is held.
     */
    public String[] Holiday_Dates;

    public String getHoliday_Code() {
        return Holiday_Code;
    }

    public void setHoliday_Code(String holiday_Code) {
        Holiday_Code = holiday_Code;
    }

    public String getHoliday_ID() {
        return Holiday_ID;
    }

    public void setHoliday_ID(String holiday_ID) {
        Holiday_ID = holiday_ID;
    }

    public String getHoliday_Name() {
        return Holiday_Name;
    }

    public void setHoliday_Name(String holiday_Name) {
        Holiday_Name = holiday_Name;
    }

    public String[] getHoliday_Dates() {
        return Holiday_Dates;
    }

    public void setHoliday_Dates(String[] holiday_Dates) {
        Holiday_Dates = holiday_Dates;
    }
}

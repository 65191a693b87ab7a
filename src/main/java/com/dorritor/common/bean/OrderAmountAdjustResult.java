/*
 * Groups four String values as public fields with one-line getters and setters and no logic. Every
 * field starts as null. Timestamps is a String here, as in OpenDeskBean, so it can be copied
 * between the two without conversion.
 */
package com.dorritor.common.bean;

public class OrderAmountAdjustResult {

    public String Timestamps;

    public String Eat_AutoID;

    public String Eat_ID;

    public String Eat_CheckIndex;

    public String getTimestamps() {
        return Timestamps;
    }

    public void setTimestamps(String timestamps) {
        Timestamps = timestamps;
    }

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public void setEat_AutoID(String eat_AutoID) {
        Eat_AutoID = eat_AutoID;
    }

    public String getEat_ID() {
        return Eat_ID;
    }

    public void setEat_ID(String eat_ID) {
        Eat_ID = eat_ID;
    }

    public String getEat_CheckIndex() {
        return Eat_CheckIndex;
    }

    public void setEat_CheckIndex(String eat_CheckIndex) {
        Eat_CheckIndex = eat_CheckIndex;
    }
}

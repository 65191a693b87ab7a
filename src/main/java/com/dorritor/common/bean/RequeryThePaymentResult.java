/*
 * Holds the order identifiers and timestamp string that come back when a payment result is queried
 * again, as public fields with plain getters and setters.
 */
package com.dorritor.common.bean;

//查询订单支付结果
public class RequeryThePaymentResult {
    /**
     * All four values are strings that start null, and this class does no parsing of the
     * timestamp.
     */
    public String Eat_AutoID;
    public String Eat_CheckIndex;
    public String Eat_ID;
    public String Timestamps;

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public String getEat_CheckIndex() {
        return Eat_CheckIndex;
    }

    public String getEat_ID() {
        return Eat_ID;
    }

    public String getTimestamps() {
        return Timestamps;
    }

    public void setEat_AutoID(String eat_AutoID) {
        Eat_AutoID = eat_AutoID;
    }

    public void setEat_CheckIndex(String eat_CheckIndex) {
        Eat_CheckIndex = eat_CheckIndex;
    }

    public void setEat_ID(String eat_ID) {
        Eat_ID = eat_ID;
    }

    public void setTimestamps(String timestamps) {
        Timestamps = timestamps;
    }
}

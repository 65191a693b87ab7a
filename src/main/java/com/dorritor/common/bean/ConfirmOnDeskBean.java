package com.dorritor.common.bean;

/** The answer to Bestech.CloudPos.ConfirmOnDesk: the order and its new timestamp. */
public class ConfirmOnDeskBean {

    public String Eat_AutoID;
    /**
     * Timestamps is kept as text. Nothing here parses or compares it.
     */
    public String Timestamps;

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public void setEat_AutoID(String eat_AutoID) {
        this.Eat_AutoID = eat_AutoID;
    }

    public String getTimestamps() {
        return Timestamps;
    }

    public void setTimestamps(String timestamps) {
        this.Timestamps = timestamps;
    }
}

/*
 * Carries one order identifier and its timestamp as plain Strings, read and written through
 * pass-through accessors or the public fields.
 */
package com.dorritor.common.bean;

/**
 * 无效订单
 */
@SuppressWarnings("unused")
public class InvalidOrdersBean {

    /**
     * 订单号
     */
    public String Order_ID;

    /**
     * Kept as a String exactly as set; no time format or parsing is applied here.
     */
    public String Timestamps;
    
    public String getOrder_ID() {
        return Order_ID;
    }
    
    public String getTimestamps() {
        return Timestamps;
    }
    
    public void setOrder_ID(String order_ID) {
        Order_ID = order_ID;
    }
    
    public void setTimestamps(String timestamps) {
        Timestamps = timestamps;
    }
}

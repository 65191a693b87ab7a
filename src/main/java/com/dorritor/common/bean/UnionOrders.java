/*
 * Bundles an order id, a payment time string and a service charge into one value, with getters and
 * setters that only pass them through. Nothing here parses the time or checks the sign of the
 * charge.
 */
package com.dorritor.common.bean;

public class UnionOrders
{

    /**
     * 订单编号
     */
    public String Order_ID;

    /**
     * 支付时间
     */
    public String Timestamps;

    /**
     * 本次支付所包含的服务费
     */
    public double Service_Charge;

    public String getOrder_ID()
    {
        return Order_ID;
    }

    public void setOrder_ID(String order_ID)
    {
        Order_ID = order_ID;
    }

    public String getTimestamps()
    {
        return Timestamps;
    }

    public void setTimestamps(String timestamps)
    {
        Timestamps = timestamps;
    }

    public double getService_Charge()
    {
        return Service_Charge;
    }

    public void setService_Charge(double service_Charge)
    {
        Service_Charge = service_Charge;
    }
}

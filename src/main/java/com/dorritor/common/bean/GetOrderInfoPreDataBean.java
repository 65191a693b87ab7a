/*
 * Pairs a bill's Eat_AutoID with its consumed item list. Unlike GetOrderInfoBean, the list getter
 * returns null when nothing was set, so callers check before iterating.
 */
package com.dorritor.common.bean;

import java.util.List;

public class GetOrderInfoPreDataBean {

    public String Eat_AutoID;
    public List<Order_ConsumeListBean> Order_ConsumeList;

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public void setEat_AutoID(String eat_AutoID) {
        this.Eat_AutoID = eat_AutoID;
    }

    public List<Order_ConsumeListBean> getOrder_ConsumeList() {
        return Order_ConsumeList;
    }

    public void setOrder_ConsumeList(List<Order_ConsumeListBean> order_ConsumeList) {
        this.Order_ConsumeList = order_ConsumeList;
    }

}

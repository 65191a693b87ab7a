/*
 * Groups a code, a name and an id with a list of OrderChannelListData entries, as public fields
 * with one-line accessors and no logic. All four fields start as null. Nothing here fills, copies
 * or sorts the list, so the getter returns exactly the reference last set.
 */
package com.dorritor.common.bean;

import com.dorritor.common.db.bean.OrderChannelListData;

import java.util.List;

public class OrderChannelKindBean {

    /**
     * The three String fields are independent; no code here checks that the code or id is
     * non-empty or unique across instances.
     */
    public String OrderChannelKind_AutoID;
    public String OrderChannelKind_Name;
    public String OrderChannelKind_Code;
    /**
     * Null until set, not an empty list. The list type comes from the db.bean package, so the
     * accessors name it in full as com.dorritor.common.db.bean.OrderChannelListData.
     */
    public List<OrderChannelListData> OrderChannelList;

    public String getOrderChannelKind_AutoID() {
        return OrderChannelKind_AutoID;
    }

    public void setOrderChannelKind_AutoID(String orderChannelKind_AutoID) {
        OrderChannelKind_AutoID = orderChannelKind_AutoID;
    }

    public String getOrderChannelKind_Name() {
        return OrderChannelKind_Name;
    }

    public void setOrderChannelKind_Name(String orderChannelKind_Name) {
        OrderChannelKind_Name = orderChannelKind_Name;
    }

    public String getOrderChannelKind_Code() {
        return OrderChannelKind_Code;
    }

    public void setOrderChannelKind_Code(String orderChannelKind_Code) {
        OrderChannelKind_Code = orderChannelKind_Code;
    }

    public List<com.dorritor.common.db.bean.OrderChannelListData> getOrderChannelList() {
        return OrderChannelList;
    }

    public void setOrderChannelList(List<com.dorritor.common.db.bean.OrderChannelListData> orderChannelList) {
        OrderChannelList = orderChannelList;
    }

}

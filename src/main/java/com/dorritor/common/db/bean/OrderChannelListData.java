/*
 * Maps one row of the OrderChannelList table through ORMLite, holding a channel's AutoID, code and
 * name as strings under a generated integer key. Every column uses useGetSet, so ORMLite reads and
 * writes through the accessors below.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName= "OrderChannelList")
public class OrderChannelListData {
    /**
     * ORMLite fills this key on insert, so a new object holds 0 until it is created.
     */
    @DatabaseField(columnName = "_id", useGetSet = true, generatedId = true)
    public int id;
    @DatabaseField(columnName = "OrderChannel_AutoID", useGetSet = true)
    public String OrderChannel_AutoID;
    @DatabaseField(columnName = "OrderChannel_Code", useGetSet = true)
    public String OrderChannel_Code;
    @DatabaseField(columnName = "OrderChannel_Name", useGetSet = true)
    public String OrderChannel_Name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * AutoID is an ordinary column, not the primary key, and nothing here stops two rows from
     * sharing one value.
     */
    public String getOrderChannel_AutoID() {
        return OrderChannel_AutoID;
    }

    public void setOrderChannel_AutoID(String orderChannel_AutoID) {
        OrderChannel_AutoID = orderChannel_AutoID;
    }

    public String getOrderChannel_Code() {
        return OrderChannel_Code;
    }

    public void setOrderChannel_Code(String orderChannel_Code) {
        OrderChannel_Code = orderChannel_Code;
    }

    public String getOrderChannel_Name() {
        return OrderChannel_Name;
    }

    public void setOrderChannel_Name(String orderChannel_Name) {
        OrderChannel_Name = orderChannel_Name;
    }
}

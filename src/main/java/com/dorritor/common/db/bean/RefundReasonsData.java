/*
 * Maps rows of the RefundReasons table through ORMLite as a generated _id, the reason's AutoID,
 * code and name strings, and an Is_RefundLoss flag, and toString gives the name so the object
 * shows as that name wherever it is turned into text.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "RefundReasons")
public class RefundReasonsData {
    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;
    @DatabaseField(columnName = "RefundReason_AutoID", useGetSet = true)
    public String RefundReason_AutoID;
    @DatabaseField(columnName = "RefundReason_Code", useGetSet = true)
    public String RefundReason_Code;
    /**
     * A primitive boolean, so it defaults to false; its accessors isIs_RefundLoss and
     * setIs_RefundLoss are named after this field as useGetSet expects, so a rename must change
     * all three together.
     */
    @DatabaseField(columnName = "Is_RefundLoss", useGetSet = true)
    public boolean Is_RefundLoss;
    @DatabaseField(columnName = "RefundReason_Name", useGetSet = true)
    public String RefundReason_Name;

    public RefundReasonsData() {
    }

    public int getId() {
        return id;
    }

    public String getRefundReason_AutoID() {
        return RefundReason_AutoID;
    }

    public String getRefundReason_Code() {
        return RefundReason_Code;
    }

    public String getRefundReason_Name() {
        return RefundReason_Name;
    }

    public boolean isIs_RefundLoss() {
        return Is_RefundLoss;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_RefundLoss(boolean is_RefundLoss) {
        Is_RefundLoss = is_RefundLoss;
    }

    public void setRefundReason_AutoID(String refundReason_AutoID) {
        RefundReason_AutoID = refundReason_AutoID;
    }

    public void setRefundReason_Code(String refundReason_Code) {
        RefundReason_Code = refundReason_Code;
    }

    public void setRefundReason_Name(String refundReason_Name) {
        RefundReason_Name = refundReason_Name;
    }

    @Override
    public String toString() {
        // Returns null when no name has been set, because the field is returned unchanged.
        return RefundReason_Name;
    }
}

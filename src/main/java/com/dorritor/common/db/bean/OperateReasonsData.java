/*
 * Maps one row of the OperateReasons table through ORMLite: the reason's AutoID, code, integer
 * kind and name, plus a selection flag that is held only in memory.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName= "OperateReasons")
public class OperateReasonsData {
    /**
     * ORMLite generates this key on insert and sets it through setId.
     */
    @DatabaseField(columnName = "_id", useGetSet = true, generatedId = true)
    public int id;
    @DatabaseField(columnName = "OperateReason_AutoID", useGetSet = true)
    public String OperateReason_AutoID;
    @DatabaseField(columnName = "OperateReason_Code", useGetSet = true)
    public String OperateReason_Code;
    @DatabaseField(columnName = "OperateReason_Kind", useGetSet = true)
    public int OperateReason_Kind;
    @DatabaseField(columnName = "OperateReason_Name", useGetSet = true)
    public String OperateReason_Name;

    /**
     * Has no DatabaseField, so it is never stored, and each object, including those ORMLite builds
     * from a query, starts false.
     */
    public boolean isSelected=false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOperateReason_AutoID() {
        return OperateReason_AutoID;
    }

    public void setOperateReason_AutoID(String operateReason_AutoID) {
        OperateReason_AutoID = operateReason_AutoID;
    }

    public String getOperateReason_Code() {
        return OperateReason_Code;
    }

    public void setOperateReason_Code(String operateReason_Code) {
        OperateReason_Code = operateReason_Code;
    }

    /**
     * Kind is an int column, so a row whose value was never set reads back as 0.
     */
    public int getOperateReason_Kind() {
        return OperateReason_Kind;
    }

    public void setOperateReason_Kind(int operateReason_Kind) {
        OperateReason_Kind = operateReason_Kind;
    }

    public String getOperateReason_Name() {
        return OperateReason_Name;
    }

    public void setOperateReason_Name(String operateReason_Name) {
        OperateReason_Name = operateReason_Name;
    }
}

/*
 * ORMLite entity for the BusinessAudits table, holding an audit type code and notification text in
 * each row, with an attached Audit_DataBean. ORMLite reads and writes the mapped columns through
 * the getters and setters, because each mapping sets useGetSet.
 */
package com.dorritor.common.db.bean;

import com.dorritor.common.bean.Audit_DataBean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Table BusinessAudits. Fields carrying DatabaseField map to columns; fields without it live only in memory.
 */
@DatabaseTable(tableName = "BusinessAudits")
public class BusinessAuditsData {
    /**
     * The database assigns this key when a row is created, so new objects can leave it at 0.
     */
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;

    /**
     * Has no column, so objects read back from the table carry null here until it is set by hand.
     */
    public Audit_DataBean Audit_Data;

    @DatabaseField(columnName = "Audit_Type",useGetSet = true )
    public int Audit_Type;
    @DatabaseField(columnName = "Audit_Notify",useGetSet = true )
    public String Audit_Notify;
    public Audit_DataBean getAudit_Data() {
        return Audit_Data;
    }

    public String getAudit_Notify() {
        return Audit_Notify;
    }

    public int getAudit_Type() {
        return Audit_Type;
    }

    public int getId() {
        return id;
    }

    public void setAudit_Data(Audit_DataBean audit_Data) {
        Audit_Data = audit_Data;
    }

    public void setAudit_Notify(String audit_Notify) {
        Audit_Notify = audit_Notify;
    }

    public void setAudit_Type(int audit_Type) {
        Audit_Type = audit_Type;
    }

    public void setId(int id) {
        this.id = id;
    }
}

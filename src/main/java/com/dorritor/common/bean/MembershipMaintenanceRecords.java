/*
 * Carries one record's values as serializable plain data: card identifiers, Eat_AutoID and
 * Eat_CheckIndex, operator, record text, time, Pos_Name and a remark. Every field is a public
 * String with a matching getter and setter, and no method parses, checks or combines them, so each
 * value stays exactly as it was set.
 */
package com.dorritor.common.bean;

import java.io.Serializable;

//会员维护记录
public class MembershipMaintenanceRecords implements Serializable {
    /**
     * Card_AutoID and Card_No are kept side by side; nothing here ties one to the other or checks
     * that they match.
     */
    public String Card_AutoID;
    public String Card_No;
    public String Eat_AutoID;
    public String Eat_CheckIndex;
    public String Maintenance_ID;
    public String Maintenance_Operator;
    public String Maintenance_Record;
    /**
     * Stored as a String, so sorting or comparing records by time requires the caller to parse it.
     */
    public String Maintenance_Time;
    public String Pos_Name;
    public String Remark;

    public String getCard_AutoID() {
        return this.Card_AutoID;
    }

    public String getCard_No() {
        return this.Card_No;
    }

    public String getEat_AutoID() {
        return this.Eat_AutoID;
    }

    public String getEat_CheckIndex() {
        return this.Eat_CheckIndex;
    }

    public String getMaintenance_ID() {
        return this.Maintenance_ID;
    }

    public String getMaintenance_Operator() {
        return this.Maintenance_Operator;
    }

    public String getMaintenance_Record() {
        return this.Maintenance_Record;
    }

    public String getMaintenance_Time() {
        return this.Maintenance_Time;
    }

    public String getPos_Name() {
        return this.Pos_Name;
    }

    public String getRemark() {
        return this.Remark;
    }

    public void setCard_AutoID(String str) {
        this.Card_AutoID = str;
    }

    public void setCard_No(String str) {
        this.Card_No = str;
    }

    public void setEat_AutoID(String str) {
        this.Eat_AutoID = str;
    }

    public void setEat_CheckIndex(String str) {
        this.Eat_CheckIndex = str;
    }

    public void setMaintenance_ID(String str) {
        this.Maintenance_ID = str;
    }

    public void setMaintenance_Operator(String str) {
        this.Maintenance_Operator = str;
    }

    public void setMaintenance_Record(String str) {
        this.Maintenance_Record = str;
    }

    public void setMaintenance_Time(String str) {
        this.Maintenance_Time = str;
    }

    public void setPos_Name(String str) {
        this.Pos_Name = str;
    }

    public void setRemark(String str) {
        this.Remark = str;
    }
}

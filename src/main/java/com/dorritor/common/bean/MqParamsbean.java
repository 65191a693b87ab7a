/*
 * Holds a set of string settings and one int as public fields with getter and setter pairs.
 * Nothing here validates, combines or defaults them, so every String field starts as null, and
 * Ons_MQTTType as 0, until it is set. Like Member_Basic, and unlike MemberRechargePlanBean and
 * MembershipMaintenanceRecords, it does not implement Serializable.
 */
package com.dorritor.common.bean;

public class MqParamsbean {
    public String Client_Random;
    public String DEPARTMENTCODE;
    public String DEPARTMENTID;
    public String InstanceId;
    public String MerID;
    /**
     * Ons_AccessKey and Ons_SecretKey are stored and returned exactly as set, with no
     * transformation.
     */
    public String Ons_AccessKey;
    public String Ons_GroupId;
    /**
     * The only int field, so an unset value reads as 0 rather than null.
     */
    public int Ons_MQTTType;
    public String Ons_NameSrv;
    public String Ons_SecretKey;
    public String Ons_Topic;
    public String Site_Serial;

    public String getClient_Random() {
        return this.Client_Random;
    }

    public String getDEPARTMENTCODE() {
        return this.DEPARTMENTCODE;
    }

    public String getDEPARTMENTID() {
        return this.DEPARTMENTID;
    }

    public String getInstanceId() {
        return this.InstanceId;
    }

    public String getMerID() {
        return this.MerID;
    }

    public String getOns_AccessKey() {
        return this.Ons_AccessKey;
    }

    public String getOns_GroupId() {
        return this.Ons_GroupId;
    }

    public int getOns_MQTTType() {
        return this.Ons_MQTTType;
    }

    public String getOns_NameSrv() {
        return this.Ons_NameSrv;
    }

    public String getOns_SecretKey() {
        return this.Ons_SecretKey;
    }

    public String getOns_Topic() {
        return this.Ons_Topic;
    }

    public String getSite_Serial() {
        return this.Site_Serial;
    }

    public void setClient_Random(String str) {
        this.Client_Random = str;
    }

    public void setDEPARTMENTCODE(String str) {
        this.DEPARTMENTCODE = str;
    }

    public void setDEPARTMENTID(String str) {
        this.DEPARTMENTID = str;
    }

    public void setInstanceId(String str) {
        this.InstanceId = str;
    }

    public void setMerID(String str) {
        this.MerID = str;
    }

    public void setOns_AccessKey(String str) {
        this.Ons_AccessKey = str;
    }

    public void setOns_GroupId(String str) {
        this.Ons_GroupId = str;
    }

    public void setOns_MQTTType(int i) {
        this.Ons_MQTTType = i;
    }

    public void setOns_NameSrv(String str) {
        this.Ons_NameSrv = str;
    }

    public void setOns_SecretKey(String str) {
        this.Ons_SecretKey = str;
    }

    public void setOns_Topic(String str) {
        this.Ons_Topic = str;
    }

    public void setSite_Serial(String str) {
        this.Site_Serial = str;
    }
}

/*
 * Holds one record's descriptive fields as Strings and its two amounts, Corp_Money and
 * Credit_Money, as doubles. Every field is public and has a getter and setter that only read or
 * assign it. There is no validation, trimming or default beyond Java's null for Strings and 0.0
 * for doubles. The field names repeat the keys in the class comment letter for letter, including
 * the spelling Corp_Adress, so renaming a field breaks its match with that key list.
 */
package com.dorritor.common.bean;

public class GetARCorpInfoBean {
    /**
     * Corp_Name":"",
     * "Corp_Code":"",
     * "Corp_Money":"",
     * "Corp_Fax":"",
     * "Corp_Phone":"",
     * "Corp_Tel":"",
     * "Corp_Adress":"",
     * "Corp_AutoID":"",
     * "Corp_KindName":"",
     * "Corp_KindID":"",
     * "Salesmanager":"",
     * "Remark":"",
     * "Link_Man":"",
     * "Credit_Money":""
     */

    public String Corp_Adress;
    /**
     * Identifiers are Strings, so values keep any leading zeros; for example "007" stays "007"
     * instead of becoming 7.
     */
    public String Corp_AutoID;
    public String Corp_Code;
    public String Corp_Fax;
    public String Corp_KindID;
    public String Corp_KindName;
    public String Corp_Name;
    public String Corp_Phone;
    public String Corp_Tel;
    public String Link_Man;
    public String Remark;
    public String Salesmanager;

    /**
     * Amounts are doubles, so a value like 0.1 cannot be stored exactly. Compare them with a
     * tolerance or round them first, rather than testing with ==.
     */
    public double Corp_Money;
    public double Credit_Money;

    public String getCorp_Adress() {
        return Corp_Adress;
    }

    public void setCorp_Adress(String Corp_Adress) {
        this.Corp_Adress = Corp_Adress;
    }

    public String getCorp_AutoID() {
        return Corp_AutoID;
    }

    public void setCorp_AutoID(String Corp_AutoID) {
        this.Corp_AutoID = Corp_AutoID;
    }

    public String getCorp_Code() {
        return Corp_Code;
    }

    public void setCorp_Code(String Corp_Code) {
        this.Corp_Code = Corp_Code;
    }

    public String getCorp_Fax() {
        return Corp_Fax;
    }

    public void setCorp_Fax(String Corp_Fax) {
        this.Corp_Fax = Corp_Fax;
    }

    public String getCorp_KindID() {
        return Corp_KindID;
    }

    public void setCorp_KindID(String Corp_KindID) {
        this.Corp_KindID = Corp_KindID;
    }

    public String getCorp_KindName() {
        return Corp_KindName;
    }

    public void setCorp_KindName(String Corp_KindName) {
        this.Corp_KindName = Corp_KindName;
    }

    public String getCorp_Name() {
        return Corp_Name;
    }

    public void setCorp_Name(String Corp_Name) {
        this.Corp_Name = Corp_Name;
    }

    public String getCorp_Phone() {
        return Corp_Phone;
    }

    public void setCorp_Phone(String Corp_Phone) {
        this.Corp_Phone = Corp_Phone;
    }

    public String getCorp_Tel() {
        return Corp_Tel;
    }

    public void setCorp_Tel(String Corp_Tel) {
        this.Corp_Tel = Corp_Tel;
    }

    public String getLink_Man() {
        return Link_Man;
    }

    public void setLink_Man(String Link_Man) {
        this.Link_Man = Link_Man;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getSalesmanager() {
        return Salesmanager;
    }

    public void setSalesmanager(String Salesmanager) {
        this.Salesmanager = Salesmanager;
    }

    public double getCorp_Money() {
        return Corp_Money;
    }

    public void setCorp_Money(double Corp_Money) {
        this.Corp_Money = Corp_Money;
    }

    public double getCredit_Money() {
        return Credit_Money;
    }

    public void setCredit_Money(double Credit_Money) {
        this.Credit_Money = Credit_Money;
    }
}

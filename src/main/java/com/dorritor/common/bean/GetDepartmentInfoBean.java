/*
 * Plain data holder for one department record: six public text fields, each with a getter and
 * setter that read or write the field directly, with no validation or conversion.
 */
package com.dorritor.common.bean;

/**
 * The fields are public, so direct assignment and the setters are interchangeable. Every field
 * starts null until set, and IDs and phone numbers stay text, which keeps any leading zeros.
 */
public class GetDepartmentInfoBean {
    public String ADDRESS;//地址
    public String DEPARTMENT_CODE;//商家代号
    public String DEPARTMENT_ID;//商家ID
    public String DEPARTMENT_NAME;//商家名称
    public String LINKMAN;//联系人
    public String LINKTEL;//联系电话

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getDEPARTMENT_CODE() {
        return DEPARTMENT_CODE;
    }

    public void setDEPARTMENT_CODE(String DEPARTMENT_CODE) {
        this.DEPARTMENT_CODE = DEPARTMENT_CODE;
    }

    public String getDEPARTMENT_ID() {
        return DEPARTMENT_ID;
    }

    public void setDEPARTMENT_ID(String DEPARTMENT_ID) {
        this.DEPARTMENT_ID = DEPARTMENT_ID;
    }

    public String getDEPARTMENT_NAME() {
        return DEPARTMENT_NAME;
    }

    public void setDEPARTMENT_NAME(String DEPARTMENT_NAME) {
        this.DEPARTMENT_NAME = DEPARTMENT_NAME;
    }

    public String getLINKMAN() {
        return LINKMAN;
    }

    public void setLINKMAN(String LINKMAN) {
        this.LINKMAN = LINKMAN;
    }

    public String getLINKTEL() {
        return LINKTEL;
    }

    public void setLINKTEL(String LINKTEL) {
        this.LINKTEL = LINKTEL;
    }
}

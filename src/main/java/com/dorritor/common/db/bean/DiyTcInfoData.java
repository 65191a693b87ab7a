package com.dorritor.common.db.bean;

import d.m.a.d.e_2;
import d.m.a.i.a_2;

/**
 * Table DiyTcInfo. All fields are text columns, so any codes or sizes are compared as strings.
 */
@a_2(tableName = "DiyTcInfo")
public class DiyTcInfoData {

    @e_2(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;
 @e_2(columnName = "BL_CODE",useGetSet = true)
    public String BL_CODE;
    @e_2(columnName = "EAT_KINDID",useGetSet = true)
    public String EAT_KINDID;
    @e_2(columnName = "EAT_PARENTID",useGetSet = true)
    public String EAT_PARENTID;
    @e_2(columnName = "EAT_XFBMID",useGetSet = true)
    public String EAT_XFBMID;
    @e_2(columnName = "EAT_XFCODE",useGetSet = true)
    public String EAT_XFCODE;
    /**
     * EAT_XFSIZE is text, so numeric sizes sort as text ("10" comes before "9").
     */
    @e_2(columnName = "EAT_XFSIZE",useGetSet = true)
    public String EAT_XFSIZE;

    public String getBL_CODE() {
        return BL_CODE;
    }

    public String getEAT_KINDID() {
        return EAT_KINDID;
    }

    public String getEAT_PARENTID() {
        return EAT_PARENTID;
    }

    public String getEAT_XFBMID() {
        return EAT_XFBMID;
    }

    public String getEAT_XFCODE() {
        return EAT_XFCODE;
    }

    public String getEAT_XFSIZE() {
        return EAT_XFSIZE;
    }

    public int getId() {
        return id;
    }

    public void setBL_CODE(String BL_CODE) {
        this.BL_CODE = BL_CODE;
    }

    public void setEAT_KINDID(String EAT_KINDID) {
        this.EAT_KINDID = EAT_KINDID;
    }

    public void setEAT_PARENTID(String EAT_PARENTID) {
        this.EAT_PARENTID = EAT_PARENTID;
    }

    public void setEAT_XFBMID(String EAT_XFBMID) {
        this.EAT_XFBMID = EAT_XFBMID;
    }

    public void setEAT_XFCODE(String EAT_XFCODE) {
        this.EAT_XFCODE = EAT_XFCODE;
    }

    public void setEAT_XFSIZE(String EAT_XFSIZE) {
        this.EAT_XFSIZE = EAT_XFSIZE;
    }

    public void setId(int id) {
        this.id = id;
    }
}

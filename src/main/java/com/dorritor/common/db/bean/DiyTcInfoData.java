/*
 * ORMLite entity for the DiyTcInfo table: six text columns plus a generated integer key, each read
 * and written by ORMLite through the matching getter and setter. It has no in-memory-only fields,
 * so an object loaded from the table is complete.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DiyTcInfo")
public class DiyTcInfoData {

    /**
     * The database assigns this key on insert, so new objects can leave it at 0.
     */
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;
 @DatabaseField(columnName = "BL_CODE",useGetSet = true)
    public String BL_CODE;
    @DatabaseField(columnName = "EAT_KINDID",useGetSet = true)
    public String EAT_KINDID;
    /**
     * Kept as text with no foreign-key mapping declared, so ORMLite resolves no parent object from
     * it and does not check that it exists.
     */
    @DatabaseField(columnName = "EAT_PARENTID",useGetSet = true)
    public String EAT_PARENTID;
    @DatabaseField(columnName = "EAT_XFBMID",useGetSet = true)
    public String EAT_XFBMID;
    @DatabaseField(columnName = "EAT_XFCODE",useGetSet = true)
    public String EAT_XFCODE;
    /**
     * Text, not a number, so any value round-trips exactly as written, with no parsing or unit
     * check.
     */
    @DatabaseField(columnName = "EAT_XFSIZE",useGetSet = true)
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

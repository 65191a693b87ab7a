package com.dorritor.common.db.bean;

import d.m.a.d.e_2;
import d.m.a.i.a_2;

/**
 * Table Business_Types; every field except id is a plain column read and written through its
 * getter and setter.
 */
@a_2(tableName = "Business_Types")
public class Business_TypesData {
    /**
     * Generated key: leave it at 0 on a new bean so the row gets its own id.
     */
    @e_2(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;


    /**
     * Stored as text, so ordering or comparing times depends on the string format the caller
     * writes.
     */
    @e_2(columnName = "Creation_time",useGetSet = true )
    public String Creation_time;

    @e_2(columnName = "Business_name",useGetSet = true  )
    public String Business_name;

    /**
     * Stored with the row, unlike the in-memory selection flags on other beans.
     */
    @e_2(columnName = "Business_select" ,useGetSet = true)
    public boolean Business_select;

    @e_2(columnName = "Business_Type" ,useGetSet = true)
    public String Business_Type;

    public String getBusiness_Type() {
        return Business_Type;
    }

    public String getBusiness_name() {
        return Business_name;
    }

    public String getCreation_time() {
        return Creation_time;
    }

    public int getId() {
        return id;
    }

    public boolean isBusiness_select() {
        return Business_select;
    }

    public void setBusiness_Type(String business_Type) {
        Business_Type = business_Type;
    }

    public void setBusiness_name(String business_name) {
        Business_name = business_name;
    }

    public void setBusiness_select(boolean business_select) {
        Business_select = business_select;
    }

    public void setCreation_time(String creation_time) {
        Creation_time = creation_time;
    }


    public void setId(int id) {
        this.id = id;
    }
}

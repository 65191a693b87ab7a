/*
 * ORMLite entity for the Business_Types table; each row carries a name, a type string, a creation
 * time kept as text, and a selection flag. Every field is mapped to a column, so all state,
 * including the selection flag, survives a save and reload. ORMLite goes through the getters and
 * setters because useGetSet is set on each mapping.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Business_Types")
public class Business_TypesData {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;


    /**
     * Stored as a String, so the database neither checks it nor orders it as a date; its format is
     * whatever the caller sets.
     */
    @DatabaseField(columnName = "Creation_time",useGetSet = true )
    public String Creation_time;

    @DatabaseField(columnName = "Business_name",useGetSet = true  )
    public String Business_name;

    /**
     * The getter is named isBusiness_select, the JavaBean form for a boolean, which is what
     * useGetSet relies on to reach this field.
     */
    @DatabaseField(columnName = "Business_select" ,useGetSet = true)
    public boolean Business_select;

    @DatabaseField(columnName = "Business_Type" ,useGetSet = true)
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

/*
 * Maps one row of the ZcOrder table through ORMLite, with every annotated field read and written
 * through its accessors because of useGetSet = true. isSelected has no annotation, so it lives
 * only in memory and is false on every loaded row.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ZcOrder")
public class ZcOrderData {
    @DatabaseField(columnName = "_id", useGetSet = true, generatedId = true)
    public int id;
    @DatabaseField(columnName = "table_name", useGetSet = true)
    public String table_name;
    public boolean isSelected;
    @DatabaseField(columnName = "fwy", useGetSet = true)
    public String fwy;

    /**
     * date and date_time are stored as text exactly as given; no parsing or format check happens
     * here.
     */
    @DatabaseField(columnName = "date", useGetSet = true)
    public String date;
    @DatabaseField(columnName = "date_time", useGetSet = true)
    public String date_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFwy() {
        return fwy;
    }

    public void setFwy(String fwy) {
        this.fwy = fwy;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    /**
     * These accessor names drop the is prefix of the field, so isSelected() and setSelected()
     * serve the isSelected field.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }
}

/*
 * Maps a KDS background color row of KdsFoodColors through OrmLite, pairing a Speed_Status int
 * with a color string, with both columns reached through their getters and setters.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 背景颜色
 */
@DatabaseTable(tableName = "KdsFoodColors")
public class KdsFoodColorsData {

    /**
     * Generated by the database on insert.
     */
    @DatabaseField(generatedId = true, columnName = "_id", useGetSet = true)
    public int id;

    /**
     * 背景颜色值 #999999
     */
    @DatabaseField(columnName = "Color_Value", useGetSet = true)
    public String Color_Value ="#999999";

    /**
     * 上菜色状态
     */
    @DatabaseField(columnName = "Speed_Status", useGetSet = true)
    public int Speed_Status;

    /**
     * For an object built in code this is the field's initial value; after a load it is whatever
     * string the column held, put in through setColor_Value.
     */
    public String getColor_Value() {
        return Color_Value;
    }

    public int getId() {
        return id;
    }

    /**
     * An int whose meaning is not fixed in this class; colors are looked up by it only in code
     * that reads these rows.
     */
    public int getSpeed_Status() {
        return Speed_Status;
    }

    public void setColor_Value(String color_Value) {
        Color_Value = color_Value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSpeed_Status(int speed_Status) {
        Speed_Status = speed_Status;
    }
}

/*
 * Maps one row of the MenuSellTimes table through ORMLite, tying a SubCategory_ID to a Start_Time
 * and an End_Time. The times are kept as plain strings and nothing here parses or compares them,
 * so their format is whatever the writer stores.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName= "MenuSellTimes")
public class MenuSellTimesData {
    /**
     * ORMLite generates this key on insert and writes it back through setId.
     */
    @DatabaseField(columnName = "_id", useGetSet = true, generatedId = true)
    public int id;
    @DatabaseField(columnName = "SubCategory_ID", useGetSet = true)
    public String SubCategory_ID;
    @DatabaseField(columnName = "Start_Time", useGetSet = true)
    public String Start_Time;
    @DatabaseField(columnName = "End_Time", useGetSet = true)
    public String End_Time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubCategory_ID() {
        return SubCategory_ID;
    }

    public void setSubCategory_ID(String subCategory_ID) {
        SubCategory_ID = subCategory_ID;
    }

    public String getStart_Time() {
        return Start_Time;
    }

    public void setStart_Time(String start_Time) {
        Start_Time = start_Time;
    }

    public String getEnd_Time() {
        return End_Time;
    }

    public void setEnd_Time(String end_Time) {
        End_Time = end_Time;
    }
}

/*
 * ORMLite entity for the DataMaxTimes table, pairing a data type name with a time value, both
 * stored as text.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DataMaxTimes")
public class DataMaxTimesData {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;

    /**
     * Not declared unique, so nothing here stops two rows sharing a type name.
     */
    @DatabaseField(columnName = "DataTypeName",useGetSet = true)
    public String DataTypeName;

    /**
     * Held as a String, so if values are compared as text, "9" sorts after "10" unless every value
     * uses the same fixed-width format.
     */
    @DatabaseField(columnName = "MaxTime",useGetSet = true)
    public String MaxTime;



    public String getDataTypeName() {
        return DataTypeName;
    }

    public String getMaxTime() {
        return MaxTime;
    }

    public int getId() {
        return id;
    }

    public void setDataTypeName(String dataTypeName) {
        DataTypeName = dataTypeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxTime(String maxTime) {
        MaxTime = maxTime;
    }
}

package com.dorritor.common.db.bean;

import d.m.a.d.e_2;
import d.m.a.i.a_2;

/**
 * Table DataMaxTimes holds one text MaxTime per DataTypeName, but the name is not declared unique
 * here.
 */
@a_2(tableName = "DataMaxTimes")
public class DataMaxTimesData {
    @e_2(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;

    @e_2(columnName = "DataTypeName",useGetSet = true)
    public String DataTypeName;

    @e_2(columnName = "MaxTime",useGetSet = true)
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

/*
 * Holds one filter entry of a business-analysis point as public fields, each with a matching
 * getter and setter, so callers can fill or read it either by direct field access or through
 * bean-style accessors; GetDayBusinessAnalysisPointsBean keeps a list of these entries.
 */
package com.dorritor.common.bean.repot;

public class BusinnesAnalysisFilters {

    /**
     * Stored as a double, unlike the String index of the nested items class, so a value such as
     * 1.5 keeps its fraction without any parsing.
     */
    public double DataFilter_Index;
    public String DataFilter_Key;
    public String DataFilter_Name;
    public int DataFilter_Type;
    /**
     * All three flags start false until a setter or direct field write changes them; their getters
     * read isIs_ because the field names already begin with Is_.
     */
    public boolean Is_Desc;
    public boolean Is_Group;
    public boolean Is_Orderby;

    public double getDataFilter_Index() {
        return DataFilter_Index;
    }

    public void setDataFilter_Index(double DataFilter_Index) {
        this.DataFilter_Index = DataFilter_Index;
    }

    public String getDataFilter_Key() {
        return DataFilter_Key;
    }

    public void setDataFilter_Key(String DataFilter_Key) {
        this.DataFilter_Key = DataFilter_Key;
    }

    public String getDataFilter_Name() {
        return DataFilter_Name;
    }

    public void setDataFilter_Name(String DataFilter_Name) {
        this.DataFilter_Name = DataFilter_Name;
    }

    public int getDataFilter_Type() {
        return DataFilter_Type;
    }

    public void setDataFilter_Type(int DataFilter_Type) {
        this.DataFilter_Type = DataFilter_Type;
    }

    public boolean isIs_Desc() {
        return Is_Desc;
    }

    public void setIs_Desc(boolean Is_Desc) {
        this.Is_Desc = Is_Desc;
    }

    public boolean isIs_Group() {
        return Is_Group;
    }

    public void setIs_Group(boolean Is_Group) {
        this.Is_Group = Is_Group;
    }

    public boolean isIs_Orderby() {
        return Is_Orderby;
    }

    public void setIs_Orderby(boolean Is_Orderby) {
        this.Is_Orderby = Is_Orderby;
    }
}

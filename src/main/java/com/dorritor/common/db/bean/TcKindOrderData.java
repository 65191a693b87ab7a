/*
 * Maps one row of the TcKindOrder table through ORMLite. Each of the six fields is a column,
 * reached through its getter and setter because of useGetSet = true. Nothing here relates the
 * counts to each other; the class only holds values for the database and its callers.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "TcKindOrder")
public class TcKindOrderData {
    /**
     * Generated by ORMLite on insert; a new object holds 0 until then.
     */
    @DatabaseField(columnName = "_id", useGetSet = true, generatedId = true)
    public int id;
    @DatabaseField(columnName = "Kind_ID", useGetSet = true)
    public String Kind_ID;
    @DatabaseField(columnName = "Kind_Name", useGetSet = true)
    public String Kind_Name;
    /**
     * Kind_Index, Count_Number and Select_Number are primitive ints, so a new object starts them
     * at 0 rather than null.
     */
    @DatabaseField(columnName = "Kind_Index", useGetSet = true)
    public int Kind_Index;
    @DatabaseField(columnName = "Count_Number", useGetSet = true)
    public int Count_Number;
    @DatabaseField(columnName = "Select_Number", useGetSet = true)
    public int Select_Number;

    public int getCount_Number() {
        return Count_Number;
    }

    public void setCount_Number(int count_Number) {
        Count_Number = count_Number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKind_ID() {
        return Kind_ID;
    }

    public void setKind_ID(String kind_ID) {
        Kind_ID = kind_ID;
    }

    public int getKind_Index() {
        return Kind_Index;
    }

    public void setKind_Index(int kind_Index) {
        Kind_Index = kind_Index;
    }

    public String getKind_Name() {
        return Kind_Name;
    }

    public void setKind_Name(String kind_Name) {
        Kind_Name = kind_Name;
    }

    public int getSelect_Number() {
        return Select_Number;
    }

    public void setSelect_Number(int select_Number) {
        Select_Number = select_Number;
    }
}

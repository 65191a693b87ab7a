/*
 * Maps one dish specification row of the FoodModify table through OrmLite, reaching each column
 * through its getter and setter. It repeats much of the specification data in EatMasListData but
 * keys the dish with an int Food_ID instead of a String. It adds the Eat_AllRemark and TC flags
 * and a table_name string. None of its fields is kept only in memory: every field except the
 * generated _id is a mapped column.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * OrmLite uses this annotated name, FoodModify, for the table rather than the class name, so any
 * raw query must use it.
 */
@DatabaseTable(tableName = "FoodModify")
public class FoodModifysData {

    /**
     * Assigned by the database on insert; stays 0 on an object that has not been created yet.
     */
    @DatabaseField(generatedId = true, columnName = "_id", useGetSet = true)
    public int id;

    /**
     * 菜品ID
     */
    @DatabaseField(columnName = "Food_ID", useGetSet = true)
    public int Food_ID;

    /**
     * 規格類別名稱
     */
    @DatabaseField(columnName = "MasKind_Name", useGetSet = true)
    public String MasKind_Name;

    /**
     * 規格ID
     */
    @DatabaseField(columnName = "Mas_AutoID", useGetSet = true)
    public String Mas_AutoID;

    /**
     * 规格编码
     */
    @DatabaseField(columnName = "Mas_Code", useGetSet = true)
    public String Mas_Code;
    
    /**
     * 规格名称
     */
    @DatabaseField(columnName = "Mas_Name", useGetSet = true)
    public String Mas_Name;

    /**
     * 規格數量
     */
    @DatabaseField(columnName = "Mas_Num", useGetSet = true)
    public double Mas_Num;

    /**
     * 規格單價
     */
    @DatabaseField(columnName = "Mas_Price", useGetSet = true)
    public double Mas_Price;
    
    /**
     * 价格类型
     */
    @DatabaseField(columnName = "Price_Kind", useGetSet = true)
    public int Price_Kind;

    /**
     * Boolean column reached through isEat_AllRemark and setEat_AllRemark, which must keep those
     * exact names for useGetSet to find them.
     */
    @DatabaseField(columnName = "Eat_AllRemark", useGetSet = true)
    public boolean Eat_AllRemark;

    /**
     * Column named TC, read through isTC; the field and column share the same two-letter name.
     */
    @DatabaseField(columnName = "TC", useGetSet = true)
    public boolean TC;

    /**
     * Stored as a plain string column named table_name and reached through getTable_name and
     * setTable_name.
     */
    @DatabaseField(columnName = "table_name", useGetSet = true)
    public String table_name;

    /**
     * Returns an int, unlike the String Food_ID of EatMasListData.
     */
    public int getFood_ID() {
        return Food_ID;
    }

    public int getId() {
        return id;
    }

    public String getMasKind_Name() {
        return MasKind_Name;
    }

    public String getMas_AutoID() {
        return Mas_AutoID;
    }
    
    public String getMas_Code() {
        return Mas_Code;
    }
    
    public String getMas_Name() {
        return Mas_Name;
    }
    
    public double getMas_Num() {
        return Mas_Num;
    }

    public double getMas_Price() {
        return Mas_Price;
    }
    
    public int getPrice_Kind() {
        return Price_Kind;
    }

    public String getTable_name() {
        return table_name;
    }

    public boolean isEat_AllRemark() {
        return Eat_AllRemark;
    }

    public boolean isTC() {
        return TC;
    }

    public void setEat_AllRemark(boolean eat_AllRemark) {
        Eat_AllRemark = eat_AllRemark;
    }

    public void setFood_ID(int food_ID) {
        Food_ID = food_ID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMasKind_Name(String masKind_Name) {
        MasKind_Name = masKind_Name;
    }

    public void setMas_AutoID(String mas_AutoID) {
        Mas_AutoID = mas_AutoID;
    }
    
    public void setMas_Code(String mas_Code) {
        Mas_Code = mas_Code;
    }
    
    public void setMas_Name(String mas_Name) {
        Mas_Name = mas_Name;
    }
    
    public void setMas_Num(double mas_Num) {
        Mas_Num = mas_Num;
    }

    public void setMas_Price(double mas_Price) {
        Mas_Price = mas_Price;
    }
    
    public void setPrice_Kind(int price_Kind) {
        Price_Kind = price_Kind;
    }

    public void setTC(boolean TC) {
        this.TC = TC;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }
}

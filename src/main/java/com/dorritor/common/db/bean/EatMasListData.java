/*
 * Holds one specification option of a menu dish as a row of the EatMasList table, mapped by
 * OrmLite. Each annotated field becomes a column, and the database fills the generated _id on
 * insert. Every mapping sets useGetSet, so OrmLite reads and writes the columns through the getter
 * and setter pairs below rather than through the fields. Only isSelected has no mapping, so it
 * lives in memory alone and is lost when a row is loaded again.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 餐单菜
 *
 */
@DatabaseTable(tableName = "EatMasList")
public class EatMasListData {

    /**
     * id
     */
    @DatabaseField(generatedId = true, columnName = "_id", useGetSet = true)
    public int id;

    /**
     * 菜品ID
     */
    @DatabaseField(columnName = "Food_ID", useGetSet = true)
    public String Food_ID;

    /**
     * 是否加价
     */
    @DatabaseField(columnName = "Is_AddMoney", useGetSet = true)
    public boolean Is_AddMoney;

    /**
     * Stored in the Is_Forward_food column and reached by OrmLite through isIs_Forward_food and
     * setIs_Forward_food, so a rename of the field must keep those accessor names in step.
     */
    @DatabaseField(columnName = "Is_Forward_food", useGetSet = true)
    public boolean Is_Forward_food;

    /**
     * 规格类别ID
     */
    @DatabaseField(columnName = "MasKind_AutoID", useGetSet = true)
    public String MasKind_AutoID;

    /**
     * 规格类别名称
     */
    @DatabaseField(columnName = "MasKind_Name", useGetSet = true)
    public String MasKind_Name;

    /**
     * 规格ID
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
     * 规格数量
     */
    @DatabaseField(columnName = "Mas_Num", useGetSet = true)
    public double Mas_Num;

    /**
     * 规格单价
     */
    @DatabaseField(columnName = "Mas_Price", useGetSet = true)
    public double Mas_Price;

    /**
     * 价格类型
     */
    @DatabaseField(columnName = "Price_Kind", useGetSet = true)
    public int Price_Kind;

    /**
     * Not annotated, so it is never written to or read from the table; a row freshly loaded by
     * OrmLite starts with the Java default false.
     */
    public boolean isSelected;

    /**
     * Food_ID is a String here, while FoodModifysData keeps its Food_ID as an int, so matching
     * rows across the two tables needs a conversion.
     */
    public String getFood_ID() {
        return Food_ID;
    }

    public int getId() {
        return id;
    }

    public String getMasKind_AutoID() {
        return MasKind_AutoID;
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

    /**
     * Boolean columns use the is prefix that OrmLite expects with useGetSet, and the doubled Is
     * comes from that prefix joined to the field name.
     */
    public boolean isIs_AddMoney() {
        return Is_AddMoney;
    }

    public boolean isIs_Forward_food() {
        return Is_Forward_food;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFood_ID(String food_ID) {
        Food_ID = food_ID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_AddMoney(boolean is_AddMoney) {
        Is_AddMoney = is_AddMoney;
    }

    public void setIs_Forward_food(boolean is_Forward_food) {
        Is_Forward_food = is_Forward_food;
    }

    public void setMasKind_AutoID(String masKind_AutoID) {
        MasKind_AutoID = masKind_AutoID;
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

    /**
     * Changes only the in-memory flag; nothing is saved until a caller persists the row, and this
     * flag is not saved even then.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

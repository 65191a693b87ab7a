/*
 * Maps one dish row inside a set-meal kind: food ID, names, code, size, pinyin, three prices, a
 * quantity and four flags. Kind_ID is the only column that ties a row to a SetMealKindsData, whose
 * SetMealDetails list is not itself stored, so these rows live in their own table. The class holds
 * data only, and none of its methods compute or validate anything.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "SetMealDetails")
public class SetMealDetailsData {

    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;//主键
    /**
     * Same string type as SetMealKindsData.Kind_ID. It is not declared as a foreign field, so
     * ORMLite checks nothing about whether the kind exists.
     */
    @DatabaseField(columnName = "Kind_ID", useGetSet = true)
    public String Kind_ID;//套餐类别ID

    @DatabaseField(columnName = "Food_ID", useGetSet = true)
    public String Food_ID;
    @DatabaseField(columnName = "Food_Name", useGetSet = true)
    public String Food_Name;
    @DatabaseField(columnName = "Food_EnglishName", useGetSet = true)
    public String Food_EnglishName;
    @DatabaseField(columnName = "Food_Code", useGetSet = true)
    public String Food_Code;
    /**
     * Three separate double prices. No relation between them is enforced here, and any that is
     * unset reads 0.0.
     */
    @DatabaseField(columnName = "Food_TcPrice", useGetSet = true)
    public double Food_TcPrice;
    @DatabaseField(columnName = "Food_SetPrice", useGetSet = true)
    public double Food_SetPrice;
    @DatabaseField(columnName = "Food_CostPrice", useGetSet = true)
    public double Food_CostPrice;
    @DatabaseField(columnName = "Food_Size", useGetSet = true)
    public String Food_Size;
    /**
     * A double, so a fractional quantity such as 0.5 is possible.
     */
    @DatabaseField(columnName = "Food_Number", useGetSet = true)
    public double Food_Number;
    /**
     * Boolean columns read false when unset. ORMLite finds boolean accessors under the is prefix,
     * which is why the getters are named isIs_Selected and the like.
     */
    @DatabaseField(columnName = "Is_Selected", useGetSet = true)
    public boolean Is_Selected;
    @DatabaseField(columnName = "Is_SoldOut", useGetSet = true)
    public boolean Is_SoldOut;
    @DatabaseField(columnName = "Is_CountByPerson", useGetSet = true)
    public boolean Is_CountByPerson;
    @DatabaseField(columnName = "Is_Fixed", useGetSet = true)
    public boolean Is_Fixed;
    /**
     * Stored as given; nothing here derives it from Food_Name.
     */
    @DatabaseField(columnName = "Food_PinYin", useGetSet = true)
    public String Food_PinYin;

    /**
     * Because of useGetSet, ORMLite looks each getter and setter up from the field name. Renaming
     * one apart from its field makes ORMLite fail when it builds the mapping.
     */
    public String getFood_Code() {
        return Food_Code;
    }

    public double getFood_CostPrice() {
        return Food_CostPrice;
    }

    public String getFood_EnglishName() {
        return Food_EnglishName;
    }

    public String getFood_ID() {
        return Food_ID;
    }

    public String getFood_Name() {
        return Food_Name;
    }

    public double getFood_Number() {
        return Food_Number;
    }

    public String getFood_PinYin() {
        return Food_PinYin;
    }

    public double getFood_SetPrice() {
        return Food_SetPrice;
    }

    public String getFood_Size() {
        return Food_Size;
    }

    public double getFood_TcPrice() {
        return Food_TcPrice;
    }

    public int getId() {
        return id;
    }

    public String getKind_ID() {
        return Kind_ID;
    }

    public boolean isIs_CountByPerson() {
        return Is_CountByPerson;
    }

    public boolean isIs_Fixed() {
        return Is_Fixed;
    }

    public boolean isIs_Selected() {
        return Is_Selected;
    }

    public boolean isIs_SoldOut() {
        return Is_SoldOut;
    }

    /**
     * Setters store values unchecked; for example, a negative Food_Number or a null Food_ID is
     * kept and saved as is.
     */
    public void setFood_Code(String food_Code) {
        Food_Code = food_Code;
    }

    public void setFood_CostPrice(double food_CostPrice) {
        Food_CostPrice = food_CostPrice;
    }

    public void setFood_EnglishName(String food_EnglishName) {
        Food_EnglishName = food_EnglishName;
    }

    public void setFood_ID(String food_ID) {
        Food_ID = food_ID;
    }

    public void setFood_Name(String food_Name) {
        Food_Name = food_Name;
    }

    public void setFood_Number(double food_Number) {
        Food_Number = food_Number;
    }

    public void setFood_PinYin(String food_PinYin) {
        Food_PinYin = food_PinYin;
    }

    public void setFood_SetPrice(double food_SetPrice) {
        Food_SetPrice = food_SetPrice;
    }

    public void setFood_Size(String food_Size) {
        Food_Size = food_Size;
    }

    public void setFood_TcPrice(double food_TcPrice) {
        Food_TcPrice = food_TcPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_CountByPerson(boolean is_CountByPerson) {
        Is_CountByPerson = is_CountByPerson;
    }

    public void setIs_Fixed(boolean is_Fixed) {
        Is_Fixed = is_Fixed;
    }

    public void setIs_Selected(boolean is_Selected) {
        Is_Selected = is_Selected;
    }

    public void setIs_SoldOut(boolean is_SoldOut) {
        Is_SoldOut = is_SoldOut;
    }

    public void setKind_ID(String kind_ID) {
        Kind_ID = kind_ID;
    }
}

/*
 * Maps a set-meal kind row with its ID, name, index, two counts and a food ID. It carries its
 * dishes in SetMealDetails, a list ORMLite does not store. The dishes reach the database
 * separately as SetMealDetailsData rows that repeat this Kind_ID, so after a query the list stays
 * null until it is set.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "SetMealKinds")
public class SetMealKindsData {

    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;//主键

    @DatabaseField(columnName = "Kind_ID", useGetSet = true)
    public String Kind_ID;
    @DatabaseField(columnName = "Kind_Name", useGetSet = true)
    public String Kind_Name;
    /**
     * A string, so sorting on it orders as text: "10" comes before "2".
     */
    @DatabaseField(columnName = "Kind_Index", useGetSet = true)
    public String Kind_Index;
    /**
     * Count_Number and Select_Number are plain ints with no check against each other or against
     * the size of SetMealDetails.
     */
    @DatabaseField(columnName = "Count_Number", useGetSet = true)
    public int Count_Number;
    @DatabaseField(columnName = "Food_ID", useGetSet = true)
    public String Food_ID;
    @DatabaseField(columnName = "Select_Number", useGetSet = true)
    public int Select_Number;

    public List<SetMealDetailsData> SetMealDetails;

    public int getCount_Number() {
        return Count_Number;
    }

    public String getFood_ID() {
        return Food_ID;
    }

    public int getId() {
        return id;
    }

    public String getKind_ID() {
        return Kind_ID;
    }

    public String getKind_Index() {
        return Kind_Index;
    }

    public String getKind_Name() {
        return Kind_Name;
    }

    public int getSelect_Number() {
        return Select_Number;
    }

    /**
     * Returns the field as it is, possibly null; unlike RoomPricesData.getRoomFoods it does not
     * supply an empty list.
     */
    public List<SetMealDetailsData> getSetMealDetails() {
        return SetMealDetails;
    }

    public void setCount_Number(int count_Number) {
        Count_Number = count_Number;
    }

    public void setFood_ID(String food_ID) {
        Food_ID = food_ID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind_ID(String kind_ID) {
        Kind_ID = kind_ID;
    }

    public void setKind_Index(String kind_Index) {
        Kind_Index = kind_Index;
    }

    public void setKind_Name(String kind_Name) {
        Kind_Name = kind_Name;
    }

    public void setSelect_Number(int select_Number) {
        Select_Number = select_Number;
    }

    public void setSetMealDetails(List<SetMealDetailsData> setMealDetails) {
        SetMealDetails = setMealDetails;
    }
}

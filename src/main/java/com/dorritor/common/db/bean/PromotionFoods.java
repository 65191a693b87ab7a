/*
 * Maps rows of the PromotionFoods table through ORMLite, with each row linking a Time_ID and a
 * Food_ID to a Promotion_Price, so one time ID can appear alongside many foods.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 当前门店参与的促销活动的周期ID及产品
 */
@DatabaseTable(tableName = "PromotionFoods")
public class PromotionFoods {
    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;
    /**
     * Time_ID and Food_ID are plain strings, not ORMLite foreign objects, so queries must match
     * them to other tables themselves.
     */
    @DatabaseField(columnName = "Time_ID", useGetSet = true)
    public String Time_ID;
    @DatabaseField(columnName = "Food_ID", useGetSet = true)
    public String Food_ID;
    /**
     * Stored as a primitive double, so a new object carries 0.0 until a price is set.
     */
    @DatabaseField(columnName = "Promotion_Price", useGetSet = true)
    public double Promotion_Price;

    public PromotionFoods() {
    }

    public String getFood_ID() {
        return Food_ID;
    }

    public int getId() {
        return id;
    }

    public double getPromotion_Price() {
        return Promotion_Price;
    }

    public String getTime_ID() {
        return Time_ID;
    }

    public void setFood_ID(String food_ID) {
        Food_ID = food_ID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPromotion_Price(double promotion_Price) {
        Promotion_Price = promotion_Price;
    }

    public void setTime_ID(String time_ID) {
        Time_ID = time_ID;
    }
}

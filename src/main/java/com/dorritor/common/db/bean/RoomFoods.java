/*
 * Maps one row of the RoomFoods table: a food ID with a room price and a room VIP price, plus a
 * UUID column. RoomPricesData.init writes its own uuid into each item of its list. That uuid is
 * the only link between these rows and their RoomPricesData, since that list is not itself a
 * database column.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "RoomFoods")
public class RoomFoods {

    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;//主键

    @DatabaseField(columnName = "Food_ID", useGetSet = true)
    public String Food_ID;
    /**
     * Both prices are doubles and read 0.0 when never set.
     */
    @DatabaseField(columnName = "Food_RoomPrice", useGetSet = true)
    public double Food_RoomPrice;
    @DatabaseField(columnName = "Food_RoomVipPrice", useGetSet = true)
    public double Food_RoomVipPrice;

    /**
     * Stays null until RoomPricesData.init stamps it, so a row saved before that call carries no
     * link to any room price record.
     */
    @DatabaseField(columnName = "UUID", useGetSet = true)
    public String uuid;

    public String getFood_ID() {
        return Food_ID;
    }

    public double getFood_RoomPrice() {
        return Food_RoomPrice;
    }

    public double getFood_RoomVipPrice() {
        return Food_RoomVipPrice;
    }

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFood_ID(String food_ID) {
        Food_ID = food_ID;
    }

    public void setFood_RoomPrice(double food_RoomPrice) {
        Food_RoomPrice = food_RoomPrice;
    }

    public void setFood_RoomVipPrice(double food_RoomVipPrice) {
        Food_RoomVipPrice = food_RoomVipPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

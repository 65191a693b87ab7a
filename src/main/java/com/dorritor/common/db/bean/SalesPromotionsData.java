/*
 * Maps a timed sales promotion whose Begin_Time, End_Time and Time_ID are stored, while its
 * PromotionFoods list is not a column. initID gives the promotion a random Time_ID and copies it
 * onto each PromotionFoods item, which makes Time_ID the shared key between them. equals compares
 * records by that same Time_ID, ignoring id and the times.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;
import java.util.UUID;

@DatabaseTable(tableName = "SalesPromotions")
public class SalesPromotionsData {

    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id = 0;//主键

    public List<PromotionFoods> PromotionFoods;

    /**
     * Begin and end times are kept as plain strings; nothing here parses, validates or orders
     * them.
     */
    @DatabaseField(columnName = "Begin_Time", useGetSet = true)
    public String Begin_Time;
    @DatabaseField(columnName = "End_Time", useGetSet = true)
    public String End_Time;

    @DatabaseField(columnName = "Time_ID", useGetSet = true)
    public String Time_ID;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SalesPromotionsData) {
            SalesPromotionsData data = (SalesPromotionsData) obj;
            return data.getTime_ID().equals(getTime_ID());
        } else {
            return false;
        }
    }

    public String getBegin_Time() {
        return Begin_Time;
    }

    public String getEnd_Time() {
        return End_Time;
    }

    public int getId() {
        return id;
    }

    public List<PromotionFoods> getPromotionFoods() {
        return PromotionFoods;
    }

    public String getTime_ID() {
        return Time_ID;
    }

    public void initID() {
        // With no list, Time_ID keeps its current value, possibly null. Otherwise each call
        // replaces it with a new UUID, and earlier stamped items no longer match.
        if (PromotionFoods == null) {
            return;
        }

        Time_ID = UUID.randomUUID().toString();

        for (PromotionFoods item : PromotionFoods) {
            item.setTime_ID(Time_ID);
        }
    }

    public void setBegin_Time(String begin_Time) {
        Begin_Time = begin_Time;
    }

    public void setEnd_Time(String end_Time) {
        End_Time = end_Time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPromotionFoods(List<PromotionFoods> promotionFoods) {
        PromotionFoods = promotionFoods;
    }

    public void setTime_ID(String time_ID) {
        Time_ID = time_ID;
    }
}

/*
 * Maps one row of the Room_LinkFoodKinds table, pairing a room ID with a single string of linked
 * food kinds. Nothing here splits or parses that string, so its format is whatever the caller
 * stores. Each column goes through the getters and setters below because of useGetSet.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Room_LinkFoodKinds")
public class Room_LinkFoodKindsData {

    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;//主键

    @DatabaseField(columnName = "Room_AutoID", useGetSet = true)
    public String Room_AutoID;//房间ID

    @DatabaseField(columnName = "LinkFoodKinds", useGetSet = true)
    public String LinkFoodKinds;//跟台绑定的菜品分类

    public int getId() {
        return id;
    }

    public String getLinkFoodKinds() {
        return LinkFoodKinds;
    }

    public String getRoom_AutoID() {
        return Room_AutoID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkFoodKinds(String linkFoodKinds) {
        LinkFoodKinds = linkFoodKinds;
    }

    public void setRoom_AutoID(String room_AutoID) {
        Room_AutoID = room_AutoID;
    }
}

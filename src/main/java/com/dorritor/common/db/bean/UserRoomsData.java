/*
 * Holds one room's values in memory; no ORMLite annotation appears, so nothing in this class maps
 * it to a table.
 */
package com.dorritor.common.db.bean;

public class UserRoomsData {
    public int id;
    public String Room_AutoID;
    public String Room_ChannelID;
    public String Room_Code;
    public String Room_Name;
    /**
     * Array of kind identifiers; null until set.
     */
    public String[] Room_LinkFoodKinds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoom_AutoID() {
        return Room_AutoID;
    }

    public void setRoom_AutoID(String room_AutoID) {
        Room_AutoID = room_AutoID;
    }

    public String getRoom_ChannelID() {
        return Room_ChannelID;
    }

    public void setRoom_ChannelID(String room_ChannelID) {
        Room_ChannelID = room_ChannelID;
    }

    public String getRoom_Code() {
        return Room_Code;
    }

    public void setRoom_Code(String room_Code) {
        Room_Code = room_Code;
    }

    public String getRoom_Name() {
        return Room_Name;
    }

    public void setRoom_Name(String room_Name) {
        Room_Name = room_Name;
    }

    public String[] getRoom_LinkFoodKinds() {
        return Room_LinkFoodKinds;
    }

    /**
     * The array reference is stored and returned as is, so a caller that edits the returned array
     * changes this object's contents too.
     */
    public void setRoom_LinkFoodKinds(String[] room_LinkFoodKinds) {
        Room_LinkFoodKinds = room_LinkFoodKinds;
    }

}

/*
 * Maps a room-price record with its Room_ID, but its nested RoomFoods list and its rejected desk
 * ID list are not columns. Only uuid, Room_ID and a JSON copy of the desk IDs are stored. init has
 * to run before saving: it gives the record a fresh UUID, copies that UUID onto each RoomFoods
 * item, and serialises Reject_DeslIds with Gson into Reject_DeslIdsStr. isReject later reads only
 * that string, so it answers from the stored JSON and not from the in-memory list.
 */
package com.dorritor.common.db.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dorritor.common.util.LOG;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@DatabaseTable(tableName = "RoomPrices")
public class RoomPricesData {

    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id = 0;//主键

    @DatabaseField(columnName = "UUID", useGetSet = true)
    public String uuid;

    @DatabaseField(columnName = "Room_ID", useGetSet = true)
    public String Room_ID;
    /**
     * Not annotated, so ORMLite never stores or loads it; after a query it stays null unless it is
     * set again.
     */
    public List<RoomFoods> RoomFoods;

    public List<String> Reject_DeslIds;

    @DatabaseField(columnName = "Reject_DeslIdsStr", useGetSet = true)
    public String Reject_DeslIdsStr;

    @Override
    public boolean equals(Object obj) {
        // Equality rests on uuid alone, and id and Room_ID are ignored. Two records stamped by
        // different init calls therefore never match, even with the same Room_ID.
        if (obj instanceof RoomPricesData) {
            RoomPricesData data = (RoomPricesData) obj;
            return data.getUuid().equals(getUuid());
        } else {
            return false;
        }
    }

    public int getId() {
        return id;
    }

    public List<String> getReject_DeslIds() {
        return Reject_DeslIds;
    }

    public String getReject_DeslIdsStr() {
        return Reject_DeslIdsStr;
    }

    public List<RoomFoods> getRoomFoods() {
        // Returns a fresh empty list when unset, so items added to that returned list are not
        // attached to this record; setRoomFoods is the way to attach them.
        if (RoomFoods == null) {
            return new ArrayList<>();
        }

        return RoomFoods;
    }

    public String getRoom_ID() {
        return Room_ID;
    }

    public String getUuid() {
        return uuid;
    }

    public void init() {
        try {
            if (getRoomFoods() != null) {
                // Each call draws a new random UUID, so calling init twice changes uuid and leaves
                // RoomFoods rows saved earlier pointing at the old value.
                uuid = UUID.randomUUID().toString();
                for (RoomFoods item : getRoomFoods()) {
                    item.setUuid(uuid);
                }
            }

            if (Reject_DeslIds != null) {
                Gson gson = new Gson();
                // For example, the list A1, B2 becomes the JSON text ["A1","B2"]. A null list
                // gives the empty string, which isReject treats as no rejected desks.
                Reject_DeslIdsStr = gson.toJson(Reject_DeslIds);
            } else {
                Reject_DeslIdsStr = "";
            }
        } catch (Exception ex) {
            // Failures are only logged, so Reject_DeslIdsStr can keep its previous value.
            LOG.error(ex.getMessage());
        }
    }

    public boolean isReject(String deskId) {
        try {
            // Parses the JSON again on each call. With ["A1","B2"] stored, deskId "B2" returns
            // true and "b2" returns false, because matching is exact. An empty or null string, a
            // parse failure and a null deskId each give false.
            if (!TextUtils.isEmpty(Reject_DeslIdsStr)) {
                Gson gson = new Gson();
                TypeToken<List<String>> typeToken = new TypeToken<List<String>>() {
                };
                List<String> deskIds = gson.fromJson(Reject_DeslIdsStr, typeToken.getType());
                for (String item : deskIds) {
                    if (item.equals(deskId)) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            LOG.error(ex.getMessage());
        }

        return false;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReject_DeslIds(List<String> reject_DeslIds) {
        Reject_DeslIds = reject_DeslIds;
    }

    public void setReject_DeslIdsStr(String reject_DeslIdsStr) {
        Reject_DeslIdsStr = reject_DeslIdsStr;
    }

    public void setRoomFoods(List<RoomFoods> roomFoods) {
        RoomFoods = roomFoods;
    }

    public void setRoom_ID(String room_ID) {
        Room_ID = room_ID;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

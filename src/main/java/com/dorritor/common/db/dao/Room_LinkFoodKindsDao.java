/*
 * Keeps Room_LinkFoodKindsData link rows, which pair a Room_AutoID with a LinkFoodKinds value, in
 * the Room_LinkFoodKinds table via an ORMLite Dao from the shared DatabaseHelper. getDataList
 * lists the links of one room, and getDataLong counts one exact pair, where a count above zero
 * means the pair is already stored. Writes do not clear old rows, and errors are printed, not
 * thrown.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.Room_LinkFoodKindsData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class Room_LinkFoodKindsDao {
    public Dao<Room_LinkFoodKindsData, Integer> dao;

    public Context context;

    public Room_LinkFoodKindsDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(Room_LinkFoodKindsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(Room_LinkFoodKindsData dat) {
        try {
            dao.delete(dat);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public void delete_data(){
        try {
            String sql="delete from Room_LinkFoodKinds";
            dao.executeRaw(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    public List<Room_LinkFoodKindsData> getDataList(String room_id) {
        List<Room_LinkFoodKindsData> list = null;
        try {

            Where<Room_LinkFoodKindsData, Integer> qb = dao.queryBuilder().where();

            qb.eq("Room_AutoID", room_id);
            list = qb.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * roomid is matched against the LinkFoodKinds column and room_id against Room_AutoID.
     */
    public long getDataLong(String roomid, String room_id) {
        long data=0;
        try {

            Where<Room_LinkFoodKindsData, Integer> qb = dao.queryBuilder().where();

            qb.eq("LinkFoodKinds", roomid);
             // and() joins the two eq clauses, so a row counts only when both columns match; for
             // example, LinkFoodKinds "3" with Room_AutoID "7" counts only rows holding exactly
             // that pair.
             qb.and();
            qb.eq("Room_AutoID", room_id);
            data=qb.countOf();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void insert(Room_LinkFoodKindsData dat) {
        try {
            // Catches every Exception, unlike delete and update, so a failed create is only
            // printed.
            dao.create(dat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insert_list(final List<Room_LinkFoodKindsData> list) {
        try {

             dao.callBatchTasks(() -> {
                for (Room_LinkFoodKindsData data : list) {
                        dao.create(data);
                }
                return null;
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void update(Room_LinkFoodKindsData data) {
        try {
            dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}

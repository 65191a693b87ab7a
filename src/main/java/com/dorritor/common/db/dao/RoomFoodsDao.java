/*
 * Manages RoomFoods rows in the RoomFoods table through an ORMLite Dao from the shared
 * DatabaseHelper. insert_list replaces the whole table, and query fetches rows by UUID;
 * RoomPricesDataDao uses query to attach foods to each room price.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.RoomFoods;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

public class RoomFoodsDao {
    public Dao<RoomFoods, Integer> dao;
    public Context context;

    public RoomFoodsDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(RoomFoods.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void delete(RoomFoods roomFoods) {
        try {
            dao.delete(roomFoods);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data(){
        try {
            String sql="delete from RoomFoods";
            dao.executeRaw(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    public void insert_list(final List<RoomFoods> list) {
        try {
            // The wipe followed by the batch create leaves the table holding exactly the given
            // list, but the wipe is not part of the batch.
            String sql="delete from RoomFoods";
            dao.executeRaw(sql);

             dao.callBatchTasks(() -> {
                for (RoomFoods roomFoods : list) {
                        dao.create(roomFoods);
                }
                return null;
            });

        }catch (Exception e){
            e.printStackTrace();
        }



    }

    public List<RoomFoods> query(String uid) {
        // Never null: a failed query returns this empty list, so an unknown uid and an error both
        // give zero rows.
        List<RoomFoods> foodsList = new LinkedList<>();
        try {
            Where<RoomFoods, Integer> qb = dao.queryBuilder().where();
            qb.eq("UUID", uid);
            List<RoomFoods> list = qb.query();
            foodsList.addAll(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return foodsList;
    }

    /**
     * ORMLite matches the row by the entity's id field, so data must carry the id of a stored row.
     */
    public void update(RoomFoods data) {
        try {
            dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.RoomFoods;

import d.m.a.b.g_2;
import d.m.a.g.o;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

/**
 * Rows are linked to a RoomPricesData record through the UUID column.
 */
public class RoomFoodsDao {
    public g_2<RoomFoods, Integer> dao;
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
            dao.e(roomFoods);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data(){
        try {
            String sql="delete from RoomFoods";
            dao.a(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    public void insert_list(final List<RoomFoods> list) {
        try {
            // The clearing statement runs before the callback, so a failed insert leaves the table
            // empty.
            String sql="delete from RoomFoods";
            dao.a(sql);

             dao.a(() -> {
                for (RoomFoods roomFoods : list) {
                        dao.d(roomFoods);
                }
                return null;
            });

        }catch (Exception e){
            e.printStackTrace();
        }



    }

    /**
     * Always returns a non-null list, which is empty when there is no match or the query fails.
     */
    public List<RoomFoods> query(String uid) {
        List<RoomFoods> foodsList = new LinkedList<>();
        try {
            o<RoomFoods, Integer> qb = dao.a().c();
            qb.a("UUID", uid);
            List<RoomFoods> list = qb.e();
            foodsList.addAll(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return foodsList;
    }

    public void update(RoomFoods data) {
        try {
            dao.a(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.RoomFoods;
import com.dorritor.common.db.bean.RoomPricesData;

import d.m.a.b.g_2;
import d.m.a.g.o;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

/**
 * Each room price carries its RoomFoods, which are attached after loading by matching the price's
 * uuid.
 */
public class RoomPricesDataDao {

    public g_2<RoomPricesData, Integer> dao;

    public Context context;

    public RoomPricesDataDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(RoomPricesData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void delete(RoomPricesData data) {
        try {
            dao.e(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data(){
        try {
            String sql="delete from RoomPrices";
            dao.a(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }
    public void insert_list(final List<RoomPricesData> list) {
        try {
            String sql="delete from RoomPrices";
            dao.a(sql);

             dao.a(() -> {
                for (RoomPricesData data : list) {
                        dao.d(data);
                }
                return null;
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * This runs one extra RoomFoods query per price row, so the number of queries grows with the
     * table. The result is never null.
     */
    public List<RoomPricesData> queryAll() {
        List<RoomPricesData> roomPricesDatas = new LinkedList<>();
        // A new RoomFoodsDao is built on each call, reusing the shared DatabaseHelper instance.
        RoomFoodsDao roomFoodsDao = new RoomFoodsDao(context);
        try {
             List<RoomPricesData> list = dao.c();
            roomPricesDatas.addAll(list);
            for (RoomPricesData datas : roomPricesDatas) {
                List<RoomFoods> foodsList = roomFoodsDao.query(datas.getUuid());
                datas.setRoomFoods(foodsList);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return roomPricesDatas;
    }

    /**
     * The first query and the food lookups fail separately, so a failed food lookup still returns
     * the prices that loaded, without their foods.
     */
    public List<RoomPricesData> queryByRoomID(String room_ID) {
        List<RoomPricesData> roomPricesDatas = new LinkedList<>();
        try {
            o<RoomPricesData, Integer> qb = dao.a().c();
            qb.a("Room_ID", room_ID);
            List<RoomPricesData> list = qb.e();
            roomPricesDatas.addAll(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // When the first query fails, the list is empty, the loop does nothing, and an empty list
        // is returned.
        RoomFoodsDao roomFoodsDao = new RoomFoodsDao(context);
        try {
            for (RoomPricesData datas : roomPricesDatas) {
                List<RoomFoods> foodsList = roomFoodsDao.query(datas.getUuid());
                datas.setRoomFoods(foodsList);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        return roomPricesDatas;
    }
    
    public void update(RoomPricesData data) {
        try {
            dao.a(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Manages RoomPricesData rows in the RoomPrices table and joins each price to its RoomFoods. Both
 * query methods first read price rows, then call RoomFoodsDao.query with each row's uuid and store
 * the result with setRoomFoods, so each returned price carries its food list. insert_list replaces
 * the table, and errors are printed and swallowed.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.RoomFoods;
import com.dorritor.common.db.bean.RoomPricesData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

public class RoomPricesDataDao {

    public Dao<RoomPricesData, Integer> dao;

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
            dao.delete(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data(){
        try {
            String sql="delete from RoomPrices";
            dao.executeRaw(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }
    public void insert_list(final List<RoomPricesData> list) {
        try {
            String sql="delete from RoomPrices";
            dao.executeRaw(sql);

             dao.callBatchTasks(() -> {
                for (RoomPricesData data : list) {
                        dao.create(data);
                }
                return null;
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public List<RoomPricesData> queryAll() {
        List<RoomPricesData> roomPricesDatas = new LinkedList<>();
        // A new RoomFoodsDao is built on each call from this object's context.
        RoomFoodsDao roomFoodsDao = new RoomFoodsDao(context);
        try {
             List<RoomPricesData> list = dao.queryForAll();
            roomPricesDatas.addAll(list);
            // Runs one extra query per price row, so 10 prices mean 1 + 10 queries. A price with
            // no foods gets an empty list, because RoomFoodsDao.query never returns null.
            for (RoomPricesData datas : roomPricesDatas) {
                List<RoomFoods> foodsList = roomFoodsDao.query(datas.getUuid());
                datas.setRoomFoods(foodsList);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return roomPricesDatas;
    }

    public List<RoomPricesData> queryByRoomID(String room_ID) {
        List<RoomPricesData> roomPricesDatas = new LinkedList<>();
        // The two try blocks are separate: a failed price query still returns an empty list, and
        // if attaching foods throws, the prices are still returned, some without foods set.
        try {
            Where<RoomPricesData, Integer> qb = dao.queryBuilder().where();
            // Matches on Room_ID, so room_ID "12" returns only prices whose Room_ID column is 12.
            qb.eq("Room_ID", room_ID);
            List<RoomPricesData> list = qb.query();
            roomPricesDatas.addAll(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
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
            dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

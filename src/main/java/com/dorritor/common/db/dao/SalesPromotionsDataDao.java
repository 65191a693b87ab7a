/*
 * Manages SalesPromotionsData rows in the SalesPromotions table and attaches to each promotion the
 * PromotionFoods that share its Time_ID. insert_list replaces the table's content. queryAll reads
 * every promotion and fills its food list through PromotionFoodsDao. Errors are printed, not
 * thrown.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PromotionFoods;
import com.dorritor.common.db.bean.SalesPromotionsData;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

public class SalesPromotionsDataDao {
    public Dao<SalesPromotionsData, Integer> dao;
    public Context context;

    public SalesPromotionsDataDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(SalesPromotionsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void delete(SalesPromotionsData roomPricesData) {
        try {
            dao.delete(roomPricesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data(){
        try {
            String sql="delete from SalesPromotions";
            dao.executeRaw(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }
    public void insert_list(final List<SalesPromotionsData> list) {
        try {
            // Clearing first turns the batch into a full replacement of the table, and the delete
            // is not inside the batch.
            String sql="delete from SalesPromotions";
            dao.executeRaw(sql);

             dao.callBatchTasks(() -> {
                for (SalesPromotionsData salesPromotionsData : list) {
                        dao.create(salesPromotionsData);
                }
                return null;
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public List<SalesPromotionsData> queryAll() {
        // Empty rather than null if queryForAll throws.
        List<SalesPromotionsData> salesPromotionsDatas = new LinkedList<>();
        // A new PromotionFoodsDao is built from this object's context on each call.
        PromotionFoodsDao promotionFoodsDao = new PromotionFoodsDao(context);
        try {
            List<SalesPromotionsData>  list = dao.queryForAll();
            salesPromotionsDatas.addAll(list);
            // Runs one food query per promotion, so 5 promotions take 1 + 5 queries. Each list
            // comes from PromotionFoodsDao.query, which returns an empty list rather than null
            // when nothing matches or its query fails.
            for (SalesPromotionsData datas : salesPromotionsDatas) {
                List<PromotionFoods> foodsList = promotionFoodsDao.query(datas.getTime_ID());
                datas.setPromotionFoods(foodsList);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return salesPromotionsDatas;
    }
    
    public void update(SalesPromotionsData data) {
        try {
            dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Wraps an ORMLite Dao for PromotionFoods rows, which the constructor obtains from the shared
 * DatabaseHelper and every method uses. insert_list replaces the whole table, and query selects
 * rows by their Time_ID column. Each method catches its exception and prints it, then returns a
 * default instead of throwing.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PromotionFoods;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

public class PromotionFoodsDao {
    /**
     * Stays null if getDao threw in the constructor, and every method below dereferences it.
     */
    public Dao<PromotionFoods, Integer> dao;
    public Context context;

    public PromotionFoodsDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(PromotionFoods.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void delete(PromotionFoods promotionFoods) {
        try {
            dao.delete(promotionFoods);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data(){
        try {
            String sql="delete from PromotionFoods";
            dao.executeRaw(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }
    public void insert_list(final List<PromotionFoods> list) {
        try {
            // The wipe runs before the batch and outside it, so a failure inside the batch does
            // not bring the old rows back.
            String sql="delete from PromotionFoods";
            dao.executeRaw(sql);

             dao.callBatchTasks(() -> {
                for (PromotionFoods promotionFoods : list) {
                        dao.create(promotionFoods);
                }
                return null;
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public List<PromotionFoods> query(String time_id) {
        // Starts as an empty list, so callers get an empty result rather than null when the query
        // throws.
        List<PromotionFoods> foodsList = new LinkedList<>();
        try {
            Where<PromotionFoods, Integer> qb = dao.queryBuilder().where();
            qb.eq("Time_ID", time_id);
            List<PromotionFoods> list = qb.query();
            foodsList.addAll(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return foodsList;
    }

    public void update(PromotionFoods data) {
        try {
            dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

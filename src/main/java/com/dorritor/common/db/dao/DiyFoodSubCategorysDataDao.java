/*
 * Keeps the DiyFoodSubCategorys table as a full replacement of the list given to insert_list,
 * which clears the table and then inserts through AppUtils.saveItemAndSum inside a batch. The
 * other methods wrap single-row update and delete, a clear-all and a query-all over an ORMLite Dao
 * from the DatabaseHelper singleton. Failures are printed, not thrown.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.DiyFoodSubCategorysData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class DiyFoodSubCategorysDataDao {
    public Context context;
    public Dao<DiyFoodSubCategorysData, Integer> dao;

    public DiyFoodSubCategorysDataDao(Context context) {
        this.context = context;
        try {
            // If getDao throws, dao stays null and every later call reaches it as null.
            this.dao = DatabaseHelper.getInstance(context).getDao(DiyFoodSubCategorysData.class);
           
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert_list(List<DiyFoodSubCategorysData> activeData) {
        try {
            // The delete runs before and outside the batch, so a failing batch leaves the table
            // empty or partly filled. An empty list just clears the table.
            String sql = "delete from DiyFoodSubCategorys";
            this.dao.executeRaw(sql, new String[]{});
            dao.callBatchTasks(() -> {
               
                // i advances only by the index that saveItemAndSum returns; the loop stops once
                // that index reaches the list size.
                for(int i =0 ; i< activeData.size();){
                    i = AppUtils.saveItemAndSum(activeData, i, dao,i, 1);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(DiyFoodSubCategorysData activeData) {
        try {
            this.dao.update(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void delete(DiyFoodSubCategorysData activeData) {
        try {
            this.dao.delete(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }
    
    public void delete_data() {
        try {
            String sql = "delete from DiyFoodSubCategorys";
            this.dao.executeRaw(sql, new String[]{});
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public List<DiyFoodSubCategorysData> getDataList() {
        // Stays null when queryForAll throws, so callers must check for null as well as for an
        // empty list.
        List<DiyFoodSubCategorysData> cityPlaceList = null;
        try {
            cityPlaceList = this.dao.queryForAll();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }
    
}

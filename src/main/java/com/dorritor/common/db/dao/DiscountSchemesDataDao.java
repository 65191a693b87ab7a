/*
 * Manages DiscountSchemesData rows through an ORMLite Dao from the DatabaseHelper singleton.
 * insert_list replaces the table contents with the given list, and getDataList(int) filters by the
 * Kind column. The remaining methods wrap single-row update and delete, a clear-all and a
 * query-all. Errors are printed, and queries then return null.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.DiscountSchemesData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class DiscountSchemesDataDao {
    public Context context;
    public Dao<DiscountSchemesData, Integer> dao;

    public DiscountSchemesDataDao(Context context) {
        this.context = context;
        try {
            // If getDao throws, dao stays null for every later call and the error is only printed.
            this.dao = DatabaseHelper.getInstance(context).getDao(DiscountSchemesData.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert_list(List<DiscountSchemesData> activeData) {
        try {

            // The table is emptied before the batch and outside it, so a failed batch leaves it
            // empty or partly filled. An empty list just clears it.
            String sql = "delete from DiscountSchemes";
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

    public void update(DiscountSchemesData activeData) {
        try {
            this.dao.update(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void delete(DiscountSchemesData activeData) {
        try {
            this.dao.delete(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }
    
    public void delete_data() {
        try {
            // Clears DiscountSchemes.
            String sql = "delete from DiscountSchemes";
            this.dao.executeRaw(sql, new String[]{});
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public List<DiscountSchemesData> getDataList() {
        // Stays null when queryForAll throws.
        List<DiscountSchemesData> cityPlaceList = null;
        try {
            cityPlaceList = this.dao.queryForAll();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }


    public List<DiscountSchemesData> getDataList(int kind) {
        List<DiscountSchemesData> cityPlaceList = null;
        try {
            Where<DiscountSchemesData, Integer> builder = this.dao.queryBuilder().where();
            // Equality test on Kind. Returns an empty list when no scheme has that kind, and null
            // when the query throws.
            builder.eq("Kind",kind);
            cityPlaceList = builder.query();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }
    
}

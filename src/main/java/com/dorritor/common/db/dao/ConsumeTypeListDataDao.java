/*
 * Reads and writes ConsumeTypeListData rows through an ORMLite Dao from the DatabaseHelper
 * singleton. insert_list appends through AppUtils.saveItemAndSum inside a batch without clearing
 * first, so calling it twice adds the rows twice unless delete_data runs in between. The other
 * methods are single-row update and delete and a query-all, and each failure is printed and
 * swallowed.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.ConsumeTypeListData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class ConsumeTypeListDataDao {
    public Context context;
    public Dao<ConsumeTypeListData, Integer> dao;

    public ConsumeTypeListDataDao(Context context) {
        this.context = context;
        try {
            // If getDao throws, dao stays null and only the stack trace records it.
            this.dao = DatabaseHelper.getInstance(context).getDao(ConsumeTypeListData.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert_list(List<ConsumeTypeListData> activeData) {
        try {
            dao.callBatchTasks(() -> {
                // i advances only by the index that saveItemAndSum returns; the loop stops once
                // that index reaches activeData.size().
                for(int i =0 ; i< activeData.size();){
                    i = AppUtils.saveItemAndSum(activeData, i, dao,i, 1);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(ConsumeTypeListData activeData) {
        try {
            this.dao.update(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void delete(ConsumeTypeListData activeData) {
        try {
            this.dao.delete(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }
    
    public void delete_data() {
        try {
            // Clears the whole ConsumeTypeList table with no bind parameters.
            String sql = "delete from ConsumeTypeList";
            this.dao.executeRaw(sql, new String[]{});
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public List<ConsumeTypeListData> getDataList() {
        // Stays null when queryForAll throws.
        List<ConsumeTypeListData> cityPlaceList = null;
        try {
            cityPlaceList = this.dao.queryForAll();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }
    
}

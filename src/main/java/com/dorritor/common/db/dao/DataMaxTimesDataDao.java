/*
 * Implements IBaseDAO for DataMaxTimesData. InsertAll replaces the whole DataMaxTimes table with
 * the given list and QueryAll reads it back, both over an ORMLite Dao from the DatabaseHelper
 * singleton. Failures are printed rather than thrown.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.base.IBaseDAO;
import com.dorritor.common.db.bean.DataMaxTimesData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class DataMaxTimesDataDao implements IBaseDAO<DataMaxTimesData> {
    public Context context;
    public Dao<DataMaxTimesData, Integer> dao;

    public DataMaxTimesDataDao(Context context) {
        this.context = context;
        try {
            this.dao = DatabaseHelper.getInstance(context).getDao(DataMaxTimesData.class);
           
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void InsertAll(List<DataMaxTimesData> datas) {
        try {
            // The clear runs outside the batch, so a failed batch leaves the table empty or partly
            // filled, and an empty list leaves it empty.
            String sql = "delete from DataMaxTimes";
            this.dao.executeRaw(sql, new String[]{});
            dao.callBatchTasks(() -> {
                
                // i moves only to the index that saveItemAndSum returns, and the loop ends when
                // that index reaches datas.size().
                for(int i =0 ; i< datas.size();){
                    i = AppUtils.saveItemAndSum(datas, i, dao,i, 1);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<DataMaxTimesData> QueryAll() {
        // Stays null when queryForAll throws.
        List<DataMaxTimesData> cityPlaceList=null;
        try {
            cityPlaceList = this.dao.queryForAll();
       
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }
}

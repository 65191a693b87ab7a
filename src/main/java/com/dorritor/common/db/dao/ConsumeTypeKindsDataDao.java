/*
 * Keeps the ConsumeTypeKinds table as a full replacement of the list given to insert_list, which
 * clears the table and then inserts through AppUtils.saveItemAndSum inside a batch. The remaining
 * methods are single-row update and delete, a clear-all and a query-all over an ORMLite Dao from
 * the DatabaseHelper singleton. Failures are printed, not thrown.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.ConsumeTypeKindsData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class ConsumeTypeKindsDataDao {
    public Context context;
    public Dao<ConsumeTypeKindsData, Integer> dao;

    public ConsumeTypeKindsDataDao(Context context) {
        this.context = context;
        try {
            this.dao = DatabaseHelper.getInstance(context).getDao(ConsumeTypeKindsData.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert_list(List<ConsumeTypeKindsData> activeData) {
        try {
            // The delete runs before and outside the batch, so if the batch then fails the table
            // is left empty or partly filled. Passing an empty list simply clears the table.
            String sql = "delete from ConsumeTypeKinds";
            this.dao.executeRaw(sql, new String[]{});
            dao.callBatchTasks(() -> {

                // i moves only to the index that saveItemAndSum returns, and the loop ends when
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

    public void update(ConsumeTypeKindsData activeData) {
        try {
            this.dao.update(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void delete(ConsumeTypeKindsData activeData) {
        try {
            this.dao.delete(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }
    
    public void delete_data() {
        try {
            String sql = "delete from ConsumeTypeKinds";
            this.dao.executeRaw(sql, new String[]{});
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public List<ConsumeTypeKindsData> getDataList() {
        // Stays null when queryForAll throws.
        List<ConsumeTypeKindsData> cityPlaceList = null;
        try {
            cityPlaceList = this.dao.queryForAll();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }
    
}

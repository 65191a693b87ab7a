/*
 * Holds DiyEatMasData rows through an ORMLite Dao from the DatabaseHelper singleton. insert clears
 * the table first, so afterwards the table holds just the new row, while insert_list appends
 * through AppUtils.saveItemAndSum in a batch without clearing. The other methods wrap update,
 * delete, clear-all and query-all, and each prints any failure.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.DiyEatMasData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class DiyEatMasDataDao {
    public Context context;
    public Dao<DiyEatMasData, Integer> dao;

    public DiyEatMasDataDao(Context context) {
        this.context = context;
        try {
            this.dao = DatabaseHelper.getInstance(context).getDao(DiyEatMasData.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert_list(List<DiyEatMasData> activeData) {
        try {
            dao.callBatchTasks(() -> {

                // i moves only to the index that saveItemAndSum returns, and the loop ends when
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

    public void insert(DiyEatMasData activeData) {
        try {
            // The clear must come before create, or the new row would be deleted too. If create
            // then fails, the table is left empty.
            String sql = "delete from DiyEatMas";
            this.dao.executeRaw(sql, new String[]{});
            this.dao.create(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void update(DiyEatMasData activeData) {
        try {
            this.dao.update(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void delete(DiyEatMasData activeData) {
        try {
            this.dao.delete(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }
    
    public void delete_data() {
        try {
            // Clears the whole DiyEatMas table.
            String sql = "delete from DiyEatMas";
            this.dao.executeRaw(sql, new String[]{});
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public List<DiyEatMasData> getDataList() {
        // Stays null when queryForAll throws.
        List<DiyEatMasData> cityPlaceList = null;
        try {
            cityPlaceList = this.dao.queryForAll();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }
    
}

/*
 * Reads and writes RefundReasonsData against the RefundReasons table through an ORMLite Dao taken
 * from the shared DatabaseHelper. Rows can be listed whole or filtered by their Kind column.
 * insert_list clears the table before storing a new list in one batch. Errors are printed and
 * swallowed, so a failed lookup returns null.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.RefundReasonsData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class RefundReasonsDataDao {
    public Dao<RefundReasonsData, Integer> dao;
    public Context context;

    public RefundReasonsDataDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(RefundReasonsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(RefundReasonsData foodKindsData) {
        try {
            dao.delete(foodKindsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data(){
        try {
            String sql="delete from RefundReasons";
            dao.executeRaw(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    public List<RefundReasonsData> getDataList() {
        // Stays null if queryForAll throws, so callers must check for null and not only for an
        // empty list.
        List<RefundReasonsData> list = null;
        try {
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same contract as the no-argument overload, but keeps only rows whose Kind column equals
     * kind; for example, kind 2 matches rows stored with Kind 2.
     */
    public List<RefundReasonsData> getDataList(int kind) {
        List<RefundReasonsData> list = null;
        try {
            Where<RefundReasonsData, Integer>qb = dao.queryBuilder().where();
            qb.eq("Kind", kind);
            list=qb.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void insert_list(final List<RefundReasonsData> list) {
        try {
            // Clearing first makes the call a full replacement, so an empty list leaves the table
            // empty.
            String sql="delete from RefundReasons";
            dao.executeRaw(sql);
            dao.callBatchTasks(() -> {
                // the helper stores list[i] and returns the next index
                for (int i = 0; i < list.size(); i = AppUtils.saveItemAndSum(list, i, dao, i, 1)) {
                }
                return null;
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void update(RefundReasonsData data){
        try {
            dao.update(data);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }
}

/*
 * Maintains the PosWaiters table. insert_list replaces its contents with a new list, getDataList
 * returns every row, and delete and update act on single rows. Every error is printed and
 * swallowed, so the read yields null on failure.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PosWaitersData;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 服务员表 Dao
 */
public class PosWaitersDataDao {

    public Context context;
    /**
     * Stays null if DatabaseHelper cannot supply the Dao.
     */
    public Dao<PosWaitersData, Integer> dao;


    public PosWaitersDataDao(Context context) {
        super();
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(PosWaitersData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void delete(PosWaitersData user) {
        try {
            dao.delete(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data() {
        try {
            // Runs a delete on the PosWaiters table.
            dao.executeRaw("delete from PosWaiters", new String[0]);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<PosWaitersData> getDataList() {
        List<PosWaitersData> value = null;
        try {
            // Returns every waiter row, or null when the query throws.
            value = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }


    public void insert_list(final List<PosWaitersData> list) {
        try {
            // Deletes all waiters before the batch creates the new ones, so after a successful run
            // the table holds just this list. The delete is a separate statement.
            dao.executeRaw("delete from PosWaiters", new String[0]);
            dao.callBatchTasks(new Callable<Object>() {
                public Object call()
                        throws Exception {
                    int sum = list.size();
                    for (int i = 0; i < sum; i++) {
                        dao.create(list.get(i));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(PosWaitersData user) {
        try {
            dao.update(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}

/*
 * Maintains the PosUsers table of POS users. insert_list swaps the whole table for a new list,
 * getDataList reads all rows, and delete and update act on single rows. Errors are printed and
 * swallowed, so getDataList returns null on failure.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PosUsersData;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 餐厅使用 POS 的用户信息，比如收银员
 */
public class PosUsersDataDao {
    public Context context;
    /**
     * Stays null when DatabaseHelper cannot provide the Dao.
     */
    public Dao<PosUsersData, Integer> dao;


    public PosUsersDataDao(Context context) {
        super();
        this.context = context;
        try {
            dao =  DatabaseHelper.getInstance(context).getDao(PosUsersData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void delete(PosUsersData user) {
        try {
            dao.delete(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data() {
        try {
            dao.executeRaw("delete from PosUsers", new String[0]);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<PosUsersData> getDataList() {
        List<PosUsersData> value = null;
        try {
            value = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }


    public void insert_list(final List<PosUsersData> list) {
        try {
            // Clears PosUsers and then creates each list entry inside one ORMLite batch, so
            // repeated calls leave just the latest list. The delete runs outside the batch.
            dao.executeRaw("delete from PosUsers", new String[0]);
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

    public void update(PosUsersData user) {
        try {
            dao.update(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

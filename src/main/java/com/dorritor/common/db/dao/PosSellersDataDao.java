/*
 * Maintains the PosSellers table. insert_list replaces the whole table with the given list, and
 * the reads return every seller or only those of one Kind. Every failure is printed and swallowed,
 * so the reads return null instead of throwing.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PosSellersData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 销售员表 Dao
 */
public class PosSellersDataDao {

    public Context context;
    /**
     * Stays null if DatabaseHelper fails to supply the Dao.
     */
    public Dao<PosSellersData, Integer> dao;


    public PosSellersDataDao(Context context) {
        super();
        this.context = context;
        try {
            dao =  DatabaseHelper.getInstance(context).getDao(PosSellersData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void delete(PosSellersData user) {
        try {
            dao.delete(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data() {
        try {
            // Runs a delete on the PosSellers table.
            dao.executeRaw("delete from PosSellers", new String[0]);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<PosSellersData> getDataList() {
        List<PosSellersData> value = null;
        try {
            // Returns every seller, or null on error.
            value = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }

    public List<PosSellersData> getDataList(int type) {
        List<PosSellersData> value = null;
        try {
            // Filters the Kind column by the int type. Returns null when the query throws.
            Where<PosSellersData, Integer> where = dao.queryBuilder().where();
            where.eq("Kind", type);
            value = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }


    public void insert_list(final List<PosSellersData> list) {
        try {
            // Empties PosSellers first, so repeated calls do not stack copies of the list. This
            // delete is its own statement and runs before the batch starts.
            dao.executeRaw("delete from PosSellers", new String[0]);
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

    public void update(PosSellersData user) {
        try {
            dao.update(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}

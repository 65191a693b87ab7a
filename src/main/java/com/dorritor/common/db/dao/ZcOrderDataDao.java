/*
 * Wraps an ORMLite Dao for ZcOrderData rows, obtained from the shared DatabaseHelper at
 * construction. Rows are grouped by table_name: delete_data and getList work on one table name,
 * while getDataList returns every row. Errors are printed and swallowed.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.ZcOrderData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ZcOrderDataDao {
    public Dao<ZcOrderData, Integer> dao;

    public Context context;

    public ZcOrderDataDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(ZcOrderData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public void insert(final ZcOrderData data) {
        try {
            dao.create(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void delete_data(String table_name) {
        try {
            // Unlike the delete_data methods of the other DAOs here, this one clears only the rows
            // whose table_name matches, with the name bound as an argument.
            dao.executeRaw("delete from ZcOrder where table_name = ?;",new String[]{String.valueOf(table_name)});
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
    }
    public void update(ZcOrderData data) {
        try {
            dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns null when the query throws.
     */
    public List<ZcOrderData> getDataList(){
        List<ZcOrderData> msgList = null;
        try {
            msgList =dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgList;
    }
    public List<ZcOrderData> getList(String tableName) {
        // Starts from an empty list, so a failure before the query assigns a result returns an
        // empty list rather than null, unlike getDataList.
        List<ZcOrderData> msgList = new ArrayList<>();
        try {
            Where<ZcOrderData, Integer> orderBuilder = dao.queryBuilder().where();
            orderBuilder.eq("table_name", tableName);
            msgList = orderBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgList;
    }

    public void delete(ZcOrderData data){
        try {
            dao.delete(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

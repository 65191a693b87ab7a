/*
 * Wraps an ORMLite Dao for SysProjectItemsData rows, which the constructor gets once from the
 * shared DatabaseHelper and every method then uses. Writes cover a batch insert, a single update
 * or delete, and a raw SQL wipe of the SysProjectItems table. Reads fetch all rows, or the first
 * row for a ProjectItem_Key under three levels of filtering. Every method catches SQL errors,
 * prints them and goes on, so a failure shows only as a null result or unchanged data.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.SysProjectItemsData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class SysProjectItemsDataDao {
    /**
     * Stays null if getDao throws in the constructor, and every later method then dereferences
     * null.
     */
    public Dao<SysProjectItemsData,Integer> dao;
    public Context context;
    /**
     * The context is stored in a public field, but the shown code uses it only here to reach
     * DatabaseHelper.
     */
    public SysProjectItemsDataDao(Context context) {
        this.context=context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(SysProjectItemsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert_list(final List<SysProjectItemsData> data_List) {
        try {
            // callBatchTasks runs the callable as one batch. An exception from any create ends the
            // loop at that row and is caught below, so rows after it are not inserted.
            dao.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    SysProjectItemsData data;
                    for (int i = 0; i < data_List.size(); i++) {
                        data = data_List.get(i);
                        dao.create(data);
                    }
                    return null;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void delete_data() {
        try {
            // Removes every row of SysProjectItems through raw SQL rather than the mapped entity,
            // and the empty array means no arguments are bound.
            dao.executeRaw("delete from SysProjectItems",new String[]{});
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
    }

    public void update(SysProjectItemsData data) {
        try {
            dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public List<SysProjectItemsData> getDataList(){
        List<SysProjectItemsData> msgList = null;
        try {
            msgList =dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgList;
    }
    /**
     * Returns the first row whose ProjectItem_Key equals Key and whose Is_Show is true. It returns
     * null if no row matches or the query throws.
     */
    public SysProjectItemsData getKey(String Key){
        SysProjectItemsData data=null;
        try {
            Where<SysProjectItemsData, Integer> orderBuilder = dao.queryBuilder().where();
            orderBuilder.eq("ProjectItem_Key",Key);
            orderBuilder.and();
            orderBuilder.eq("Is_Show",true);
            data = orderBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Works like getKey with one more condition, Permission = true, so an item that is shown but
     * lacks permission yields null.
     */
    public SysProjectItemsData getMainKey(String Key){
        SysProjectItemsData data=null;
        try {
            Where<SysProjectItemsData, Integer> orderBuilder = dao.queryBuilder().where();
            orderBuilder.eq("ProjectItem_Key",Key);
            orderBuilder.and();
            orderBuilder.eq("Is_Show",true);
            orderBuilder.and();
            orderBuilder.eq("Permission",true);
            data = orderBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * Matches on ProjectItem_Key alone and ignores Is_Show and Permission. If keys are duplicated,
     * only the first row found is returned.
     */
    public SysProjectItemsData getOrderKey(String Key){
        SysProjectItemsData data=null;
        try {
            Where<SysProjectItemsData, Integer> orderBuilder = dao.queryBuilder().where();
            orderBuilder.eq("ProjectItem_Key",Key);
            data = orderBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }
    public void delete(SysProjectItemsData data){
        try {
            dao.delete(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

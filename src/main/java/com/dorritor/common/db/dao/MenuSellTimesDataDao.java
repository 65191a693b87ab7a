/*
 * Reads and writes sell-time rows (MenuSellTimesData) grouped by SubCategory_ID. getData returns
 * the rows of one subcategory and getDataList returns all rows. The two insert methods add rows
 * without removing existing ones. Exceptions are printed, and the methods return null or do
 * nothing.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.MenuSellTimesData;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class MenuSellTimesDataDao {

    public Dao<MenuSellTimesData,Integer> dao;
    public Context context;

    public MenuSellTimesDataDao(Context context){
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(MenuSellTimesData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<MenuSellTimesData> getData(String id){
        List<MenuSellTimesData> list = null;
        try {
            Where<MenuSellTimesData,Integer> hWhere = dao.queryBuilder().where();
            // Returns every row with this SubCategory_ID. The result is an empty list when none
            // match, and null only if the query throws.
            hWhere.eq("SubCategory_ID",id);
            list = hWhere.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 获取数据表数据
     * @return
     */
    public List<MenuSellTimesData> getDataList(){
        List<MenuSellTimesData> list = null;
        try {
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 插入数据
     * @param s_MenuSellTimesData
     */
    public void insert(MenuSellTimesData s_MenuSellTimesData){
        try {
            dao.create(s_MenuSellTimesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量插入数据
     * @param list
     */
    public void insert_list(final List<MenuSellTimesData> list,final String subCategory_ID){
        try {
            // Rows are appended, not replaced, so calling this twice for the same subcategory
            // leaves both sets in the table.
            dao.callBatchTasks(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    for (MenuSellTimesData ss:list){
                        // The subcategory is written onto each of the caller's objects before it
                        // is saved. The passed-in items are therefore changed as a side effect,
                        // and all of them end up under subCategory_ID whatever they held before.
                        ss.setSubCategory_ID(subCategory_ID);
                        dao.create(ss);
                    }
                    return null;
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

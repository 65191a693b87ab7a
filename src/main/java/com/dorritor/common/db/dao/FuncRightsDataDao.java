/*
 * Wraps ORMLite access to the user-rights rows (FuncRightsData, table FuncRights). The constructor
 * fetches the Dao once, and every other method reuses that field. Each call catches database
 * exceptions, prints them and then returns null or does nothing, so callers must handle a null
 * result rather than an exception. Lookups go by Menu_Key, and two of them also require Permission
 * to be true.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.FuncRightsData;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 描述：用户权限
 */
public class FuncRightsDataDao {

    public Dao<FuncRightsData,Integer> dao;
    public Context context;

    public FuncRightsDataDao(Context context){
        this.context = context;
        try {
            // If getDao throws, the error is only printed and dao stays null.
            dao = DatabaseHelper.getInstance(context).getDao(FuncRightsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据表数据
     * @return
     */
    public List<FuncRightsData> getDataList(){
        List<FuncRightsData> list = null;
        try {
            // On a SQLException the method returns null, not an empty list.
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 批量插入数据
     * @param list
     */
    public void insert_list(final List<FuncRightsData> list){
        try {
            // callBatchTasks runs the callable as one batch task instead of committing each row on
            // its own. Rows are appended and nothing is cleared first, so calling delete_data
            // beforehand is up to the caller when the list should replace the table.
            dao.callBatchTasks(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    for (FuncRightsData data:list){
                        dao.create(data);
                    }
                    return null;
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改数据
     * @param s_FuncRightsData
     */
    public void update(FuncRightsData s_FuncRightsData){
        try {
            // ORMLite finds the row by the object's id field, and the returned row count is
            // discarded.
            dao.update(s_FuncRightsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据
     * @param s_FuncRightsData
     */
    public void delete(FuncRightsData s_FuncRightsData){
        try {
            dao.delete(s_FuncRightsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据表
     */
    public void delete_data(){
        try {
             // The raw statement has no placeholders; it removes every row and keeps the table
             // itself.
             dao.executeRaw("delete from FuncRights", new String[]{});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 查询一条数据
     * @param key
     * @return
     */
    public FuncRightsData getKey(String key){
        FuncRightsData data = null;
        try {
            // Builds WHERE Menu_Key = key AND Permission = true. For a key whose row has
            // Permission false, queryForFirst finds nothing and returns null, just as it does for
            // an unknown key.
            Where<FuncRightsData,Integer> hWhere = dao.queryBuilder().where();
            hWhere.eq("Menu_Key",key);
            hWhere.and();
            hWhere.eq("Permission",true);
            data = hWhere.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * 查询父级id
     * @param optionKey
     * @return
     */
    public FuncRightsData getMainKey(String optionKey){
        FuncRightsData data = null;
        try {
            // Same filter as getKey: the row must have Menu_Key equal to optionKey and Permission
            // true, or the result is null.
            Where<FuncRightsData,Integer> hWhere = dao.queryBuilder().where();
            hWhere.eq("Menu_Key",optionKey);
            hWhere.and();
            hWhere.eq("Permission",true);
            data = hWhere.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * 查询菜单
     * @param key
     * @return
     */
    public FuncRightsData getOrderKey(String key){
        FuncRightsData data = null;
        try {
            Where<FuncRightsData,Integer> hWhere = dao.queryBuilder().where();
            // Unlike getKey, there is no Permission filter, so a row whose permission is false is
            // still returned.
            hWhere.eq("Menu_Key",key);
            data = hWhere.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;
    }
}

/*
 * Holds the operation reasons (OperateReasonsData) in the OperateReasons table. insert_list clears
 * the table and then creates the given list in one batch. getDataList reads all rows, or only
 * those of one OperateReason_Kind. update, delete and delete_data change the stored rows.
 * Exceptions are caught and printed, so reads give null on failure.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.OperateReasonsData;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 描述：作业原因
 */
public class OperateReasonsDataDao {

    public Dao<OperateReasonsData,Integer> dao;
    public Context context;

    public OperateReasonsDataDao(Context context){
        this.context = context;
        try {
            // On failure dao stays null and the exception is only printed.
            dao = DatabaseHelper.getInstance(context).getDao(OperateReasonsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据表数据
     * @return
     */
    public List<OperateReasonsData> getDataList(){
        List<OperateReasonsData> list = null;
        try {
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return list;
    }

    public List<OperateReasonsData> getDataList(int type){
        List<OperateReasonsData> list = null;
        try {
            Where<OperateReasonsData,Integer> hWhere = dao.queryBuilder().where();
            // Filters on OperateReason_Kind. An unknown type yields an empty list, and a failed
            // query yields null.
            hWhere.eq("OperateReason_Kind",type);
            list = hWhere.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 批量插入数据
     * @param list
     */
    public void insert_list(final List<OperateReasonsData> list){
        try {
            // Clears the table first with the same statement as delete_data, so the list replaces
            // what was stored. If this throws, the jump to the catch below skips the inserts too.
            dao.executeRaw("delete from OperateReasons", new String[]{});

            // Each create runs inside one callBatchTasks call; an empty list leaves the table
            // empty.
            dao.callBatchTasks(new Callable<Object>() {
                @Override
                public Object call() throws Exception {

                    int num = 0;
                    while (num < list.size()) {
                        dao.create(list.get(num));
                        num++;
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
     * @param s_OperateReasonsData
     */
    public void update(OperateReasonsData s_OperateReasonsData){
        try {
            // Matched by the object's id; the affected row count is not used.
            dao.update(s_OperateReasonsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据
     * @param s_OperateReasonsData
     */
    public void delete(OperateReasonsData s_OperateReasonsData){
        try {
            dao.delete(s_OperateReasonsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除
     */
    public void delete_data(){
        try {
             // Removes every row in one raw statement.
             dao.executeRaw("delete from OperateReasons", new String[]{});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

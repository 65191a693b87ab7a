/*
 * Keeps a local copy of KitUpDiyNotifiesData rows in the KitUpDiyNotifies table. insert_list
 * replaces the whole table by calling delete_data and then creating each item in one batch. The
 * other methods read all rows, or update and delete single rows, through the shared Dao. Database
 * errors are printed and not rethrown, so reads return null on failure.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.KitUpDiyNotifiesData;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class KitUpDiyNotifiesDataDao {

    public Dao<KitUpDiyNotifiesData,Integer> dao;
    public Context context;

    public KitUpDiyNotifiesDataDao(Context context){
        this.context = context;
        try {
            // On failure the exception is printed and dao remains null.
            dao = DatabaseHelper.getInstance(context).getDao(KitUpDiyNotifiesData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据表数据
     * @return
     */
    public List<KitUpDiyNotifiesData> getDataList(){
        List<KitUpDiyNotifiesData> list = null;
        try {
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
    public void insert_list(final List<KitUpDiyNotifiesData> list){
        try {
            // delete_data catches its own SQLException, so a failed clear does not stop the
            // inserts that follow.
            delete_data();
            // All creates run inside one callBatchTasks call. An empty list creates nothing, which
            // leaves the table empty after the clear.
            dao.callBatchTasks(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    int num = 0;
                    while (num < list.size()){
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
     * @param s_KitUpDiyNotifiesData
     */
    public void update(KitUpDiyNotifiesData s_KitUpDiyNotifiesData){
        try {
            // Rows are matched by the object's id field, and the affected count is ignored.
            dao.update(s_KitUpDiyNotifiesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据
     * @param s_KitUpDiyNotifiesData
     */
    public void delete(KitUpDiyNotifiesData s_KitUpDiyNotifiesData){
        try {
            dao.delete(s_KitUpDiyNotifiesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据表
     */
    public void delete_data(){
        try {
            dao.executeRaw("delete from KitUpDiyNotifies", new String[]{});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

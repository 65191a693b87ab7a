/*
 * Stores the order channel list (OrderChannelListData, table OrderChannelList) and reads it whole
 * or filtered by Kind. insert_list here appends instead of clearing first, so replacing the list
 * takes a delete_data call beforehand. update and delete work on single rows through ORMLite, and
 * every method prints exceptions instead of throwing them.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.OrderChannelListData;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 描述：点单渠道类型
 */
public class OrderChannelKindsDataDao {

    public Dao<OrderChannelListData,Integer> dao;
    public Context context;

    public OrderChannelKindsDataDao(Context context){
        this.context = context;
        try {
            // If getDao throws, dao stays null and only the stack trace is printed.
            dao = DatabaseHelper.getInstance(context).getDao(OrderChannelListData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据表数据
     * @return
     */
    public List<OrderChannelListData> getDataList(){
        List<OrderChannelListData> list = null;
        try {
            // Returns null, not an empty list, when the query throws.
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return list;
    }

    public List<OrderChannelListData> getDataList(int kind){
        List<OrderChannelListData> list = null;
        try {
            Where<OrderChannelListData,Integer> hWhere = dao.queryBuilder().where();
            // Kind is compared as an integer; no match gives an empty list.
            hWhere.eq("Kind",kind);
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
    public void insert_list(final List<OrderChannelListData> list){
        try {
            // All creates run in one callBatchTasks call, and existing rows are not removed first.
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

    public void update(OrderChannelListData s_OrderChannelListData){
        try {
            // The row is found by the object's id field, and the count returned is ignored.
            dao.update(s_OrderChannelListData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(OrderChannelListData s_OrderChannelListData){
        try {
            // Deletes by the object's id, so an object with no matching row deletes nothing.
            dao.delete(s_OrderChannelListData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据
     */
    public void delete_data(){
        try {
             // Raw statement that removes all rows from OrderChannelList.
             dao.executeRaw("delete from OrderChannelList", new String[]{});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Wraps an ORMLite Dao for TcKindOrderData rows, fetched from the shared DatabaseHelper at
 * construction. It offers a batch insert, update, single delete, a delete-all through a delete
 * builder, and a read of all rows. Errors are printed and swallowed, so reads yield null on
 * failure.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.TcKindOrderData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class TcKindOrderDataDao {
    public Dao<TcKindOrderData,Integer> dao;
    public Context context;
    public TcKindOrderDataDao(Context context) {
        this.context=context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(TcKindOrderData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert_list(final List<TcKindOrderData> data_List) {
        try {
            dao.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    // The loop has no body, and the index moves only by what
                    // AppUtils.saveItemAndSum returns for the list, the dao and the current index.
                    // What gets written and when the loop stops both depend on that call.
                    for (int i = 0; i < data_List.size(); i = AppUtils.saveItemAndSum(data_List,  i, dao, i,1)) {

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
            // Clears all rows of the table mapped to TcKindOrderData.
            dao.deleteBuilder().delete();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
    }

    public void update(TcKindOrderData data) {
        try {
            dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns null rather than an empty list when the query throws.
     */
    public List<TcKindOrderData> getDataList(){
        List<TcKindOrderData> msgList = null;
        try {
            msgList =dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgList;
    }

    public void delete(TcKindOrderData data){
        try {
            dao.delete(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Persists the time-management settings (KitUpTimeManageSetData) in the KitUpTimeManageSet table.
 * Both write paths clear the table before creating rows, so each write replaces what the previous
 * one left. InsertAll takes a list in one batch, and Insert takes a single object. Reads return
 * all rows, or null on error.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.base.IBaseDAO;
import com.dorritor.common.db.bean.KitUpTimeManageSetData;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class KitUpTimeManageSetDao implements IBaseDAO<KitUpTimeManageSetData> {

    public Dao<KitUpTimeManageSetData,Integer> dao;
    public Context context;

    public KitUpTimeManageSetDao(Context context){
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(KitUpTimeManageSetData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void InsertAll(final List<KitUpTimeManageSetData> list) {
        try {
            // Delete, then batch create: the list replaces the old contents. The delete is not
            // part of the batch.
            dao.executeRaw("delete from KitUpTimeManageSet", new String[]{});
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

    public void Insert(final KitUpTimeManageSetData data) {
        try {
            // After this succeeds the table holds just this one row, so QueryAll then returns a
            // one-element list.
            dao.executeRaw("delete from KitUpTimeManageSet", new String[]{});
            dao.create(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public List<KitUpTimeManageSetData> QueryAll() {
        List<KitUpTimeManageSetData> list = null;
        try {
            // Returns null, not an empty list, when the query throws.
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}

/*
 * Stores the colors keyed by speed status in the KdsFoodColors table, through the IBaseDAO
 * contract, and looks them up. InsertAll replaces the table contents with a new list and QueryAll
 * reads it back. QueryByStatus maps a status to a color row, and three status values are answered
 * from constants without reading the database. Errors are printed and swallowed.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.base.IBaseDAO;
import com.dorritor.common.db.bean.KdsFoodColorsData;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 描述：出单速度颜色
 */
public class KdsFoodColorsDataDao implements IBaseDAO<KdsFoodColorsData> {

    public Dao<KdsFoodColorsData,Integer> dao;
    public Context context;

    public KdsFoodColorsDataDao(Context context){
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(KdsFoodColorsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void InsertAll(final List<KdsFoodColorsData> list) {
        try {
            // Clearing first makes the list replace the old rows instead of adding to them. The
            // clear is its own statement and runs before the batch starts.
            dao.executeRaw("delete from KdsFoodColors", new String[]{});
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

    @Override
    public List<KdsFoodColorsData> QueryAll() {
        List<KdsFoodColorsData> list = null;
        try {
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public KdsFoodColorsData QueryByStatus(int status){
        KdsFoodColorsData data = null;
        // Statuses 90, 91 and 92 get a new, unsaved object with only the color value set; its
        // other fields keep their defaults.
        if (status == 90){
            data = new KdsFoodColorsData();
            data.setColor_Value("#6D747B");
            return data;
        }
        if (status == 91){
            data = new KdsFoodColorsData();
            data.setColor_Value("#0D668D");
            return data;
        }
        if (status == 92){
            data = new KdsFoodColorsData();
            data.setColor_Value("#59C384");
            return data;
        }

        try {
            Where<KdsFoodColorsData,Integer> hWhere = dao.queryBuilder().where();
            hWhere.eq("Speed_Status",status);
            // get(0) throws when no row has this Speed_Status, and the catch turns that into a
            // null return. When several rows match, the first row the query returns is used.
            data = hWhere.query().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }
}

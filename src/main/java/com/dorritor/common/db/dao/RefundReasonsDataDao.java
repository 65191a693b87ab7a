package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.RefundReasonsData;

import app.text.AppUtils;
import d.m.a.b.g_2;
import d.m.a.g.o;

import java.sql.SQLException;
import java.util.List;

/**
 * Failures are printed and swallowed, so callers cannot tell a failure from an empty result.
 */
public class RefundReasonsDataDao {
    public g_2<RefundReasonsData, Integer> dao;
    public Context context;

    public RefundReasonsDataDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(RefundReasonsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(RefundReasonsData foodKindsData) {
        try {
            dao.e(foodKindsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data(){
        try {
            // The table name differs from the entity class name, so any rename must change both
            // this string and the one in insert_list.
            String sql="delete from RefundReasons";
            dao.a(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty list, when the query fails.
     */
    public List<RefundReasonsData> getDataList() {
        List<RefundReasonsData> list = null;
        try {
            list = dao.c();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns null, not an empty list, when the query fails. The int is matched against the Kind
     * column.
     */
    public List<RefundReasonsData> getDataList(int kind) {
        List<RefundReasonsData> list = null;
        try {
            o<RefundReasonsData, Integer>qb = dao.a().c();
            qb.a("Kind", kind);
            list=qb.e();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void insert_list(final List<RefundReasonsData> list) {
        try {
            // The clearing statement runs before the callback, so a failed insert leaves the table
            // empty.
            String sql="delete from RefundReasons";
            dao.a(sql);
            // The loop advances only through the helper's return value. If the helper ever
            // returned i or less, the loop would never end.
            dao.a(() -> {
                // the helper stores list[i] and returns the next index
                for (int i = 0; i < list.size(); i = AppUtils.saveItemAndSum(list, i, dao, i, 1)) {
                }
                return null;
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void update(RefundReasonsData data){
        try {
            dao.a(data);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }
}

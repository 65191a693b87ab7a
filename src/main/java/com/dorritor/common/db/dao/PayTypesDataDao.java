/*
 * Wraps an ORMLite Dao over the PayTypes table of payment types. It offers single-row delete and
 * update, a full clear, reads of all rows or of rows matching PAY_ID, and a batch insert. Each
 * method catches the SQLException of a failed statement and prints it, and the reads fall back to
 * an empty list.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PayTypesData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PayTypesDataDao {

    public Context context;
    public Dao<PayTypesData, Integer> dao;

    public PayTypesDataDao(Context context) {
        this.context = context;
        try {
            // If getDao throws, dao stays null. After that, only getListByID and insert_list catch
            // the resulting NullPointerException; the other methods catch only SQLException and
            // let it reach the caller.
            this.dao = DatabaseHelper.getInstance(context).getDao(PayTypesData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除一条
     */
    public void delete(PayTypesData payTypesData) {
        try {
            dao.delete(payTypesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空表
     */
    public void delete_data() {
        try {
            String sql = "delete from PayTypes";
            dao.executeRaw(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查找所有
     */
    public List<PayTypesData> getDataList() {
        // Starts as an empty list, so a failed queryForAll returns empty rather than null.
        List<PayTypesData> adorList = new ArrayList<PayTypesData>();
        try {
            adorList = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return adorList;
    }

    /**
     * 根据支付方式编码ID查询支付方式表
     */
    public List<PayTypesData> getListByID(String PAY_ID) {
        List<PayTypesData> list = new ArrayList<PayTypesData>();
        try {
            Where<PayTypesData, Integer> where = dao.queryBuilder().where();
            where.eq("PAY_ID", PAY_ID);
            list = where.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 批量插入数据
     */
    public void insert_list(final List<PayTypesData> disherDatas) {
        try {
            // The cast to Callable<Void> fixes the lambda's type for callBatchTasks. The loop
            // moves on only by the index saveItemAndSum returns and stops when that index reaches
            // the list size.
            dao.callBatchTasks((Callable<Void>) () -> {
                for (int i = 0; i < disherDatas.size(); ) {
                    i = AppUtils.saveItemAndSum(disherDatas, i, dao, i, 1);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新数据表操作
     */
    public void update(PayTypesData payTypesData) {
        try {
            dao.update(payTypesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


}

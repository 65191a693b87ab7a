/*
 * Wraps an ORMLite Dao over rows that each hold a per-person average spending range bounded by
 * MinAvgMoney and MaxAvgMoney. Rows are inserted one at a time or in a batch, cleared all at once,
 * pruned by Creation_time, and read either in full or by the range that contains a given amount.
 * Failed statements are caught and printed, and the reads return null.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PersonAvgRangeConsumesData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class PersonAvgRangeConsumesDataDao {

    public Context context;
    public Dao<PersonAvgRangeConsumesData, Integer> dao;

    public PersonAvgRangeConsumesDataDao(Context context) {
        this.context = context;
        try {
            // If this throws, dao stays null, and each later call throws a NullPointerException
            // that reaches the caller from every method except insert_list.
            this.dao = DatabaseHelper.getInstance(context).getDao(PersonAvgRangeConsumesData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入一条
     */
    public void insert(PersonAvgRangeConsumesData bs) {
        try {
            dao.create(bs);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 删除一条
     */
    public void delete(String Creation_time) {
        try {
            // Deletes every row whose Creation_time differs from the given value.
            DeleteBuilder<PersonAvgRangeConsumesData, Integer> deleteBuilder = dao.deleteBuilder();
            // Passing the current Creation_time keeps that batch and removes the others. Rows with
            // a NULL Creation_time never satisfy SQL's <> and so are kept.
            deleteBuilder.where().ne("Creation_time", Creation_time);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空表
     */
    public void delete_data() {
        try {
            // This clears the table for PersonAvgRangeConsumesData.
            String sql = "delete from " + dao.getTableName();
            dao.executeRaw(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查找所有
     */
    public List<PersonAvgRangeConsumesData> getDataList() {
        // Returns null, not an empty list, when queryForAll throws.
        List<PersonAvgRangeConsumesData> rangeList = null;
        try {
            rangeList = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return rangeList;
    }

    /**
     * 更新数据表操作
     */
    public void update(PersonAvgRangeConsumesData bs) {
        try {
            dao.update(bs);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 批量插入数据
     */
    public void insert_list(final List<PersonAvgRangeConsumesData> rangeDatas) {
        try {
            dao.callBatchTasks(() -> {
                // Inserts go one by one inside the callBatchTasks callback, so if one row throws,
                // the exception leaves the callback and is printed below.
                for (PersonAvgRangeConsumesData mData : rangeDatas) {
                    dao.create(mData);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取人均消费金额所在区间的数据(MaxAvgMoney >= 金额 且 MinAvgMoney <= 金额)
     *
     * @param AvgMoney 人均消费金额
     * @return 第一个匹配的区间, 没有则返回null
     */
    public PersonAvgRangeConsumesData getData(double AvgMoney) {
        try {
            Where<PersonAvgRangeConsumesData, Integer> where = dao.queryBuilder().where();
            where.ge("MaxAvgMoney", AvgMoney);
            where.and();
            where.le("MinAvgMoney", AvgMoney);
            List<PersonAvgRangeConsumesData> list = where.query();
            // Returns null when no range covers the amount, as well as on a failed query, so
            // callers must check before using the result.
            if (list.size() > 0) {
                return list.get(0);
            } else {
                return null;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

}

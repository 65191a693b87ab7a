/*
 * Persists ConsumeOperationsData rows through an ORMLite Dao from the DatabaseHelper singleton,
 * with lookup and removal keyed by the food_id column. get_IDFood reads the first row for an id,
 * and delete(int) removes all rows with it. The other methods wrap plain create, update, batch
 * insert, clear-all and query-all calls. Failures are printed, and lookups then yield null.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.ConsumeOperationsData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class ConsumeOperationsDataDao {
    public Context context;
    public Dao<ConsumeOperationsData, Integer> dao;

    public ConsumeOperationsDataDao(Context context) {
        this.context = context;
        try {
            this.dao = DatabaseHelper.getInstance(context).getDao(ConsumeOperationsData.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert(ConsumeOperationsData activeData) {
        try {
            this.dao.create(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void insert_list(List<ConsumeOperationsData> activeData) {
        try {
            // All creates share one batch. A failure stops at the failing item, and the exception
            // is printed below.
            dao.callBatchTasks(() -> {
                for (ConsumeOperationsData s : activeData) {
                    dao.create(s);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete(int time) {
        try {
            // The int is written into the SQL text and compared with food_id. For example, 12
            // gives "delete from ConsumeOperations WHERE  food_id= 12", which removes every row
            // with that id and nothing when none exists.
            String sql = "delete from ConsumeOperations WHERE  food_id= " + time;
            this.dao.executeRaw(sql, new String[]{});
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void delete_data() {
        try {
            // Clears the whole ConsumeOperations table.
            String sql = "delete from ConsumeOperations";
            this.dao.executeRaw(sql, new String[]{});
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void update(ConsumeOperationsData activeData) {
        try {
            this.dao.update(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public List<ConsumeOperationsData> getDataList() {
        // Stays null when queryForAll throws.
        List<ConsumeOperationsData> cityPlaceList = null;
        try {
            cityPlaceList = this.dao.queryForAll();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }

    public ConsumeOperationsData get_IDFood(int time) {
        try {
            Where<ConsumeOperationsData, Integer> where = this.dao.queryBuilder().where();
            where.eq("food_id", (Object) time);
            return where.queryForFirst();
        } catch (SQLException e2) {
            e2.printStackTrace();
            return null;
        }
    }

}

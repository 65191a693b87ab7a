/*
 * Stores and queries Business_TypesData rows through an ORMLite Dao from the DatabaseHelper
 * singleton, mixing Dao calls with raw SQL on the Business_Types table. The Business_select column
 * marks a chosen row: updata_Business_select clears it on every row and then sets it on one
 * Business_Type, and the no-argument getData reads back the first row with it set. Creation_time
 * is written per Business_Type by the updata overloads, and delete(time) keeps only rows carrying
 * the given value. Errors are printed, not thrown.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.Business_TypesData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class Business_TypesDataDao {
    public Context context;
    public Dao<Business_TypesData, Integer> dao;

    public Business_TypesDataDao(Context context) {
        this.context = context;
        try {
            // If getDao throws, the error is only printed and dao stays null for every later call.
            this.dao = DatabaseHelper.getInstance(context).getDao(Business_TypesData.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert(Business_TypesData typesData) {
        try {
            this.dao.create(typesData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void insert_list(List<Business_TypesData> typesList) {
        try {
            // All creates run in one batch. A failing create stops the loop, so later items are
            // skipped and the exception is printed below.
            dao.callBatchTasks(() -> {
                for (Business_TypesData s : typesList) {
                    dao.create(s);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updata(String busType, String time) {
        try {
            // The bind values follow the placeholder order: time fills Creation_time and busType
            // fills the WHERE clause. Every row with that Business_Type is updated, not just the
            // first.
            String sql = "UPDATE  Business_Types  SET Creation_time = ?  WHERE Business_Type= ?";
            this.dao.executeRaw(sql, new String[]{time, busType});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updata(String busType, String time,int select) {
        try {
            // select is written into the SQL text while time and busType stay bound. For example,
            // select 1 gives "SET Creation_time = ?, Business_select = 1 WHERE Business_Type= ?".
            String sql = "UPDATE  Business_Types  SET Creation_time = ?, Business_select = "+select+ " WHERE Business_Type= ?";
            this.dao.executeRaw(sql, new String[]{time, busType});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updata_Business_select(String selectBus) {
        try {
            // The two statements must run in this order. First every row's Business_select is
            // reset to 0, then the rows matching selectBus get 1, so only that type stays
            // selected. If selectBus matches nothing, no row is left selected. If the second
            // statement fails, all rows are left cleared.
            String sql = "UPDATE  Business_Types  SET Business_select = "+0;
            this.dao.executeRaw(sql, new String[]{});
            String sql1 = "UPDATE  Business_Types  SET Business_select = "+1+ " WHERE Business_Type= ?";
            this.dao.executeRaw(sql1, new String[]{selectBus});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete(String time) {
        try {
            // Deletes every row whose Creation_time differs from the given value.
            DeleteBuilder<Business_TypesData, Integer> deleteBuilder = this.dao.deleteBuilder();
            // In SQL a NULL Creation_time does not satisfy the not-equal test, so such rows are
            // not deleted.
            deleteBuilder.where().ne("Creation_time", time);
            deleteBuilder.delete();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void delete_data() {
        try {
            // Clears the whole Business_Types table with no bind parameters.
            String sql = "delete from Business_Types";
            this.dao.executeRaw(sql, new String[]{});
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void update(Business_TypesData typesData) {
        try {
            this.dao.update(typesData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public List<Business_TypesData> getDataList() {
        // Stays null if the query throws; callers get null, not an empty list.
        List<Business_TypesData> typesList = null;
        try {
            typesList = this.dao.queryForAll();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return typesList;
    }

    public long getData(String busType) {
        try {
            Where<Business_TypesData, Integer> where = this.dao.queryBuilder().where();
            where.eq("Business_Type", busType);
            // Returns the count of rows with this Business_Type; 0 on failure as well as on no
            // match.
            return where.countOf();
        } catch (SQLException e2) {
            e2.printStackTrace();
            return 0;
        }
    }

    public Business_TypesData getData() {
        try {
            Where<Business_TypesData, Integer> where = this.dao.queryBuilder().where();
            where.eq("Business_select", true);
            return where.queryForFirst();
        } catch (SQLException e2) {
            e2.printStackTrace();
            return null;
        }
    }



}

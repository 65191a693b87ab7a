/*
 * Wraps an ORMLite Dao for BusinessAuditsData rows. The constructor fetches the Dao from the
 * DatabaseHelper singleton, and each later method runs one create, delete, update or query through
 * that dao field, so the constructor must have succeeded first. Failures are caught and printed
 * instead of thrown: writes fail silently and the queries return null.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.BusinessAuditsData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class BusinessAuditsDataDao {
    public Context context;
    public Dao<BusinessAuditsData, Integer> dao;

    public BusinessAuditsDataDao(Context context) {
        this.context = context;
        try {
            // If getDao throws, the exception is only printed and dao stays null, so every later
            // call on this instance reaches a null dao.
            this.dao = DatabaseHelper.getInstance(context).getDao(BusinessAuditsData.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert(BusinessAuditsData activeData) {
        try {
            this.dao.create(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void insert_list(List<BusinessAuditsData> activeData) {
        try {
            // callBatchTasks runs the creates as one batch. An exception from any create leaves
            // the lambda, is caught below and printed, and the remaining items in the list are not
            // created.
            dao.callBatchTasks(() -> {
                for (BusinessAuditsData s : activeData) {
                    dao.create(s);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete(BusinessAuditsData activeData) {
        try {
            this.dao.delete(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void delete_data() {
        try {
            // Removes every row of the BusinessAudits table in one raw statement; the empty array
            // means there are no bind parameters.
            String sql = "delete from BusinessAudits";
            this.dao.executeRaw(sql, new String[]{});
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void update(BusinessAuditsData activeData) {
        try {
            this.dao.update(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public List<BusinessAuditsData> getDataList() {
        // Stays null when queryForAll throws, so callers must handle a null list as well as an
        // empty one.
        List<BusinessAuditsData> cityPlaceList = null;
        try {
            cityPlaceList = this.dao.queryForAll();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }

    public BusinessAuditsData getData(int auditsType) {
        try {
            Where<BusinessAuditsData, Integer> where = this.dao.queryBuilder().where();
            where.eq("Audit_Type", (Object) auditsType);
            return where.queryForFirst();
        } catch (SQLException e2) {
            e2.printStackTrace();
            return null;
        }
    }

}

/*
 * Persists ReserveOrderConsumesData rows in the ReserveOrderConsumes table through an ORMLite Dao
 * from the shared DatabaseHelper. Rows belong to a desk through Desk_AutoID: insert_list stamps
 * that id onto each entity before creating it, and getDataList reads the rows back by the same id.
 * Exceptions are printed rather than thrown.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.ReserveOrderConsumesData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class ReserveOrderConsumesDataDao {
    public Dao<ReserveOrderConsumesData, Integer> dao;
    public Context context;

    public ReserveOrderConsumesDataDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(ReserveOrderConsumesData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(ReserveOrderConsumesData reserveOrderConsumesData) {
        try {
            dao.delete(reserveOrderConsumesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public void delete_data(){
        try {
            String sql="delete from ReserveOrderConsumes";
            dao.executeRaw(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    public List<ReserveOrderConsumesData> getDataList(String desk_autoid) {
        // Null when the query throws, but an empty list when the desk simply has no rows.
        List<ReserveOrderConsumesData> reserveOrderConsumesDataList = null;
        try {

            Where<ReserveOrderConsumesData, Integer> qb = dao.queryBuilder().where();

            qb.eq("Desk_AutoID", desk_autoid);
            reserveOrderConsumesDataList = qb.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return reserveOrderConsumesDataList;
    }

    /**
     * Existing rows are not removed, so calling this twice for one desk keeps the rows from both
     * calls, and an empty list creates nothing.
     */
    public void insert_list(final List<ReserveOrderConsumesData> list, final String desk_autoid) {
        try {

             dao.callBatchTasks(() -> {
                for (ReserveOrderConsumesData entity : list) {
                    // Overwrites any desk id the entity already carried and changes the caller's
                    // objects, which hold desk_autoid after the call.
                    entity.setDesk_AutoID(desk_autoid);
                    dao.create(entity);
                }
                return null;
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void update(ReserveOrderConsumesData reserveOrderConsumesData) {
        try {
            dao.update(reserveOrderConsumesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}

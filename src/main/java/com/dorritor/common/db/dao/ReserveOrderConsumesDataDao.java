package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.ReserveOrderConsumesData;

import d.m.a.b.g_2;
import d.m.a.g.o;

import java.sql.SQLException;
import java.util.List;

/**
 * Rows are grouped by desk through Desk_AutoID, which insert_list stamps on every entity.
 */
public class ReserveOrderConsumesDataDao {
    public g_2<ReserveOrderConsumesData, Integer> dao;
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
            dao.e(reserveOrderConsumesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public void delete_data(){
        try {
            // The table named here is the one this statement clears.
            String sql="delete from RoomData";
            dao.a(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty list, when the query fails.
     */
    public List<ReserveOrderConsumesData> getDataList(String desk_autoid) {
        List<ReserveOrderConsumesData> reserveOrderConsumesDataList = null;
        try {

            o<ReserveOrderConsumesData, Integer> qb = dao.a().c();

            qb.a("Desk_AutoID", desk_autoid);
            reserveOrderConsumesDataList = qb.e();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return reserveOrderConsumesDataList;
    }

    /**
     * The table is not cleared first, so inserting the same desk's list twice stores its rows
     * twice. Each entity in the caller's list is changed in place.
     */
    public void insert_list(final List<ReserveOrderConsumesData> list, final String desk_autoid) {
        try {

             dao.a(() -> {
                for (ReserveOrderConsumesData entity : list) {
                    entity.setDesk_AutoID(desk_autoid);
                    dao.d(entity);
                }
                return null;
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void update(ReserveOrderConsumesData reserveOrderConsumesData) {
        try {
            dao.a(reserveOrderConsumesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}

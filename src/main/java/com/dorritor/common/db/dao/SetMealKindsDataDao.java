package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.SetMealKindsData;

import d.m.a.b.g_2;
import d.m.a.g.o;

import java.sql.SQLException;
import java.util.List;

/**
 * Set-meal kinds are grouped per food through Food_ID, which insert_list stamps on every entity.
 */
public class SetMealKindsDataDao {

    public g_2<SetMealKindsData, Integer> dao;
    public Context context;

    public SetMealKindsDataDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(SetMealKindsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void delete(SetMealKindsData setMealKindsData) {
        try {
            dao.e(setMealKindsData);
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
    public  List<SetMealKindsData> getDataList(String food_id) {
        List<SetMealKindsData> list = null;
        try {

            o<SetMealKindsData, Integer> qb = dao.a().c();
            qb.a("Food_ID", food_id);
            list = qb.e();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Every entity's Food_ID is overwritten with food_id. The table is not cleared first, so
     * calling this twice for one food duplicates its rows.
     */
    public void insert_list(final List<SetMealKindsData> list, final String food_id) {
        try {
            dao.a(() -> {
                for (SetMealKindsData data : list) {
                    data.setFood_ID(food_id);
                    dao.d(data);
                }
                return null;
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void update(SetMealKindsData setMealKindsData) {
        try {
            dao.a(setMealKindsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Manages SetMealKindsData rows through an ORMLite Dao from the shared DatabaseHelper, grouping
 * them by the Food_ID column. insert_list stamps food_id onto each entity before creating it, and
 * getDataList reads a food's rows back by the same id. delete_data empties the table through
 * ORMLite's delete builder rather than raw SQL.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.SetMealKindsData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class SetMealKindsDataDao {

    public Dao<SetMealKindsData, Integer> dao;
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
            dao.delete(setMealKindsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public void delete_data(){
        try {
            // Clears every row of this DAO's own table.
            dao.deleteBuilder().delete();
        }catch (SQLException e){
            e.printStackTrace();
        }
    }
    public  List<SetMealKindsData> getDataList(String food_id) {
        // Null when the query throws, but an empty list when no row has this Food_ID.
        List<SetMealKindsData> list = null;
        try {

            Where<SetMealKindsData, Integer> qb = dao.queryBuilder().where();
            qb.eq("Food_ID", food_id);
            list = qb.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void insert_list(final List<SetMealKindsData> list, final String food_id) {
        try {
            dao.callBatchTasks(() -> {
                for (SetMealKindsData data : list) {
                    // Overwrites each entity's Food_ID and changes the caller's objects, while
                    // rows already stored for that food stay in the table.
                    data.setFood_ID(food_id);
                    dao.create(data);
                }
                return null;
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void update(SetMealKindsData setMealKindsData) {
        try {
            dao.update(setMealKindsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Manages SetMealDetailsData rows in the SetMealDetails table through an ORMLite Dao from the
 * shared DatabaseHelper. Rows are grouped by Kind_ID, which insert_list stamps onto each entity
 * and getDataList filters on, and a row can also be found by Food_Code. Two methods set the
 * Is_SoldOut column by Food_ID with raw SQL: one copies a message's sold-out status, and the other
 * inverts a sold-out list entry's type into the flag.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.bean.DoSoldOutListBean;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.SetMealDetailsData;
import com.dorritor.common.mqBean.MqOrderBean;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class SetMealDetailsDataDao {
    public Dao<SetMealDetailsData, Integer> dao;
    public Context context;

    public SetMealDetailsDataDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(SetMealDetailsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(SetMealDetailsData setMealDetailsData) {
        try {
            dao.delete(setMealDetailsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data(){
        try {
            String sql="delete from SetMealDetails";
            dao.executeRaw(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }
    public List<SetMealDetailsData> getDataList(String kind_id) {
        List<SetMealDetailsData> list = null;
        try {

            Where<SetMealDetailsData, Integer>qb = dao.queryBuilder().where();
            qb.eq("Kind_ID", kind_id);
            list=qb.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
    /**
     * Returns the first row whose Food_Code equals food_code, or null when none matches or the
     * query fails.
     */
    public SetMealDetailsData getEat_XFBMID(String  food_code ) {

        SetMealDetailsData setMealDetailsData=null;

        try {

            Where<SetMealDetailsData, Integer> qb = dao.queryBuilder().where();

            qb.eq("Food_Code", food_code);
          setMealDetailsData=  qb.queryForFirst();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return setMealDetailsData;
    }
    public void insert_list(final List<SetMealDetailsData> list, final String kind_id) {
        try {

             dao.callBatchTasks(() -> {
                for (SetMealDetailsData data : list) {
                    // Overwrites Kind_ID on every entity, changing the caller's objects, and rows
                    // already stored for that kind are not deleted first.
                    data.setKind_ID(kind_id);
                    dao.create(data);
                }
                return null;
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void update(SetMealDetailsData setMealDetailsData) {
        try {
            dao.update(setMealDetailsData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void update_SoldOut(MqOrderBean.DataInfo data){
        try {
            // Writes the status value as given, and every row sharing the Food_ID is updated.
            String sql="UPDATE  SetMealDetails  SET Is_SoldOut = ? WHERE Food_ID = ?";
            dao.executeRaw(sql, String.valueOf(data.getSoldOut_Status()), String.valueOf(data.getFood_ID()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void update_SoldOut_order(DoSoldOutListBean.DoSoldOutList doSoldOutList){
        try {

            // Type 0 gives Is_SoldOut 1 and any other type gives 0, so type 1 clears the flag.
            int soldout_state = doSoldOutList.getSoldOut_Type() == 0 ? 1 : 0;

            // The flag is an int computed here and joined into the SQL text, while the id is bound
            // as an argument.
            String sql = "UPDATE  SetMealDetails  SET Is_SoldOut = " + soldout_state + " WHERE Food_ID  = ?";

            dao.executeRaw(sql, String.valueOf(doSoldOutList.getEat_XFBMID()));

        }catch (Exception e){
            e.printStackTrace();
        }
    }


}

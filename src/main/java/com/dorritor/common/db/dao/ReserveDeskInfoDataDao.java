/*
 * Stores ReserveDeskInfoData rows in the OpenDeskInfo table, looked up by the Desk_AutoID column.
 * Besides the ORMLite entity calls, two methods take a MqTableBean.DataInfo and apply it with raw
 * SQL: one deletes the desk's rows and the other overwrites its counts and times. Desk lookups
 * either count rows or return the first match. Failures are printed and become 0, null or no
 * effect.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.ReserveDeskInfoData;
import com.dorritor.common.mqBean.MqTableBean;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class ReserveDeskInfoDataDao {
    public Dao<ReserveDeskInfoData, Integer> dao;

    public Context context;

    public ReserveDeskInfoDataDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(ReserveDeskInfoData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every row for the desk named in data, whatever its other fields hold, and a desk
     * with no rows is not an error.
     */
    public void delect_table_msg(MqTableBean.DataInfo data){
        try {
            String sql="delete from  OpenDeskInfo   WHERE Desk_AutoID= ?";
            // The id is passed as a bound argument, converted with String.valueOf first.
            dao.executeRaw(sql, String.valueOf(data.getDesk_AutoID()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void delete(ReserveDeskInfoData reserveDeskInfoData) {
        try {
            dao.delete(reserveDeskInfoData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void delete_data(){
        try {
            String sql="delete from OpenDeskInfo";
            dao.executeRaw(sql);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    public long getDataCountOf(String desk_autoid) {
         // Returns 0 both when no row has this desk id and when the count fails.
         long data = 0;
        try {
            Where<ReserveDeskInfoData, Integer>qb = dao.queryBuilder().where();
             qb.eq("Desk_AutoID", desk_autoid);
             data=qb.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    public ReserveDeskInfoData getDataList(String desk_autoid) {
        ReserveDeskInfoData reserveDeskInfoData = null;
        try {
            Where<ReserveDeskInfoData, Integer> qb = dao.queryBuilder().where();
             qb.eq("Desk_AutoID", desk_autoid);
            // queryForFirst yields null when no row matches, which callers cannot tell apart from
            // a failed query.
            reserveDeskInfoData=qb.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return reserveDeskInfoData;
    }

    public void insert(ReserveDeskInfoData reserveDeskInfoData) {
        try {
            dao.create(reserveDeskInfoData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends without clearing the table first, so existing rows are kept.
     */
    public void insert_list(final List<ReserveDeskInfoData> list) {
        try {
             dao.callBatchTasks(() -> {
                // the helper stores list[i] and returns the next index
                for (int i = 0; i < list.size(); i = AppUtils.saveItemAndSum(list, i, dao, i, 1)) {
                }
                return null;
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void updata_msg(MqTableBean.DataInfo data){

        try {
            // Updates six columns of every row with the given Desk_AutoID from data. The seven
            // placeholders are bound in the order they appear, with the desk id last, and every
            // value is sent as a string.
            String sql = "UPDATE  OpenDeskInfo  SET Person_Num =?,OpenDesk_Time =?,Timestamps =?, Eat_SaleMoney =?, Eat_FoodCounts =?, Crossed_FoodCounts =? WHERE Desk_AutoID= ?";
            dao.executeRaw(sql, String.valueOf(data.getPerson_Num()), String.valueOf(data.getOpenDesk_Time()),
                    String.valueOf(data.getTimestamps()), String.valueOf(data.getEat_SaleMoney()),
                    String.valueOf(data.getEat_FoodCounts()), String.valueOf(data.getCrossed_FoodCounts()),
                    String.valueOf(data.getDesk_AutoID()));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void update(ReserveDeskInfoData reserveDeskInfoData) {
        try {
            dao.update(reserveDeskInfoData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}

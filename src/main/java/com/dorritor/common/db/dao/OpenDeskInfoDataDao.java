/*
 * Tracks the open tables (OpenDeskInfoData rows in the OpenDeskInfo table), keyed by Desk_AutoID.
 * Rows are added by insert or insert_list. They are later changed either through ORMLite by id
 * (update, delete) or through raw SQL keyed on Desk_AutoID (delect_table_msg, updata_table_msg,
 * updata_msg, updata_kt_msg). geLTCountOf reads back the rows that carry a non-empty Eat_UnionID,
 * in timestamp order. Every method catches and prints its exceptions instead of passing them on.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.dorritor.common.bean.OpenDeskBean;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.OpenDeskInfoData;
import com.dorritor.common.mqBean.MqTableBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 描述：已开市厅房
 */
public class OpenDeskInfoDataDao {

    public Dao<OpenDeskInfoData,Integer> dao;
    public Context context;

    public OpenDeskInfoDataDao(Context context){
        this.context = context;
        try {
            // If getDao throws, only the stack trace is printed and dao stays null.
            dao = DatabaseHelper.getInstance(context).getDao(OpenDeskInfoData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据表数据
     * @return
     */
    public OpenDeskInfoData getDataList(String desk_AutoID){
        OpenDeskInfoData data = null;
        try {
            Where<OpenDeskInfoData,Integer> hWhere = dao.queryBuilder().where();
            // queryForFirst returns null when no row has this Desk_AutoID. When several rows do,
            // only the first one returned is given back.
            hWhere.eq("Desk_AutoID",desk_AutoID);
            data = hWhere.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;
    }
    public List<OpenDeskInfoData> getEat_UnionID(String Eat_UnionID){
        List<OpenDeskInfoData> list = null;
        try {
            Where<OpenDeskInfoData,Integer> hWhere = dao.queryBuilder().where();
            // Returns all rows that share this Eat_UnionID: an empty list if there are none, and
            // null if the query throws.
            hWhere.eq("Eat_UnionID",Eat_UnionID);
            list = hWhere.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return list;
    }


    /**
     * 获取已开市总桌数
     * @return
     */
    public long getDataCountOf(String desk_AutoID){
        long a=0;
        try {
            Where<OpenDeskInfoData,Integer> hWhere = dao.queryBuilder().where();
            hWhere.eq("Desk_AutoID",desk_AutoID);
            // countOf runs a COUNT query with the same filter, so no rows are loaded. It also
            // returns 0 when the query fails.
            a=hWhere.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return a;
    }


    /**
     * 按时间升序获取 Eat_UnionID 不为空的数据
     * @return
     */
    public List<OpenDeskInfoData> geLTCountOf(){
        // The list starts out empty, so a failure returns an empty list rather than null, unlike
        // the other list readers here.
        List<OpenDeskInfoData> list = new ArrayList<>() ;
        try {
            QueryBuilder<OpenDeskInfoData,Integer> chaQu = dao.queryBuilder();
            // Ascending order puts the oldest Timestamps value first.
            chaQu.orderBy("Timestamps",true);
            Where<OpenDeskInfoData,Integer> hWhere = chaQu.where();
            // Under SQL comparison rules a NULL Eat_UnionID does not satisfy <> '', so rows with
            // no union id at all are left out along with those holding the empty string that
            // updata_msg writes for a missing id.
            hWhere.ne("Eat_UnionID","");
            list = hWhere.query();


        } catch (SQLException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Returns the same Dao instance this class uses, so work done through it reaches the same
     * table.
     */
    public Dao<OpenDeskInfoData,Integer> getDao(){
        return dao;
    }

    /**
     * 批量插入数据
     * @param list
     */
    public void insert_list(final List<OpenDeskInfoData> list){
        try {
            // Appends the rows in one batch; nothing is cleared first.
            dao.callBatchTasks(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    int num = 0;
                    while (num < list.size()){
                        dao.create(list.get(num));
                        num++;
                    }
                    return null;
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete(OpenDeskInfoData s_OpenDeskInfoData){
        try {
            dao.delete(s_OpenDeskInfoData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除
     */
    public void delete_data(){
        try {
            // Removes every open-table row with one raw statement.
            dao.executeRaw("delete from OpenDeskInfo", new String[]{});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }



    /**
     * 删除 指定数据表信息
     */
    public void delect_table_msg(String deskId){

        try {
            String sql = "delete from  OpenDeskInfo  WHERE Desk_AutoID= ?";
            // Deletes every row for this desk, not just one.
            dao.executeRaw(sql, String.valueOf(deskId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新 桌台ID
     */
    public void updata_table_msg(String deskId,String name){

        try {
            // The new id is bound first and the old one second, matching the SET and WHERE
            // placeholders. Every row under deskId moves to the new id: deskId "A" with name "B"
            // turns all rows for A into rows for B.
            String sql = "UPDATE  OpenDeskInfo  SET  Desk_AutoID =? WHERE Desk_AutoID= ?";
            dao.executeRaw(sql, String.valueOf(name), String.valueOf(deskId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新 指定数据表信息(mq)
     */
    public void updata_msg(MqTableBean.DataInfo info){

        try {
            // Writes nine columns of every row whose Desk_AutoID matches info's desk id. Rows for
            // other desks, and columns not listed, stay unchanged.
            String sql = "UPDATE  OpenDeskInfo  SET Person_Num =?"
                    + ",OpenDesk_Time =?"
                    + ",Timestamps =?"
                    + ", Eat_SaleMoney =?"
                    + ", Eat_CheckMoney =?"
                    + ", Eat_FoodCounts =?"
                    + ", Eat_UnionID = ?"
                    + ", Eat_Saler = ?"
                    + ", Crossed_FoodCounts =?"
                    + " WHERE Desk_AutoID= ?";
            // Each value is bound as text. String.valueOf turns a null getter result into the
            // literal "null" rather than a SQL NULL. A missing Eat_UnionID is stored as the empty string.
            dao.executeRaw(sql,
                    String.valueOf(info.getPerson_Num()),
                    String.valueOf(info.getOpenDesk_Time()),
                    String.valueOf(info.getTimestamps()),
                    String.valueOf(info.getEat_SaleMoney()),
                    String.valueOf(info.getEat_CheckMoney()),
                    String.valueOf(info.getEat_FoodCounts()),
                    info.getEat_UnionID() == null ? "" : String.valueOf(info.getEat_UnionID()),
                    String.valueOf(info.getEat_Saler()),
                    String.valueOf(info.getCrossed_FoodCounts()),
                    String.valueOf(info.getDesk_AutoID()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     *  更新 指定数据表信息
     */

    public void updata_kt_msg(OpenDeskBean bean){
        try {
            // Same pattern as updata_msg, but it sets Eat_AutoID, Member_Mobile and
            // Member_CardKind instead of Eat_CheckMoney, Eat_UnionID and Eat_Saler, so a row's
            // union id is left as it was.
            String sql = "UPDATE  OpenDeskInfo  SET Person_Num =?"
                    + ",OpenDesk_Time =?"
                    + ",Timestamps =?"
                    + ", Eat_SaleMoney =?"
                    + ", Eat_AutoID =?"
                    + ", Eat_FoodCounts =?"
                    + ", Member_Mobile =?"
                    + ", Member_CardKind =?"
                    + ", Crossed_FoodCounts =?"
                    + " WHERE Desk_AutoID= ?";
            // No value here gets the empty-string replacement that updata_msg applies to
            // Eat_UnionID.
            dao.executeRaw(sql,
                    String.valueOf(bean.getPerson_Num()),
                    String.valueOf(bean.getOpenDesk_Time()),
                    String.valueOf(bean.getTimestamps()),
                    String.valueOf(bean.getEat_SaleMoney()),
                    String.valueOf(bean.getEat_AutoID()),
                    String.valueOf(bean.getEat_FoodCounts()),
                    String.valueOf(bean.getMember_Mobile()),
                    String.valueOf(bean.getMember_CardKind()),
                    String.valueOf(bean.getCrossed_FoodCounts()),
                    String.valueOf(bean.getDesk_AutoID()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(OpenDeskInfoData s_OpenDeskInfoData){
        try {
            // ORMLite matches the row by the object's id field, not by Desk_AutoID.
            dao.update(s_OpenDeskInfoData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入数据
     * @param openDeskInfoData
     */
    public void insert(OpenDeskInfoData openDeskInfoData){
        try {
            // create inserts a new row, so two calls with objects for the same Desk_AutoID leave
            // two rows, and getDataCountOf then returns 2 for that desk.
            dao.create(openDeskInfoData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Reads and writes TcOrderData rows in the TcOrder table through an ORMLite Dao that the
 * constructor gets from the shared DatabaseHelper. Rows are grouped by table_name and looked up by
 * Food_ID, Kind_ID, FoodSetmeal_Code, OrderConsumesData_id or _id. Queries are built as Where
 * chains, while bulk field changes (quantity, Food_Speed, table_name, Is_SoldOut) run as raw
 * UPDATE statements. Deletes use delete builders scoped by a where clause, or raw SQL for the
 * whole table. Every method prints and swallows exceptions, so queries return null and writes do
 * nothing on failure.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.mqBean.MqOrderBean;
import com.dorritor.common.util.TypeUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class TcOrderDataDao {
    public Dao<TcOrderData,Integer> dao;
    public Context context;
    public TcOrderDataDao(Context context) {
        this.context=context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(TcOrderData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole list goes through a single callBatchTasks call. An exception inside it stops the
     * loop, so rows after the failing one are not created.
     */
    public void insert_list(final List<TcOrderData> data_List) {
        try {
            dao.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    for (int i = 0; i < data_List.size(); i++) {
                        // Rows whose Food_ID TypeUtils.isEmptyString reports as empty are skipped.
                        // The rest are created in list order.
                        if(!TypeUtils.isEmptyString(data_List.get(i).getFood_ID())){
                        dao.create(data_List.get(i));
                        }
                    }
                    return null;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void delete_data() {
        try {
            // Clears every row of TcOrder; use delete_table to clear order rows for one table.
            dao.executeRaw("delete from TcOrder",new String[]{});
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
    }

    public void update(TcOrderData data) {
        try {
            dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateList(List<TcOrderData> dataList) {
        try {
            for (TcOrderData data:dataList){
                // Each row is updated on its own, with no batch around the loop. The first
                // SQLException ends the loop, and rows already updated stay changed.
                dao.update(data);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public List<TcOrderData> getDataList(){
        List<TcOrderData> msgList = null;
        try {
            msgList =dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgList;
    }
    /**
     * Returns the rows of one table whose Kind_ID equals ID, in the order the database gives them,
     * or null if the query throws.
     */
    public List<TcOrderData> getDataList(String table_name,String ID){
        List<TcOrderData> msgList = null;
        try {
            Where<TcOrderData, Integer> orderBuilder = dao.queryBuilder().where();
            orderBuilder.eq("Kind_ID",ID);
            orderBuilder.and();
            orderBuilder.eq("table_name",table_name);
            msgList =orderBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgList;
    }

    public List<TcOrderData> getDataList_food(String table_name,String ID,int OrderConsumesData_id){
        List<TcOrderData> msgList = null;
        try {
            // Narrows the result to one food in one table and one OrderConsumesData_id. The
            // orderBy is set on the same builder that where() comes from, so the sort applies to
            // this query.
            QueryBuilder<TcOrderData, Integer> daoBuilder=dao.queryBuilder();
            // 按套餐编码升序
            daoBuilder.orderBy("FoodSetmeal_Code",true);
            Where<TcOrderData, Integer> orderBuilder = daoBuilder.where();
            orderBuilder.eq("Food_ID",ID);
            orderBuilder.and();
            orderBuilder.eq("OrderConsumesData_id",OrderConsumesData_id);
            orderBuilder.and();
            orderBuilder.eq("table_name",table_name);
            msgList =orderBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgList;
    }

    /**
     * Only rows with Is_Selected true are returned, so unselected rows for that food in the table
     * are left out.
     */
    public List<TcOrderData> getDataList_food_jp(String table_name,String FoodID) {
        List<TcOrderData> msgList = null;
        try {
            Where<TcOrderData, Integer> orderBuilder = dao.queryBuilder().where();
            orderBuilder.eq("Food_ID", FoodID);
            orderBuilder.and();
            orderBuilder.eq("table_name", table_name);
            orderBuilder.and();
            orderBuilder.eq("Is_Selected", true);
            msgList = orderBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgList;
    }

    /**
     * 更改数量
     */
    public void updata_num(int id,double num){
        try {
            // num is joined into the SQL text as Java prints a double, and no arguments are bound.
            // For example, num 2 and id 5 give SET FoodSetmeal_Number = 2.0 WHERE _id= 5.
            dao.executeRaw("UPDATE  TcOrder "+
                    " SET FoodSetmeal_Number" + " = "+num+
                    " WHERE"+ " _id" +"= "+id
                    ,new String[]{});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void updata_Food_Speed(int id,String Food_Speed){
        try {
            // Bound arguments are strings. A null Food_Speed goes through String.valueOf and is
            // sent as the text null, not as SQL NULL.
            dao.executeRaw("UPDATE  TcOrder "+
                    " SET Food_Speed"+" = ?" +
                    " WHERE"+ " _id"+" = ?"
                    ,new String[]{String.valueOf(Food_Speed), String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void updata_table_name(String table_nameNew,String table_nameOld){
        try {
            String sql ="UPDATE TcOrder " +
                    " SET table_name" +" = ?" +
                    " WHERE"+ " table_name"+" = ?";

            // Moves every order row from the old table name to the new one, so rows of A1 become
            // rows of B2. If B2 already had rows, both sets now share that name.
            dao.executeRaw(sql,new String[]{String.valueOf(table_nameNew), String.valueOf(table_nameOld)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sets one Food_Speed on every row of the table, whatever food the row holds.
     */
    public void updata_table_speed(String table_name,String Food_Speed){
        try {
            String sql = "UPDATE TcOrder "+
                    " SET Food_Speed" +" = ?" +
                    " WHERE"+ " table_name"+" = ?";
            dao.executeRaw(sql,new String[]{String.valueOf(Food_Speed), String.valueOf(table_name)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void updata_table_food_speed(String table_name,String ID,String Food_Speed){
        try {
            String sql = "UPDATE TcOrder "+
                    " SET Food_Speed" +" = ?" +
                    " WHERE"+ " table_name= ? and Food_ID = ?";

            // The array order must follow the placeholders: speed first, then table_name, then
            // Food_ID.
            dao.executeRaw(sql,new String[]{String.valueOf(Food_Speed), String.valueOf(table_name), String.valueOf(ID)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteFoodTc(String food_id){
        try {
            // The where clause is built on the delete builder, and delete() on that builder runs
            // the delete; calling delete() without any condition would remove every row.
            DeleteBuilder<TcOrderData, Integer> daoBuilder=dao.deleteBuilder();
            Where<TcOrderData, Integer> orderBuilder = daoBuilder.where();
            orderBuilder.eq("Food_ID", food_id);
            daoBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every order row for one table name, whereas delete_id_table(String, String) also
     * limits the delete to one Food_ID.
     */
    public void delete_table(String table_name){
        try {
            DeleteBuilder<TcOrderData, Integer> daoBuilder=dao.deleteBuilder();
            Where<TcOrderData, Integer> orderBuilder = daoBuilder.where();
            orderBuilder.eq("table_name",table_name);
            daoBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Removes the rows whose _id column equals id.
     */
    public void delete_id_table(int id){
        try {
            DeleteBuilder<TcOrderData, Integer> daoBuilder=dao.deleteBuilder();
            Where<TcOrderData, Integer> orderBuilder = daoBuilder.where();
            orderBuilder.eq("_id",id);
            daoBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * This overload deletes by Food_ID within one table rather than by _id. The table name comes
     * first in the parameters, but the ID is tested first.
     */
    public void delete_id_table(String table_name,String ID){
        try {
            DeleteBuilder<TcOrderData, Integer> daoBuilder=dao.deleteBuilder();
            Where<TcOrderData, Integer> orderBuilder = daoBuilder.where();
            orderBuilder.eq("Food_ID",ID);
            orderBuilder.and();
            orderBuilder.eq("table_name",table_name);
            daoBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the ID argument against FoodSetmeal_Code, not Food_ID, and returns the first row for
     * that table or null.
     */
    public TcOrderData getData_food(String table_name,String ID){
        TcOrderData data = null;
        try {
            Where<TcOrderData, Integer> orderBuilder = dao.queryBuilder().where();
            orderBuilder.eq("FoodSetmeal_Code",ID);
            orderBuilder.and();
            orderBuilder.eq("table_name",table_name);
            data =orderBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * Only Food_ID is tested, so matching rows from all tables are returned.
     */
    public List<TcOrderData> getFood_id(String ID){
        List<TcOrderData> msgList = null;
        try {
            Where<TcOrderData, Integer> orderBuilder = dao.queryBuilder().where();
            orderBuilder.eq("Food_ID",ID);
            msgList =orderBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return msgList;
    }
    /**
     * Looks up by the _id column and returns the first match, or null.
     */
    public TcOrderData get_IDFood(int ID){
        TcOrderData data = null;
        try {
            Where<TcOrderData, Integer> orderBuilder = dao.queryBuilder().where();
            orderBuilder.eq("_id",ID);
            data =orderBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * A single create outside any batch. Any failure, a null dao included, is caught by the broad
     * catch.
     */
    public void insert(final TcOrderData data) {
        try {
            dao.create(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sold-out status is written to every row whose Food_ID matches the given one.
     */
    public void update_SoldOut(MqOrderBean.DataInfo dataInfo){
        try {
            // Both values are turned into text with String.valueOf before binding, so the status
            // is compared and stored in that text form.
            dao.executeRaw("UPDATE  TcOrder "+
                    " SET Is_SoldOut" +" = ?" +" WHERE "+"Food_ID"+"= ?"
                    ,new String[]{String.valueOf(dataInfo.getSoldOut_Status()), String.valueOf(dataInfo.getFood_ID())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

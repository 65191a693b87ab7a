/*
 * Wraps an ORMLite Dao over the OrderConsumes table, whose rows are ordered dishes keyed by an
 * integer _id and grouped by table_name and Food_ID. Reads go through ORMLite's query builder,
 * while most updates and deletes are raw SQL strings sent through executeRaw, with any ?
 * placeholders filled from a String array in the same order. Each method catches the SQLException
 * of a failed statement and prints it, or returns -1, null or an empty list, so callers get no
 * error back. The pricing methods keep Food_CheckPrice and kc_OperateType in step: type 0 restores
 * Food_Price, 1 stores a discounted price, 2 stores 0 for a gift, 3 stores a changed price and 4
 * copies Food_VipPrice.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.util.TypeUtils;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class OrderConsumesDataDao {

    public Context context;
    /**
     * Set only by the constructor and left null if getDao throws. Every later call then fails on
     * the null dao; methods that catch Exception swallow that, but those that catch only
     * SQLException (delete, getDataList, update) pass a NullPointerException to the caller.
     */
    public Dao<OrderConsumesData, Integer> dao;

    public OrderConsumesDataDao(Context context) {
        this.context = context;
        try {
            this.dao = DatabaseHelper.getInstance(context).getDao(OrderConsumesData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入一条
     *
     * @return 插入后的ID, 失败返回-1
     */
    public int createIfNotExists(OrderConsumesData orderConsumesData) {
        try {
            // Returns -1 when any exception escapes, including a null result from createIfNotExists,
            // so callers cannot tell a failed insert from a missing row.
            OrderConsumesData orderData = dao.createIfNotExists(orderConsumesData);
            // ORMLite's createIfNotExists returns the stored row when one with the same id already
            // exists, and otherwise the newly created one, so the id returned may belong to a row
            // that was already there.
            return orderData.getId();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 删除一条
     */
    public void delete(OrderConsumesData orderConsumesData) {
        try {
            // ORMLite deletes by the object's id field, so only the _id of the argument decides
            // which row goes.
            dao.delete(orderConsumesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空表
     */
    public void delete_data() {
        try {
            // This clears OrderConsumes, the only table this class works on.
            String sql = "delete from OrderConsumes";
            dao.executeRaw(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空指定ID或者台子下的缓存菜品
     *
     * @param _id      指定ID的菜品(-1不作为条件)
     * @param Table_ID 台号
     * @param Food_ID  菜号
     */
    public void delete_id_table(int _id, String Table_ID, String Food_ID) {
        try {
            List<String> args = new ArrayList<String>();
            // WHERE 1=1 lets each optional filter be appended with a leading "and"; with _id -1
            // and both strings empty, the statement deletes every row, just like delete_data.
            String sql = "DELETE FROM OrderConsumes  WHERE  1=1 ";
            if (_id != -1) {
                // This replaces the base string instead of appending to it, so it must run before
                // the table and food filters are added. The id is written into the SQL as a number
                // rather than bound.
                sql = "DELETE FROM OrderConsumes  WHERE  1=1  and _id = " + _id;
            }
            // Each filter appends its ? and its value to args together, which keeps placeholders
            // and values in the same order. Example: _id -1, Table_ID "A1", Food_ID "F9" gives
            // "... WHERE 1=1 and table_name = ? and Food_ID = ?;" with args [A1, F9].
            if (!TypeUtils.isEmptyString(Table_ID)) {
                sql += " and table_name = ?";
                args.add(Table_ID);
            }
            if (!TypeUtils.isEmptyString(Food_ID)) {
                sql += " and Food_ID = ?";
                args.add(Food_ID);
            }
            sql += ";";
            dao.executeRaw(sql, args.toArray(new String[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查找所有
     */
    public List<OrderConsumesData> getDataList() {
        // Starts as null, so a failed queryForAll returns null here, unlike getList and
        // get_IDFood, which return an empty list.
        List<OrderConsumesData> adorList = null;
        try {
            adorList = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return adorList;
    }

    /**
     * 查找指定台子和菜号下的菜品
     */
    public OrderConsumesData getFood(String Table_ID, String Food_ID) {
        // The caller gets this blank object only when the query throws; a query that runs replaces
        // it with queryForFirst's result.
        OrderConsumesData orderdata = new OrderConsumesData();
        try {
            // and() joins the clause before it to the clause after it, giving table_name = ? AND
            // Food_ID = ?.
            Where<OrderConsumesData, Integer> where = dao.queryBuilder().where();
            where.eq("table_name", Table_ID);
            where.and();
            where.eq("Food_ID", Food_ID);
            // where.queryForFirst() is the result returned when the query succeeds, so a table and food pair
            // with no matching row may come back null.
            orderdata = where.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderdata;
    }

    /**
     * 指定台号的菜品
     */
    public List<OrderConsumesData> getList(String Table_ID) {
        // Keeps an empty list when the query throws, so callers can iterate without a null check.
        List<OrderConsumesData> list = new ArrayList<OrderConsumesData>();
        try {
            Where<OrderConsumesData, Integer> where = dao.queryBuilder().where();
            where.eq("table_name", Table_ID);
            list = where.query();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 指定_id的菜品
     */

    public List<OrderConsumesData> get_IDFood(int _id) {
        // Returns a list rather than a single row; it is empty when nothing matches or the query
        // throws.
        List<OrderConsumesData> orders = new ArrayList<OrderConsumesData>();
        try {
            Where<OrderConsumesData, Integer> where = dao.queryBuilder().where();
            where.eq("_id", _id);
            orders = where.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orders;
    }

    /**
     * 插入数据
     */
    public int insert(OrderConsumesData orderConsumesData) {
        try {
            // ORMLite's create returns the number of rows inserted, normally 1, not the new id
            // that createIfNotExists returns; -1 still marks any exception.
            return dao.create(orderConsumesData);
        } catch (Exception e) {
            return -1;
        }
    }


    /**
     * 批量插入数据
     */
    public void insert_list(final List<OrderConsumesData> dishList) {
        try {
            // callBatchTasks runs the whole loop as one batch call on the dao instead of one call
            // per row.
            dao.callBatchTasks(() -> {
                for (int i = 0; i < dishList.size(); ) {
                    // The loop has no increment of its own: i takes whatever index saveItemAndSum
                    // returns, so the loop ends only once that value reaches dishList.size().
                    i = AppUtils.saveItemAndSum(dishList, i, dao, i, 1);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消指定台号下打折菜品的折扣
     */

    public void kc_qx_zk(String Table_name) {
        // Resets only rows of type 1 (discount) on the given table. Gifts (2), changed prices (3)
        // and VIP prices (4) keep their Food_CheckPrice.
        String sql = "UPDATE  OrderConsumes  SET  kc_OperateType = 0, Food_CheckPrice = Food_Price";
        sql += " WHERE   kc_OperateType = 1 and table_name = ?";

        try {
            dao.executeRaw(sql, new String[]{Table_name});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改指定台号下所有菜品的上菜情况
     *
     * @param Table_ID 台号
     * @param Speed    上菜情况
     */
    public void updata_All_Food_Speed(String Table_ID, String Speed) {
        String sql = "UPDATE  OrderConsumes  SET Food_Speed = ? WHERE table_name= ?";
        try {
            // Values bind in array order: Speed for SET, then Table_ID for WHERE.
            dao.executeRaw(sql, new String[]{Speed, Table_ID});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改指定ID下菜品的上菜情况
     *
     * @param _id   ID
     * @param Speed 上菜情况
     */
    public void updata_Food_Speed(int _id, String Speed) {
        // Only Speed is bound; _id goes into the SQL text inside quotes, so _id 12 gives WHERE _id
        // = '12'.
        String sql = "UPDATE  OrderConsumes  SET Food_Speed = ? WHERE _id = '" + _id + "'";
        try {
            dao.executeRaw(sql, new String[]{Speed});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改指定台号下指定菜品的上菜情况
     *
     * @param Table_ID 台号
     * @param Food_ID  菜号
     * @param Speed    上菜情况
     */
    public void updata_Food_Speed(String Table_ID, String Food_ID, String Speed) {
        String sql = "UPDATE  OrderConsumes  SET Food_Speed = ? WHERE table_name= ? and Food_ID = ?";
        try {
            dao.executeRaw(sql, new String[]{Speed, Table_ID, Food_ID});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改指定_id菜品的价格为改价(折扣类型:0,不打折,1,打折,2,赠送,3,改价)
     *
     * @param _id      ID
     * @param kc_Price 改后的价格
     */
    public void updata_kc_price(int _id, double kc_Price) {
        // Marks the row as type 3. kc_qx_zk resets only type 1, so it leaves this changed price
        // alone, while updata_kc_qxzs or a non-VIP updata_kc_price reset it.
        String sql = "UPDATE  OrderConsumes  SET Food_CheckPrice =" + kc_Price + " " + ",kc_OperateType = 3 WHERE _id = " + _id;

        try {
            dao.executeRaw(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将指定台号下菜品的价格设为会员价或恢复原价
     *
     * @param Table_name 台号
     * @param VipMode    是否使用会员价
     */

    public void updata_kc_price(String Table_name, boolean VipMode) {

        try {
            String sql = "";
            // true copies Food_VipPrice and marks type 4; false restores Food_Price with type 0,
            // which also wipes any discount, gift or changed price on that table.
            if (VipMode) {
                sql = "UPDATE  OrderConsumes  SET Food_CheckPrice = Food_VipPrice" +
                        " ,kc_OperateType = 4 WHERE table_name = ?";
            } else {
                sql = "UPDATE  OrderConsumes  SET Food_CheckPrice"
                        + " = Food_Price,kc_OperateType = 0  WHERE table_name = ?";
            }
            dao.executeRaw(sql, new String[]{Table_name});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据ID恢复菜品原价
     */
    public void updata_kc_qxzs(int _id) {

        try {
            // Resets one row whatever its current kc_OperateType, undoing a discount, gift,
            // changed price or VIP price alike.
            String sql = "UPDATE  OrderConsumes  SET Food_CheckPrice = Food_Price ,kc_OperateType = 0 WHERE _id = " + _id;
            dao.executeRaw(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 修改指定_id菜品的价格为折扣后的价格
     *
     * @param Discount_Rate 折扣后的价格
     */
    public void updata_kc_zk(long _id, double Discount_Rate) {

        try {
            // The value is stored as the price itself, not applied as a rate to Food_Price: 0.8
            // becomes a Food_CheckPrice of 0.8.
            String sql = "UPDATE  OrderConsumes  SET  Food_CheckPrice = " + Discount_Rate + ",kc_OperateType = 1 " + " WHERE _id = " + _id;
            dao.executeRaw(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改指定_id菜品为赠送(折扣类型:0,不打折,1,打折,2,赠送,3,改价)
     */

    public void updata_kc_zs(int _id) {
        // A gift zeroes the charged price but leaves Food_Number untouched; updata_kc_zs_num
        // changes that separately.
        String sql = "UPDATE  OrderConsumes  SET Food_CheckPrice = 0 , kc_OperateType = 2 WHERE _id = " + _id;
        try {
            dao.executeRaw(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 修改指定_id菜品的赠送数量
     *
     * @param Handsel 赠送数量
     */
    public void updata_kc_zs_num(int _id, double Handsel) {
        // Writes Food_Number, the same column updata_num writes, so the gift quantity replaces the
        // row's quantity.
        String sql = "UPDATE  OrderConsumes  SET  Food_Number = " + Handsel + " WHERE _id = " + _id;
        try {
            dao.executeRaw(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 修改数量
     */
    public void updata_num(int _id, double new_num) {
        // The double goes in as a quoted text literal: new_num 2.0 gives Food_Number ='2.0'.
        String sql = "UPDATE  OrderConsumes  SET Food_Number ='" + new_num + "' WHERE _id = '" + _id + "'";
        try {
            dao.executeRaw(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改数量
     *
     * @param new_num          数量
     * @param Food_AssSize_num 副规格单位数
     */
    public void updata_num(int _id, double new_num, double Food_AssSize_num) {
        String sql = "UPDATE  OrderConsumes  SET Food_Number ='" + new_num + "', Food_AssSize_num= '" + Food_AssSize_num + "' WHERE _id = '" + _id + "'";
        try {
            dao.executeRaw(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 修改数量
     */
    public void updata_num(String Food_ID, double new_num, String Table_ID) {
        // Only the WHERE values are bound, and the array is Table_ID then Food_ID to match
        // table_name = ? and Food_ID = ?, even though the parameters are declared Food_ID first.
        String sql = "UPDATE  OrderConsumes  SET Food_Number ='" + new_num + "' WHERE table_name= ? and Food_ID = ?";
        try {
            dao.executeRaw(sql, new String[]{Table_ID, Food_ID});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * UPDATE 并台时修改原来的台号
     */

    public void updata_table_name(String Table_ID, String Old_Table_ID) {

        // Moves every row of Old_Table_ID onto Table_ID without merging rows that share a Food_ID,
        // so getFood on the merged table may find several matches and return only the first.
        String sql = "UPDATE  OrderConsumes  SET table_name = ? WHERE table_name = ?";
        try {
            dao.executeRaw(sql, new String[]{Table_ID, Old_Table_ID});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新数据表操作
     */
    public void update(OrderConsumesData orderConsumesData) {
        try {
            // ORMLite writes every mapped column of the row whose id matches the object's id.
            dao.update(orderConsumesData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改指定菜号的特价折后价格
     */
    public void updatePromotionNumByFoodId(String Food_ID, double Promotion_Price) {

        try {
            String sql = "UPDATE  OrderConsumes  SET  Promotion_Price = " + Promotion_Price +
                    " WHERE Food_ID = ?";
            dao.executeRaw(sql, new String[]{Food_ID});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改所有菜号的特价折后价格
     */
    public void updateAllPromotionNum(double Promotion_Price) {

        try {
            // No WHERE clause: every row on every table gets the same Promotion_Price.
            String sql = "UPDATE  OrderConsumes  SET  Promotion_Price = " + Promotion_Price;
            dao.executeRaw(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改所有房号的房价
     */
    public void updateAllRoomPrice(double RoomPrice) {

        try {
            // The two updates run as separate statements, so if the second one throws, Room_Price
            // has already been changed on every row.
            String sql = "UPDATE  OrderConsumes  SET  Room_Price = " + RoomPrice;
            dao.executeRaw(sql);
            // This sets Room_VipPrice to the same value as the normal price.
            sql = "UPDATE  OrderConsumes  SET  Room_VipPrice = " + RoomPrice;
            dao.executeRaw(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改指定菜号的房价
     */
    public void updateRoomPriceByFoodId(String Food_ID, double Room_Price, double Room_VipPrice) {

        try {
            // Unlike updateAllRoomPrice, this sets separate normal and VIP room prices, and only
            // on rows with this Food_ID, across all tables.
            String sql = "UPDATE  OrderConsumes  SET  Room_Price = " + Room_Price + ", Room_VipPrice =" + Room_VipPrice +
                    " WHERE Food_ID = ?";
            dao.executeRaw(sql, new String[]{Food_ID});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

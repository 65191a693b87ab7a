/*
 * Reads and writes the PosFoods table through one ORMLite Dao that the constructor takes from
 * DatabaseHelper. The search methods build where chains that group the name, code and pinyin
 * matches first and then AND the flag tests onto that group. The subcategory lists sort by
 * Sort_PosIndex. The batch inserts set fields on the caller's objects before creating them:
 * insert_list gives each multi-size food its own code in Food_Code_Size_xc, insert_list_zc writes
 * that code into the size rows, and getDDwData reads both back. Raw UPDATE statements keep
 * sold-out state, stock counts, promotion prices and room prices in step with incoming data.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.bean.DoSoldOutListBean;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.mqBean.MqOrderBean;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.TypeUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 菜品表 Dao
 */
public class PosFoodsDataDao {

    public Context context;
    /**
     * Stays null when DatabaseHelper cannot supply the Dao, because the constructor only prints
     * the SQLException. Every method here goes through this field.
     */
    public Dao<PosFoodsData, Integer> dao;


    public PosFoodsDataDao(Context context) {
        super();
        this.context = context;
        try {
            dao =  DatabaseHelper.getInstance(context).getDao(PosFoodsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at most 50 foods whose name, code or pinyin contains foodName, excluding size rows,
     * set-meal-only foods and forward foods. Returns null if the query throws. ORMLite's
     * argument-less or() and and() join the previous clause with the next one, so the chain reads
     * ((Name OR Code OR PinYin) AND not size AND not set-meal-only AND not forward). For example,
     * foodName "ji" becomes the pattern "%ji%" in all three LIKEs.
     */
    public List<PosFoodsData> getPoodList(String foodName) {
        List<PosFoodsData> foodsDataList = null;
        try {
            QueryBuilder<PosFoodsData, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.limit(50L);
            Where<PosFoodsData, Integer> where = queryBuilder.where();
            where.like("Food_Name", "%" + foodName + "%");
            where.or();
            where.like("Food_Code","%" + foodName + "%");
            where.or();
            where.like("Food_PinYin", "%" + foodName + "%");
            where.and();
            where.eq("Is_MultipleSize_xc", false);
            where.and();
            where.eq("Is_OnlySendInSetmeal", false);
            where.and();
            where.eq("Is_Forward_food", false);
            foodsDataList = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return foodsDataList;
    }

    /**
     * Runs the same search as getPoodList without the Is_OnlySendInSetmeal test, so foods sold
     * only inside set meals are returned too.
     */
    public List<PosFoodsData> getPoodList1(String foodName) {
        List<PosFoodsData> foodsDataList = null;
        try {
            QueryBuilder<PosFoodsData, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.limit(50L);
            Where<PosFoodsData, Integer> where = queryBuilder.where();
            where.like("Food_Name", "%" + foodName + "%");
            where.or();
            where.like("Food_Code","%" + foodName + "%");
            where.or();
            where.like("Food_PinYin", "%" + foodName + "%");
            where.and();
            where.eq("Is_MultipleSize_xc", false);
            where.and();
            where.eq("Is_Forward_food", false);
            foodsDataList = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return foodsDataList;
    }

    /**
     * Runs the same text search but keeps only foods flagged Is_Limited and drops the
     * Is_Forward_food test, so forward foods can appear here.
     */
    public List<PosFoodsData> getPoodListLimited(String foodName) {
        List<PosFoodsData> foodsDataList = null;
        try {
            QueryBuilder<PosFoodsData, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.limit(50L);
            Where<PosFoodsData, Integer> where = queryBuilder.where();
            where.like("Food_Name", "%" + foodName + "%");
            where.or();
            where.like("Food_Code","%" + foodName + "%");
            where.or();
            where.like("Food_PinYin", "%" + foodName + "%");
            where.and();
            where.eq("Is_MultipleSize_xc", false);
            where.and();
            where.eq("Is_Limited", true);
            foodsDataList = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return foodsDataList;
    }


    /**
     * Removes the custom rows that insert_list_diy flags with Is_Diy and leaves ordinary foods in
     * place.
     */
    public void delect_zdy() {
        try {
            dao.executeRaw("delete from PosFoods where  Is_Diy = 1", new String[0]);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(PosFoodsData user) {
        try {
            dao.delete(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data() {
        try {
            dao.executeRaw("delete from PosFoods", new String[0]);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds a food together with its size variants. The chain groups as ((Food_Code = code OR
     * Food_Code_Size_xc = code) OR Food_Code_Size_xc = size_code) AND Is_Forward_food =
     * is_forward_food, ordered by Food_Code. A parent saved by insert_list with Food_Code "A1" and
     * its size rows saved by insert_list_zc with soucode "A1" all match code "A1". Returns null on
     * failure.
     */
    public List<PosFoodsData> getDDwData(String code, String size_code, boolean is_forward_food) {
        List<PosFoodsData> foodsDataList = null;
        try {
            QueryBuilder<PosFoodsData, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.orderBy("Food_Code", true);
            Where<PosFoodsData, Integer> where = queryBuilder.where();
            where.eq("Food_Code", code);
            where.or();
            where.eq("Food_Code_Size_xc", code);
            where.or();
            where.eq("Food_Code_Size_xc", size_code);
            where.and();
            where.eq("Is_Forward_food", is_forward_food);
            foodsDataList = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return foodsDataList;
    }

    /**
     * Lists one subcategory's foods in Sort_PosIndex order, leaving out size rows, custom rows and
     * set-meal-only foods. The list starts as an empty LinkedList, so a failed query returns an
     * empty list rather than null.
     */
    public List<PosFoodsData> getDataList(String SubCategory_ID) {
        List<PosFoodsData> foodsDataList = new LinkedList<PosFoodsData>();
        try {
            QueryBuilder<PosFoodsData, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.orderBy("Sort_PosIndex", true);
            Where<PosFoodsData, Integer> where = queryBuilder.where();
            where.eq("SubCategory_ID", SubCategory_ID);
            where.and();
            where.eq("Is_MultipleSize_xc", false);
            where.and();
            where.eq("Is_Diy", false);
            where.and();
            where.eq("Is_OnlySendInSetmeal", false);
            foodsDataList = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return foodsDataList;
    }

    /**
     * Works like getDataList but keeps set-meal-only foods in the result.
     */
    public List<PosFoodsData> getDataList1(String SubCategory_ID) {
        List<PosFoodsData> foodsDataList = new LinkedList<PosFoodsData>();
        try {
            QueryBuilder<PosFoodsData, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.orderBy("Sort_PosIndex", true);
            Where<PosFoodsData, Integer> where = queryBuilder.where();
            where.eq("SubCategory_ID", SubCategory_ID);
            where.and();
            where.eq("Is_MultipleSize_xc", false);

            where.and();
            where.eq("Is_Diy", false);
            foodsDataList = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return foodsDataList;
    }


    /**
     * When TypeUtils.isEmptyString judges SubCategory_ID empty, returns every custom row.
     * Otherwise returns only that subcategory's custom rows. Returns null on failure.
     */
    public List<PosFoodsData> getDiyDataList(String SubCategory_ID) {
        List<PosFoodsData> foodsDataList = null;
        try {
            if (TypeUtils.isEmptyString(SubCategory_ID)) {
                Where<PosFoodsData, Integer> where = dao.queryBuilder().where();
                where.eq("Is_Diy", true);
                foodsDataList = where.query();
            } else {
                Where<PosFoodsData, Integer> where = dao.queryBuilder().where();
                where.eq("SubCategory_ID", SubCategory_ID);
                where.and();
                where.eq("Is_Diy", true);
                foodsDataList = where.query();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return foodsDataList;
    }

    /**
     * Returns the first row with this Food_ID, or null when nothing matches or the query fails.
     */
    public PosFoodsData getFoodByFood_ID(String Food_ID) {
        PosFoodsData result = null;
        try {
            Where<PosFoodsData, Integer> where = dao.queryBuilder().where();
            where.eq("Food_ID", Food_ID);
            result = where.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Counts every row, including custom and size rows. Returns 0 on failure.
     */
    public long getFoodCount() {
        long result = 0;
        try {
            result = dao.queryBuilder().countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Matches Food_Code with no flag filter and returns the first row or null.
     */
    public PosFoodsData getSelectFood(String code) {
        PosFoodsData result = null;
        try {
            Where<PosFoodsData, Integer> where = dao.queryBuilder().where();
            where.eq("Food_Code", code);
            result = where.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Matches Eat_XFBMID against the Food_ID column, the same column that
     * updata_food(DoSoldOutList) binds.
     */
    public PosFoodsData get_EAT_XFBMID(String Eat_XFBMID) {
        PosFoodsData result = null;
        try {
            Where<PosFoodsData, Integer> where = dao.queryBuilder().where();
            where.eq("Food_ID", Eat_XFBMID);
            result = where.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void initFoodSoldStatus() {
        try {
            // Sets Is_SoldOut, RemainNum, Limited_Num and Sold_Num to zero on the rows selected by
            // the Food_ID test. The updata_food overloads then set single foods again.
            String sql = "UPDATE  PosFoods  SET " +
                    "Is_SoldOut ='0'," +
                    "RemainNum ='0'," +
                    "Limited_Num ='0'," +
                    "Sold_Num ='0'" +
                    "WHERE Food_ID!= ''";
            dao.executeRaw(sql, new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates each food under the given SubCategory_Code inside one ORMLite batch, changing the
     * caller's objects in place. A failure ends the loop and is only logged.
     */
    public void insert_list(final List<PosFoodsData> list, final String SubCategory_Code) {
        try {
            dao.callBatchTasks(new Callable<Object>() {
                public Object call()
                        throws Exception {
                    for (PosFoodsData user : list) {
                        // A multi-size food stores its own Food_Code in Food_Code_Size_xc, so
                        // getDDwData can match it along with the size rows that point to the same
                        // code.
                        if (user.isIs_MultipleSize()) {
                            user.setFood_Code_Size_xc(user.getFood_Code());
                        }
                        user.setSubCategory_Code(SubCategory_Code);
                        dao.create(user);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

    /**
     * Saves forwarded foods. Besides applying the size-code rule, it sets SubCategory_ID and
     * SubCategory_Code and marks every row Is_Forward_food. getPoodList and getPoodList1 therefore
     * skip these rows, and getDDwData finds them only when is_forward_food is true.
     */
    public void insert_list(final List<PosFoodsData> list, final String SubCategory_ID, final String SubCategory_Code) {
        try {
            dao.callBatchTasks(new Callable<Object>() {
                public Object call()
                        throws Exception {
                    for (PosFoodsData user : list) {
                        if (user.isIs_MultipleSize()) {
                            user.setFood_Code_Size_xc(user.getFood_Code());
                        }
                        user.setSubCategory_ID(SubCategory_ID);
                        user.setSubCategory_Code(SubCategory_Code);
                        user.setIs_Forward_food(true);
                        dao.create(user);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

    /**
     * Marks each food as custom before creating it, so delect_zdy and getDiyDataList find these
     * rows, while getDataList and getDataList1 exclude them.
     */
    public void insert_list_diy(final List<PosFoodsData> list) {
        try {
            dao.callBatchTasks(new Callable<PosFoodsData>() {
                public PosFoodsData call() throws Exception {
                    int sum = list.size();
                    for (int i = 0; i < sum; i++) {
                        list.get(i).setIs_Diy(true);
                        dao.create(list.get(i));
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the size rows of one food. Each row is flagged Is_MultipleSize_xc, which hides it from
     * the text searches and subcategory lists, and points to its parent through Food_Code_Size_xc
     * = soucode.
     */
    public void insert_list_zc(final List<PosFoodsData> list, final String soucode, final boolean is_forward) {
        try {
            dao.callBatchTasks(new Callable<Object>() {
                public Object call()
                        throws Exception {
                    for (PosFoodsData user : list) {
                        user.setIs_MultipleSize_xc(true);
                        user.setIs_Forward_food(is_forward);
                        user.setFood_Code_Size_xc(soucode);
                        dao.create(user);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置房价
     */
    public void resetRoomPrice() {
        try {
            // Zeroes both room price columns on every row.
            String sql = "UPDATE  PosFoods  SET  Room_Price = 0, Room_VipPrice =0";

            dao.executeRaw(sql, new String[0]);
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }


    /**
     * Applies one sold-out record to the row whose Food_ID equals Eat_XFBMID. SoldOut_Type 0
     * stores Is_SoldOut 1, and any other type stores 0. RemainNum is derived as Limited_Num minus
     * Sold_Num, so 10 and 3 give 7. The counts are concatenated into the SQL, while the id is
     * bound as a parameter.
     */
    public void updata_food(DoSoldOutListBean.DoSoldOutList dolist) {
        try {
            String sql = "UPDATE  PosFoods  SET " +
                    "Is_SoldOut ='" + ((dolist.getSoldOut_Type() == 0) ? 1 : 0) + "'," +
                    "RemainNum ='" + (dolist.getLimited_Num() - dolist.getSold_Num()) + "'," +
                    "Limited_Num ='" + dolist.getLimited_Num() + "'," +
                    "Sold_Num ='" + dolist.getSold_Num() + "'" +
                    "WHERE Food_ID= ?";
            dao.executeRaw(sql, new String[]{String.valueOf(dolist.getEat_XFBMID())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one pushed change according to Operate_Type. Type 0 writes only Is_SoldOut from
     * SoldOut_Status. Type 1 writes RemainNum, Limited_Num and Sold_Num as received, without
     * recomputing RemainNum, and sets Is_LimitedProject to 1 when isYX is true and to 0 otherwise.
     * Any other type builds no UPDATE.
     */
    public void updata_food(MqOrderBean.DataInfo dolist) {
        try {
            String sql = "";
            String[] args = new String[0];

            if (dolist.getOperate_Type() == 0) {
                sql = "UPDATE  PosFoods  SET Is_SoldOut = ?" + " " + "WHERE Food_ID= ?";
                args = new String[]{String.valueOf(dolist.getSoldOut_Status()), String.valueOf(dolist.getFood_ID())};
            }

            if (dolist.getOperate_Type() == 1) {
                sql = "UPDATE  PosFoods  SET RemainNum ='" + dolist.getRemain_Num() + "'," +
                        "Limited_Num ='" + dolist.getLimited_Num() + "'," +
                        "Sold_Num ='" + dolist.getSold_Num() + "'," +
                        "Is_LimitedProject ='" + (dolist.isYX() ? 1 : 0) + "'" +
                        "WHERE Food_ID= ?";
                args = new String[]{String.valueOf(dolist.getFood_ID())};
            }
            dao.executeRaw(sql, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(PosFoodsData user) {
        try {
            dao.update(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新所有菜品的促销价
     *
     * @param promotionPrice 促销价
     */
    public void updateAllPromotionNum(double promotionPrice) {
        try {
            // Concatenates the price with Java's double-to-string conversion, so 12.5 becomes
            // "12.5" and 10 becomes "10.0". Every row is updated.
            String sql = "UPDATE  PosFoods  SET  Promotion_Price = " + promotionPrice;
            dao.executeRaw(sql, new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按菜品ID更新促销价
     *
     * @param promotionPrice 促销价
     */
    public void updatePromotionNumByFoodId(String Food_ID, double promotionPrice) {
        try {
            // Inlines the price and binds the id, so only the row matching Food_ID changes.
            String sql = "UPDATE  PosFoods  SET  Promotion_Price = " + promotionPrice + " WHERE Food_ID = ?";
            dao.executeRaw(sql, new String[]{String.valueOf(Food_ID)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新所有菜品的房价
     *
     * @param price 房价
     */
    public void updateAllRoomPrice(double price) {
        try {
            // Writes the same value to Room_Price and Room_VipPrice in two statements. If the
            // first statement throws, the second does not run.
            String sql = "UPDATE  PosFoods  SET  Room_Price = " + price;
            dao.executeRaw(sql, new String[0]);
            sql = "UPDATE  PosFoods  SET  Room_VipPrice = " + price;
            dao.executeRaw(sql, new String[0]);
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

    /**
     * 按菜品ID更新房价
     *
     * @param price 房价
     * @param vipPrice 会员房价
     */
    public void updateRoomPriceByFoodId(String Food_ID, double price,double vipPrice) {
        try {
            // Writes separate normal and member room prices for the one food that matches Food_ID.
            String sql = "UPDATE  PosFoods  SET  Room_Price = " + price + ", Room_VipPrice =" + vipPrice + " WHERE Food_ID = ?";
            dao.executeRaw(sql, new String[]{String.valueOf(Food_ID)});
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

}

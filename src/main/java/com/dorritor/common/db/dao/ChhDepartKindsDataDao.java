/*
 * Manages ChhDepartKindsData rows through an ORMLite Dao from the DatabaseHelper singleton, and
 * builds a two-level view of them. getAllCategorysDataList loads every kind and attaches the
 * ChhDepartsData rows whose CHH_DEPARTKINDID matches, fetched through a ChhDepartsDataDao. Bulk
 * inserts go through AppUtils.saveItemAndSum inside a batch. delete1 runs raw deletes on several
 * other tables over this Dao's connection. Errors are printed rather than thrown.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.ChhDepartKindsData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ChhDepartKindsDataDao {
    public Context context;
    public Dao<ChhDepartKindsData, Integer> dao;


    public ChhDepartKindsDataDao(Context context){
        this.context=context;
        try {
            this.dao= DatabaseHelper.getInstance(context).getDao(ChhDepartKindsData.class);
           
        }catch ( SQLException e){
            e.printStackTrace();
        }
    }
    public void insert_list(List<ChhDepartKindsData> activeData) {
        try {
            dao.callBatchTasks(() -> {
              
                // The loop has no increment of its own. i moves only to the value saveItemAndSum
                // returns, and the loop ends once that value reaches activeData.size(). An empty
                // list skips the loop.
                for(int i =0 ; i< activeData.size();){
                    i = AppUtils.saveItemAndSum(activeData, i, dao,i, 1);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void update(ChhDepartKindsData activeData) {
        try {
            this.dao.update(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }
    public void delete(ChhDepartKindsData activeData) {
        try {
            this.dao.delete(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }
    public void delete1() {
        try {
            // The six statements run in order, and a failure stops the rest, leaving the tables
            // before it already cleared. PosFoods keeps rows whose Is_Diy is not 0, EatMasList
            // loses only rows matching its MasKind_AutoID filter, and the table this Dao maps is
            // not among them.
            String sql = "delete from FoodMainCategorys";
            this.dao.executeRaw(sql, new String[]{});

            String sql1 = "delete from FoodSubCategorys";
            this.dao.executeRaw(sql1, new String[]{});

            String sql2 = "delete from PosFoods where Is_Diy = 0 ";
            this.dao.executeRaw(sql2, new String[]{});


            String sql3 = "delete from SetMealKinds";
            this.dao.executeRaw(sql3, new String[]{});

            String sql4 = "delete from SetMealDetails";
            this.dao.executeRaw(sql4, new String[]{});

            String sql5 = "delete from EatMasList WHERE MasKind_AutoID =''" ;
            this.dao.executeRaw(sql5, new String[]{});

        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }


    public List<ChhDepartKindsData> getDataList() {
        // Stays null when queryForAll throws.
        List<ChhDepartKindsData> cityPlaceList=null;
        try {
            cityPlaceList = this.dao.queryForAll();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
         return cityPlaceList;
    }

    public List<ChhDepartKindsData> getAllCategorysDataList() {
        // Unlike getDataList, this never returns null. Any exception, including one from a
        // per-kind lookup, is caught and replaced with a fresh empty list, which discards the
        // kinds already filled.
        List<ChhDepartKindsData> cityPlaceList = new ArrayList<>();

        try {
            ChhDepartsDataDao departs = new ChhDepartsDataDao(context);
            cityPlaceList = this.dao.queryForAll();
            for (ChhDepartKindsData departKindsData : cityPlaceList){
                // This costs one extra query per kind; three kinds mean four queries in all. A
                // failed lookup inside ChhDepartsDataDao.getDataList returns null, so that kind
                // gets null departs instead of an exception.
                departKindsData.setEatChhDeparts(departs.getDataList(departKindsData.getCHH_DEPARTKINDID()));


            }
        } catch (Exception e) {
            e.printStackTrace();
            cityPlaceList = new ArrayList<>();
        }
        return cityPlaceList;
    }

}

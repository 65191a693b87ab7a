/*
 * Stores and queries ChhDepartsData rows through an ORMLite Dao from the DatabaseHelper singleton.
 * getDataList(String) filters by CHH_DEPARTKINDID and is the lookup ChhDepartKindsDataDao uses to
 * attach departs to each kind. delete_food issues the same raw deletes on other tables as
 * ChhDepartKindsDataDao.delete1. Each method catches its failure and prints it, and the list
 * queries then return null.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.ChhDepartsData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class ChhDepartsDataDao {
    public Context context;
    public Dao<ChhDepartsData, Integer> dao;


    public ChhDepartsDataDao(Context context){
        this.context=context;
        try {
            // If getDao throws, the error is printed and dao stays null for every later call.
            this.dao=DatabaseHelper.getInstance(context).getDao(ChhDepartsData.class);

        }catch ( SQLException e){
            e.printStackTrace();
        }
    }
    public void update(ChhDepartsData activeData) {
        try {
            this.dao.update(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }
    public void delete(ChhDepartsData activeData) {
        try {
            this.dao.delete(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void insert_list(List<ChhDepartsData> activeData) {
        try {
            dao.callBatchTasks(() -> {
               
                // i advances only by the index that saveItemAndSum returns; the loop stops once
                // that index reaches the list size, and an empty list inserts nothing.
                for(int i =0 ; i< activeData.size();){
                       i = AppUtils.saveItemAndSum(activeData, i, dao,i, 1);
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void insert(ChhDepartsData activeData) {
        try {

            // Catches Exception rather than only SQLException, so failures of any kind, including
            // a null dao, are printed and swallowed here.
            this.dao.create(activeData);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void delete_food() {
        try {
            // The statements run one at a time, and a failure stops the sequence with the earlier
            // tables already cleared. The table mapped by this Dao is not among them.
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


    public List<ChhDepartsData> getDataList() {
        // Stays null when queryForAll throws.
        List<ChhDepartsData> cityPlaceList=null;
        try {
            cityPlaceList = this.dao.queryForAll();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
         return cityPlaceList;
    }


    public List<ChhDepartsData> getDataList(String classId) {
        List<ChhDepartsData> cityPlaceList=null;
        try {
            Where<ChhDepartsData, Integer> builder = this.dao.queryBuilder().where();
            // Equality match on the kind id. Returns an empty list when no depart has it, and null
            // only when the query throws; getAllCategorysDataList then stores that null on the
            // kind.
            builder.eq("CHH_DEPARTKINDID", (Object) classId);
            cityPlaceList = builder.query();

        } catch (SQLException e2) {
            e2.printStackTrace();
        }
         return cityPlaceList;
    }

}

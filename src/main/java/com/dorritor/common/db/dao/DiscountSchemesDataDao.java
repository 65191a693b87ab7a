package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.DiscountSchemesData;

import app.text.AppUtils;
import d.m.a.b.g_2;
import d.m.a.g.o;

import java.sql.SQLException;
import java.util.List;

/**
 * DAO for DiscountSchemes; failures are printed and swallowed.
 */
public class DiscountSchemesDataDao {
    public Context context;
    public g_2<DiscountSchemesData, Integer> dao;

    public DiscountSchemesDataDao(Context context) {
        this.context = context;
        try {
            this.dao = DatabaseHelper.getInstance(context).getDao(DiscountSchemesData.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert_list(List<DiscountSchemesData> activeData) {
        try {

            // Wipes the table before the insert callback, so a failing row leaves the table empty
            // or partial.
            String sql = "delete from DiscountSchemes";
            this.dao.a(sql, new String[]{});

            dao.a(() -> {

                for(int i =0 ; i< activeData.size();){
                    // saveItemAndSum returns the next index; it must be larger than i for the loop
                    // to end.
                    i = AppUtils.saveItemAndSum(activeData, i, dao,i, 1);
                }
                return null;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(DiscountSchemesData activeData) {
        try {
            this.dao.a(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public void delete(DiscountSchemesData activeData) {
        try {
            this.dao.e(activeData);
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }
    
    public void delete_data() {
        try {
            // Clears RoomData, not DiscountSchemes.
            String sql = "delete from RoomData";
            this.dao.a(sql, new String[]{});
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }

    public List<DiscountSchemesData> getDataList() {
        List<DiscountSchemesData> cityPlaceList = null;
        try {
            cityPlaceList = this.dao.c();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }


    /**
     * Returns the schemes with the given Kind, an empty list when none match, or null on failure.
     */
    public List<DiscountSchemesData> getDataList(int kind) {
        List<DiscountSchemesData> cityPlaceList = null;
        try {
            o<DiscountSchemesData, Integer> builder = this.dao.a().c();
            builder.a("Kind",(Object) kind);
            cityPlaceList = builder.e();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
        return cityPlaceList;
    }
    
}

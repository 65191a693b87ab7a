/*
 * Manages EatMasListData through an ORMLite Dao from the shared DatabaseHelper, using raw-SQL bulk
 * deletes and QueryBuilder lookups by kind, id, name or food. insert_list stamps each item with
 * the kind fields passed in, so rows loaded for one kind carry that kind's MasKind_AutoID.
 * delete_autoid here and delete_food in FoodMainCategorysDataDao split the table by whether
 * MasKind_AutoID is empty. Each method prints and swallows SQL errors; the lookups then return
 * null.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.EatMasListData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class EatMasListDataDao {

	public Context context;
	public Dao<EatMasListData, Integer> dao;

	public EatMasListDataDao(Context context) {
		this.context = context;
		try {
			dao = DatabaseHelper.getInstance(context).getDao(
					EatMasListData.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void insert_list(final List<EatMasListData> list,
			final String MasKind_AutoID,final String MasKind_Name,final boolean Is_Forward_food) {
		try {
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					// The body runs before the update expression. So item i gets MasKind_AutoID,
					// MasKind_Name and Is_Forward_food before saveItemAndSum is called with index
					// i, and the next index is whatever that call returns. The caller's list items
					// are changed in place.
					for (int i = 0; i < list.size(); i = AppUtils
							.saveItemAndSum(list, i, dao, i, 1)) {
						list.get(i).setMasKind_AutoID(MasKind_AutoID);
						list.get(i).setMasKind_Name(MasKind_Name);
						list.get(i).setIs_Forward_food(Is_Forward_food);
					}
					return null;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void update(EatMasListData vo) {
		try {
			dao.update(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(EatMasListData vo) {
		try {
			dao.delete(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete_data() {
		try {
			String sql = "delete from EatMasList";
			dao.executeRaw(sql, new String[]{});
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/*
	 * 删除除固定类别以外的数据
	 * */
	public void delete_autoid() {
		try {
			// In SQL, NULL != '' is not true, so rows with a NULL MasKind_AutoID stay, as do rows
			// holding an empty string. FoodMainCategorysDataDao.delete_food removes the
			// empty-string rows.
			String sql = "delete from EatMasList WHERE MasKind_AutoID !=''";
			dao.executeRaw(sql, new String[]{});
		} catch (SQLException e) {
			e.printStackTrace();
		} 
	}


	public List<EatMasListData> getDataList() {
		List<EatMasListData> list = null;

		try {
			list = dao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}
	public List<EatMasListData> getDataList(String MasKind_AutoID) {
		List<EatMasListData> list = null;

		try {
			QueryBuilder<EatMasListData, Integer> builder = dao.queryBuilder();
			// Results come back ascending by Mas_Code and hold only exact MasKind_AutoID matches.
			builder.orderBy("Mas_Code", true);
			Where<EatMasListData, Integer> where = builder.where();
			where.eq("MasKind_AutoID", MasKind_AutoID);

			list = where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}
	/**
	 * 通过Mas_AutoID查询信息
	 */
	public EatMasListData getMas_AutoID(String Mas_AutoID) {
		EatMasListData vo = null;
		try {
			Where<EatMasListData, Integer> where = dao.queryBuilder().where();
			where.eq("Mas_AutoID", Mas_AutoID);
			// queryForFirst yields null when nothing matches, which is also the value after an SQL
			// error, so callers cannot tell the two apart.
			vo = where.queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return vo;
	}
	/**
	 * 准确查询做法名称
	 */
	public EatMasListData getMasName(String Mas_name) {
		EatMasListData vo = null;
		try {
			Where<EatMasListData, Integer> where = dao.queryBuilder().where();
			where.eq("Mas_Name", Mas_name);
			// With no order clause, which row comes first when several share a Mas_Name is left to
			// the database; null means no match or an error.
			vo = where.queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return vo;
	}



	/**
	 * 根据FoodID和isForwardFood查询
	 */
	public List<EatMasListData> getMasData(String FoodID,
								  boolean isForwardFood) {
		List<EatMasListData> emList = null;
		try {
			QueryBuilder<EatMasListData, Integer> mbuilder = dao.queryBuilder();
			mbuilder.orderBy("Mas_Code", true);
			// The two conditions are joined by the bare where.and() call between them.
			Where<EatMasListData, Integer> where = mbuilder.where();
			where.eq("Food_ID", FoodID);
			where.and();
			where.eq("Is_Forward_food", isForwardFood);
			// Both values must match. For example, FoodID "12" with false returns only rows for
			// food 12 stored with Is_Forward_food false, in Mas_Code order.
			emList = where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return emList;
	}
}

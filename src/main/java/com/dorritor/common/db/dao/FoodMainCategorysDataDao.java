/*
 * Handles FoodMainCategorysData through an ORMLite Dao from the shared DatabaseHelper, and also
 * runs raw-SQL wipes of other tables through that same Dao. getAllCategorysDataList builds a
 * two-level list: every main category, each with its sub-categories from FoodSubCategorysDataDao,
 * after that class's date, weekday and time filters. delete_food clears the menu tables but keeps
 * PosFoods rows whose Is_Diy is not 0 and EatMasList rows with a non-empty MasKind_AutoID.
 * delete_data1 empties every table.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.FoodMainCategorysData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FoodMainCategorysDataDao {

	public Context context;
	public Dao<FoodMainCategorysData, Integer> dao;

	public FoodMainCategorysDataDao(Context context) {
		this.context = context;
		try {
			dao = DatabaseHelper.getInstance(context).getDao(
					FoodMainCategorysData.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void insert(FoodMainCategorysData vo) {
		try {
			dao.create(vo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void insert_list(final List<FoodMainCategorysData> list) {
		try {
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					// No clear comes before this batch, unlike the insert_list methods of
					// EatMasKindsDataDao and EatPhasesDataDao. i advances only by what
					// saveItemAndSum returns.
					for (int i = 0; i < list.size(); i = AppUtils
							.saveItemAndSum(list, i, dao, i, 1)) {
					}
					return null;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void update(FoodMainCategorysData vo) {
		try {
			dao.update(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(FoodMainCategorysData vo) {
		try {
			dao.delete(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}




	public void delete_food() {
		try {
			// Each statement runs on its own. If one throws, the later ones are skipped and the
			// earlier deletions stay.
			dao.executeRaw("delete from FoodMainCategorys" , new String[]{});
			dao.executeRaw("delete from FoodSubCategorys" , new String[]{});
			// Only PosFoods rows with Is_Diy = 0 are removed.
			dao.executeRaw("delete from PosFoods where Is_Diy = 0 " , new String[]{});
			dao.executeRaw("delete from SetMealKinds" , new String[]{});
			dao.executeRaw("delete from SetMealDetails" , new String[]{});
			// Only EatMasList rows with an empty MasKind_AutoID go here, the complement of
			// EatMasListDataDao.delete_autoid.
			dao.executeRaw("delete from EatMasList WHERE MasKind_AutoID =''" , new String[]{});

			dao.executeRaw("delete from MenuSellTimes" , new String[]{});
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete_data1() {

		//清空所有表数据并重置自增序号
		try {
			// sqlite_master lists every table in the database file. sqlite_sequence is skipped as
			// a delete target because it holds the AUTOINCREMENT counters.
			for (String[] strings : dao.queryRaw("SELECT name FROM sqlite_master WHERE type = 'table' AND name != 'sqlite_sequence'",new String[0])) {
				dao.executeRaw("delete from "+strings[0], new String[]{});
				// Setting seq to 0 makes the next AUTOINCREMENT id of that table start at 1 again.
				// Tables without such a counter have no row here, so the update changes nothing
				// for them.
				dao.executeRaw("update sqlite_sequence SET seq = 0 where name ='" + strings[0] + "'", new String[0]);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public List<FoodMainCategorysData> getDataList() {
		List<FoodMainCategorysData> list = null;

		try {
			list = dao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	public List<FoodMainCategorysData> getAllCategorysDataList() {
		List<FoodMainCategorysData> lisCategorysDatas = new ArrayList<FoodMainCategorysData>();
		try {
			FoodSubCategorysDataDao foodSubCategorysDataDao = new FoodSubCategorysDataDao(
					context);
			// The empty ArrayList from above is replaced by the query result. On any exception a
			// fresh empty list is returned, so callers never get null.
			lisCategorysDatas = dao.queryForAll();
			for (FoodMainCategorysData vo : lisCategorysDatas) {
				// This issues one sub-category query per main category, each with its
				// MainCategory_ID. Sub-categories hidden by romove_list's sell filters do not
				// appear.
				vo.setFoodSubCategorys(foodSubCategorysDataDao.getDataList(vo
						.getMainCategory_ID()));
			}
		} catch (Exception e) {
			e.printStackTrace();
			lisCategorysDatas = new ArrayList<FoodMainCategorysData>();
		}
		return lisCategorysDatas;
	}

	public FoodMainCategorysData getDataByMainCategory_ID(
			String MainCategory_ID) {
		FoodMainCategorysData vo = null;

		try {
			Where<FoodMainCategorysData, Integer> where = dao.queryBuilder().where();
			where.eq("MainCategory_ID", MainCategory_ID);
			// The result is null both when no row matches and after an error.
			vo = where.queryForFirst();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return vo;
	}
}

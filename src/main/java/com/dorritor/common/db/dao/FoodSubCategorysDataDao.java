/*
 * Stores and reads FoodSubCategorysData through an ORMLite Dao from the shared DatabaseHelper.
 * insert_list stamps each item with its parent main category, and
 * FoodMainCategorysDataDao.getAllCategorysDataList reads the children back by MainCategory_ID.
 * Both list reads pass through romove_list. It drops Is_ForwardSubCategory items that fall outside
 * their sell date range, their weekday set or every sell-time window. It uses the current clock
 * and the menuSellTimesDao held by PosOrderManager.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.db.bean.MenuSellTimesData;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class FoodSubCategorysDataDao {

	public Context context;
	public Dao<FoodSubCategorysData, Integer> dao;

	public FoodSubCategorysDataDao(Context context) {
		this.context = context;
		try {
			dao = DatabaseHelper.getInstance(context).getDao(
					FoodSubCategorysData.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void insert_list(final List<FoodSubCategorysData> list, final  String MainCategory_ID,final  String MainCategory_Code) {
		try {
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					// The body runs before the update expression, so item i gets MainCategory_ID
					// and MainCategory_Code before saveItemAndSum is called with index i.
					for (int i = 0; i < list.size(); i = AppUtils
							.saveItemAndSum(list, i, dao, i, 1)) {
						list.get(i).setMainCategory_ID(MainCategory_ID);
						list.get(i).setMainCategory_Code(MainCategory_Code);
					}
					return null;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void update(FoodSubCategorysData vo) {
		try {
			dao.update(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(FoodSubCategorysData vo) {
		try {
			dao.delete(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete_data() {
		try {
			// A deleteBuilder with no where clause removes every row of this Dao's table.
			dao.deleteBuilder().delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public FoodSubCategorysData getData(String SubCategory_ID) {
		FoodSubCategorysData vo = null;

		try {
			Where<FoodSubCategorysData, Integer> where = dao.queryBuilder().where();
			where.eq("SubCategory_ID", SubCategory_ID);
			// The result is null both when no row matches and after an error.
			vo = where.queryForFirst();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return vo;
	}
	public List<FoodSubCategorysData> getDataList() {
		List<FoodSubCategorysData> list = null;

		try {
			list = dao.queryBuilder().query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return romove_list(list);
	}

	public List<FoodSubCategorysData> getDataList(String MainCategory_ID) {
		List<FoodSubCategorysData> mcDatas = null;

		try {
			Where<FoodSubCategorysData, Integer> where = dao.queryBuilder().where();
			where.eq("MainCategory_ID", MainCategory_ID);
			mcDatas = where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// romove_list returns null unchanged when the query failed.
		return romove_list(mcDatas);
	}
	private List<FoodSubCategorysData> romove_list(List<FoodSubCategorysData> list){

		// Filters the given list in place and returns the same object. Only Is_ForwardSubCategory
		// items are checked; the others are always kept.
		if(list!=null){
			for(int i=0;i<list.size();i++){

				FoodSubCategorysData vo = list.get(i);

				//特殊判断
				if(vo.isIs_ForwardSubCategory()){
					//售卖判断
					boolean bl = false;

					//按日期控制
					if(vo.isIs_ControlSellDate()){
						String  str = vo.getBegin_Date();
						// Both bounds are parsed as yyyy-MM-dd, and PosUtils.isDateBetween decides
						// whether today falls within them.
						Date StartTime = PosUtils.parseDateString("yyyy-MM-dd",str);

						str = vo.getEnd_Date();
						Date EndTime = PosUtils.parseDateString("yyyy-MM-dd", str);

						bl = PosUtils.isDateBetween(new Date(),StartTime,EndTime);

						if(!bl){
							list.remove(i);
							// Stepping i back makes the loop revisit the index that the next item
							// slid into after the remove.
							i=i-1;
							continue;
						}
					}

					//按星期控制
					if(vo.isIs_ControlWeekDay()){
						// The day number is matched as a substring of WeekDays. For example, with
						// WeekDays "135", day 3 keeps the item and day 2 drops it.
						String WeekDay = ""+ PosUtils.getDayOfWeek();

						if(!vo.getWeekDays().contains(WeekDay)){
							list.remove(i);
							i=i-1;
							continue;
						}
					}

					//按时间控制
					List<MenuSellTimesData> menuSellTimesDatas = PosOrderManager.getInstance().menuSellTimesDao
							.getData(vo.getSubCategory_ID());
					// Time windows apply only when at least one row exists for this
					// SubCategory_ID; with none, the time of day is not checked.
					if(menuSellTimesDatas!=null && menuSellTimesDatas.size()>0){

						bl = false;
						String NowTime = PosUtils.currentTimeFormatted("HH:mm");

						for (MenuSellTimesData menuSellTimesData : menuSellTimesDatas) {
							int st = PosUtils.compareDates(NowTime, menuSellTimesData.getStart_Time(), "HH:mm");
							int et = PosUtils.compareDates(NowTime, menuSellTimesData.getEnd_Time(), "HH:mm");
							// One window that gives st 1 and et -1 for the current HH:mm keeps the
							// item, and the search stops at that window.
							if(st==1 && et==-1){
								bl = true;
								break;
							}
						}

						if(!bl){
							list.remove(i);
							i=i-1;
							continue;
						}

					}



				}

			}
		}

		return list;
	}

}

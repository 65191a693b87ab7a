/*
 * Keeps FoodModifysData rows, stored in the FoodModify table, through an ORMLite Dao from the
 * shared DatabaseHelper. Most writes use raw SQL whose WHERE clause grows from the arguments
 * given. Rows are matched by _id, Food_ID, table_name, MasKind_Name, Mas_AutoID, TC and
 * Price_Kind. In the delete_id_table methods, -1 for an int key or a text key that
 * TypeUtils.isEmptyString accepts adds no condition. Each method prints and swallows exceptions;
 * reads then return null, or "" for getModifyRemark.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.util.TypeUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class FoodModifysDataDao {

	public Context context;
	public Dao<FoodModifysData, Integer> dao;

	public FoodModifysDataDao(Context context) {
		this.context = context;
		try {
			dao = DatabaseHelper.getInstance(context).getDao(
					FoodModifysData.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates exactly the one given row and clears nothing.
	 */
	public void insert_list(FoodModifysData vo) {
		try {

			dao.create(vo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void update(FoodModifysData vo) {
		try {
			dao.update(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void updata_num(String foodId, double count, String tablename) {
		try {
			// count is concatenated as quoted text, so Mas_Num gets Java's double form, for
			// example '2.0' for 2. Only Price_Kind 0 rows for that table and food change.
			String sql = "UPDATE  FoodModify  SET Mas_Num ='" + count
					+ "' WHERE table_name= ? and Food_ID = ? and Price_Kind = 0";
			dao.executeRaw(sql, new String[]{tablename, foodId});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void updata_num(int id, double count) {
		try {
			// This matches by _id instead. For example, id 5 and count 1.5 set Mas_Num to '1.5'
			// where _id = '5' and Price_Kind = 0.
			String sql = "UPDATE  FoodModify  SET Mas_Num ='" + count
					+ "' WHERE _id = '" + id + "' and Price_Kind = 0";
			dao.executeRaw(sql, new String[]{});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void delete_id(int id) {
		try {
			String sql = "DELETE   FROM  FoodModify  WHERE   _id = " + id;
			dao.executeRaw(sql + ";", new String[]{});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void delete_food_id(int id) {
		try {
			// Food_id and Food_ID name the same column, because SQLite column names are
			// case-insensitive.
			String sql = "DELETE   FROM  FoodModify  WHERE   Food_id = " + id;
			dao.executeRaw(sql + ";", new String[]{});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void delete_id_table(int  Food_ID, String TableCode,  int TCperson) {
		try {
			// 1=1 lets each optional filter be appended with a leading and. MasKind_Name = '' is
			// always applied. For example, (7, "A1", -1) deletes rows with Food_ID 7, an empty
			// MasKind_Name and table_name A1, for any TC.
			String sql = "DELETE   FROM  FoodModify  WHERE  1=1 ";
			if (Food_ID != -1) {
				sql += " and Food_ID = " + Food_ID
						+ "";
			}
			sql+=" and MasKind_Name = ''";
			List<String> args = new ArrayList<>();
			if (!TypeUtils.isEmptyString(TableCode)) {
				sql += " and table_name = ?";
				args.add(TableCode);
			}

			if (TCperson != -1) {
				sql += " and TC = '"
						+ TCperson + "'";
			}
			sql += ";";
			dao.executeRaw(sql, args.toArray(new String[0]));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void delete_id_table(int Food_ID, String MasKind_Name,
			String TableCode, int TCperson) {

		try {
			// Food_ID is put into sql directly by reassigning it, while MasKind_Name and TableCode
			// go through ? placeholders. The args order must follow the order in which the
			// placeholders are appended. If no argument adds a condition, only 1=1 remains and
			// every row is deleted.
			String sql = "DELETE   FROM  FoodModify  WHERE  1=1 ";
			if (Food_ID != -1) {
				sql = "DELETE   FROM  FoodModify  WHERE  1=1 "
						+ " and Food_ID = " + Food_ID
						+ "";
			}
			List<String> args = new ArrayList<>();
			if (!TypeUtils.isEmptyString(MasKind_Name)) {
				sql += " and MasKind_Name = ?";
				args.add(MasKind_Name);
			}


			if (!TypeUtils.isEmptyString(TableCode)) {
				sql += " and table_name = ?";
				args.add(TableCode);
			}
			if (TCperson != -1) {
				sql += " and TC = '"
						+ TCperson + "'";
			}

			sql += ";";
			dao.executeRaw(sql, args.toArray(new String[0]));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除默认做法记录
	 */
	public void delete_id_table_mr(int Food_ID) {
		try {
			String sql = "DELETE   FROM  FoodModify  WHERE  1=1 ";
			if (Food_ID != -1) {
				sql += " and Food_ID = " + Food_ID;
			}
			// Removes the rows whose MasKind_Name equals this fixed literal, after the optional
			// Food_ID filter.
			sql += " and MasKind_Name = '\u9ed8\u8ba4'";
			sql += ";";
			dao.executeRaw(sql, new String[]{});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更改桌台名称
	 */
	public void updata_table_name(String new_TableCode, String table_TableCode) {
		try {
			String sql = "UPDATE  FoodModify  SET table_name = ?  WHERE table_name= ?";
			// Every row under the old table code moves to the new one, and no other column
			// changes.
			dao.executeRaw(sql, new String[]{new_TableCode, table_TableCode});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void delete(FoodModifysData vo) {
		try {
			dao.delete(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete_data() {
		try {
			dao.executeRaw("delete from FoodModify", new String[]{});
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public List<FoodModifysData> getDataList() {
		List<FoodModifysData> list = null;

		try {
			list = dao.queryForAll();

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	public List<FoodModifysData> getDataList(int FoodID, boolean isForw) {
		List<FoodModifysData> list = null;
		try {

			Where<FoodModifysData, Integer> where = dao.queryBuilder().where();
			where.eq("Food_ID", FoodID);
			where.and();
			where.eq("TC", isForw);
			// A row is returned only when it matches both Food_ID and TC.
			list = where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}
	/**
	 * 根据FoodID和AutoID查询数据
	 */
	public List<FoodModifysData> getDataList(int FoodID, String AutoID) {
		List<FoodModifysData> list = null;
		try {
			Where<FoodModifysData, Integer> where = dao.queryBuilder().where();
			where.eq("Food_ID", FoodID);
			where.and();
			where.eq("Mas_AutoID", AutoID);
			list = where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 根据FoodID和AutoID查询数据
	 */
	public List<FoodModifysData> getDataList(int FoodID, String AutoID, String name) {
		List<FoodModifysData> list = null;
		try {
			Where<FoodModifysData, Integer> where = dao.queryBuilder().where();
			where.eq("Food_ID", FoodID);
			where.and();
			where.eq("Mas_AutoID", AutoID);
			where.and();
			where.eq("MasKind_Name", name);
			list = where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 备注查询
	 *
	 */
	public String getModifyRemark(String FoodName) {
		String str="";
		try {

			Where<FoodModifysData, Integer> where = dao.queryBuilder().where();
			where.eq("table_name", FoodName);
			where.and();
			where.eq("MasKind_Name", "\u5907\u6ce8");
			// FoodName is compared to table_name, together with a fixed MasKind_Name literal. The
			// first match's Mas_Name is returned, and "" is returned when nothing matches or on
			// error.
			List<FoodModifysData> list = where.query();
			if(list!=null && list.size()>0){
				FoodModifysData foodModifysData = list.get(0);
				str = foodModifysData.getMas_Name();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}
}

/*
 * Stores and reads EatPhasesData through an ORMLite Dao from the shared DatabaseHelper.
 * insert_list replaces the EatPhases table content with the given list. getDataListByEAT_PHASEID
 * filters by an exact EAT_PHASEID. SQL errors are printed and swallowed, and the list reads then
 * return null.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.EatPhasesData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class EatPhasesDataDao {

	public Context context;
	public Dao<EatPhasesData, Integer> dao;

	public EatPhasesDataDao(Context context) {
		this.context = context;
		try {
			dao = DatabaseHelper.getInstance(context).getDao(
					EatPhasesData.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void insert_list(final List<EatPhasesData> list) {
		try {
			// The clear happens before the batch and is not undone if the batch fails, so a failed
			// load leaves the table empty or partial.
			dao.executeRaw("delete from EatPhases", new String[]{});
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					// There is no loop body. AppUtils.saveItemAndSum gets the list, the index and
					// the dao, and its return value becomes the next index. An empty list never
					// makes the call.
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

	public void update(EatPhasesData vo) {
		try {
			dao.update(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(EatPhasesData vo) {
		try {
			dao.delete(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete_data() {
		try {
			dao.executeRaw("delete from EatPhases", new String[]{});
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public List<EatPhasesData> getDataList() {
		List<EatPhasesData> list = null;

		try {
			list = dao.queryForAll();

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	public List<EatPhasesData> getDataListByEAT_PHASEID(String EAT_PHASEID) {
		List<EatPhasesData> list = null;
		try {
			Where<EatPhasesData, Integer> where = dao.queryBuilder().where();
			where.eq("EAT_PHASEID", EAT_PHASEID);
			// Every row with that id is returned, possibly several. The result is an empty list
			// when none match and null after an SQL error.
			list = where.query();

		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;

	}

}

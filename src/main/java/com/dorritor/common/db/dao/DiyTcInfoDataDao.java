/*
 * Wraps an ORMLite Dao for DiyTcInfoData, taken from the shared DatabaseHelper in the constructor,
 * and clears its table with raw SQL on "DiyTcInfo". insert replaces the whole table content with
 * the single given row, while insert_list adds to whatever rows are there. Each method prints and
 * swallows its exception, so getDataList returns null after a failure.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.DiyTcInfoData;

import app.text.AppUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class DiyTcInfoDataDao {

	public Context context;
	public Dao<DiyTcInfoData, Integer> dao;

	public DiyTcInfoDataDao(Context context) {
		this.context = context;
		try {
			// If getDao throws, dao stays null; every method except insert_list then throws a
			// NullPointerException, because only insert_list catches Exception rather than
			// SQLException.
			dao = DatabaseHelper.getInstance(context).getDao(
					DiyTcInfoData.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void insert(DiyTcInfoData vo) {
		try {
			// The delete runs before create and outside any transaction, so if create fails the
			// table is left empty.
			dao.executeRaw("delete from DiyTcInfo", new String[]{});
			dao.create(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void insert_list(final List<DiyTcInfoData> list) {
		try {
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					// The loop has no body. i moves on only by the value that
					// AppUtils.saveItemAndSum returns for the current index. The whole run sits
					// inside callBatchTasks.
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

	public void update(DiyTcInfoData vo) {
		try {
			dao.update(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(DiyTcInfoData vo) {
		try {
			dao.delete(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete_data() {
		try {
			dao.executeRaw("delete from DiyTcInfo", new String[]{});
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public List<DiyTcInfoData> getDataList() {
		List<DiyTcInfoData> list = null;

		try {
			list = dao.queryForAll();

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

}

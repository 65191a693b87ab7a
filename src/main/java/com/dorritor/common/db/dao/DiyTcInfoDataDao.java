package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.DiyTcInfoData;

import app.text.AppUtils;
import d.m.a.b.g_2;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for DiyTcInfoData; every failure is printed and swallowed, so callers never see an
 * exception.
 */
public class DiyTcInfoDataDao {

	public Context context;
	public g_2<DiyTcInfoData, Integer> dao;

	public DiyTcInfoDataDao(Context context) {
		this.context = context;
		try {
			dao = DatabaseHelper.getInstance(context).getDao(
					DiyTcInfoData.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void insert(DiyTcInfoData vo) {
		try {
			// The table is emptied first, so after a successful insert it holds only this one row.
			dao.a("delete from DiyTcInfo", new String[]{});
			dao.d(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void insert_list(final List<DiyTcInfoData> list) {
		try {
			dao.a(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					// The loop body is empty because saveItemAndSum does the work and returns the
					// next index; an empty list saves nothing.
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
			dao.a(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(DiyTcInfoData vo) {
		try {
			dao.e(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete_data() {
		try {
			dao.a("delete from RoomData", new String[]{});
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when the query fails, not an empty list.
	 */
	public List<DiyTcInfoData> getDataList() {
		List<DiyTcInfoData> list = null;

		try {
			list = dao.c();

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

}

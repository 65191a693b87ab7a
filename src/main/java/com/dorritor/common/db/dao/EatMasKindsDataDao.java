/*
 * Loads and reads EatMasKindsData through an ORMLite Dao from the shared DatabaseHelper.
 * insert_list replaces the EatMasKinds table content with the given list and rewrites TYPEGROUP 3
 * to 0 on the way in. getDataList returns the rows sorted by TYPEGROUP, then by MasKind_Code. SQL
 * errors are printed and swallowed, so getDataList returns null on failure.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.EatMasKindsData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class EatMasKindsDataDao {

	public Context context;
	public Dao<EatMasKindsData, Integer> dao;

	public EatMasKindsDataDao(Context context) {
		this.context = context;
		try {
			dao = DatabaseHelper.getInstance(context).getDao(
					EatMasKindsData.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void insert_list(final List<EatMasKindsData> list) {
		try {
			// The clear runs before the batch and outside it, so a failure inside the batch leaves
			// the table empty or partly filled.
			dao.executeRaw("delete from EatMasKinds", new String[]{});
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					for (EatMasKindsData vo : list) {
						// The items are changed in place, so the caller's objects also hold 0
						// afterwards. For example, a kind with TYPEGROUP 3 is stored as 0 and
						// sorts among the group-0 kinds.
						if (vo.getTYPEGROUP() == 3) {
							vo.setTYPEGROUP(0);
						}
						dao.create(vo);
					}
					return null;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void update(EatMasKindsData vo) {
		try {
			dao.update(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(EatMasKindsData vo) {
		try {
			dao.delete(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete_data() {
		try {
			dao.executeRaw("delete from EatMasKinds", new String[]{});
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public List<EatMasKindsData> getDataList() {
		List<EatMasKindsData> list = null;

		try {
			QueryBuilder<EatMasKindsData, Integer> mq = dao.queryBuilder();
			// Both orders are ascending. MasKind_Code only breaks ties within one TYPEGROUP.
			mq.orderBy("TYPEGROUP", true);
			mq.orderBy("MasKind_Code", true);
			list = mq.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

}

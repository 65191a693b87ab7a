package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.EatMasKindsData;

import d.m.a.b.g_2;
import d.m.a.g.i_2;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for EatMasKindsData; failures are printed and swallowed.
 */
public class EatMasKindsDataDao {

	public Context context;
	public g_2<EatMasKindsData, Integer> dao;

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
			// The wipe runs outside the callable, so it stays done even if a later insert in the
			// batch fails.
			dao.a("delete from EatMasKinds", new String[]{});
			dao.a(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					for (EatMasKindsData vo : list) {
						// TYPEGROUP 3 is stored as 0, so a read never returns group 3.
						if (vo.getTYPEGROUP() == 3) {
							vo.setTYPEGROUP(0);
						}
						dao.d(vo);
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
			dao.a(vo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(EatMasKindsData vo) {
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

	public List<EatMasKindsData> getDataList() {
		List<EatMasKindsData> list = null;

		try {
			// Sorted by TYPEGROUP then MasKind_Code, both ascending; null on failure.
			i_2<EatMasKindsData, Integer> mq = dao.a();
			mq.a("TYPEGROUP", true);
			mq.a("MasKind_Code", true);
			list = mq.f();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

}

package com.dorritor.common.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorritor.common.db.bean.BusinessAuditsData;
import com.dorritor.common.db.bean.Business_TypesData;
import com.dorritor.common.db.bean.ChhDepartKindsData;
import com.dorritor.common.db.bean.ChhDepartsData;
import com.dorritor.common.db.bean.ConsumeOperationsData;
import com.dorritor.common.db.bean.ConsumeTypeKindsData;
import com.dorritor.common.db.bean.ConsumeTypeListData;
import com.dorritor.common.db.bean.DataMaxTimesData;
import com.dorritor.common.db.bean.DiscountSchemesData;
import com.dorritor.common.db.bean.DiyEatMasData;
import com.dorritor.common.db.bean.DiyFoodSubCategorysData;
import com.dorritor.common.db.bean.DiyTcInfoData;
import com.dorritor.common.db.bean.EatMasKindsData;
import com.dorritor.common.db.bean.EatMasListData;
import com.dorritor.common.db.bean.EatPhasesData;
import com.dorritor.common.db.bean.FoodMainCategorysData;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.db.bean.FuncRightsData;
import com.dorritor.common.db.bean.KdsFoodColorsData;
import com.dorritor.common.db.bean.KitUpDiyNotifiesData;
import com.dorritor.common.db.bean.KitUpTimeManageSetData;
import com.dorritor.common.db.bean.MenuSellTimesData;
import com.dorritor.common.db.bean.OpenDeskInfoData;
import com.dorritor.common.db.bean.OperateReasonsData;
import com.dorritor.common.db.bean.OrderChannelListData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PayTypesData;
import com.dorritor.common.db.bean.PersonAvgRangeConsumesData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.db.bean.PosSellersData;
import com.dorritor.common.db.bean.PosUsersData;
import com.dorritor.common.db.bean.PosWaitersData;
import com.dorritor.common.db.bean.PrintImages;
import com.dorritor.common.db.bean.PromotionFoods;
import com.dorritor.common.db.bean.RefundReasonsData;
import com.dorritor.common.db.bean.ReserveDeskInfoData;
import com.dorritor.common.db.bean.ReserveOrderConsumesData;
import com.dorritor.common.db.bean.RoomFoods;
import com.dorritor.common.db.bean.RoomPricesData;
import com.dorritor.common.db.bean.Room_LinkFoodKindsData;
import com.dorritor.common.db.bean.SalesPromotionsData;
import com.dorritor.common.db.bean.SetMealDetailsData;
import com.dorritor.common.db.bean.SetMealKindsData;
import com.dorritor.common.db.bean.SysProjectItemsData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.db.bean.ZcOrderData;
import com.dorritor.common.util.LOG;

import d.m.a.a.f.b_2;
import d.m.a.b.g_2;
import d.m.a.h.c_2;
import d.m.a.i.d_2;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 封装业务数据库操作类
 *
 */
@SuppressWarnings("rawtypes")
public class DatabaseHelper extends b_2
{
	/**
	 * The file name and version passed to the base helper. Raising the version triggers onUpgrade,
	 * and that deletes every local table and all of its data.
	 */
	public static final String DATABASE_NAME = "com.dorritor.bestech_cloudpos.db";
	public static final int DATABASE_VERSION = 95;
	/**
	 * Process-wide singleton created lazily in getInstance.
	 */
	public static DatabaseHelper instance;
	/**
	 * DAO cache keyed by the class's simple name, so two model classes with the same simple name
	 * in different packages would share one entry.
	 */
	public Map<String, g_2> daos = new HashMap<>();

	public DatabaseHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * 获取单例一个实例
	 * @param context 上下文
	 * @return 返回数据库操作辅助类
	 */
	public static DatabaseHelper getInstance(Context context){
		// Double-checked locking. The field is not volatile, so this check alone does not
		// guarantee safe publication across threads. Only the first caller's context is kept.
		if (instance == null){
			synchronized (DatabaseHelper.class){
				if (instance == null){
					instance = new DatabaseHelper(context);
				}
			}
		}
		return  instance;
	}

	/**
	 * 回收数据库对象
	 */
	@Override
	public void close() {
		super.close();
		// Setting the local variable to null leaves the map untouched, so the cached DAOs stay in
		// the map after close.
		for (String key : daos.keySet()) {
			g_2 dao = daos.get(key);
			dao = null;
		}
	}

	/**
	 * 返回Dao对象
	 *
	 * @param clazz 模型对象类
	 * @return 返回该模型对象的操作类
	 * @throws SQLException
	 */
	@Override
	public g_2 getDao(Class clazz) throws SQLException {
		g_2 dao = null;
		String className = clazz.getSimpleName();
		// A cached null value is treated the same as a missing key and is fetched again.
		if (daos.containsKey(className)) {
			dao = daos.get(className);
		}
		if (dao == null) {
			dao = super.getDao(clazz);
			daos.put(className, dao);
		}
		return dao;
	}

	/**
	 * 创建数据库表
	 * @param database 数据库对象
	 * @param connectionSource 连接资源
	 */
	@Override
	public void onCreate(SQLiteDatabase database, c_2 connectionSource)
	{
		// Creates one table per model class. Creation stops at the first SQLException and the
		// error is only logged, so any tables after it are left missing with no exception reaching
		// the caller.
		try {
			d_2.a(connectionSource, PosRoomsData.class);
			d_2.a(connectionSource, PosDesksData.class);
			d_2.a(connectionSource, OpenDeskInfoData.class);
			d_2.a(connectionSource, ReserveDeskInfoData.class);
			d_2.a(connectionSource, ReserveOrderConsumesData.class);
			d_2.a(connectionSource, FoodMainCategorysData.class);
			d_2.a(connectionSource, FoodSubCategorysData.class);
			d_2.a(connectionSource, PosFoodsData.class);
			d_2.a(connectionSource, SetMealKindsData.class);
			d_2.a(connectionSource, SetMealDetailsData.class);
			d_2.a(connectionSource, EatMasKindsData.class);
			d_2.a(connectionSource, EatMasListData.class);
			d_2.a(connectionSource, ConsumeTypeKindsData.class);
			d_2.a(connectionSource, ConsumeTypeListData.class);
			d_2.a(connectionSource, PosWaitersData.class);
			d_2.a(connectionSource, DiscountSchemesData.class);
			d_2.a(connectionSource, PayTypesData.class);
			d_2.a(connectionSource, OperateReasonsData.class);
			d_2.a(connectionSource, OrderConsumesData.class);
			d_2.a(connectionSource, TcOrderData.class);
			d_2.a(connectionSource, FoodModifysData.class);
			d_2.a(connectionSource, SysProjectItemsData.class);
			d_2.a(connectionSource, RefundReasonsData.class);
			d_2.a(connectionSource, ZcOrderData.class);
			d_2.a(connectionSource, PosSellersData.class);//业务员
			d_2.a(connectionSource, OrderChannelListData.class);
			d_2.a(connectionSource, DiyEatMasData.class);
			d_2.a(connectionSource, DiyFoodSubCategorysData.class);
			d_2.a(connectionSource, DiyTcInfoData.class);
			d_2.a(connectionSource, EatPhasesData.class);
			d_2.a(connectionSource, PosUsersData.class);
			d_2.a(connectionSource, BusinessAuditsData.class);

			d_2.a(connectionSource, KdsFoodColorsData.class);
			d_2.a(connectionSource, KitUpTimeManageSetData.class);
			d_2.a(connectionSource, Business_TypesData.class);
			d_2.a(connectionSource, ConsumeOperationsData.class);
			d_2.a(connectionSource, DataMaxTimesData.class);
			d_2.a(connectionSource, SalesPromotionsData.class);
			d_2.a(connectionSource, PromotionFoods.class);
			d_2.a(connectionSource, PrintImages.class);
			d_2.a(connectionSource, PersonAvgRangeConsumesData.class);
			d_2.a(connectionSource, Room_LinkFoodKindsData.class);
			d_2.a(connectionSource, ChhDepartKindsData.class);
			d_2.a(connectionSource, ChhDepartsData.class);
			d_2.a(connectionSource, MenuSellTimesData.class);

			d_2.a(connectionSource, FuncRightsData.class);
			d_2.a(connectionSource, KitUpDiyNotifiesData.class);


			d_2.a(connectionSource, RoomPricesData.class);
			d_2.a(connectionSource, RoomFoods.class);


		} catch (SQLException e) {
			LOG.error("DatabaseHelperEx:" +e.getMessage());
		}
	}

    /**
     * 升级数据库表
     *
     * @param sdb              数据库对象
     * @param connectionSource 连接资源
     * @param oldVersion       数据库旧版本版号
     * @param newVersion       数据库的新版本版号
     */
    @Override
    public void onUpgrade(SQLiteDatabase sdb, c_2 connectionSource, int oldVersion, int newVersion) {
        try {
			// Lists every user table apart from SQLite's internal autoincrement table, which may
			// not be dropped.
			Cursor query = sdb.rawQuery("SELECT name FROM sqlite_master WHERE type ='table' AND name != 'sqlite_sequence'", null);
			if (query != null) {
				while (query.moveToNext()) {
					// Drops all tables whatever the version gap, so an upgrade wipes the local
					// data and rebuilds the schema from scratch. The name is concatenated without
					// quotes, which works for these plain identifiers.
					sdb.execSQL("DROP TABLE " + query.getString(0));
				}
				query.close();
			}

			// Rebuilds the current schema once the drop has finished. If an error happens partway
			// through the drop, the stack trace is printed and onCreate is skipped, which can
			// leave the schema incomplete.
			this.onCreate(sdb, connectionSource);
        } catch (Exception e) {
			e.printStackTrace();
        }
    }

}

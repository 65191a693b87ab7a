/*
 * Opens the app's single local SQLite database through ORMLite, creates one table per bean class
 * and caches DAOs. Callers get the shared helper from getInstance and then call getDao with a bean
 * class; the first call for a class builds its DAO through ORMLite and stores it in daos, and
 * later calls reuse it. Android calls onCreate when the database file is new and onUpgrade when
 * DATABASE_VERSION is above the stored version. onUpgrade drops every table and reruns onCreate,
 * so any version bump discards all local rows.
 */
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

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 封装业务数据库操作类
 *
 */
@SuppressWarnings("rawtypes")
public class DatabaseHelper extends OrmLiteSqliteOpenHelper
{
	/**
	 * File name in the app's database directory; changing it opens a new empty database and leaves
	 * the old file in place.
	 */
	public static final String DATABASE_NAME = "com.dorritor.bestech_cloudpos.db";
	/**
	 * Raising this number makes the next open of an existing database run onUpgrade and wipe every
	 * table; going below the stored version makes Android's default onDowngrade throw.
	 */
	public static final int DATABASE_VERSION = 95;
	/**
	 * Set by the first getInstance call and returned to every later caller.
	 */
	public static DatabaseHelper instance;
	/**
	 * DAO cache keyed by simple class name; for example getDao(PosFoodsData.class) stores its DAO
	 * under "PosFoodsData".
	 */
	public Map<String, Dao> daos = new HashMap<>();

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
		// The outer test skips locking once the helper exists; the inner test keeps two threads
		// that both saw null from building two helpers. Only the first caller's context is used,
		// and later context arguments are ignored.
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
		for (String key : daos.keySet()) {
			Dao dao = daos.get(key);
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
	public Dao getDao(Class clazz) throws SQLException {
		Dao dao = null;
		String className = clazz.getSimpleName();
		// A key that is present but holds null still falls through to building a new DAO. Because
		// the key is the simple name, bean classes in different packages with the same simple name
		// would share one cached DAO, so simple names must stay unique.
		if (daos.containsKey(className)) {
			dao = daos.get(className);
		}
		if (dao == null) {
			// If ORMLite cannot map clazz this throws SQLException before the put, so nothing is
			// cached for that class.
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
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
	{
		// Every table is created inside one try, so a SQLException on one table logs its message
		// and skips all the createTable calls after it, while tables already created stay. A new
		// bean class needs its own line here to exist in fresh databases, and onUpgrade relies on
		// this method to rebuild everything.
		try {
			TableUtils.createTable(connectionSource, PosRoomsData.class);
			TableUtils.createTable(connectionSource, PosDesksData.class);
			TableUtils.createTable(connectionSource, OpenDeskInfoData.class);
			TableUtils.createTable(connectionSource, ReserveDeskInfoData.class);
			TableUtils.createTable(connectionSource, ReserveOrderConsumesData.class);
			TableUtils.createTable(connectionSource, FoodMainCategorysData.class);
			TableUtils.createTable(connectionSource, FoodSubCategorysData.class);
			TableUtils.createTable(connectionSource, PosFoodsData.class);
			TableUtils.createTable(connectionSource, SetMealKindsData.class);
			TableUtils.createTable(connectionSource, SetMealDetailsData.class);
			TableUtils.createTable(connectionSource, EatMasKindsData.class);
			TableUtils.createTable(connectionSource, EatMasListData.class);
			TableUtils.createTable(connectionSource, ConsumeTypeKindsData.class);
			TableUtils.createTable(connectionSource, ConsumeTypeListData.class);
			TableUtils.createTable(connectionSource, PosWaitersData.class);
			TableUtils.createTable(connectionSource, DiscountSchemesData.class);
			TableUtils.createTable(connectionSource, PayTypesData.class);
			TableUtils.createTable(connectionSource, OperateReasonsData.class);
			TableUtils.createTable(connectionSource, OrderConsumesData.class);
			TableUtils.createTable(connectionSource, TcOrderData.class);
			TableUtils.createTable(connectionSource, FoodModifysData.class);
			TableUtils.createTable(connectionSource, SysProjectItemsData.class);
			TableUtils.createTable(connectionSource, RefundReasonsData.class);
			TableUtils.createTable(connectionSource, ZcOrderData.class);
			TableUtils.createTable(connectionSource, PosSellersData.class);//业务员
			TableUtils.createTable(connectionSource, OrderChannelListData.class);
			TableUtils.createTable(connectionSource, DiyEatMasData.class);
			TableUtils.createTable(connectionSource, DiyFoodSubCategorysData.class);
			TableUtils.createTable(connectionSource, DiyTcInfoData.class);
			TableUtils.createTable(connectionSource, EatPhasesData.class);
			TableUtils.createTable(connectionSource, PosUsersData.class);
			TableUtils.createTable(connectionSource, BusinessAuditsData.class);

			TableUtils.createTable(connectionSource, KdsFoodColorsData.class);
			TableUtils.createTable(connectionSource, KitUpTimeManageSetData.class);
			TableUtils.createTable(connectionSource, Business_TypesData.class);
			TableUtils.createTable(connectionSource, ConsumeOperationsData.class);
			TableUtils.createTable(connectionSource, DataMaxTimesData.class);
			TableUtils.createTable(connectionSource, SalesPromotionsData.class);
			TableUtils.createTable(connectionSource, PromotionFoods.class);
			TableUtils.createTable(connectionSource, PrintImages.class);
			TableUtils.createTable(connectionSource, PersonAvgRangeConsumesData.class);
			TableUtils.createTable(connectionSource, Room_LinkFoodKindsData.class);
			TableUtils.createTable(connectionSource, ChhDepartKindsData.class);
			TableUtils.createTable(connectionSource, ChhDepartsData.class);
			TableUtils.createTable(connectionSource, MenuSellTimesData.class);

			TableUtils.createTable(connectionSource, FuncRightsData.class);
			TableUtils.createTable(connectionSource, KitUpDiyNotifiesData.class);


			TableUtils.createTable(connectionSource, RoomPricesData.class);
			TableUtils.createTable(connectionSource, RoomFoods.class);


		} catch (SQLException e) {
			// Only the message is logged and nothing is rethrown, so opening the database goes on
			// with whatever tables exist.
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
    public void onUpgrade(SQLiteDatabase sdb, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
			// Lists every table in the file except sqlite_sequence, which SQLite keeps for
			// AUTOINCREMENT columns and which cannot be dropped.
			Cursor query = sdb.rawQuery("SELECT name FROM sqlite_master WHERE type ='table' AND name != 'sqlite_sequence'", null);
			if (query != null) {
				while (query.moveToNext()) {
					// Tables are dropped whatever oldVersion and newVersion are: going from 94 to
					// 95 erases every row just as going from 1 to 95 does, and tables that
					// onCreate never made are dropped as well.
					sdb.execSQL("DROP TABLE " + query.getString(0));
				}
				query.close();
			}

			// Rebuilds the tables on the same database and connection source that the upgrade was
			// given.
			this.onCreate(sdb, connectionSource);
        } catch (Exception e) {
			// Exceptions are printed and not rethrown, so the open goes on and Android records the
			// new version.
			e.printStackTrace();
        }
    }

}

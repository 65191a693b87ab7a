/*
 * Keeps the point-of-sale's local database in step with ordering and table work. It writes order
 * lines, their modifiers and set-meal items, computes order totals, and applies server pushes
 * about desks, foods, promotions and the business date. One lazily created shared instance holds a
 * DAO per local table, and most methods read the current table name from CommonAppConfig on every
 * call, so that name decides which rows they touch. Modifier rows point at their order line by
 * storing the line id in Food_ID, and set-meal rows point at it through OrderConsumesData_id.
 * Promotion and room prices are recomputed on background threads, and results reach screens as
 * EventBus messages with numeric codes.
 */
package app.cache;

import android.text.InputType;
import android.widget.EditText;

import com.google.gson.Gson;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.DealWithTheSnackDiscountBean;
import com.dorritor.common.bean.DeskActiveMapBean;
import com.dorritor.common.bean.Eat_TcItemListBean;
import com.dorritor.common.bean.FoodModifysBean;
import com.dorritor.common.bean.FuncRightsBean;
import com.dorritor.common.bean.GetBaseDataBean;
import com.dorritor.common.bean.GetPCorderMenuTcItemList;
import com.dorritor.common.bean.GetPcFoodModifys;
import com.dorritor.common.bean.GetPcFoodSetmeals;
import com.dorritor.common.bean.GetPcMenuBean;
import com.dorritor.common.bean.OpenDeskBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.db.bean.Business_TypesData;
import com.dorritor.common.db.bean.ConsumeOperationsData;
import com.dorritor.common.db.bean.DiyEatMasData;
import com.dorritor.common.db.bean.EatMasListData;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.db.bean.FuncRightsData;
import com.dorritor.common.db.bean.OpenDeskInfoData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.db.bean.PrintImages;
import com.dorritor.common.db.bean.PromotionFoods;
import com.dorritor.common.db.bean.ReserveDeskInfoData;
import com.dorritor.common.db.bean.RoomFoods;
import com.dorritor.common.db.bean.RoomPricesData;
import com.dorritor.common.db.bean.SalesPromotionsData;
import com.dorritor.common.db.bean.SetMealDetailsData;
import com.dorritor.common.db.bean.SetMealKindsData;
import com.dorritor.common.db.bean.SysProjectItemsData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.db.bean.ZcOrderData;
import com.dorritor.common.db.dao.BusinessAuditsDataDao;
import com.dorritor.common.db.dao.Business_TypesDataDao;
import com.dorritor.common.db.dao.ChhDepartKindsDataDao;
import com.dorritor.common.db.dao.ChhDepartsDataDao;
import com.dorritor.common.db.dao.ConsumeOperationsDataDao;
import com.dorritor.common.db.dao.DiscountSchemesDataDao;
import com.dorritor.common.db.dao.DiyEatMasDataDao;
import com.dorritor.common.db.dao.EatMasListDataDao;
import com.dorritor.common.db.dao.EatPhasesDataDao;
import com.dorritor.common.db.dao.FoodModifysDataDao;
import com.dorritor.common.db.dao.FoodSubCategorysDataDao;
import com.dorritor.common.db.dao.FuncRightsDataDao;
import com.dorritor.common.db.dao.KitUpDiyNotifiesDataDao;
import com.dorritor.common.db.dao.MenuSellTimesDataDao;
import com.dorritor.common.db.dao.OpenDeskInfoDataDao;
import com.dorritor.common.db.dao.OrderConsumesDataDao;
import com.dorritor.common.db.dao.PersonAvgRangeConsumesDataDao;
import com.dorritor.common.db.dao.PosDeskDataDao;
import com.dorritor.common.db.dao.PosFoodsDataDao;
import com.dorritor.common.db.dao.PosRoomsDataDao;
import com.dorritor.common.db.dao.PrintImagesDao;
import com.dorritor.common.db.dao.PromotionFoodsDao;
import com.dorritor.common.db.dao.ReserveDeskInfoDataDao;
import com.dorritor.common.db.dao.ReserveOrderConsumesDataDao;
import com.dorritor.common.db.dao.RoomFoodsDao;
import com.dorritor.common.db.dao.RoomPricesDataDao;
import com.dorritor.common.db.dao.SalesPromotionsDataDao;
import com.dorritor.common.db.dao.SetMealDetailsDataDao;
import com.dorritor.common.db.dao.SetMealKindsDataDao;
import com.dorritor.common.db.dao.SysProjectItemsDataDao;
import com.dorritor.common.db.dao.TcOrderDataDao;
import com.dorritor.common.db.dao.ZcOrderDataDao;
import com.dorritor.common.mqBean.MqDayWorkInfoBean;
import com.dorritor.common.mqBean.MqEverydayEmergencyDishBean;
import com.dorritor.common.mqBean.MqOrderBean;
import com.dorritor.common.mqBean.MqPullBean;
import com.dorritor.common.mqBean.MqTableBean;
import com.dorritor.common.util.BaseTimer;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.TypeUtils;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.basedata.task.BaseDataTask;
import app.datepicker.DateUtils;
import app.net.BaseCallback;
import app.common.callback.VoidAction;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PosOrderManager {

    /**
     * One DAO per local table, all bound to the application context and built once, when the
     * shared instance is first created. Methods here reach them either directly or through
     * getInstance(), which returns this same object once it exists.
     */
    public OrderConsumesDataDao orderConsumesDao = new OrderConsumesDataDao(CommonAppContext.instance);
    public FoodModifysDataDao foodModifysDao = new FoodModifysDataDao(CommonAppContext.instance);
    public PosRoomsDataDao posRoomsDao = new PosRoomsDataDao(CommonAppContext.instance);
    public PosDeskDataDao posDeskDao = new PosDeskDataDao(CommonAppContext.instance);
    public OpenDeskInfoDataDao openDeskInfoDao = new OpenDeskInfoDataDao(CommonAppContext.instance);
    public ReserveDeskInfoDataDao reserveDeskInfoDao = new ReserveDeskInfoDataDao(CommonAppContext.instance);
    public PosFoodsDataDao posFoodsDao = new PosFoodsDataDao(CommonAppContext.instance);
    public SysProjectItemsDataDao sysProjectItemsDao = new SysProjectItemsDataDao(CommonAppContext.instance);
    public FuncRightsDataDao funcRightsDao = new FuncRightsDataDao(CommonAppContext.instance);
    public DiscountSchemesDataDao discountSchemesDao = new DiscountSchemesDataDao(CommonAppContext.instance);
    public TcOrderDataDao tcOrderDao = new TcOrderDataDao(CommonAppContext.instance);
    public SetMealKindsDataDao setMealKindsDao = new SetMealKindsDataDao(CommonAppContext.instance);
    public SetMealDetailsDataDao setMealDetailsDao = new SetMealDetailsDataDao(CommonAppContext.instance);
    public ZcOrderDataDao zcOrderDao = new ZcOrderDataDao(CommonAppContext.instance);
    public ReserveOrderConsumesDataDao reserveOrderConsumesDao = new ReserveOrderConsumesDataDao(CommonAppContext.instance);
    public EatMasListDataDao eatMasListDao = new EatMasListDataDao(CommonAppContext.instance);
    public FoodSubCategorysDataDao foodSubCategorysDao = new FoodSubCategorysDataDao(CommonAppContext.instance);
    public BusinessAuditsDataDao businessAuditsDao = new BusinessAuditsDataDao(CommonAppContext.instance);
    public Business_TypesDataDao businessTypesDao = new Business_TypesDataDao(CommonAppContext.instance);
    public ConsumeOperationsDataDao consumeOperationsDao = new ConsumeOperationsDataDao(CommonAppContext.instance);
    public DiyEatMasDataDao diyEatMasDao = new DiyEatMasDataDao(CommonAppContext.instance);
    public PrintImagesDao printImagesDao = new PrintImagesDao(CommonAppContext.instance);
    public PersonAvgRangeConsumesDataDao personAvgRangeConsumesDataDao = new PersonAvgRangeConsumesDataDao(CommonAppContext.instance);
    public EatPhasesDataDao eatPhasesDataDao = new EatPhasesDataDao(CommonAppContext.instance);
    public ChhDepartKindsDataDao chhDepartKindsDao = new ChhDepartKindsDataDao(CommonAppContext.instance);
    public ChhDepartsDataDao chhDepartsDao = new ChhDepartsDataDao(CommonAppContext.instance);
    public MenuSellTimesDataDao menuSellTimesDao = new MenuSellTimesDataDao(CommonAppContext.instance);
    public KitUpDiyNotifiesDataDao kitUpDiyNotifiesDao = new KitUpDiyNotifiesDataDao(CommonAppContext.instance);
    public RoomPricesDataDao roomPricesDao = new RoomPricesDataDao(CommonAppContext.instance);

    // the foods dao, under the name other classes read it by
    public PosFoodsDataDao foodsDao = posFoodsDao;

    /**
     * Created on first use by getInstance() and kept for the life of the process.
     */
    public static PosOrderManager instance;
    public static List<PosDesksData> posDesks = new ArrayList<>();
    /**
     * DEFAULT_KEY and defaultKey copy this value when the class initialises, so assigning
     * primaryLabel later does not change them.
     */
    public static String primaryLabel = "快餐";
    // the quick-service order's table name, under the names other classes read it by
    public static final String DEFAULT_KEY = primaryLabel, defaultKey = primaryLabel;
    public static String secondaryLabel = "配菜单";

    /**
     * Set by startPromotionCheckTimer. While it is non-null and running, a second call to that
     * method starts nothing.
     */
    public static BaseTimer refreshTimer;
    /**
     * Holds the promotions found active by the last refreshPromotionPrices run. That run replaces
     * the list on its worker thread, and the timer poll compares against it to detect a change in
     * the active set.
     */
    public static List<SalesPromotionsData> salesPromotions;

    /**
     * Created by the first handleMqMessage call and reused for every later message.
     */
    public Gson gson;

    public PosOrderManager() {
        new RoomFoodsDao(CommonAppContext.instance);
    }

    /**
     * Requests promotion data through PosUtils.salesPromotionData and returns at once; the work
     * happens in the response callback. On success the promotions and their foods are stored, then
     * promotion prices are recomputed, and the caller's callback runs only after that
     * recomputation finishes, on its worker thread. On failure nothing runs, so the callback is
     * never called. The class-level lock covers only the start of the request, not the later
     * response handling.
     */
    public static synchronized void loadBaseData(final VoidAction callback) {
        PosUtils.salesPromotionData(new BaseCallback() {
            @Override
            public void onSuccessData(Object data, String jsonStr) {
                try {
                    // The typed bean is rebuilt from the raw jsonStr; the data argument is not
                    // used.
                    GetBaseDataBean baseDataBean = new Gson().fromJson(jsonStr, GetBaseDataBean.class);
                    SalesPromotionsDataDao salesDao = new SalesPromotionsDataDao(CommonAppContext.instance);
                    PromotionFoodsDao promotionFoodsDao = new PromotionFoodsDao(CommonAppContext.instance);
                    if (baseDataBean.getSalesPromotions() != null) {
                        List<SalesPromotionsData> salesPromotions = baseDataBean.getSalesPromotions();
                        // Collects the foods of every received promotion so they can be written in
                        // one batch after the promotions themselves.
                        List<PromotionFoods> foodsList = new LinkedList<>();
                        for (SalesPromotionsData salesPromotion : salesPromotions) {
                            salesPromotion.initID();
                            foodsList.addAll(salesPromotion.getPromotionFoods());
                        }
                        salesDao.insert_list(salesPromotions);
                        promotionFoodsDao.insert_list(foodsList);
                    }
                    // Runs even when the response holds no promotions, so prices are rebuilt from
                    // whatever promotion rows are already stored.
                    refreshPromotionPrices(new VoidAction() {
                        @Override
                        public void call() {
                            if (callback != null) {
                                callback.call();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * Rebuilds promotion prices from the stored promotions on a new thread and returns at once.
     * The callback, when given, runs on that worker thread after both price tables are updated,
     * not on the caller's thread.
     */
    public static void refreshPromotionPrices(VoidAction callback) {
        new Thread(() -> {
            List<PromotionFoods> promotionFoods = new LinkedList<>();
            SalesPromotionsDataDao salesDao = new SalesPromotionsDataDao(CommonAppContext.instance);
            List<SalesPromotionsData> salesPromotionsData = salesDao.queryAll();
            // The shared list is replaced before it is filled. Only promotions whose begin-to-end
            // window contains the current time, as judged by DateUtils.isTimeInRange, are kept,
            // together with their foods.
            salesPromotions = new LinkedList<>();
            for (SalesPromotionsData salesPromotionsDatum : salesPromotionsData) {
                if (DateUtils.isTimeInRange(salesPromotionsDatum.getBegin_Time(), salesPromotionsDatum.getEnd_Time())) {
                    salesPromotions.add(salesPromotionsDatum);
                    promotionFoods.addAll(salesPromotionsDatum.getPromotionFoods());
                }
            }
            OrderConsumesDataDao orderDao = new OrderConsumesDataDao(CommonAppContext.instance);
            // Zeroes the promotion price on all order lines before writing the active ones.
            // Without this step, a food that has left every active promotion would keep its old
            // promotion price. When a food appears in two active promotions, the update that runs
            // last wins, so list order decides it.
            orderDao.updateAllPromotionNum(0);
            for (PromotionFoods promotionFood : promotionFoods) {
                orderDao.updatePromotionNumByFoodId(promotionFood.getFood_ID(), promotionFood.getPromotion_Price());
            }

            PosFoodsDataDao posFoodsDao = new PosFoodsDataDao(CommonAppContext.instance);
            // The same reset-then-apply is done on the menu foods, so order lines later built by
            // createOrderFromFood copy the current promotion price.
            posFoodsDao.updateAllPromotionNum(0);
            for (PromotionFoods promotionFood : promotionFoods) {
                posFoodsDao.updatePromotionNumByFoodId(promotionFood.getFood_ID(), promotionFood.getPromotion_Price());
            }

            if (callback != null) {
                callback.call();
            }
        }).start();
    }

    /**
     * Passes the desk map to BaseDataTask with mode 3 and returns without writing anything itself.
     */
    public void syncDeskMapAsync(DeskActiveMapBean deskMapBean) {
        new BaseDataTask(deskMapBean, 3).execute();
    }

    /**
     * Replaces the stored rooms with those in the bean: all rooms are deleted, then the new list
     * is inserted. For each room its desks are inserted tagged with the room id, and each desk's
     * open-table and reservation details are written as separate rows. With a null room list the
     * rooms are still cleared and the desk loop is skipped.
     */
    public void syncDeskMap(DeskActiveMapBean deskMapBean) {
        List<PosRoomsData> dataList = deskMapBean.getPosRooms();
        getInstance().posRoomsDao.delete_data();
        getInstance().posRoomsDao.insert_list(dataList);
        if (dataList != null) {
            for (PosRoomsData datum : dataList) {
                getInstance().posDeskDao.insert_list(datum.getPosDesks(), datum.getRoom_AutoID());
                for (PosDesksData posDesk : datum.getPosDesks()) {
                    if (posDesk.getOpenDeskInfo() != null) {
                        // The nested open-table info is stamped with its desk's id before insert.
                        // Later lookups such as getOpenDeskInfo and attachDeskInfo find these rows
                        // by desk id.
                        posDesk.getOpenDeskInfo().setDesk_AutoID(posDesk.getDesk_AutoID());
                        getInstance().openDeskInfoDao.insert(posDesk.getOpenDeskInfo());
                    }
                    if (posDesk.getReserveDeskInfo() != null) {
                        posDesk.getReserveDeskInfo().setDesk_AutoID(posDesk.getDesk_AutoID());
                        getInstance().reserveDeskInfoDao.insert(posDesk.getReserveDeskInfo());
                        // Reserved order lines are written only for desks in status 2, the same
                        // status for which attachDeskInfo reads reservation info.
                        if (posDesk.getDesk_Status() == 2 && posDesk.getReserveDeskInfo().getReserveOrderConsumes() != null) {
                            getInstance().reserveOrderConsumesDao.insert_list(posDesk.getReserveDeskInfo().getReserveOrderConsumes(), posDesk.getReserveDeskInfo().getDesk_AutoID());
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves every order line, modifier and set-meal row of the current table to newTableName.
     * Afterwards it deletes the ZcOrderData rows that carry newTableName, which transferTable
     * writes.
     */
    public void renameTable(String newTableName) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        orderConsumesDao.updata_table_name(table_name, newTableName);
        foodModifysDao.updata_table_name(table_name, newTableName);
        tcOrderDao.updata_table_name(table_name, newTableName);
        zcOrderDao.delete_data(newTableName);
    }

    /**
     * Works in the opposite direction from renameTable. It first records a ZcOrderData row with
     * the current time, the yyyyMMdd date, the login name and newTableName. It then relabels the
     * rows of newTableName as the current table. Example: with current table "A" and newTableName
     * "B", B's lines, modifiers and set-meal rows end up under "A".
     */
    public void transferTable(String newTableName) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        String currentTime = PosUtils.currentTimeFormatted("yyyy-MM-dd HH:mm:ss");
        String currentDate = PosUtils.currentTimeFormatted("yyyyMMdd");
        String fwy = CommonAppConfig.getInstance().getLoginName();
        ZcOrderData zcOrderData = new ZcOrderData();
        zcOrderData.setDate_time(currentTime);
        zcOrderData.setFwy(fwy);
        zcOrderData.setTable_name(newTableName);
        zcOrderData.setDate(currentDate);
        zcOrderDao.insert(zcOrderData);

        orderConsumesDao.updata_table_name(newTableName, table_name);
        foodModifysDao.updata_table_name(newTableName, table_name);
        tcOrderDao.updata_table_name(newTableName, table_name);
    }

    /**
     * Deletes the order lines, modifiers and set-meal rows stored under tableName. clearTable
     * calls this same method under another name.
     */
    public void deleteTableOrders(String tableName) {
        orderConsumesDao.delete_id_table(-1, tableName, "");
        foodModifysDao.delete_id_table(-1, "", tableName, -1);
        tcOrderDao.delete_table(tableName);
        // delete_data takes no table name, so the consume operations it clears are not limited to
        // tableName.
        consumeOperationsDao.delete_data();

    }

    /**
     * Writes the opposite of each desk's in-memory lock flag. The caller's objects must therefore
     * reflect the stored state, and because those objects are not updated here, a second call with
     * the same list writes the same value again. A failure on one desk is printed and the loop
     * moves on to the next desk.
     */
    public void toggleDeskLock(List<PosDesksData> selectedDesks) {
        for (PosDesksData datum : selectedDesks) {
            try {
                posDeskDao.LockOperate_table(datum.getDesk_AutoID(), !datum.isIs_Desk_Locked());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the desk's open-table fields and drops its open-table info row, but keeps the desk
     * row. deleteDeskData below removes the desk row itself.
     */
    public void cleanDeskMsg(String deskUniID) {
        posDeskDao.clean_kt_msg(deskUniID);
        openDeskInfoDao.delect_table_msg(deskUniID);
    }

    public void deleteDeskData(String deskUniID) {
        posDeskDao.delect_table(deskUniID);
        openDeskInfoDao.delect_table_msg(deskUniID);
    }

    /**
     * The room id is set on the caller's bean before insert, so the bean passed in is changed.
     */
    public void addDesk(PosDesksData desksData, String roomID) {
        desksData.setRoom_AutoID(roomID);
        posDeskDao.insert(desksData);
    }

    /**
     * Orders foods whose name contains "外-" after all others. It returns -1, 0 or 1, and
     * Collections.sort is stable, so foods keep their original order within each group. Example:
     * ["外-X", "Y"] sorts to ["Y", "外-X"]. A null food name throws.
     */
    public static int compareByForeignPrefix(PosFoodsData a, PosFoodsData b) {
        int aOrder = a.getFood_Name().contains("外-") ? 1 : 0;
        int bOrder = b.getFood_Name().contains("外-") ? 1 : 0;
        return aOrder - bOrder;
    }

    /**
     * Returns false both when no rights row exists for menu_key and when the row denies it.
     * saveFuncRights fills these rows.
     */
    public boolean hasPermission(String menu_key) {
        FuncRightsData funcRightsData = getInstance().funcRightsDao.getKey(menu_key);
        if (funcRightsData == null) {
            return false;
        }
        if (funcRightsData.isPermission()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false when no project item exists for item_key as well as when its show flag is off.
     */
    public boolean isItemShown(String item_key) {
        SysProjectItemsData sysProjectItemsData = getInstance().sysProjectItemsDao.getKey(item_key);
        if (sysProjectItemsData == null) {
            return false;
        }
        if (sysProjectItemsData.isIs_Show()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Chooses where the person count comes from by the business type. When the type is "0", or
     * cannot be read or parsed (no row, or non-numeric text), the count comes from the desk; any
     * other type uses the general person count from config. Example: type "1" gives
     * getPersonNum(). If the config read throws, the result is 0. Modifiers priced per person use
     * this value as their count.
     */
    public int getDeskPersonNum() {
        int personNum = 0;
        int business_type;
        try {
            business_type = Integer.parseInt(getBusinessType().getBusiness_Type());
        } catch (Exception e) {
            LOG.error(e.getMessage());
            business_type = 0;
        }
        try {
            if (business_type == 0) {
                personNum = CommonAppConfig.getInstance().getPersonNumFromDesk();
            } else {
                personNum = CommonAppConfig.getInstance().getPersonNum();
            }
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
        LOG.error("桌台人数:" + personNum);
        return personNum;
    }

    /**
     * Switches the field to whole-number input only when the food is found and marked as
     * integer-only. In every other case, including a lookup failure, the field's input type is
     * left as it was and is not reset, so a reused EditText keeps whatever type it had before.
     */
    public void setInputTypeForFood(EditText editText, String food_id) {
        boolean onlySupportIntNum = false;
        try {
            PosFoodsData foodByFood_id = posFoodsDao.getFoodByFood_ID(food_id);
            onlySupportIntNum = foodByFood_id.isOnlySupportIntNum();
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
        if (onlySupportIntNum) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Routes a pushed message by its dataType. The JSON is parsed twice: once as MqPullBean to
     * read the type, then as the bean for that type. Types not listed here are ignored.
     * getDataType() must be non-null, because equals is called on it. Desk messages are not
     * wrapped in try/catch, so a failure there reaches the caller; most other branches catch and
     * log their own failures.
     */
    public void handleMqMessage(String mqContent) {
        if (gson == null) {
            gson = new Gson();
        }
        MqPullBean mqPullBean = gson.fromJson(mqContent, MqPullBean.class);
        if (mqPullBean.getDataType().equals("Desk_MapData")) {
            LOG.info("收到桌台消息： " + mqContent);
            MqTableBean mqTableBean = gson.fromJson(mqContent, MqTableBean.class);
            // Each desk in the message takes one of three paths. An active desk not yet stored is
            // inserted. An active desk already stored is updated. An inactive desk is deleted
            // together with its open-table info.
            for (MqTableBean.DataInfo dataInfo : mqTableBean.getDataInfo()) {
                if (dataInfo.isIs_Desk_YX()) {
                    // A count of 0 means the desk is not stored locally. Such a desk is added only
                    // when it names a source desk.
                    if (posDeskDao.getDataCountOf(dataInfo.getDesk_AutoID()) == 0) {
                        if (!TypeUtils.isEmptyString(dataInfo.getSrc_DeskID())) {
                            PosDesksData posDesksData = new PosDesksData();
                            posDesksData.setDesk_AutoID(dataInfo.getDesk_AutoID());
                            posDesksData.setDesk_Code(dataInfo.getDesk_Code());
                            posDesksData.setDesk_Name(dataInfo.getDesk_Name());
                            posDesksData.setSeat_Numbers(dataInfo.getSeat_Numbers());
                            posDesksData.setDesk_Status(dataInfo.getDesk_Status());
                            posDesksData.setDesk_Speed(dataInfo.getDesk_Speed());
                            posDesksData.setIs_Desk_Locked(dataInfo.isIs_Desk_Locked());
                            posDesksData.setIs_VisualDesk(dataInfo.isIs_VisualDesk());
                            posDesksData.setIs_Desk_YX(dataInfo.isIs_Desk_YX());
                            posDesksData.setKitDesk_Status(dataInfo.getKitDesk_Status());
                            posDesksData.setTimestamps(dataInfo.getTimestamps());
                            posDesksData.setRoom_AutoID(dataInfo.getTimestamps());
                            posDesksData.setOperate_Time(dataInfo.getOperate_Time());
                            // The new desk takes the room of its source desk. When the source desk
                            // is not stored locally, nothing is inserted.
                            PosDesksData desk_autoID = posDeskDao.getDesk_AutoID(dataInfo.getSrc_DeskID());
                            if (desk_autoID != null) {
                                posDesksData.setRoom_AutoID(desk_autoID.getRoom_AutoID());
                                posDeskDao.insert(posDesksData);
                            }
                        }
                    } else {
                        posDeskDao.updata_msg(dataInfo);
                        // When exactly one open-table row exists for the desk it is updated in
                        // place. With zero rows, or more than one, a new row is built from the
                        // message and inserted.
                        if (openDeskInfoDao.getDataCountOf(dataInfo.getDesk_AutoID()) == 1) {
                            openDeskInfoDao.updata_msg(dataInfo);
                        } else {
                            OpenDeskInfoData openDeskInfoData = new OpenDeskInfoData();
                            openDeskInfoData.setDesk_AutoID(dataInfo.getDesk_AutoID());
                            openDeskInfoData.setEat_UnionID(dataInfo.getEat_UnionID());
                            openDeskInfoData.setEat_AutoID(dataInfo.getEat_AutoID());
                            openDeskInfoData.setPerson_Num(dataInfo.getPerson_Num());
                            openDeskInfoData.setOpenDesk_Time(dataInfo.getOpenDesk_Time());
                            openDeskInfoData.setTimestamps(dataInfo.getTimestamps());
                            openDeskInfoData.setEat_SaleMoney(dataInfo.getEat_SaleMoney());
                            openDeskInfoData.setEat_FoodCounts(dataInfo.getEat_FoodCounts());
                            openDeskInfoData.setEat_Saler(dataInfo.getEat_Saler());
                            openDeskInfoData.setIs_ReserveOrder(dataInfo.isIs_ReserveOrder());
                            openDeskInfoData.setEat_CheckMoney(dataInfo.getEat_CheckMoney());
                            openDeskInfoData.setCrossed_FoodCounts(dataInfo.getCrossed_FoodCounts());
                            openDeskInfoDao.insert(openDeskInfoData);
                            // Reservation details and reserved order lines are written only on
                            // this path, when a fresh open-table row is created for a desk in
                            // status 2.
                            if (dataInfo.getDesk_Status() == 2) {
                                ReserveDeskInfoData reserveDeskInfoData = new ReserveDeskInfoData();
                                reserveDeskInfoData.setDesk_AutoID(dataInfo.getDesk_AutoID());
                                reserveDeskInfoData.setReserve_AutoID(dataInfo.getReserve_AutoID());
                                reserveDeskInfoData.setReserve_OrderNo(dataInfo.getReserve_OrderNo());
                                reserveDeskInfoData.setCstm_Name(dataInfo.getReserve_Cstm_Name());
                                reserveDeskInfoData.setMobile(dataInfo.getReserve_Mobile());
                                reserveDeskInfoData.setReserve_PersonNum(dataInfo.getReserve_PersonNum());
                                reserveDeskInfoData.setReserve_Remark(dataInfo.getReserve_Remark());
                                reserveDeskInfoData.setReserve_Operator(dataInfo.getReserve_Operator());
                                reserveDeskInfoDao.insert(reserveDeskInfoData);
                                if (dataInfo.getReserveOrderConsumes() != null) {
                                    reserveOrderConsumesDao.insert_list(dataInfo.getReserveOrderConsumes(), dataInfo.getDesk_AutoID());
                                }
                            }
                        }
                    }
                } else {
                    posDeskDao.delect_table(dataInfo.getDesk_AutoID());
                    openDeskInfoDao.delect_table_msg(dataInfo.getDesk_AutoID());
                }
            }
            // Code 8 carries the whole desk message. It is posted after every desk row is written,
            // so subscribers that read the database see the new state.
            EventBus.getDefault().post(new EventMessage(8, mqTableBean));

        } else if (mqPullBean.getDataType().equals("Food_Data")) {
            LOG.info("收到菜品消息： " + mqContent);
            MqOrderBean mqOrderBean = gson.fromJson(mqContent, MqOrderBean.class);
            for (MqOrderBean.DataInfo dataInfo : mqOrderBean.getDataInfo()) {
                // Applies each food update to both the menu food and any set-meal detail rows for
                // it, then posts code 500 with the updated entries.
                posFoodsDao.updata_food(dataInfo);
                setMealDetailsDao.update_SoldOut(dataInfo);
            }
            EventBus.getDefault().post(new EventMessage(500, mqOrderBean.getDataInfo()));
        } else if (mqPullBean.getDataType().equals("DayWorkInfoData")) {
            try {
                MqDayWorkInfoBean mqDayWorkInfoBean = gson.fromJson(mqContent, MqDayWorkInfoBean.class);
                // Only the first entry's Rpt_Date is stored. An empty list throws inside the try
                // and is only printed, leaving the stored date unchanged.
                SpUtil.getInstance().setStringValue("Rpt_Date", mqDayWorkInfoBean.getDataInfo().get(0).getRpt_Date());

                LOG.error("收到营业日期更新 Rpt_Date:" + mqDayWorkInfoBean.getDataInfo().get(0).getRpt_Date());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mqPullBean.getDataType().equals("SalesPromotionChange_Data")) {
            try {
                // Reloads promotions asynchronously, and code 47 is posted only after prices have
                // been recomputed. The raw message is saved and code 59 is posted without waiting
                // for that reload.
                loadBaseData(new VoidAction() {
                    @Override
                    public void call() {
                        AppUtils.postEvent(47, EventBus.getDefault());
                    }
                });
                try {
                    SpUtil.getInstance().setStringValue("SalesPromotionChange_Data", mqContent);
                    EventBus.getDefault().post(new EventMessage(59));
                } catch (Exception e) {
                    LOG.error(e.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mqPullBean.getDataType().equals("EverydayEmergencyDish_Data")) {
            try {
                MqEverydayEmergencyDishBean dishBean = gson.fromJson(mqContent, MqEverydayEmergencyDishBean.class);
                if (dishBean.getDataInfo() != null) {
                    // Stores the emergency food ids as a JSON array string, or an empty string
                    // when the message has no data. Code 58 is posted in both cases.
                    String s = new Gson().toJson(dishBean.getDataInfo().getEmergencyFoodIds());
                    SpUtil.getInstance().setStringValue("EverydayEmergencyDishFoods", s);
                } else {
                    SpUtil.getInstance().setStringValue("EverydayEmergencyDishFoods", "");
                }
                EventBus.getDefault().post(new EventMessage(58));
            } catch (Exception e) {
                LOG.error(e.getMessage());
            }
        } else if (mqPullBean.getDataType().equals("FoodChange_Notify")) {
            try {
                // Saves the raw notice and posts code 59, the same code the promotion-change
                // branch posts.
                SpUtil.getInstance().setStringValue("FoodChange_Notify", mqContent);
                EventBus.getDefault().post(new EventMessage(59));
            } catch (Exception e) {
                LOG.error(e.getMessage());
            }
        }
    }

    /**
     * Builds display lines for the selected set-meal items under one order line of the current
     * table. Unselected items are skipped. Each item's count is the line count times the per-set
     * count, for example 2 sets × 3 = 6. When the line averages its price over the set, only the
     * per-set count, 3, is used. These lines are not saved; they are marked as set-meal detail so
     * callers can tell them apart.
     */
    public List<OrderConsumesData> getSetmealDetails(OrderConsumesData orderConsumesData) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        List<OrderConsumesData> ordersDatas = new ArrayList<>();
        List<TcOrderData> dataList_food = tcOrderDao.getDataList_food(table_name, orderConsumesData.getFood_ID(), orderConsumesData.getId());
        for (TcOrderData tcOrderData : dataList_food) {
            OrderConsumesData ordersData = new OrderConsumesData();
            if (tcOrderData.isIs_Selected()) {
                double foodsetmeal_number = tcOrderData.getFoodSetmeal_Number();
                double foodNumber = orderConsumesData.getFood_Number();
                ordersData.setFood_Number(foodNumber * foodsetmeal_number);
                if (orderConsumesData.isIs_SetMealCountAvgPrice()) {
                    ordersData.setFood_Number(tcOrderData.getFoodSetmeal_Number());
                }
                ordersData.setFood_Name(tcOrderData.getFoodSetmeal_Name());
                ordersData.setFood_Price(tcOrderData.getFoodSetmeal_Price());
                ordersData.setFood_Speed(tcOrderData.getFood_Speed());
                ordersData.setFood_Size(tcOrderData.getFood_Size());
                ordersData.setFood_CostPrice(tcOrderData.getFood_CostPrice());
                ordersData.setFood_TcPrice(tcOrderData.getFood_TcPrice());
                ordersData.setTcmx(true);
                // The item's modifiers are read by the set-meal row's own id with the flag true.
                // Order lines use false, as in calculateOrderStats.
                List<FoodModifysData> mas = getFoodModifys(tcOrderData.getId(), true);
                ordersData.setFoodModifysData(mas);
                String masName = "";
                for (FoodModifysData ma : mas) {
                    // Joins the modifier names with a trailing comma each, so two modifiers give
                    // "X,Y," and none gives "".
                    masName = AppUtils.newBuilder(masName).append(ma.getMas_Name()).append(",").toString();
                }
                ordersData.setFoodModifys(masName);
                ordersDatas.add(ordersData);
            }
        }
        return ordersDatas;
    }

    /**
     * Totals every order line stored under table_name. The map it returns is built by
     * calculateOrderStats below.
     */
    public HashMap getOrderStatsByTable(String table_name) {
        List<OrderConsumesData> ordersDatas = orderConsumesDao.getList(table_name);
        return calculateOrderStats(ordersDatas);
    }


    /**
     * Clears all pending consume operations first, for every table, since delete_data takes no
     * table. With isSync true it records one type-4 operation per given line id. In both cases it
     * then updates the table's lines through updata_kc_price with the flag.
     */
    public void syncPromotionStatus(String tableName, boolean isSync, List<OrderConsumesData> orderConsumesDataList) {
        consumeOperationsDao.delete_data();
        if (isSync) {
            for (OrderConsumesData orderConsumesData : orderConsumesDataList) {
                ConsumeOperationsData consumesOperationsData = new ConsumeOperationsData();
                consumesOperationsData.setFood_id(orderConsumesData.getId());
                consumesOperationsData.setOperateType(4);
                consumeOperationsDao.insert(consumesOperationsData);
            }
        }
        orderConsumesDao.updata_kc_price(tableName, isSync);
    }

    /**
     * Sums an order into display strings. For each line, its modifiers (count × price) go into
     * both totals, its count into order_num, count × list price into order_price and count × check
     * price into kc_yf_price. Set meals of type 2 or 3 also add their selected items: their
     * counts, count × item set price into both totals, item cost, and item modifiers. Example: one
     * plain line of 2 × 10, check price 8, cost 4, no modifiers gives order_price 20, kc_yf_price
     * 16, cost 8 and a margin of 100 × (20 − 8) / 20 = 60.
     */
    public HashMap calculateOrderStats(List<OrderConsumesData> ordersDatas) {
        // 已下单总数量
        int order_size = ordersDatas.size();
        double order_num = 0;
        int dj_num = 0;
        // 应付总金额
        double order_price = 0;

        // 优惠后总金额
        double kc_yf_price = 0;
        // 订单总成本
        double order_cost = 0;

        for (OrderConsumesData ma : ordersDatas) {
            List<FoodModifysData> mas = getFoodModifys(ma.getId(), false);
            for (FoodModifysData foodModifysData : mas) {
                order_price = order_price + (foodModifysData.getMas_Num() * foodModifysData.getMas_Price());
                kc_yf_price = kc_yf_price + (foodModifysData.getMas_Num() * foodModifysData.getMas_Price());
            }
            order_num = order_num + ma.getFood_Number();
            order_price = order_price + (ma.getFood_Number() * ma.getFood_Price());
            kc_yf_price = kc_yf_price + (ma.getFood_Number() * ma.getFoodCheckPrice());
            // Counts lines whose speed is exactly "等叫". all_dj becomes "0" only when there is at
            // least one line and every line has that speed.
            if (ma.getFood_Speed().equals("等叫")) {
                dj_num = dj_num + 1;
            }
            //   毛利润=(售价-成本)*数量
            if (ma.getFood_Type() == 2 || ma.getFood_Type() == 3) {
                List<OrderConsumesData> setmealDetails = getInstance().getSetmealDetails(ma);
                for (OrderConsumesData orderMenutc : setmealDetails) {
                    order_num = order_num + orderMenutc.getFood_Number();
                    order_cost = order_cost + (orderMenutc.getFood_Number() * orderMenutc.getFood_CostPrice());
                    order_price = order_price + (orderMenutc.getFood_Number() * orderMenutc.getFood_TcPrice());
                    kc_yf_price = kc_yf_price + (orderMenutc.getFood_Number() * orderMenutc.getFood_TcPrice());
                    if (orderMenutc.getFoodModifysData() != null) {
                        for (FoodModifysData foodModifysData : orderMenutc.getFoodModifysData()) {
                            order_cost = order_cost + (foodModifysData.getMas_Num() * foodModifysData.getMas_Price());
                            order_price = order_price + (foodModifysData.getMas_Num() * foodModifysData.getMas_Price());
                            kc_yf_price = kc_yf_price + (foodModifysData.getMas_Num() * foodModifysData.getMas_Price());
                        }
                    }
                }
            } else {
                // Only non-set-meal lines use their own cost price. A set meal's cost comes from
                // its items and their modifiers in the branch above.
                order_cost = order_cost + (ma.getFood_Number() * ma.getFood_CostPrice());
            }
        }
        // 毛利率=(销售额-成本)/销售额*100
        double maoli = order_num == 0 ? 0 : 100 * ((order_price - order_cost) / order_price);
        HashMap orderMap = new HashMap<>();
        orderMap.put("order_size", DecimalFormats.format2(order_size + ""));
        orderMap.put("order_num", DecimalFormats.format2(order_num + ""));
        orderMap.put("all_dj", "-1");
        if (dj_num != 0 && dj_num == order_size) {
            orderMap.put("all_dj", "0");
        }
        orderMap.put("order_price", DecimalFormats.format2(order_price + ""));
        // kc_yf_price is the one value formatted with format3; the other amounts use format2.
        orderMap.put("kc_yf_price", DecimalFormats.format3(kc_yf_price + ""));
        orderMap.put("mll", "" + DecimalFormats.format2("" + maoli));
        return orderMap;
    }


    public Business_TypesData getBusinessType() {
        return businessTypesDao.getData();
    }

    /**
     * Inserts each type not yet stored and re-stamps the ones that are, all with this call's
     * timestamp. A new type is selected when it is the only type sent, and type "0" is always
     * selected on insert. Types "0" to "3" get a fixed display name; any other code is stored
     * without one. Example: ["0","1"] inserts "0" as selected and "1" as not selected.
     */
    public void saveBusinessTypes(String[] businessTypes) {

        // This timestamp is shared by every type saved in this call. The delete after the loop
        // removes the types that this call did not send.
        String currentName = PosUtils.currentTimeFormatted("yyyyMMddHHmmss");
        for (String type : businessTypes) {
            if (businessTypesDao.getData(type) == 0) {
                Business_TypesData typesData = new Business_TypesData();
                typesData.setBusiness_Type(type);
                typesData.setCreation_time(currentName);
                if (businessTypes.length == 1) {
                    typesData.setBusiness_select(true);
                } else
                    typesData.setBusiness_select(false);
                if (type.equals("0")) {
                    typesData.setBusiness_name("中餐");
                    typesData.setBusiness_select(true);
                } else if (type.equals("1")) {
                    typesData.setBusiness_name("快餐");
                } else if (type.equals("2")) {
                    typesData.setBusiness_name("零售");
                } else if (type.equals("3")) {
                    typesData.setBusiness_name("美食广场");
                }
                businessTypesDao.insert(typesData);
            } else {
                // When a single type is sent, an existing row is updated with the extra argument
                // 1, the same case in which a new row would be marked selected.
                if (businessTypes.length == 1) {
                    businessTypesDao.updata(type, currentName, 1);
                } else
                    businessTypesDao.updata(type, currentName);
            }
        }
        businessTypesDao.delete(currentName);
    }

    /**
     * 保存图片
     */
    public void savePrintImage(String image_url, String image_file) {
        PrintImages printImages = new PrintImages();
        printImages.setImage_url(image_url);
        printImages.setImage_file(image_file);
        printImagesDao.insert(printImages);
    }

    /**
     * 获取图片本地文件
     */
    public String getImageFile(String image_url) {
        // Returns null when no image row exists for the url.
        PrintImages printImages = printImagesDao.getUrl(image_url);
        if (printImages != null) {
            return printImages.getImage_file();
        }
        return null;
    }

    public List<PosRoomsData> getRooms() {
        return posRoomsDao.getDataList();
    }

    /**
     * Adds one line for the food to the current table and returns its id. The insert gives the
     * bean its id, which the set-meal rows then use. For a set meal whose line type is 2, the
     * default items of every kind are built and saved under that id. Type 3 lines get no item rows
     * here.
     */
    public int addFoodOrder(PosFoodsData posFoodsData) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        OrderConsumesData ordersData = createOrderFromFood(posFoodsData);
        ordersData.setTable_name(table_name);

        orderConsumesDao.insert(ordersData);
        if (posFoodsData.isIs_SetMeal() && ordersData.getFood_Type() == 2) {
            List<SetMealKindsData> setMealKindsDatas = setMealKindsDao.getDataList(posFoodsData.getFood_ID());
            for (SetMealKindsData setMealKindsData : setMealKindsDatas) {
                List<TcOrderData> tcOrderDataList = buildSetmealOrders(setMealKindsData.getKind_ID(), posFoodsData.getFood_ID(), table_name, ordersData.getId());
                tcOrderDao.insert_list(tcOrderDataList);
            }
        }
        return ordersData.getId();
    }

    /**
     * Copies the detail rows of one set-meal kind into unsaved TcOrderData rows. Both
     * FoodSetmeal_Number and Setmeal_Number start at the detail's default count, and
     * FoodSetmeal_Price takes the detail's set price. Selected and sold-out flags come from the
     * detail row.
     */
    public List<TcOrderData> buildSetmealOrders(String kind_id, String foodId, String table_name, int orderID) {
        List<TcOrderData> tcOrderDataList = new ArrayList<>();
        List<SetMealDetailsData> dataList = setMealDetailsDao.getDataList(kind_id);
        for (SetMealDetailsData setMealDetailsData : dataList) {
            TcOrderData tcOrderData = new TcOrderData();
            tcOrderData.setFood_ID(foodId);
            tcOrderData.setOrderConsumesData_id(orderID);
            tcOrderData.setFoodSetmeal_ID(setMealDetailsData.getFood_ID());
            tcOrderData.setFoodSetmeal_Code(setMealDetailsData.getFood_Code());
            tcOrderData.setFoodSetmeal_Name(setMealDetailsData.getFood_Name());
            tcOrderData.setFoodSetmeal_Number(setMealDetailsData.getFood_Number());
            tcOrderData.setSetmeal_Number(setMealDetailsData.getFood_Number());
            tcOrderData.setFoodSetmeal_Price(setMealDetailsData.getFood_TcPrice());
            tcOrderData.setFood_Size(setMealDetailsData.getFood_Size());
            tcOrderData.setIs_Selected(setMealDetailsData.isIs_Selected());
            tcOrderData.setIs_SoldOut(setMealDetailsData.isIs_SoldOut());
            tcOrderData.setFood_SetPrice(setMealDetailsData.getFood_SetPrice());
            tcOrderData.setFood_TcPrice(setMealDetailsData.getFood_TcPrice());
            tcOrderData.setFood_CostPrice(setMealDetailsData.getFood_CostPrice());
            tcOrderData.setTable_name(table_name);
            tcOrderData.setKind_ID(setMealDetailsData.getKind_ID());
            tcOrderData.setIs_CountByPerson(setMealDetailsData.isIs_CountByPerson());
            tcOrderData.setIs_Fixed(setMealDetailsData.isIs_Fixed());
            tcOrderDataList.add(tcOrderData);
        }
        return tcOrderDataList;
    }

    /**
     * Returns a flat list for a list view. Each kind contributes a header row marked viewType 0
     * with its name and selection counts, followed by the stored rows of the current table for
     * that kind. The rows are fetched by table and kind only.
     */
    public List<TcOrderData> getSetmealKindOrders(String food_id) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        List<SetMealKindsData> setMealKindsDataList = setMealKindsDao.getDataList(food_id);
        List<TcOrderData> kindOrders = new ArrayList<>();
        for (SetMealKindsData setMealKindsData : setMealKindsDataList) {
            TcOrderData kind = new TcOrderData();
            kind.setFoodSetmeal_Name(setMealKindsData.getKind_Name());
            kind.setSelect_Number(setMealKindsData.getSelect_Number());
            kind.setCount_Number(setMealKindsData.getCount_Number());
            kind.viewType = 0;
            kindOrders.add(kind);
            kindOrders.addAll(tcOrderDao.getDataList(table_name, setMealKindsData.getKind_ID()));
        }
        return kindOrders;
    }

    /**
     * Reads the set-meal rows of one order line, matched by table, food id and line id.
     */
    public List<TcOrderData> getSetmealOrders(String food_id, int orderConsumesData_id) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        List<TcOrderData> dataList = tcOrderDao.getDataList_food(table_name, food_id, orderConsumesData_id);
        return dataList;
    }

    public OrderConsumesData getOrderByFoodData(PosFoodsData posFoodsData) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        // Returns the line that the DAO's getFood finds for this food on the current table.
        return orderConsumesDao.getFood(table_name, posFoodsData.getFood_ID());
    }

    public OrderConsumesData getOrderByFood(String tableName, String foodID) {
        return orderConsumesDao.getFood(tableName, foodID);
    }

    /**
     * Links each row to orderId by changing the caller's objects, then saves them all.
     */
    public void bindSetmealOrders(List<TcOrderData> tcOrderDataList, int orderId) {
        for (TcOrderData tcOrderData : tcOrderDataList) {
            tcOrderData.setOrderConsumesData_id(orderId);
        }
        tcOrderDao.insert_list(tcOrderDataList);
    }

    /**
     * Groups rows under a header per subcategory. Existing headers (viewType 0) are dropped first,
     * so regrouping an already grouped list adds no duplicates. Groups come out in HashMap order,
     * not input order, while rows keep their input order within a group. A subcategory with no
     * stored name is labelled "零时套餐", and view_size holds the group's row count.
     */
    public List<TcOrderData> groupTcBySubCategory(List<TcOrderData> data) {
        HashMap<String, List<TcOrderData>> map = new HashMap<>();
        List<TcOrderData> orderList = new ArrayList<>();
        for (TcOrderData tcOrderData : data) {
            if (tcOrderData.viewType == 0)
                continue;
            if (map.containsKey(tcOrderData.getSubCategory_ID())) {
                List<TcOrderData> tcOrderDatas = map.get(tcOrderData.getSubCategory_ID());
                tcOrderDatas.add(tcOrderData);
            } else {
                List<TcOrderData> tcOrderDatas = new ArrayList<>();
                tcOrderDatas.add(tcOrderData);
                map.put(tcOrderData.getSubCategory_ID(), tcOrderDatas);
            }
        }
        for (String key : map.keySet()) {
            TcOrderData groupData = new TcOrderData();
            FoodSubCategorysData subCategorysData = foodSubCategorysDao.getData(key);
            if (subCategorysData != null)
                groupData.setSubCategory_Name(subCategorysData.getSubCategory_Name());
            else
                groupData.setSubCategory_Name("零时套餐");
            groupData.setView_size(map.get(key).size());
            groupData.viewType = 0;
            orderList.add(groupData);
            orderList.addAll(map.get(key));
        }
        return orderList;
    }

    /**
     * Works like groupTcBySubCategory, but a header whose subcategory is not found keeps no name
     * instead of a fixed label.
     */
    public List<OrderConsumesData> groupBySubCategory(List<OrderConsumesData> data) {
        HashMap<String, List<OrderConsumesData>> map = new HashMap<>();
        List<OrderConsumesData> orderList = new ArrayList<>();
        for (OrderConsumesData orderConsumesData : data) {
            if (orderConsumesData.viewType == 0)
                continue;
            if (map.containsKey(orderConsumesData.getSubCategory_ID())) {
                List<OrderConsumesData> orderConsumesDatas = map.get(orderConsumesData.getSubCategory_ID());
                orderConsumesDatas.add(orderConsumesData);
            } else {
                List<OrderConsumesData> orderConsumesDatas = new ArrayList<>();
                orderConsumesDatas.add(orderConsumesData);
                map.put(orderConsumesData.getSubCategory_ID(), orderConsumesDatas);
            }
        }
        for (String key : map.keySet()) {
            OrderConsumesData groupData = new OrderConsumesData();
            FoodSubCategorysData subCategorysData = foodSubCategorysDao.getData(key);
            if (subCategorysData != null)
                groupData.setSubCategory_Name(subCategorysData.getSubCategory_Name());
            groupData.setView_size(map.get(key).size());
            groupData.viewType = 0;
            orderList.add(groupData);
            orderList.addAll(map.get(key));
        }
        return orderList;
    }

    /**
     * Removes all lines of this food on the current table, their modifiers and set-meal items.
     * Modifiers are selected by the ids of those order lines.
     */
    public void deleteFoodOrder(PosFoodsData posFoodsData) {
        // Modifiers are deleted first, while the lines still exist, because their ids are read
        // from those lines. Deleting the lines first would leave the modifiers with no way to be
        // found.
        String table_name = CommonAppConfig.getInstance().getTableName();
        for (OrderConsumesData line : orderConsumesDao.getList(table_name)) {
            if (posFoodsData.getFood_ID().equals(line.getFood_ID())) {
                foodModifysDao.delete_id_table(line.getId(), "", "", -1);
            }
        }
        orderConsumesDao.delete_id_table(-1, table_name, posFoodsData.getFood_ID());
        tcOrderDao.delete_id_table(table_name, posFoodsData.getFood_ID());
    }

    /**
     * Removes one line of the current table by id, then its modifiers and its set-meal rows, both
     * selected by that same id.
     */
    public void deleteOrderData(int id) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        orderConsumesDao.delete_id_table(id, table_name, "");
        foodModifysDao.delete_id_table(id, "", "", -1);
        tcOrderDao.delete_id_table(id);
    }

    public int copyOrder(OrderConsumesData orderConsumesData) {
        // The modifiers are read before the id is reset, because after setId(-1) the source id is
        // no longer known.
        List<FoodModifysData> mas = getFoodModifys(orderConsumesData.getId(), false);
        // The caller's object itself is saved as the new line, so it no longer carries the source
        // id. Set-meal rows are not copied.
        orderConsumesData.setId(-1);
        int newOrderId = orderConsumesDao.createIfNotExists(orderConsumesData);
        for (FoodModifysData foodModifysData : mas) {
            // Each copied modifier is repointed at the new line id before insert.
            foodModifysData.setFood_ID(newOrderId);
            foodModifysDao.insert_list(foodModifysData);
        }
        return newOrderId;
    }

    /**
     * Converts a fetched menu into order lines in one of two modes. With save true, lines,
     * modifiers and set-meal items are written to the current table and the returned list stays
     * empty. With save false, nothing is written; the lines are returned with their modifier and
     * item lists attached and modifier names resolved from the local list.
     */
    public List<OrderConsumesData> addMenuOrders(GetPcMenuBean getPcMenuBean, boolean save) {
        List<OrderConsumesData> ordersDatas = new ArrayList<>();
        String table_name = CommonAppConfig.getInstance().getTableName();
        for (GetPcFoodSetmeals tcFoodSetmeals : getPcMenuBean.getFoodSetmeals()) {
            OrderConsumesData ordersData = new OrderConsumesData();
            ordersData.setFood_ID(tcFoodSetmeals.getEat_XFBMID());
            ordersData.setFood_Code(tcFoodSetmeals.getEat_XFCode());
            ordersData.setFood_Type(tcFoodSetmeals.getFood_Type());
            ordersData.setFood_Speed(tcFoodSetmeals.getFood_Speed());
            ordersData.setFood_Number(tcFoodSetmeals.getEat_Number());
            ordersData.setFood_Price(tcFoodSetmeals.getEat_SalePrice());
            ordersData.setFood_Name(tcFoodSetmeals.getEat_XFName());
            ordersData.setFood_Size(tcFoodSetmeals.getEat_XFSize());
            ordersData.setSubCategory_ID(tcFoodSetmeals.getEat_MenuConsumeID());
            ordersData.setFood_AssSize(tcFoodSetmeals.getEat_AssSize());
            ordersData.setFood_AssSize_num(tcFoodSetmeals.getEat_AssNum());
            // When the food exists in the local menu, its subcategory, VIP price and cost override
            // the message values, and the check price starts equal to its list price.
            PosFoodsData selectFood = posFoodsDao.get_EAT_XFBMID(tcFoodSetmeals.getEat_XFBMID());
            if (selectFood != null) {
                ordersData.setSubCategory_ID(selectFood.getSubCategory_ID());
                ordersData.setFood_VipPrice(selectFood.getFood_VipPrice());
                ordersData.setFood_CheckPrice(selectFood.getFood_Price());
                ordersData.setFood_CostPrice(selectFood.getFood_CostPrice());
            }
            ordersData.setTable_name(table_name);
            if (save) {
                // The line is saved before its modifiers are built, so ordersData.getId() is set
                // in time to link them.
                orderConsumesDao.insert(ordersData);
            } else
                ordersDatas.add(ordersData);
            if (tcFoodSetmeals.getFoodModifys() != null) {
                String oderMaName = "";
                List<DiyEatMasData> diyModifys = getInstance().getDiyModifys();
                String diyMasAUTOID = "";
                // A custom modifier is recognised only when exactly one is defined. Its id is
                // matched, and its name is replaced by the line's Eat_MasName.
                if (diyModifys.size() == 1) {
                    diyMasAUTOID = diyModifys.get(0).getMAS_AUTOID();
                }
                for (GetPcFoodModifys tcFoodModifys : tcFoodSetmeals.getFoodModifys()) {
                    EatMasListData eatMas = eatMasListDao.getMas_AutoID(tcFoodModifys.getMas_AutoID());
                    // Modifiers not in the local list are skipped, so they appear neither in the
                    // name string nor in the saved rows.
                    if (eatMas == null)
                        continue;
                    if (diyMasAUTOID.equals(tcFoodModifys.getMas_AutoID())) {
                        eatMas.setMas_Name(tcFoodSetmeals.getEat_MasName());
                    }
                    oderMaName = AppUtils.newBuilder(oderMaName).append(eatMas.getMas_Name()).append(",").toString();
                    if (save) {
                        FoodModifysData foodModifysData = new FoodModifysData();
                        foodModifysData.setFood_ID(ordersData.getId());
                        foodModifysData.setTable_name(table_name);
                        foodModifysData.setMas_Code(eatMas.getMas_Code());
                        foodModifysData.setMas_Name(eatMas.getMas_Name());
                        foodModifysData.setPrice_Kind(eatMas.getPrice_Kind());
                        foodModifysData.setMas_Price(eatMas.getMas_Price());
                        foodModifysData.setMas_AutoID(eatMas.getMas_AutoID());
                        foodModifysData.setTC(ordersData.isTc());
                        foodModifysData.setMasKind_Name(eatMas.getMasKind_Name());
                        foodModifysData.setMas_Num(tcFoodModifys.getMas_Num());
                        foodModifysDao.insert_list(foodModifysData);
                    } else {
                        tcFoodModifys.setMas_Name(eatMas.getMas_Name());
                        tcFoodModifys.setMas_Code(eatMas.getMas_Code());
                    }
                }
                ordersData.setFoodModifys(oderMaName);
                if (!save) {
                    ordersData.setGetPcFoodModifys(tcFoodSetmeals.getFoodModifys());
                }
            }

            // Set-meal items are handled for line types 2 and 3.
            if (tcFoodSetmeals.getFood_Type() == 2 || tcFoodSetmeals.getFood_Type() == 3) {
                if (save) {
                    for (GetPCorderMenuTcItemList orderMenuTcItemList : tcFoodSetmeals.getOrderMenuTcItemList()) {
                        TcOrderData tcOrderData = new TcOrderData();
                        tcOrderData.setFood_ID(ordersData.getFood_ID());
                        tcOrderData.setFoodSetmeal_ID(orderMenuTcItemList.getEat_XFBMID());
                        tcOrderData.setFoodSetmeal_Code(orderMenuTcItemList.getEat_XFCode());
                        tcOrderData.setFoodSetmeal_Name(orderMenuTcItemList.getEat_XFName());
                        tcOrderData.setFoodSetmeal_Number(orderMenuTcItemList.getEat_Number());
                        tcOrderData.setFoodSetmeal_Price(orderMenuTcItemList.getEat_SalePrice());
                        tcOrderData.setFood_Size(orderMenuTcItemList.getEat_XFSize());
                        tcOrderData.setIs_Selected(true);
                        tcOrderData.setIs_SoldOut(false);
                        tcOrderData.setFood_Speed(orderMenuTcItemList.getFood_Speed());
                        tcOrderData.setTable_name(table_name);
                        SetMealDetailsData eat_xfbmid = setMealDetailsDao.getEat_XFBMID(orderMenuTcItemList.getEat_XFCode());
                        if (eat_xfbmid != null) {
                            tcOrderData.setKind_ID(eat_xfbmid.getKind_ID());
                            tcOrderData.setFood_SetPrice(eat_xfbmid.getFood_SetPrice());
                            tcOrderData.setFood_TcPrice(eat_xfbmid.getFood_TcPrice());
                            tcOrderData.setFood_CostPrice(eat_xfbmid.getFood_CostPrice());
                        }
                        tcOrderDao.insert(tcOrderData);
                        if (orderMenuTcItemList.getFoodModifys() != null) {
                            // The item just inserted is fetched again by table and item code to
                            // get the id its modifiers must point at.
                            TcOrderData data_food = tcOrderDao.getData_food(table_name, orderMenuTcItemList.getEat_XFCode());
                            for (GetPcFoodModifys tcFoodModify : orderMenuTcItemList.getFoodModifys()) {
                                FoodModifysData foodModifysData = new FoodModifysData();
                                foodModifysData.setFood_ID(data_food.getId());
                                foodModifysData.setTable_name(table_name);
                                EatMasListData eatMas = eatMasListDao.getMas_AutoID(tcFoodModify.getMas_AutoID());
                                if (eatMas == null)
                                    continue;
                                foodModifysData.setMas_Name(eatMas.getMas_Name());
                                foodModifysData.setMas_Code(eatMas.getMas_Code());
                                // Item modifiers take their price from the message. Top-level
                                // modifiers above take the local list price instead.
                                foodModifysData.setMas_Price(tcFoodModify.getMas_Price());
                                foodModifysData.setMas_AutoID(tcFoodModify.getMas_AutoID());
                                foodModifysData.setTC(true);
                                foodModifysData.setMas_Num(tcFoodModify.getMas_Num());
                                foodModifysDao.insert_list(foodModifysData);
                            }
                        }
                    }
                } else {
                    // In the unsaved mode only the item modifier names are resolved on the beans,
                    // and the item list is attached to the line.
                    for (GetPCorderMenuTcItemList orderMenuTcItemList : tcFoodSetmeals.getOrderMenuTcItemList()) {
                        if (orderMenuTcItemList.getFoodModifys() != null) {
                            for (GetPcFoodModifys foodModify : orderMenuTcItemList.getFoodModifys()) {
                                EatMasListData eatMas = eatMasListDao.getMas_AutoID(foodModify.getMas_AutoID());
                                if (eatMas == null)
                                    continue;
                                foodModify.setMas_Name(eatMas.getMas_Name());
                            }
                        }
                    }
                    ordersData.setOrderMenuTcItemList(tcFoodSetmeals.getOrderMenuTcItemList());
                }
            }
        }
        return ordersDatas;
    }

    /**
     * Passes the flag to the DAO unchanged. Callers here pass true for set-meal row ids and false
     * for order-line ids, and getMergedOrders passes its own is_TC_Mx.
     */
    public List<FoodModifysData> getFoodModifys(int orderId, boolean save) {
        return foodModifysDao.getDataList(orderId, save);
    }

    public List<PosDesksData> getDeskList(String roomId, int deskStatus, int isVisualDesk, String deskName, boolean add) {
        List<PosDesksData> posDeskList = posDeskDao.getPosDeskList(roomId, deskStatus, isVisualDesk, deskName);
        // With add true, each desk's open-table info is attached, using one lookup per desk.
        if (add) {
            for (PosDesksData deskData : posDeskList) {
                OpenDeskInfoData dataList = openDeskInfoDao.getDataList(deskData.getDesk_AutoID());
                if (dataList != null) {
                    deskData.setOpenDeskInfo(dataList);
                }
            }
        }
        return posDeskList;
    }

    public PosDesksData getDeskById(String deskID) {
        return posDeskDao.getDesk_AutoID(deskID);
    }

    public OpenDeskInfoData getOpenDeskInfo(String deskID) {
        return openDeskInfoDao.getDataList(deskID);
    }

    public List<PosFoodsData> getFoodsByType(String enable, String FoodSubCategoryId, boolean isFuzzyQuery) {
        return posFoodsDao.getDDwData(enable, FoodSubCategoryId, isFuzzyQuery);
    }

    public List<PosFoodsData> getSortedFoods(String FoodSubCategoryId) {
        List<PosFoodsData> poodList = posFoodsDao.getPoodList(FoodSubCategoryId);
        // Foods whose name contains "外-" are placed after the rest, and the order within each
        // group is kept.
        Collections.sort(poodList, PosOrderManager::compareByForeignPrefix);
        return poodList;
    }

    /**
     * Returns the table's lines grouped by food name, with groups in order of first appearance: A,
     * B, A becomes A, A, B. Each line then gets its modifier names joined with trailing commas.
     * The list returned by the DAO is cleared and refilled, not copied.
     */
    public List<OrderConsumesData> getMergedOrders(String table_name, boolean is_TC_Mx) {
        List<OrderConsumesData> oConsumesDatas = orderConsumesDao.getList(table_name);
        HashMap<String, List<OrderConsumesData>> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        for (OrderConsumesData oConsumesData : oConsumesDatas) {
            if (map.containsKey(oConsumesData.getFood_Name())) {
                List<OrderConsumesData> orderConsumesDatas = map.get(oConsumesData.getFood_Name());
                orderConsumesDatas.add(oConsumesData);
                map.put(oConsumesData.getFood_Name(), orderConsumesDatas);
            } else {
                List<OrderConsumesData> orderConsumesDatas = new ArrayList<>();
                orderConsumesDatas.add(oConsumesData);
                map.put(oConsumesData.getFood_Name(), orderConsumesDatas);
                list.add(oConsumesData.getFood_Name());
            }
        }
        oConsumesDatas.clear();
        for (String key : list) {
            List<OrderConsumesData> orderConsumesDatas1 = map.get(key);
            oConsumesDatas.addAll(orderConsumesDatas1);
        }

        for (OrderConsumesData oConsumesData : oConsumesDatas) {
            List<FoodModifysData> mas = getFoodModifys(oConsumesData.getId(), is_TC_Mx);
            String masName = "";
            for (FoodModifysData ma : mas) {
                masName = AppUtils.newBuilder(masName).append(ma.getMas_Name()).append(",").toString();
            }
            oConsumesData.setFoodModifys(masName);
        }

        return oConsumesDatas;
    }

    public SysProjectItemsData getMainItem(String projectKey) {
        return sysProjectItemsDao.getMainKey(projectKey);
    }

    /**
     * Returns true when at least one key has permission; keys with no stored item are ignored, and
     * an empty call returns false. On success it records the saved User_ID and Login_Name as the
     * function user. The outcome is saved as function_has_permission in both cases.
     */
    public boolean checkFunctionPermission(String... projectKeys) {
        int count = 0;
        for (String projectKey : projectKeys) {
            SysProjectItemsData mainKey = getInstance().getProjectItem(projectKey);
            if (mainKey != null) {
                if (mainKey.isPermission()) {
                    count++;
                }
            }
        }
        SpUtil instance = SpUtil.getInstance();
        if (count > 0) {
            String stringValue = instance.getStringValue("User_ID");
            String stringValue1 = SpUtil.getInstance().getStringValue("Login_Name");
            CommonAppConfig.getInstance().setFunctionUser(stringValue, stringValue1);
            SpUtil.getInstance().setBooleanValue("function_has_permission", true);
            return true;
        } else {
            instance.setBooleanValue("function_has_permission", false);
        }
        return false;
    }

    public SysProjectItemsData getProjectItem(String projectKey) {
        return sysProjectItemsDao.getKey(projectKey);
    }

    public PosFoodsData getSelectedFood(String FoodID) {
        return posFoodsDao.getSelectFood(FoodID);
    }

    /**
     * Numbers union groups 1, 2, 3… in the order their first open-table row is returned. Each desk
     * that is neither in status 0 nor 2 gets its open-table info; when that info has a union id,
     * the group number is stored as its label. Example: union ids U1, U2 give labels "1" and "2".
     * Desks in status 2 get their reservation info instead.
     */
    public List<PosDesksData> attachDeskInfo(List<PosDesksData> posDeskList) {
        List<OpenDeskInfoData> openDeskInfoDatas = openDeskInfoDao.geLTCountOf();
        HashMap<String, Integer> unionSize = new HashMap<>();
        int unionCount = 1;
        for (OpenDeskInfoData infoData : openDeskInfoDatas) {
            if (!unionSize.containsKey(infoData.getEat_UnionID())) {
                unionSize.put(infoData.getEat_UnionID(), unionCount);
                unionCount++;
            }
        }
        for (PosDesksData posDesksData : posDeskList) {
            if (posDesksData.getDesk_Status() != 2 && posDesksData.getDesk_Status() != 0) {
                OpenDeskInfoData dataList = openDeskInfoDao.getDataList(posDesksData.getDesk_AutoID());
                if (dataList != null) {
                    if (!TypeUtils.isEmptyString(dataList.getEat_UnionID())) {
                        String unionData = "";
                        if (!dataList.getEat_AutoID().equals(dataList.getEat_UnionID())) {
                        }
                        unionData = unionData + unionSize.get(dataList.getEat_UnionID());
                        dataList.setEat_UnionID_Data(unionData);
                    }
                    posDesksData.setOpenDeskInfo(dataList);
                }
            }
            if (posDesksData.getDesk_Status() == 2) {
                ReserveDeskInfoData dataList = reserveDeskInfoDao.getDataList(posDesksData.getDesk_AutoID());
                if (dataList != null) {
                    posDesksData.setReserveDeskInfo(dataList);
                }
            }
        }
        return posDeskList;
    }


    /**
     * Builds one desk for each open-table row of the union, attaching that desk's open-table info
     * and the union id.
     */
    public List<PosDesksData> getDesksByUnion(String eat_unionID) {
        List<PosDesksData> deskDataList = new ArrayList<>();
        List<OpenDeskInfoData> dataList = openDeskInfoDao.getEat_UnionID(eat_unionID);

        for (OpenDeskInfoData openDeskInfoData : dataList) {
            PosDesksData desk_autoID = posDeskDao.getDesk_AutoID(openDeskInfoData.getDesk_AutoID());
            OpenDeskInfoData dataList1 = openDeskInfoDao.getDataList(desk_autoID.getDesk_AutoID());
            desk_autoID.setOpenDeskInfo(dataList1);
            desk_autoID.setEat_UnionID(eat_unionID);
            deskDataList.add(desk_autoID);
        }
        return deskDataList;
    }

    /**
     * Saves a line received from elsewhere into the current table, then its modifiers and set-meal
     * items linked to the returned id. A modifier found in the local list takes its local data.
     * When it is not found, it is filled from the bean only if exactly one custom modifier exists
     * and its id matches. Otherwise it is saved holding only the line id, table, set-meal flag and
     * count.
     */
    public void addConsumeOrder(Order_ConsumeListBean consumeBean) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        OrderConsumesData ordersData = new OrderConsumesData();
        ordersData.setFood_ID(consumeBean.getEAT_XFBMID());
        ordersData.setFood_Code(consumeBean.getEAT_XFCode());
        ordersData.setFood_Type(consumeBean.getFood_Type());
        ordersData.setFood_Speed(consumeBean.getFood_Speed());
        ordersData.setFood_Number(consumeBean.getEat_Number());
        ordersData.setFood_Price(consumeBean.getEat_SalePrice());
        ordersData.setFood_CheckPrice(consumeBean.getEat_CheckPrice());
        ordersData.setTable_name(table_name);
        ordersData.setFood_Name(consumeBean.getEAT_XFName());
        ordersData.setFood_Size(consumeBean.getEat_XFSize());
        ordersData.setSubCategory_ID(consumeBean.getSubCategory_ID());
        ordersData.setFood_AssSize(consumeBean.getEat_AssSize());
        ordersData.setFood_AssSize_num(consumeBean.getEat_AssNumber());
        int orderId = orderConsumesDao.createIfNotExists(ordersData);
        if (consumeBean.getFoodModifys() != null) {
            for (FoodModifysBean foodModifysBean : consumeBean.getFoodModifys()) {
                EatMasListData eatMas = eatMasListDao.getMas_AutoID(foodModifysBean.getMas_AutoID());
                FoodModifysData foodModifysData = new FoodModifysData();
                foodModifysData.setFood_ID(orderId);
                foodModifysData.setTable_name(table_name);
                // Modifiers count as set-meal modifiers for every line type except 1.
                foodModifysData.setTC(ordersData.getFood_Type() != 1);
                foodModifysData.setMas_Num(foodModifysBean.getMas_Num());
                if (eatMas == null) {
                    // 只有一个自定义做法时按自定义做法保存
                    List<DiyEatMasData> diyModifys = getDiyModifys();
                    if (diyModifys.size() == 1) {
                        DiyEatMasData diyEatMasData = diyModifys.get(0);
                        if (diyEatMasData.getMAS_AUTOID().equals(foodModifysBean.getMas_AutoID())) {
                            foodModifysData.setMas_Name(foodModifysBean.getMas_Name());
                            foodModifysData.setMas_Price(foodModifysBean.getMas_Price());
                            foodModifysData.setMas_Code(diyEatMasData.getMAS_CODE());
                            foodModifysData.setPrice_Kind(diyEatMasData.getPRICE_KIND());
                            foodModifysData.setMas_AutoID(diyEatMasData.getMAS_AUTOID());
                            foodModifysData.setMasKind_Name("自定义做法");
                        }
                    }
                } else {
                    foodModifysData.setMas_Code(eatMas.getMas_Code());
                    foodModifysData.setMas_Name(eatMas.getMas_Name());
                    foodModifysData.setPrice_Kind(eatMas.getPrice_Kind());
                    foodModifysData.setMas_Price(eatMas.getMas_Price());
                    foodModifysData.setMas_AutoID(eatMas.getMas_AutoID());
                    foodModifysData.setMasKind_Name(eatMas.getMasKind_Name());
                }
                foodModifysDao.insert_list(foodModifysData);
            }
        }
        // Every line type other than 1 gets its item list saved, with every item marked selected.
        if (ordersData.getFood_Type() != 1) {
            List<TcOrderData> tcOrderDataList = new ArrayList<>();
            for (Eat_TcItemListBean eatTcItemListBean : consumeBean.getEat_TcItemList()) {
                TcOrderData tcOrderData = new TcOrderData();
                tcOrderData.setOrderConsumesData_id(orderId);
                tcOrderData.setFood_ID(ordersData.getFood_ID());
                tcOrderData.setFoodSetmeal_ID(eatTcItemListBean.getEAT_XFBMID());
                tcOrderData.setFoodSetmeal_Code(eatTcItemListBean.getEAT_XFCode());
                tcOrderData.setFoodSetmeal_Name(eatTcItemListBean.getEAT_XFName());
                tcOrderData.setFoodSetmeal_Number(eatTcItemListBean.getEat_Number());
                tcOrderData.setFoodSetmeal_Price(eatTcItemListBean.getEat_SalePrice());
                tcOrderData.setFood_Size(eatTcItemListBean.getEat_XFSize());
                tcOrderData.setIs_Selected(true);
                tcOrderData.setTable_name(table_name);
                tcOrderDataList.add(tcOrderData);
            }
            tcOrderDao.insert_list(tcOrderDataList);
        }
    }

    /**
     * Adds a line for the food to the current table, tagged with the sender's equipment id. For a
     * type 2 line, the full default item list of each kind is built, then only items whose code
     * appears in the incoming list are selected, taking the incoming count and equipment id.
     * Example: a kind with items X, Y and an incoming list holding Y × 2 saves X unselected and Y
     * selected with count 2.
     */
    public void addOrderWithSetmeal(Order_ConsumeListBean data, PosFoodsData posFoodsData) {
        String table_name = CommonAppConfig.getInstance().getTableName();

        OrderConsumesData ordersData = createOrderFromFood(posFoodsData);
        ordersData.setTable_name(table_name);
        ordersData.setOperate_EquipmentID(data.getOperate_EquipmentID());
        orderConsumesDao.insert(ordersData);
        if (ordersData.getFood_Type() == 2) {
            List<SetMealKindsData> setMealKindsDatas = setMealKindsDao.getDataList(posFoodsData.getFood_ID());
            for (SetMealKindsData setMealKindsData : setMealKindsDatas) {
                List<TcOrderData> tcOrderDataList = buildSetmealOrders(setMealKindsData.getKind_ID(), posFoodsData.getFood_ID(), table_name, ordersData.getId());
                for (TcOrderData tcOrderData : tcOrderDataList) {
                    tcOrderData.setIs_Selected(false);
                    for (Eat_TcItemListBean eatTcItemListBean : data.getEat_TcItemList()) {
                        if (tcOrderData.getFoodSetmeal_Code().equals(eatTcItemListBean.getEAT_XFCode())) {
                            tcOrderData.setIs_Selected(true);
                            tcOrderData.setFoodSetmeal_Number(eatTcItemListBean.getEat_Number());
                            tcOrderData.setOperate_EquipmentID(eatTcItemListBean.getOperate_EquipmentID());
                        }
                    }
                }
                tcOrderDao.insert_list(tcOrderDataList);
            }
        }
    }

    /**
     * Sets the speed of every line of this food on the current table to "等叫", or clears it to "".
     * For a set meal, its items get the same value.
     */
    public void updateFoodWaitSpeed(PosFoodsData posFoodsData, boolean isWait) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        String speedName;
        if (isWait) {
            speedName = "等叫";
        } else {
            speedName = "";
        }
        orderConsumesDao.updata_Food_Speed(table_name, posFoodsData.getFood_ID(), speedName);
        if (posFoodsData.isIs_SetMeal()) {
            tcOrderDao.updata_table_food_speed(table_name, posFoodsData.getFood_ID(), speedName);
        }
    }

    /**
     * Builds an unsaved line from a menu food. Food_Type is the food's own type when non-zero;
     * otherwise it is 2 for a set meal and 1 for anything else, so a type 0 set meal becomes 2.
     * Promotion and room prices are copied as currently stored on the food. The multi-size fields
     * are copied only when the food is multi-size; otherwise they keep their defaults.
     */
    public final OrderConsumesData createOrderFromFood(PosFoodsData posFoodsData) {
        OrderConsumesData ordersData = new OrderConsumesData();
        ordersData.setFood_ID(posFoodsData.getFood_ID());
        ordersData.setFood_Code(posFoodsData.getFood_Code());
        int default_type = posFoodsData.isIs_SetMeal() ? 2 : 1;
        ordersData.setFood_Type(posFoodsData.getFood_Type() != 0 ? posFoodsData.getFood_Type() : default_type);
        ordersData.setFood_Speed(posFoodsData.getFood_Speed());
        ordersData.setFood_Number(posFoodsData.getEat_Number());
        ordersData.setFood_Price(posFoodsData.getFood_Price());
        ordersData.setFood_Name(posFoodsData.getFood_Name());
        ordersData.setFood_Size(posFoodsData.getFood_Size());
        ordersData.setSubCategory_ID(posFoodsData.getSubCategory_ID());
        ordersData.setSubCategory_Code(posFoodsData.getSubCategory_Code());
        ordersData.setFood_AssSize(posFoodsData.getFood_AssSize());
        ordersData.setFood_AssSize_num(posFoodsData.getFood_AssSize_num());
        ordersData.setFood_VipPrice(posFoodsData.getFood_VipPrice());
        ordersData.setFood_CheckPrice(posFoodsData.getFood_Price());// 默认让折后价和原价一样
        ordersData.setIs_Discounted(posFoodsData.isIs_Discounted());
        ordersData.setFood_CostPrice(posFoodsData.getFood_CostPrice());
        ordersData.setIs_SetMealCountAvgPrice(posFoodsData.isIs_SetMealCountAvgPrice());
        ordersData.setPromotion_Price(posFoodsData.getPromotion_Price());
        ordersData.setRoom_Price(posFoodsData.getRoom_Price());
        ordersData.setRoom_VipPrice(posFoodsData.getRoom_VipPrice());
        if (posFoodsData.isIs_MultipleSize()) {
            ordersData.setIs_MultipleSize(posFoodsData.isIs_MultipleSize());
            ordersData.setFood_Code_Size_xc(posFoodsData.getFood_Code_Size_xc());
        }
        return ordersData;
    }

    /**
     * Wraps the food as a single unsaved item with count 1, carrying its name, size and sold-out
     * flag.
     */
    public List<TcOrderData> buildFoodTcOrder(PosFoodsData posFoodsData) {
        List<TcOrderData> foodList = new ArrayList<>();
        TcOrderData tcOrderData = new TcOrderData();
        tcOrderData.setFoodSetmeal_Name(posFoodsData.getFood_Name());
        tcOrderData.setFoodSetmeal_Number(1);
        tcOrderData.setIs_SoldOut(posFoodsData.isIs_SoldOut());
        tcOrderData.setFood_Size(posFoodsData.getFood_Size());
        tcOrderData.setYm_dc(true);
        foodList.add(tcOrderData);
        return foodList;
    }

    public void refreshRoomPrices() {
        // The rule key and room id are read on the caller's thread, so the worker uses the values
        // current at call time.
        String priceRuleKey = CommonAppConfig.getInstance().getRoomPriceRuleKey();
        String roomID = CommonAppConfig.getInstance().getRoomID();
        new Thread(() -> {
            List<RoomPricesData> roomPricesList = getInstance().roomPricesDao.queryByRoomID(roomID);
            OrderConsumesDataDao orderDao = new OrderConsumesDataDao(CommonAppContext.instance);
            // Room prices on all lines and foods are reset to 0.0 before rules are applied, so
            // foods no longer covered lose their room price. Only room rules not rejected for the
            // key are written. Nothing signals completion.
            orderDao.updateAllRoomPrice(0.0);
            PosFoodsDataDao foodsDao = new PosFoodsDataDao(CommonAppContext.instance);
            foodsDao.updateAllRoomPrice(0.0);
            for (RoomPricesData roomPricesData : roomPricesList) {
                if (!roomPricesData.isReject(priceRuleKey)) {
                    for (RoomFoods roomFoods : roomPricesData.getRoomFoods()) {
                        orderDao.updateRoomPriceByFoodId(roomFoods.getFood_ID(), roomFoods.getFood_RoomPrice(), roomFoods.getFood_RoomVipPrice());
                        foodsDao.updateRoomPriceByFoodId(roomFoods.getFood_ID(), roomFoods.getFood_RoomPrice(), roomFoods.getFood_RoomVipPrice());
                    }
                }
            }
        }).start();
    }

    /**
     * Adds the given foods to the current table. Each food is looked up by its code, and codes not
     * found are skipped. The stored food bean is overwritten with the order's type, speed, count
     * and prices before the line is built, so both the list price and the check price become
     * Eat_CheckPrice. No modifiers or set-meal items are written.
     */
    public void addOpenDeskFoods(List<OpenDeskBean.OrderConsumes> orderConsumes) {
        LOG.error(AppUtils.newBuilder("openTableAddFoods:").append(new Gson().toJson(orderConsumes)).toString());
        if (orderConsumes != null) {
            for (OpenDeskBean.OrderConsumes orderConsume : orderConsumes) {
                String table_name = CommonAppConfig.getInstance().getTableName();
                PosFoodsData selectFood = posFoodsDao.getSelectFood(orderConsume.getEat_XFCode());
                if (selectFood == null)
                    continue;
                selectFood.setFood_Type(orderConsume.getFood_Type());
                selectFood.setFood_Speed(orderConsume.getFood_Speed());
                selectFood.setEat_Number(orderConsume.getEat_Number());
                selectFood.setFood_Price(orderConsume.getEat_CheckPrice());
                selectFood.setFood_CostPrice(orderConsume.getEat_CostPrice());
                OrderConsumesData ordersData = createOrderFromFood(selectFood);
                ordersData.setTable_name(table_name);
                ordersData.setOperate_EquipmentID(orderConsume.getOperate_EquipmentID());
                orderConsumesDao.insert(ordersData);
            }
        }
    }

    public void addFoodModifysFromMas(String table_name, List<EatMasListData> eatMasListDataArrayList, OrderConsumesData ordersData, boolean Eat_AllRemark) {
        for (EatMasListData eatMasListData : eatMasListDataArrayList) {
            // A "上菜速度" entry sets the speed of the set-meal row or order line and is not saved as
            // a modifier.
            if (eatMasListData.getMasKind_Name().equals("上菜速度")) {
                if (ordersData.isTc()) {
                    tcOrderDao.updata_Food_Speed(ordersData.getId(), eatMasListData.getMas_Name());
                } else {
                    orderConsumesDao.updata_Food_Speed(ordersData.getId(), eatMasListData.getMas_Name());
                }
            } else {
                FoodModifysData foodModifysData = new FoodModifysData();
                foodModifysData.setFood_ID(ordersData.getId());
                foodModifysData.setTable_name(table_name);
                foodModifysData.setMas_Code(eatMasListData.getMas_Code());
                foodModifysData.setMas_Name(eatMasListData.getMas_Name());
                foodModifysData.setPrice_Kind(eatMasListData.getPrice_Kind());
                foodModifysData.setMas_Price(eatMasListData.getMas_Price());
                foodModifysData.setMas_AutoID(eatMasListData.getMas_AutoID());
                foodModifysData.setTC(ordersData.isTc());
                foodModifysData.setEat_AllRemark(Eat_AllRemark);
                foodModifysData.setMasKind_Name(eatMasListData.getMasKind_Name());
                // The count depends on the price kind: kind 0 uses the line's count, kind 2 the
                // desk's person count, and any other kind 1. Example: kind 0 on a line of 3 gives
                // 3, and kind 2 at a table of 4 gives 4.
                foodModifysData.setMas_Num(eatMasListData.getPrice_Kind() == 0 ? ordersData.getFood_Number() : eatMasListData.getPrice_Kind() == 2 ? getDeskPersonNum() : 1);
                foodModifysDao.insert_list(foodModifysData);
            }
        }
    }

    /**
     * Attaches only the entries marked selected to the line this food has on the current table.
     * Unlike the other methods, a kind 0 price gets count 1 here.
     */
    public void addSelectedModifys(List<EatMasListData> eatMasListDataArrayList, PosFoodsData posFoodsData) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        OrderConsumesData order = orderConsumesDao.getFood(table_name, posFoodsData.getFood_ID());

        for (EatMasListData data : eatMasListDataArrayList) {
            if (!data.isSelected) {
                continue;
            }
            FoodModifysData foodModifysData = new FoodModifysData();
            foodModifysData.setFood_ID(order.getId());
            foodModifysData.setTable_name(table_name);
            foodModifysData.setMas_Code(data.getMas_Code());
            foodModifysData.setMas_Name(data.getMas_Name());
            foodModifysData.setPrice_Kind(data.getPrice_Kind());
            foodModifysData.setMas_Price(data.getMas_Price());
            foodModifysData.setMas_AutoID(data.getMas_AutoID());
            foodModifysData.setTC(posFoodsData.isIs_SetMeal());
            foodModifysData.setMasKind_Name(data.getMasKind_Name());

            foodModifysData.setMas_Num(data.getPrice_Kind() == 2 ? getDeskPersonNum() : 1);
            foodModifysDao.insert_list(foodModifysData);
        }
    }

    /**
     * A "上菜速度" kind sets the speed: one selected entry supplies its name, while zero or several
     * clear it to "". For an order line, the same speed also goes to every set-meal row of that
     * food on the table. Any other kind replaces the line's modifiers of that kind: the old ones
     * are deleted and the list is inserted. Entries of the "自定义做法" kind keep their own count and
     * price.
     */
    public void updateFoodModifys(OrderConsumesData orderConsumesData, List<EatMasListData> eatMasListDataList, String masKind_name) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        if (masKind_name.equals("上菜速度")) {
            String mas_name = "";
            if (eatMasListDataList.size() == 1) {
                mas_name = eatMasListDataList.get(0).getMas_Name();
            }
            if (orderConsumesData.isTc()) {
                tcOrderDao.updata_Food_Speed(orderConsumesData.getId(), mas_name);
            } else {
                orderConsumesDao.updata_Food_Speed(orderConsumesData.getId(), mas_name);
                tcOrderDao.updata_table_food_speed(table_name, orderConsumesData.getFood_ID(), mas_name);
            }
        } else {
            foodModifysDao.delete_id_table(orderConsumesData.getId(), masKind_name, "", orderConsumesData.isTc() ? 1 : 0);
            // The second delete runs for every kind except "备注".
            if (!"备注".equals(masKind_name))
                foodModifysDao.delete_id_table(orderConsumesData.getId(), table_name, orderConsumesData.isTc() ? 1 : 0);
            for (EatMasListData data : eatMasListDataList) {
                FoodModifysData foodModifysData = new FoodModifysData();
                foodModifysData.setFood_ID(orderConsumesData.getId());
                foodModifysData.setTable_name(table_name);
                foodModifysData.setMas_Code(data.getMas_Code());
                foodModifysData.setMas_Name(data.getMas_Name());
                foodModifysData.setPrice_Kind(data.getPrice_Kind());
                foodModifysData.setMas_Price(data.getMas_Price());
                foodModifysData.setMas_AutoID(data.getMas_AutoID());
                foodModifysData.setTC(orderConsumesData.isTc());
                foodModifysData.setMasKind_Name(masKind_name);
                foodModifysData.setMas_Num(data.getPrice_Kind() == 0 ? orderConsumesData.getFood_Number() : data.getPrice_Kind() == 2 ? getDeskPersonNum() : 1);
                if (masKind_name.equals("自定义做法")) {
                    foodModifysData.setMas_Num(data.getMas_Num());
                    foodModifysData.setMas_Price(data.getMas_Price());
                }
                foodModifysDao.insert_list(foodModifysData);
            }
        }
    }

    /**
     * Updates the count of the line and of its modifiers, both selected by orderDataId on the
     * current table.
     */
    public void updateFoodNum(String orderDataId, double foodNum) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        orderConsumesDao.updata_num(orderDataId, foodNum, table_name);
        foodModifysDao.updata_num(orderDataId, foodNum, table_name);
    }

    public void updateFoodNumbers(PosFoodsData posFoodsData) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        // The line is selected by the food id, while the modifiers are selected by the food bean's
        // order-line id field.
        orderConsumesDao.updata_num(posFoodsData.getFood_ID(), posFoodsData.getEat_Number(), table_name);
        foodModifysDao.updata_num(posFoodsData.getOrderConsumes_id(), posFoodsData.getEat_Number(), table_name);
    }

    public void updateFoodSpeed(String orderDataId, String speedName) {
        orderConsumesDao.updata_All_Food_Speed(orderDataId, speedName);
        // The same speed name goes to the line and to the set-meal rows, both selected by
        // orderDataId.
        tcOrderDao.updata_table_speed(orderDataId, speedName);
    }

    public void deleteOrderItem(OrderConsumesData orderData) {
        // The line and its modifiers are selected by id alone. Set-meal rows are selected by table
        // and food id, so they go for every line of that food on the current table.
        orderConsumesDao.delete_id_table(orderData.getId(), "", "");
        foodModifysDao.delete_id_table(orderData.getId(), "", "", -1);
        String table_name = CommonAppConfig.getInstance().getTableName();
        tcOrderDao.delete_id_table(table_name, orderData.getFood_ID());
    }

    public void resetDiscounts(List<OrderConsumesData> ordersDataList) {
        String table_name = CommonAppConfig.getInstance().getTableName();
        // Resets discounts for the current table. Only type 1 operations, which
        // applySnackDiscounts writes, are removed for the given lines.
        orderConsumesDao.kc_qx_zk(table_name);
        for (OrderConsumesData orderConsumesData : ordersDataList) {
            if (orderConsumesData.getKc_OperateType() == 1) {
                consumeOperationsDao.delete(orderConsumesData.getId());
            }
        }
    }

    /**
     * 议价 折让
     *
     * @param ordersDataList
     */
    public void applySnackDiscounts(List<DealWithTheSnackDiscountBean> dealWithTheSnackDiscountBeans, List<OrderConsumesData> ordersDataList) {
        CommonAppConfig.getInstance().getTableName();

        // For each discount matching a line's food, each operation is copied as a type 1 operation
        // for the line, and then the line's check price is set. Meeting an operation of type 0
        // jumps straight to the next discount. That skips the remaining operations and the price
        // update for this line and any later matching lines, while operations already copied stay
        // saved.
        discountLoop:
        for (DealWithTheSnackDiscountBean data : dealWithTheSnackDiscountBeans) {
            for (OrderConsumesData ordersData : ordersDataList) {
                if (data.getFood_ID().equals(ordersData.getFood_ID())) {
                    for (ConsumeOperationsData consumeOperation : data.getConsumeOperations()) {
                        if (consumeOperation.getOperateType() == 0) {
                            continue discountLoop;
                        }
                        ConsumeOperationsData consumeOperations = new ConsumeOperationsData();
                        consumeOperations.setFood_id(ordersData.getId());
                        consumeOperations.setOperateType(1);
                        consumeOperations.setProject_AutoID(consumeOperation.getProject_AutoID());
                        consumeOperations.setProject_Name(consumeOperation.getProject_Name());
                        consumeOperations.setProject_Kind(consumeOperation.getProject_Kind());
                        consumeOperations.setProject_Rate(consumeOperation.getProject_Rate());
                        consumeOperations.setOld_Price(consumeOperation.getOld_Price());
                        consumeOperationsDao.insert(consumeOperations);

                    }
                    orderConsumesDao.updata_kc_zk(ordersData.getId(), data.getFood_CheckPrice());
                }
            }
        }
    }

    public List<DiyEatMasData> getDiyModifys() {
        return diyEatMasDao.getDataList();
    }

    /**
     * 保存营业员权限
     *
     * @param funcRightsBeanList
     */
    public void saveFuncRights(List<FuncRightsBean> funcRightsBeanList) {
        try {
            funcRightsDao.delete_data();
            if (funcRightsBeanList != null) {
                List<FuncRightsData> funcRightsDataList = new ArrayList<>();
                for (FuncRightsBean funcRightsBean : funcRightsBeanList) {
                    FuncRightsData funcRightsData = new FuncRightsData();
                    funcRightsData.setPermission(funcRightsBean.isPermission());
                    funcRightsData.setMenu_Key(funcRightsBean.getMenu_Key());
                    funcRightsDataList.add(funcRightsData);
                }
                funcRightsDao.insert_list(funcRightsDataList);
            }
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

    public KitUpDiyNotifiesDataDao getKitUpDiyNotifiesDao() {
        return kitUpDiyNotifiesDao;
    }

    // the same method, under the name other classes call it by
    public void clearTable(String tableName) {
        deleteTableOrders(tableName);
    }

    /**
     * Double-checked creation, so only the first callers take the class lock.
     */
    public static PosOrderManager getInstance() {
        if (instance == null) {
            synchronized (PosOrderManager.class) {
                if (instance == null) {
                    instance = new PosOrderManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every 5000 ms a worker thread recomputes the active promotions and compares them with
     * salesPromotions, posting code 47 when the set changed. The poll never updates
     * salesPromotions itself, so the event repeats on every tick until something reruns
     * refreshPromotionPrices. It relies on salesPromotions already being set.
     */
    public static void startPromotionCheckTimer() {
        if (refreshTimer == null || !refreshTimer.isRunning()) {
            refreshTimer = new BaseTimer();
            refreshTimer.startInterval(5 * 1000, new BaseTimer.TimerCallBack() {
                @Override
                public void callback() {
                    new Thread(() -> {
                        SalesPromotionsDataDao salesDao = new SalesPromotionsDataDao(CommonAppContext.instance);
                        List<SalesPromotionsData> salesPromotionsData = salesDao.queryAll();
                        List<SalesPromotionsData> salesPromotions1 = new LinkedList<>();
                        for (SalesPromotionsData salesPromotionsDatum : salesPromotionsData) {
                            if (DateUtils.isTimeInRange(salesPromotionsDatum.getBegin_Time(), salesPromotionsDatum.getEnd_Time())) {
                                salesPromotions1.add(salesPromotionsDatum);
                            }
                        }
                        // With the same non-zero size, a refresh is needed only if some earlier
                        // promotion is missing now, as judged by contains and therefore equals.
                        // Example: [P1, P2] against [P1, P3] refreshes. Two empty lists do not,
                        // and any change in size does.
                        boolean needPromotionRefresh = true;
                        if (salesPromotions.size() > 0 && salesPromotions.size() == salesPromotions1.size()) {
                            for (SalesPromotionsData salesPromotion : salesPromotions) {
                                if (!salesPromotions1.contains(salesPromotion)) {
                                    needPromotionRefresh = true;
                                    break;
                                } else
                                    needPromotionRefresh = false;
                            }
                        } else if (salesPromotions.size() == salesPromotions1.size()) {
                            needPromotionRefresh = false;
                        }
                        if (needPromotionRefresh) {
                            LOG.error("needPromotionRefresh:" + needPromotionRefresh);
                            AppUtils.postEvent(47, EventBus.getDefault());
                        }
                    }).start();

                }
            });
        }
    }
}

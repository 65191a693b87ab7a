/*
 * Persists server data into local database tables and shared preferences on an AsyncTask
 * background thread. The integer task type given at construction picks one of three payloads: 1 is
 * base data such as the menu, settings and rooms, 2 is login data, and 3 is the desk status map.
 * The constructor stores the payload that matches the type, saveBaseData branches on the same type
 * to write it, and doInBackground runs saveBaseData and logs any exception it throws. Many DAOs
 * come from the PosOrderManager singleton, so other code reads the same tables. Several blocks
 * empty a table before refilling it, while others only insert.
 */
package app.basedata.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.DeskActiveMapBean;
import com.dorritor.common.bean.DiscountScheme_MoneyList;
import com.dorritor.common.bean.DiscountScheme_PlanList;
import com.dorritor.common.bean.DiscountScheme_RateList;
import com.dorritor.common.bean.GetBaseDataBean;
import com.dorritor.common.bean.GlobalSysSettingBean;
import com.dorritor.common.bean.LoginBean;
import com.dorritor.common.bean.OrderChannelKindBean;
import com.dorritor.common.bean.PayKindsBean;
import com.dorritor.common.bean.SysProjectGroupsBean;
import com.dorritor.common.bean.SysProjectSubItemsBean;
import com.dorritor.common.bean.SysProjectsBean;
import com.dorritor.common.db.bean.BusinessAuditsData;
import com.dorritor.common.db.bean.ChhDepartKindsData;
import com.dorritor.common.db.bean.ChhDepartsData;
import com.dorritor.common.db.bean.ConsumeTypeKindsData;
import com.dorritor.common.db.bean.DiscountSchemesData;
import com.dorritor.common.db.bean.DiyFoodSubCategorysData;
import com.dorritor.common.db.bean.EatMasKindsData;
import com.dorritor.common.db.bean.FoodMainCategorysData;
import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.db.bean.PersonAvgRangeConsumesData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.db.bean.PromotionFoods;
import com.dorritor.common.db.bean.RoomFoods;
import com.dorritor.common.db.bean.RoomPricesData;
import com.dorritor.common.db.bean.Room_LinkFoodKindsData;
import com.dorritor.common.db.bean.SalesPromotionsData;
import com.dorritor.common.db.bean.SetMealKindsData;
import com.dorritor.common.db.bean.SysProjectItemsData;
import com.dorritor.common.db.bean.UserRoomsData;
import com.dorritor.common.db.dao.ChhDepartKindsDataDao;
import com.dorritor.common.db.dao.ChhDepartsDataDao;
import com.dorritor.common.db.dao.ConsumeTypeKindsDataDao;
import com.dorritor.common.db.dao.ConsumeTypeListDataDao;
import com.dorritor.common.db.dao.DataMaxTimesDataDao;
import com.dorritor.common.db.dao.DiscountSchemesDataDao;
import com.dorritor.common.db.dao.DiyEatMasDataDao;
import com.dorritor.common.db.dao.DiyFoodSubCategorysDataDao;
import com.dorritor.common.db.dao.DiyTcInfoDataDao;
import com.dorritor.common.db.dao.EatMasKindsDataDao;
import com.dorritor.common.db.dao.EatMasListDataDao;
import com.dorritor.common.db.dao.EatPhasesDataDao;
import com.dorritor.common.db.dao.FoodMainCategorysDataDao;
import com.dorritor.common.db.dao.FoodSubCategorysDataDao;
import com.dorritor.common.db.dao.KdsFoodColorsDataDao;
import com.dorritor.common.db.dao.KitUpDiyNotifiesDataDao;
import com.dorritor.common.db.dao.KitUpTimeManageSetDao;
import com.dorritor.common.db.dao.MenuSellTimesDataDao;
import com.dorritor.common.db.dao.OperateReasonsDataDao;
import com.dorritor.common.db.dao.OrderChannelKindsDataDao;
import com.dorritor.common.db.dao.PayTypesDataDao;
import com.dorritor.common.db.dao.PersonAvgRangeConsumesDataDao;
import com.dorritor.common.db.dao.PosFoodsDataDao;
import com.dorritor.common.db.dao.PosSellersDataDao;
import com.dorritor.common.db.dao.PosUsersDataDao;
import com.dorritor.common.db.dao.PosWaitersDataDao;
import com.dorritor.common.db.dao.PromotionFoodsDao;
import com.dorritor.common.db.dao.RefundReasonsDataDao;
import com.dorritor.common.db.dao.RoomFoodsDao;
import com.dorritor.common.db.dao.RoomPricesDataDao;
import com.dorritor.common.db.dao.Room_LinkFoodKindsDao;
import com.dorritor.common.db.dao.SalesPromotionsDataDao;
import com.dorritor.common.db.dao.SetMealDetailsDataDao;
import com.dorritor.common.db.dao.SetMealKindsDataDao;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.core.ResourceIds;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 在后台保存基础资料、登录信息或桌台状态数据
 */
public class BaseDataTask extends AsyncTask<String, Integer, String> {


    /**
     * Payload for task type 1. The constructor leaves it null for every other type.
     */
    public GetBaseDataBean baseData;
    /**
     * Selects both the payload cast in the constructor and the branch taken in saveBaseData.
     * Values other than 1, 2 and 3 make saveBaseData write nothing.
     */
    public int taskType;
    /**
     * Payload for task type 2. It is null for the other types.
     */
    public LoginBean loginBean;
    /**
     * Payload for task type 3. It is null for the other types.
     */
    public DeskActiveMapBean deskActiveMap;

    /**
     * The cast runs on the caller's thread, so an object that does not match taskType throws
     * ClassCastException here, before the task starts. For example, passing a LoginBean with type
     * 1 fails at once.
     */
    public BaseDataTask(Object object, int taskType) {
        this.taskType = taskType;
        if (taskType == 1) {
            baseData = (GetBaseDataBean) object;
        }
        if (taskType == 2) {
            loginBean = (LoginBean) object;
        }
        if (taskType == 3) {
            deskActiveMap = (DeskActiveMapBean) object;
        }
    }

    /**
     * Each branch dereferences its own payload field without a null check, so the constructor must
     * have received a non-null object of the right type. An exception stops the branch partway,
     * and the writes made before it stay in the tables.
     */
    public final void saveBaseData() {
        if (taskType == 3) {
            // The rooms table is emptied before the null check below, so a null room list still
            // clears every stored room.
            List<PosRoomsData> posRooms = deskActiveMap.getPosRooms();
            PosOrderManager.getInstance().posRoomsDao.delete_data();
            PosOrderManager.getInstance().posRoomsDao.insert_list(posRooms);
            if (posRooms != null) {//用餐
                for (PosRoomsData rooms : posRooms) {
                    // Desks are stored under their room's auto ID so they can be found by room
                    // later.
                    PosOrderManager.getInstance().posDeskDao.insert_list(rooms.getPosDesks(), rooms.getRoom_AutoID());
                    // The desk list is walked again after its bulk insert, to store the open and
                    // reserve records attached to each desk.
                    for (PosDesksData desksData : rooms.getPosDesks()) {
                        if (desksData.getOpenDeskInfo() != null) {
                            // The open-desk record is stamped with its desk's auto ID before the
                            // insert, which links the record to the desk row.
                            desksData.getOpenDeskInfo().setDesk_AutoID(desksData.getDesk_AutoID());
                            PosOrderManager.getInstance().openDeskInfoDao.insert(desksData.getOpenDeskInfo());
                        }
                        if (desksData.getReserveDeskInfo() != null) {
                            // The reserve record gets the desk's auto ID in the same way, before
                            // it is inserted.
                            desksData.getReserveDeskInfo().setDesk_AutoID(desksData.getDesk_AutoID());
                            PosOrderManager.getInstance().reserveDeskInfoDao.insert(desksData.getReserveDeskInfo());
                            // Reservation consume lines are stored only when the desk status is 2
                            // and the list is present. They are keyed by the reserve record's desk
                            // ID, which the step above has just set to the desk's own auto ID.
                            if (desksData.getDesk_Status() == 2 && desksData.getReserveDeskInfo().getReserveOrderConsumes() != null) {
                                PosOrderManager.getInstance().reserveOrderConsumesDao.insert_list(desksData.getReserveDeskInfo().getReserveOrderConsumes(), desksData.getReserveDeskInfo().getDesk_AutoID());
                            }
                        }
                    }
                }
            }
            // Event code 50 is posted on the default EventBus only after every room, desk and
            // reservation write has finished. Subscribers that reload from these tables therefore
            // see the full set.
            AppUtils.postEvent(50, EventBus.getDefault());
        } else if (taskType == 2) {
            // The login date is the current time formatted as an eight-digit year, month and day
            // string. The remaining login fields are copied into preferences as strings under keys
            // named after their getters.
            SpUtil.getInstance().setStringValue("Login_Data", PosUtils.currentTimeFormatted("yyyyMMdd"));
            SpUtil.getInstance().setStringValue("Login_Name", loginBean.getLogin_Name());
            SpUtil.getInstance().setStringValue("User_ID", loginBean.getUser_ID());
            SpUtil.getInstance().setStringValue("Rpt_Date", loginBean.getRpt_Date());
            SpUtil.getInstance().setStringValue("Default_ChannelID", loginBean.getDefault_ChannelID());
            SpUtil.getInstance().setStringValue("Site_Serial", loginBean.getSite_Serial());
            SpUtil.getInstance().setStringValue("Site_Name", loginBean.getSite_Name());
            // The gifting limit is stored as a float, unlike the string fields above.
            SpUtil.getInstance().setFloatValue("TheLimitedGiftingMoney", loginBean.getTheLimitedGiftingMoney());

            // The DAOs used in this branch are fields of the shared PosOrderManager instance.
            PosOrderManager manager = PosOrderManager.getInstance();
            List<SysProjectsBean> sysProjectsBeanList = loginBean.getSysProjects();

            // The project items table is cleared once, before the loops, so the items of all
            // projects and groups build up together in one fresh table.
            manager.sysProjectItemsDao.delete_data();
            for (SysProjectsBean projectsBean : sysProjectsBeanList) {
                for (SysProjectGroupsBean groups : projectsBean.getSysProjectGroups()) {
                    // The group's own items go in first. Each item's sub-items are then turned
                    // into extra rows in the same table. For example, a group with 2 items, one of
                    // which has 3 sub-items, adds 5 rows.
                    manager.sysProjectItemsDao.insert_list(groups.getSysProjectItems());
                    for (SysProjectItemsData itemsData : groups.getSysProjectItems()) {
                        // Items with a null or empty sub-item list add no extra rows.
                        if (itemsData.getSysProjectSubItems() != null && itemsData.getSysProjectSubItems().size() > 0) {
                            List<SysProjectItemsData> projectItemsData = new ArrayList<>();
                            for (SysProjectSubItemsBean subItemsData : itemsData.getSysProjectSubItems()) {
                                // Each sub-item becomes an item row: its show and permission flags
                                // carry over, and its key, name, index and type move into the item
                                // fields.
                                SysProjectItemsData data = new SysProjectItemsData();
                                data.setIs_Show(subItemsData.isIs_Show());
                                data.setPermission(subItemsData.isPermission());
                                data.setIs_Show(subItemsData.isIs_Show());

                                data.setProjectItem_Key(subItemsData.getProjectSubItem_Key());
                                data.setProjectItem_Name(subItemsData.getProjectSubItem_Name());
                                data.setProjectItem_Index(subItemsData.getProjectSubItem_Index());
                                data.setProjectItem_Type(subItemsData.getProjectSubItem_Type());
                                projectItemsData.add(data);
                            }

                            // One bulk insert per parent item, holding all of that item's
                            // converted sub-items.
                            manager.sysProjectItemsDao.insert_list(projectItemsData);
                        }
                    }
                }
            }

            // Function rights are always passed on. Business types are saved only when the login
            // payload has them.
            manager.saveFuncRights(loginBean.getFuncRights());
            if (loginBean.getBusiness_Types() != null) {
                manager.saveBusinessTypes(loginBean.getBusiness_Types());
            }
            List<BusinessAuditsData> businessAuditsDataList = loginBean.getBusinessAudits();
            // Business audits replace the stored set in full: the table is cleared, then the new
            // list is inserted.
            manager.businessAuditsDao.delete_data();
            manager.businessAuditsDao.insert_list(businessAuditsDataList);

            // The per-bill free-money limit is stored as two values, an int kind and a float
            // amount.
            SpUtil.getInstance().setIntValue("LimitedFreeMoneyOfEachBillType", loginBean.getLimitedFreeMoneyOfEachBillType());
            SpUtil.getInstance().setFloatValue("LimitedFreeMoneyOfEachBill", loginBean.getLimitedFreeMoneyOfEachBill());
        } else if (taskType == 1) {


            // This DAO is declared outside the menu block because the global-settings block
            // further down uses it to add a synthetic main category.
            FoodMainCategorysDataDao foodMainCategorysDataDao = new FoodMainCategorysDataDao(CommonAppContext.instance);
            // The food, eat-mas, set-meal and sub-category DAOs come from PosOrderManager. Most of
            // the other DAOs are built here with the application context.
            PosFoodsDataDao posFoodsDataDao = PosOrderManager.getInstance().posFoodsDao;
            EatMasListDataDao eatMasListDataDao = PosOrderManager.getInstance().eatMasListDao;
            SalesPromotionsDataDao salesPromotionsDataDao = new SalesPromotionsDataDao(CommonAppContext.instance);
            MenuSellTimesDataDao menuSellTimesDataDao = new MenuSellTimesDataDao(CommonAppContext.instance);
            PromotionFoodsDao promotionFoodsDao = new PromotionFoodsDao(CommonAppContext.instance);
            RoomPricesDataDao roomPricesDataDao = new RoomPricesDataDao(CommonAppContext.instance);
            RoomFoodsDao roomFoodsDao = new RoomFoodsDao(CommonAppContext.instance);

            // The menu tree is written only when main categories arrive. The main-category table
            // is cleared and refilled, and each level below is inserted with keys taken from its
            // parent.
            if (baseData.getFoodMainCategorys() != null) {

                SetMealKindsDataDao setMealKindsDataDao = PosOrderManager.getInstance().setMealKindsDao;
                SetMealDetailsDataDao setMealDetailsDataDao = PosOrderManager.getInstance().setMealDetailsDao;
                FoodSubCategorysDataDao foodSubCategorysDataDao = PosOrderManager.getInstance().foodSubCategorysDao;

                foodMainCategorysDataDao.delete_food();
                foodMainCategorysDataDao.insert_list(baseData.getFoodMainCategorys());

                for (FoodMainCategorysData mainData : baseData.getFoodMainCategorys()) {
                    //保存菜品分类数据
                    foodSubCategorysDataDao.insert_list(mainData.getFoodSubCategorys(), mainData.getMainCategory_ID(), mainData.getMainCategory_Code());

                    // Sub-categories are inserted under their parent main category's ID and code,
                    // then their foods are walked.
                    for (FoodSubCategorysData subData : mainData.getFoodSubCategorys()) {
                        //保存菜品数据
                        if (subData.isIs_ForwardSubCategory()) {
                            // Foods in forward sub-categories are stored with both the
                            // sub-category ID and code. Foods in other sub-categories are stored
                            // with the code only.
                            posFoodsDataDao.insert_list(subData.getPosFoods(), subData.getSubCategory_ID(), subData.getSubCategory_Code());
                        } else {
                            posFoodsDataDao.insert_list(subData.getPosFoods(), subData.getSubCategory_Code());
                        }

                        //保存可售时段
                        if (subData.getMenuSellTimes() != null) {
                            // Sellable time slots are keyed by sub-category ID and are skipped
                            // when absent.
                            menuSellTimesDataDao.insert_list(subData.getMenuSellTimes(), subData.getSubCategory_ID());
                        }

                        for (PosFoodsData foodsData : subData.getPosFoods()) {
                            // Set meals need both the set-meal flag and an info object. Kinds are
                            // keyed by food ID, and each kind's details are keyed by that kind's
                            // ID.
                            if (foodsData.isIs_SetMeal() && foodsData.getSetMealInfo() != null) {
                                //保存套餐种类数据
                                setMealKindsDataDao.insert_list(foodsData.getSetMealInfo().getSetMealKinds(), foodsData.getFood_ID());
                                // The null check here guards only the loop over details. The kinds
                                // insert above receives the list whether or not it is null.
                                if (foodsData.getSetMealInfo().getSetMealKinds() != null) {
                                    for (SetMealKindsData kindsData : foodsData.getSetMealInfo().getSetMealKinds()) {
                                        //保存套餐数据
                                        setMealDetailsDataDao.insert_list(kindsData.getSetMealDetails(), kindsData.getKind_ID());
                                    }
                                }
                            }
                            // Size variants are stored under the parent food's code, along with
                            // the sub-category's forward flag.
                            if (foodsData.isIs_MultipleSize() && foodsData.getMultipleSizeFoods() != null) {
                                //保存多规格数据
                                posFoodsDataDao.insert_list_zc(foodsData.getMultipleSizeFoods(), foodsData.getFood_Code(), subData.isIs_ForwardSubCategory());

                            }
                            // Eat-mas entries bound to one food are stored with an empty kind auto
                            // ID and an empty kind name. The kind-level entries further down carry
                            // real kind values instead.
                            if (foodsData.isIs_BindEatMas() && foodsData.getFoodEatMasList() != null) {
                                //保存小料数据
                                eatMasListDataDao.insert_list(foodsData.getFoodEatMasList(), "", "", subData.isIs_ForwardSubCategory());
                            }
                        }
                    }
                }


            }
            // Eat-mas kinds are inserted without clearing first. Their entries are then written
            // with the kind's auto ID and name.
            if (baseData.getEatMasKinds() != null) {
                //保存小料分类数据
                EatMasKindsDataDao eatMasKindsDataDao = new EatMasKindsDataDao(CommonAppContext.instance);
                eatMasKindsDataDao.insert_list(baseData.getEatMasKinds());

                // This delete runs after the food-bound eat-mas inserts above and before the
                // kind-level inserts below. Moving it would change which rows it can reach.
                eatMasListDataDao.delete_autoid();
                for (EatMasKindsData eatMasKindsData : baseData.getEatMasKinds()) {
                    //保存小料数据
                    eatMasListDataDao.insert_list(eatMasKindsData.getEatMasList(), eatMasKindsData.getMasKind_AutoID(), eatMasKindsData.getMasKind_Name(), false);
                }
            }

            // Consume-type kinds are inserted as they are. The list table is cleared once and then
            // refilled with each kind's list in turn.
            if (baseData.getConsumeTypeKinds() != null) {
                //保存消费种类分类
                ConsumeTypeKindsDataDao consumeTypeKindsDataDao = new ConsumeTypeKindsDataDao(CommonAppContext.instance);
                consumeTypeKindsDataDao.insert_list(baseData.getConsumeTypeKinds());

                ConsumeTypeListDataDao consumeTypeListDataDao = new ConsumeTypeListDataDao(CommonAppContext.instance);
                consumeTypeListDataDao.delete_data();
                for (ConsumeTypeKindsData kindsData : baseData.getConsumeTypeKinds()) {
                    //保存消费种类
                    consumeTypeListDataDao.insert_list(kindsData.getConsumeTypeList());
                }

            }

            // Waiters are inserted without clearing the table first.
            if (baseData.getPosWaiters() != null) {
                //保存服务员信息
                PosWaitersDataDao posWaitersDataDao = new PosWaitersDataDao(CommonAppContext.instance);
                posWaitersDataDao.insert_list(baseData.getPosWaiters());

            }

            // The three discount lists are merged into one list of DiscountSchemesData, each row
            // tagged with a kind. Plan entries get kind 1. Money entries get kind 5 and copy their
            // discount amount. Rate entries get kind 3 and copy their rate. For example, 2 plans,
            // 1 money entry and 3 rates give 6 rows, inserted in that order in one call.
            if (baseData.getDiscountSchemes() != null) {
                //保存折扣方案
                List<DiscountSchemesData> schemesDataList = new ArrayList<>();
                List<DiscountScheme_PlanList> discountScheme_planList = baseData.getDiscountSchemes().getDiscountScheme_PlanList();

                // The three sub-lists are iterated without null checks, so each one must be
                // present when the discount object is.
                for (DiscountScheme_PlanList planList : discountScheme_planList) {
                    DiscountSchemesData discountSchemesData = new DiscountSchemesData();
                    discountSchemesData.setDiscountScheme_AutoID(planList.getDiscountScheme_AutoID());
                    discountSchemesData.setDiscountScheme_Code(planList.getDiscountScheme_Code());
                    discountSchemesData.setDiscountScheme_Name(planList.getDiscountScheme_Name());
                    discountSchemesData.setKind(1);
                    schemesDataList.add(discountSchemesData);
                }
                List<DiscountScheme_MoneyList> discountScheme_MoneyList = baseData.getDiscountSchemes().getDiscountScheme_MoneyList();
                for (DiscountScheme_MoneyList moneyList : discountScheme_MoneyList) {
                    DiscountSchemesData discountSchemesData = new DiscountSchemesData();
                    discountSchemesData.setDiscountScheme_AutoID(moneyList.getDiscountScheme_AutoID());
                    discountSchemesData.setDiscountScheme_Code(moneyList.getDiscountScheme_Code());
                    discountSchemesData.setDiscountScheme_Name(moneyList.getDiscountScheme_Name());
                    discountSchemesData.setDiscountScheme_ZkMoney(moneyList.getDiscountScheme_ZkMoney());
                    discountSchemesData.setKind(5);
                    schemesDataList.add(discountSchemesData);
                }
                List<DiscountScheme_RateList> discountScheme_rateList = baseData.getDiscountSchemes().getDiscountScheme_RateList();

                for (DiscountScheme_RateList rateList : discountScheme_rateList) {
                    DiscountSchemesData discountSchemesData = new DiscountSchemesData();
                    discountSchemesData.setDiscountScheme_AutoID(rateList.getDiscountScheme_AutoID());
                    discountSchemesData.setDiscountScheme_Code(rateList.getDiscountScheme_Code());
                    discountSchemesData.setDiscountScheme_Name(rateList.getDiscountScheme_Name());
                    discountSchemesData.setDiscountScheme_ZkRate(rateList.getDiscountScheme_ZkRate());
                    discountSchemesData.setKind(3);
                    schemesDataList.add(discountSchemesData);
                }
                DiscountSchemesDataDao discountSchemesDataDao = new DiscountSchemesDataDao(CommonAppContext.instance);
                discountSchemesDataDao.insert_list(schemesDataList);
            }

            // Pay types are cleared once, then each pay kind's types are appended. A new DAO is
            // created for every call.
            if (baseData.getPayKinds() != null) {
                new PayTypesDataDao(CommonAppContext.instance).delete_data();
                for (PayKindsBean payKindsBean : baseData.getPayKinds()) {
                    new PayTypesDataDao(CommonAppContext.instance).insert_list(payKindsBean.getPayTypes());
                }
            }
            // Operate reasons, refund reasons and sellers are inserted without clearing their
            // tables first.
            if (baseData.getOperateReasons() != null) {
                new OperateReasonsDataDao(CommonAppContext.instance).insert_list(baseData.getOperateReasons());
            }

            if (baseData.getRefundReasons() != null) {
                new RefundReasonsDataDao(CommonAppContext.instance).insert_list(baseData.getRefundReasons());
            }

            if (baseData.getPosSellers() != null) {
                new PosSellersDataDao(CommonAppContext.instance).insert_list(baseData.getPosSellers());
            }

            // Order channels follow the same pattern as pay types: one delete, then one insert per
            // channel kind.
            if (baseData.getOrderChannelKinds() != null) {

                new OrderChannelKindsDataDao(CommonAppContext.instance).delete_data();
                for (OrderChannelKindBean kindBean : baseData.getOrderChannelKinds()) {
                    new OrderChannelKindsDataDao(CommonAppContext.instance).insert_list(kindBean.getOrderChannelList());
                }

            }

            // Global settings are written partly to DAO rows and mostly to preference keys that
            // match their getter names. Other screens read those keys from SpUtil.
            if (baseData.getGlobalSysSetting() != null) {
                GlobalSysSettingBean setting = baseData.getGlobalSysSetting();

                // The DIY eat-mas and set-meal info objects are stored only when present.
                if (setting.getDiyEatMas() != null) {
                    new DiyEatMasDataDao(CommonAppContext.instance).insert(setting.getDiyEatMas());
                }
                if (setting.getDiyTcInfo() != null) {
                    new DiyTcInfoDataDao(CommonAppContext.instance).insert(setting.getDiyTcInfo());
                }

                SpUtil.getInstance().setIntValue("AllowChangeDailyEndBillsFromDays", setting.getAllowChangeDailyEndBillsFromDays());
                SpUtil.getInstance().setIntValue("TheLimitedOpenDeskPersonNum", setting.getTheLimitedOpenDeskPersonNum());
                SpUtil.getInstance().setBooleanValue("RunAllowedChangeDailyEndBills", setting.isRunAllowedChangeDailyEndBills());
                SpUtil.getInstance().setBooleanValue("RunFeastDeskNum", setting.isRunFeastDeskNum());
                SpUtil.getInstance().setBooleanValue("RunLockDeskAfterPrintBill", setting.isRunLockDeskAfterPrintBill());
                SpUtil.getInstance().setBooleanValue("RunCheckOutNoNeedPrintBill", setting.isRunCheckOutNoNeedPrintBill());
                SpUtil.getInstance().setIntValue("CheckOutModelWithChangeNumFood", setting.getCheckOutModelWithChangeNumFood());
                SpUtil.getInstance().setIntValue("SoldOutModelAfterDayFinished", setting.getSoldOutModelAfterDayFinished());
                SpUtil.getInstance().setBooleanValue("RunConsumeType", setting.isRunConsumeType());
                SpUtil.getInstance().setBooleanValue("Running_ServingOrder_YN", setting.isRunning_ServingOrder_YN());
                SpUtil.getInstance().setIntValue("FastFoodMantissaAdjustKind", setting.getFastFoodMantissaAdjustKind());
                SpUtil.getInstance().setBooleanValue("RunFastFoodMustChooseDeskNo", setting.isRunFastFoodMustChooseDeskNo());

                SpUtil.getInstance().setBooleanValue("Running_RdOnline_YN", setting.isRunning_RdOnline_YN());
                SpUtil.getInstance().setBooleanValue("Running_InvoicePintByChosen_YN", setting.isRunning_InvoicePintByChosen_YN());
                SpUtil.getInstance().setBooleanValue("RunOrderDeviceShowBillProfitRate", setting.isRunOrderDeviceShowBillProfitRate());
                SpUtil.getInstance().setBooleanValue("RunMobilePosDeviceHideBillProfitRate", setting.isRunMobilePosDeviceHideBillProfitRate());
                SpUtil.getInstance().setBooleanValue("RunMobilePosHideDeskMapConsumeMoney", setting.isRunMobilePosHideDeskMapConsumeMoney());
                SpUtil.getInstance().setBooleanValue("RunMobilePosHideDeskMapReserveOperator", setting.isRunMobilePosHideDeskMapReserveOperator());
                SpUtil.getInstance().setBooleanValue("RunMobilePosHideDeskMapReserveMobile", setting.isRunMobilePosHideDeskMapReserveMobile());
                SpUtil.getInstance().setBooleanValue("OpenSMSCheckUserRights", setting.isOpenSMSCheckUserRights());

                SpUtil.getInstance().setIntValue("CouponPlatform_Type", setting.getCouponPlatform_Type());

                SpUtil.getInstance().setBooleanValue("AllowUserPrintReports", setting.isAllowUserPrintReports());
                SpUtil.getInstance().setBooleanValue("RunDeskMapShowMemberCardKindFlag", setting.isRunDeskMapShowMemberCardKindFlag());
                SpUtil.getInstance().setBooleanValue("RunAllowSetmealOrderInWIthSoldOutDetails", setting.isRunAllowSetmealOrderInWIthSoldOutDetails());

                SpUtil.getInstance().setBooleanValue("OpenCashierHandInvoiceWithDefaultNotIssueInovoice", setting.isOpenCashierHandInvoiceWithDefaultNotIssueInovoice());
                SpUtil.getInstance().setBooleanValue("RunOpenDeskPersonNumDefaultWithZero", setting.isRunOpenDeskPersonNumDefaultWithZero());
                SpUtil.getInstance().setBooleanValue("RunGotoCheckoutPageWithNotifyOrderRemark", setting.isRunGotoCheckoutPageWithNotifyOrderRemark());


                // The sub-invoice payment flag is set to false whatever the settings contain.
                CommonAppConfig.getInstance().setPaySubInvoice(false);

                // The emergency dish list is saved as JSON through Gson. The size check on the
                // next line needs the list to be non-null.
                SpUtil.getInstance().setStringValue("EverydayEmergencyDishFoods", new Gson().toJson(setting.getEverydayEmergencyDishFoods()));
                if (setting.getEverydayEmergencyDishFoods().size() > 0) {
                    // When there are emergency dishes and no main category with ID "forwardFood"
                    // exists, a main category with that ID, code "0", name 推荐菜 and the forward
                    // flag is inserted. The lookup prevents a second copy on repeated runs. It
                    // also restores the category after the menu block above has cleared the
                    // main-category table.
                    if (foodMainCategorysDataDao.getDataByMainCategory_ID("forwardFood") == null) {
                        FoodMainCategorysData foodMainCategorysData = new FoodMainCategorysData();
                        foodMainCategorysData.setMainCategory_Name("推荐菜");
                        foodMainCategorysData.setMainCategory_ID("forwardFood");
                        foodMainCategorysData.setMainCategory_Code("0");
                        foodMainCategorysData.setIs_ForwardMainCategory(true);
                        foodMainCategorysDataDao.insert(foodMainCategorysData);
                    }
                }

                SpUtil.getInstance().setStringValue("ThirdInternalJumpContentTitle", setting.getThirdInternalJumpContentTitle());
                SpUtil.getInstance().setStringValue("ThirdInternalJumpContentUrl", setting.getThirdInternalJumpContentUrl());
            }

            // DIY food data is refreshed by first calling the food DAO's delect_zdy. The DIY
            // sub-categories are then inserted, followed by each one's foods through the DIY
            // insert path.
            if (baseData.getDiyFoodSubCategorys() != null) {
                posFoodsDataDao.delect_zdy();
                DiyFoodSubCategorysDataDao diyFoodSubCategorysDataDao = new DiyFoodSubCategorysDataDao(CommonAppContext.instance);
                diyFoodSubCategorysDataDao.insert_list(baseData.getDiyFoodSubCategorys());
                for (DiyFoodSubCategorysData foodSubCategorysData : baseData.getDiyFoodSubCategorys()) {
                    posFoodsDataDao.insert_list_diy(foodSubCategorysData.getPosFoods());
                }
            }

            // Eat phases and POS users are inserted without clearing their tables first.
            if (baseData.getEatPhases() != null) {
                EatPhasesDataDao eatPhasesDataDao = new EatPhasesDataDao(CommonAppContext.instance);
                eatPhasesDataDao.insert_list(baseData.getEatPhases());
            }

            if (baseData.getPosUsers() != null) {
                PosUsersDataDao posUsersDataDao = new PosUsersDataDao(CommonAppContext.instance);
                posUsersDataDao.insert_list(baseData.getPosUsers());
            }

            // Per-person spending ranges are handled by kind. Kind 1 rows are inserted directly.
            // Kind 2 rows are inserted directly when their description contains "DefaultImg".
            // Other kind 2 rows treat the description as the download source. Rows of any other
            // kind are not stored.
            if (baseData.getConsumePersonAvgRangeInfo() != null && baseData.getConsumePersonAvgRangeInfo().getPersonAvgRangeConsumes() != null) {
                int[] resIds = {ResourceIds.v1, ResourceIds.v2, ResourceIds.v3, ResourceIds.v4};
                PersonAvgRangeConsumesDataDao consumesDataDao = new PersonAvgRangeConsumesDataDao(CommonAppContext.instance);
                for (PersonAvgRangeConsumesData data : baseData.getConsumePersonAvgRangeInfo().getPersonAvgRangeConsumes()) {
                    if (data.getKind() == 1) {
                        consumesDataDao.insert(data);
                    } else if (data.getKind() == 2) {
                        if (data.getKindDesc().contains("DefaultImg")) {
                            consumesDataDao.insert(data);
                        } else {//保存到本地
                            // A downloaded row is inserted only in the DownloadTask callback,
                            // after its image path is set. That can happen after this task has
                            // returned, so these rows may be missing when the rest of the base
                            // data is already saved.
                            new DownloadTask(data.getKindDesc(), "/table_image/", new DownloadTask.ResultCallback() {
                                @Override
                                public void onResult(String filePath) {
                                    data.setImage_path(filePath);
                                    consumesDataDao.insert(data);
                                }
                            }).execute();
                        }
                    }

                }
            }


            // KDS food colors are inserted in bulk. The kitchen time settings are encoded before
            // their insert, and only when present.
            if (baseData.getKdsSettings() != null) {
                new KdsFoodColorsDataDao(CommonAppContext.instance).InsertAll(baseData.getKdsSettings().KdsFoodColors);
                if (baseData.getKdsSettings().KitUpTimeManageSet != null) {
                    baseData.getKdsSettings().KitUpTimeManageSet.encode();
                    new KitUpTimeManageSetDao(CommonAppContext.instance).Insert(baseData.getKdsSettings().KitUpTimeManageSet);
                }
            }

            // User rooms replace the same rooms table that task type 3 fills. Room-to-food-kind
            // links are cleared and rebuilt as one row per string per room. Rooms with a null link
            // list are skipped, so they have no link rows.
            if (baseData.getUserRooms() != null) {
                PosOrderManager.getInstance().posRoomsDao.delete_data();
                PosOrderManager.getInstance().posRoomsDao.insert_list2(baseData.getUserRooms());
                //保存区域 room_linkFoodsKinds
                Room_LinkFoodKindsDao room_linkFoodKindsDao = new Room_LinkFoodKindsDao(CommonAppContext.instance);
                room_linkFoodKindsDao.delete_data();
                for (UserRoomsData data : baseData.getUserRooms()) {
                    if (data.getRoom_LinkFoodKinds() == null) {
                        continue;
                    }
                    for (String s : data.getRoom_LinkFoodKinds()) {
                        Room_LinkFoodKindsData kindsData = new Room_LinkFoodKindsData();
                        kindsData.setLinkFoodKinds(s);
                        kindsData.setRoom_AutoID(data.getRoom_AutoID());
                        room_linkFoodKindsDao.insert(kindsData);
                    }
                }
            }


            // initID runs on each promotion before its foods are collected. The promotions, and
            // then all collected foods, are each inserted in a single bulk call.
            if (baseData.getSalesPromotions() != null) {

                List<SalesPromotionsData> salesPromotionsDatas = baseData.getSalesPromotions();
                List<PromotionFoods> promotionFoods = new LinkedList<>();
                for (SalesPromotionsData data : salesPromotionsDatas) {
                    data.initID();
                    promotionFoods.addAll(data.getPromotionFoods());
                }
                salesPromotionsDataDao.insert_list(salesPromotionsDatas);
                promotionFoodsDao.insert_list(promotionFoods);
            }

            // Each department is stamped with its parent kind's ID and code before its insert. The
            // kinds themselves are bulk-inserted first.
            if (baseData.getChhDepart() != null) {
                ChhDepartKindsDataDao chhDepartKindsDataDao = PosOrderManager.getInstance().chhDepartKindsDao;
                ChhDepartsDataDao chhDepartsDataDao = PosOrderManager.getInstance().chhDepartsDao;
                chhDepartKindsDataDao.insert_list(baseData.getChhDepart());
                for (ChhDepartKindsData chhDepartKindsData : baseData.getChhDepart()) {
                    for (ChhDepartsData chhDepartsData : chhDepartKindsData.getEatChhDeparts()) {
                        chhDepartsData.setCHH_DEPARTKINDID(chhDepartKindsData.getCHH_DEPARTKINDID());
                        chhDepartsData.setCHH_DEPARTKINDCODE(chhDepartKindsData.getCHH_DEPARTKINDCODE());
                        chhDepartsDataDao.insert(chhDepartsData);
                    }
                }
            }

            // A non-empty list of kitchen notices is inserted. A null or empty list clears the
            // table instead, so an empty server list removes the old rows.
            KitUpDiyNotifiesDataDao kitUpDiyNotifiesDataDao = PosOrderManager.getInstance().kitUpDiyNotifiesDao;
            if (baseData.getKitUpDiyNotifies() != null && baseData.getKitUpDiyNotifies().size() > 0) {
                kitUpDiyNotifiesDataDao.insert_list(baseData.getKitUpDiyNotifies());
            } else {
                kitUpDiyNotifiesDataDao.delete_data();
            }


            // init runs on each room price before its foods are collected. Prices and room foods
            // are then inserted in two bulk calls, like the promotions above.
            if (baseData.getRoomPrices() != null) {

                List<RoomPricesData> roomPricesDatas = baseData.getRoomPrices();
                List<RoomFoods> roomFoods = new LinkedList<>();
                for (RoomPricesData data : roomPricesDatas) {
                    data.init();
                    roomFoods.addAll(data.getRoomFoods());
                }
                roomPricesDataDao.insert_list(roomPricesDatas);
                roomFoodsDao.insert_list(roomFoods);
            }

            // The data max times are stored with InsertAll when present.
            if (baseData.getDataMaxTimes() != null) {
                DataMaxTimesDataDao dataMaxTimesDataDao = new DataMaxTimesDataDao(CommonAppContext.instance);
                dataMaxTimesDataDao.InsertAll(baseData.getDataMaxTimes());
            }
            // The flag is set last, so it becomes true only when every earlier step of the type 1
            // branch finished without throwing.
            SpUtil.getInstance().setBooleanValue("login_type", true);
        }

    }

    /**
     * The params are ignored and the result is always null. Any exception from saveBaseData is
     * caught and only its message is logged with a fixed prefix, so the task completes normally
     * even after a partial save.
     */
    @Override
    public String doInBackground(String... params) {

        try {
            saveBaseData();
        } catch (Exception e) {
            LOG.error(AppUtils.newBuilder("BaseDataInfoService:").append(e.getMessage()).toString());
        }

        return null;
    }
}

/*
 * Carries out the order-screen food actions chosen from a function menu, against the basket of the
 * current table. handleOperation acts only when the menu item grants permission. It then loads the
 * merged orders for consumeTable and matches the item key in two passes. The first pass holds
 * whole-order actions that open screens or toggle member pricing. The second holds actions on the
 * selected row, which change data through PosOrderManager's order and operation DAOs, mostly after
 * a dialog returns a value, and then post event 44.
 */
package app.food.operation;

import android.app.Activity;
import android.content.Intent;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.Function_Name;
import com.dorritor.common.db.bean.ConsumeOperationsData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.views.EasyDialog;
import com.dorritor.main.activity.function.DiscountActivity;
import com.dorritor.main.activity.function.OrderRemarkActivity;
import com.dorritor.main.activity.function.ZcActivity;

import app.text.AppUtils;
import app.core.LayoutRes;
import app.databinding2.FormBaseBinding;
import app.cache.PosOrderManager;
import app.common.callback.ValueCallback;
import app.dialog.DialogHelper;
import app.dialog.OrderItemListener;
import app.pos.common.event.EventMessage;
import app.dialog2.DialogController;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

// 点餐菜品操作处理(暂存/取暂存/全单备注/会员价/折扣方案/赠送/改价/取消赠送/换单位)
public class FoodOperationHandler {
    /**
     * Basket label used for every lookup. It is copied from PosOrderManager.primaryLabel when the
     * handler is created, so later changes to that static do not reach this field.
     */
    public String consumeTable = PosOrderManager.primaryLabel;
    public static FoodOperationHandler instance;

    /**
     * Creates the shared handler on first use. The second null check, inside the class lock, stops
     * two threads that both saw null from each building a handler.
     */
    public static FoodOperationHandler getInstance() {
        if (instance == null) {
            synchronized (FoodOperationHandler.class) {
                if (instance == null) {
                    instance = new FoodOperationHandler();
                }
            }
        }
        return instance;
    }

    public void handleOperation(Activity context, Function_Name projectItem1, OrderConsumesData data) {
        String itemKey = projectItem1.getProjectItem_Key();
        // Without permission the whole call does nothing and shows no message.
        if (projectItem1.isPermission()) {
            // Read once per call and reused by the branches below. The gift total is also summed
            // from this snapshot before the gift dialog opens.
            List<OrderConsumesData> basketDatas = PosOrderManager.getInstance().getMergedOrders(consumeTable, false);
            // Storing needs at least one basket row, while restoring does not. Both open
            // ZcActivity and are told apart by status 1 or 2, and every screen opened here
            // receives KC set to true.
            if (itemKey.equals("TemporaryStorage")) {//暂存(挂单)
                if (basketDatas.size() == 0) {
                    ToastUtil.show("沒有菜品不需要暂存");
                } else {
                    Intent intent = new Intent(context, ZcActivity.class);
                    intent.putExtra("status", 1);
                    intent.putExtra("KC", true);
                    context.startActivity(intent);
                }
            } else if (itemKey.equals("GetTemporaryStorage")) {//获取暂存(恢复挂单)
                Intent intent = new Intent(context, ZcActivity.class);
                intent.putExtra("status", 2);
                intent.putExtra("KC", true);
                context.startActivity(intent);
            } else if (itemKey.equals("全单备注")) {
                Intent intent = new Intent(context, OrderRemarkActivity.class);
                intent.putExtra("KC", true);
                context.startActivity(intent);
            } else if (itemKey.equals("MemberPrice")) {
                if (basketDatas.size() == 0) {
                    ToastUtil.show("请点菜");
                    return;
                }
                PosOrderManager.getInstance().syncPromotionStatus(consumeTable, true, basketDatas);
                SpUtil.getInstance().setBooleanValue("Food_VipPrice", true);
                EventMessage event = new EventMessage(39);
                EventBus.getDefault().post(event);
            } else if (itemKey.equals("取消会员价")) {
                if (basketDatas.size() == 0) {
                    ToastUtil.show("请点菜");
                    return;
                }
                PosOrderManager.getInstance().syncPromotionStatus(consumeTable, false, basketDatas);
                SpUtil.getInstance().setBooleanValue("Food_VipPrice", false);
                EventMessage event = new EventMessage(39);
                EventBus.getDefault().post(event);
            } else if (itemKey.equals("DiscountPlan")) {
                if (basketDatas.size() == 0) {
                    ToastUtil.show("请点菜");
                    return;
                }
                // Adds up the unit price of discountable rows, not price times quantity. For
                // example, a discountable row at 12 with quantity 3 plus one at 8 gives 20. The
                // total is stored in CommonAppConfig, and then DiscountActivity opens.
                double DiscountPrice = 0;
                for (OrderConsumesData orderConsumesData : basketDatas) {
                    if (orderConsumesData.isIs_Discounted()) {
                        DiscountPrice += orderConsumesData.getFood_Price();
                    }
                }
                CommonAppConfig.getInstance().setDiscountPrice(DiscountPrice);
                Intent intent = new Intent(context, DiscountActivity.class);
                intent.putExtra("KC", true);
                context.startActivity(intent);
            }
            // This is a separate if, not part of the chain above, for actions on the selected row.
            // If no row is selected, a prompt is shown and the call stops.
            if (itemKey.equals("GiveFree") || itemKey.equals("ModifyPrice") || itemKey.equals("取消赠送") || itemKey.equals("换单位")) {
                if (data == null) {
                    ToastUtil.show("请选择菜品");
                    return;
                }
                if (itemKey.equals("换单位")) {//换单位
                    boolean isMultipleSize = data.isIs_MultipleSize();
                    // Only multi-unit foods can change unit. The new PosFoodsData carries just the
                    // name, code and size code into the unit dialog. Once a unit is picked, the
                    // old row is deleted by id, and then the chosen food goes through
                    // checkFoodAssSizeThenRun with an EventPostCallback bound to this handler.
                    if (isMultipleSize) {
                        PosFoodsData newData = new PosFoodsData();
                        newData.setFood_Name(data.getFood_Name());
                        newData.setFood_Code(data.getFood_Code());
                        newData.setFood_Code_Size_xc(data.getFood_Code_Size_xc());
                        DialogController.showFoodUnitDialog(context, newData, 1, foodsData -> {
                            //选定后返回的就是PosFoodsData数据
                            PosOrderManager orderManager = PosOrderManager.getInstance();
                            int id = data.getId();
                            orderManager.orderConsumesDao.delete_id_table(id, "", "");
                            DialogController.checkFoodAssSizeThenRun(context, (PosFoodsData) foodsData, true, new EventPostCallback(this));
                        });
                    } else {
                        ToastUtil.show("不是多单位菜品");
                    }
                } else if (itemKey.equals("取消赠送")) {//取消赠送
                    //1删除操作记录
                    //2将本条数据赠送数量更改为0
                    PosOrderManager orderManager = PosOrderManager.getInstance();
                    // Runs without asking for confirmation. The row's operation record is removed
                    // first, then updata_kc_qxzs resets it, then event 44 is posted.
                    int id = data.getId();
                    orderManager.consumeOperationsDao.delete(id);
                    orderManager.orderConsumesDao.updata_kc_qxzs(id);
                    ToastUtil.show("取消成功");
                    //刷新界面
                    AppUtils.postEvent(44, EventBus.getDefault());
                } else if (itemKey.equals("GiveFree")) {//赠送
                    // Value already gifted in the basket: quantity times price for every row with
                    // operate type 2. For example, rows of 2 at 15 and 1 at 10 give 40.
                    double GiveFoodPrice = 0;
                    for (OrderConsumesData orderConsumesData : basketDatas) {
                        int KC_OperateType = orderConsumesData.getKc_OperateType();
                        if (KC_OperateType == 2) {
                            double gMoney = orderConsumesData.getFood_Price();
                            double giveMoney = orderConsumesData.getFood_Number() * gMoney;
                            GiveFoodPrice += giveMoney;
                        }
                    }
                    final double Food_Price = GiveFoodPrice;
                    // A gift quantity is allowed only if its value plus the gifted total stays
                    // within this limit. For example, with a limit of 100, a gifted total of 40
                    // and a price of 20, a quantity of 3 gives 60+40=100 and passes, while 4 gives
                    // 120 and is refused with a toast.
                    float TheLimitedGiftingMoney = SpUtil.getInstance().getFloatValue("TheLimitedGiftingMoney");
                    ValueCallback<Map> valueCallback = params -> {
                        double Eat_Number = Double.valueOf(params.get("Eat_Number") + "");
                        if (TheLimitedGiftingMoney >= Eat_Number * data.getFood_Price() + Food_Price) {
                            String reason = params.get("Reason") + "";
                            double food_Number1 = data.getFood_Number();
                            PosOrderManager orderManager = PosOrderManager.getInstance();
                            // Gifting the whole quantity turns the row itself into a gift. Its old
                            // operation record is replaced by a type 2 record holding the reason,
                            // and updata_kc_zs marks the row.
                            if (Eat_Number == food_Number1) {
                                orderManager.consumeOperationsDao.delete(data.getId());
                                ConsumeOperationsData operationsData = new ConsumeOperationsData();
                                operationsData.setFood_id(data.getId());
                                operationsData.setOperateType(2);
                                operationsData.setOperateReason(reason);
                                orderManager.consumeOperationsDao.insert(operationsData);
                                orderManager.orderConsumesDao.updata_kc_zs(data.getId());
                            } else {
                                // Gifting only part of the quantity splits the row. For example,
                                // with quantity 5 and a gift of 2, the stored row drops to 3. This
                                // same object is then set to quantity 2, check price 0 and type 2,
                                // inserted as another row, and given a type 2 operation record.
                                orderManager.orderConsumesDao.updata_kc_zs_num(data.getId(), data.getFood_Number() - Eat_Number);
                                data.setFood_Number(Eat_Number);
                                data.setFood_CheckPrice(0.0);
                                data.setKc_OperateType(2);
                                orderManager.orderConsumesDao.insert(data);
                                ConsumeOperationsData operationsData = new ConsumeOperationsData();
                                operationsData.setFood_id(data.getId());
                                operationsData.setOperateType(2);
                                operationsData.setOperateReason(reason);
                                orderManager.consumeOperationsDao.insert(operationsData);
                            }
                            AppUtils.postEvent(44, EventBus.getDefault());
                        } else {
                            ToastUtil.show("您的赠送权限金额为" + TheLimitedGiftingMoney + "元，本次赠送超出范围，不能赠送！");
                        }
                    };
                    // Closes any open dialog and clears the shared reason before the full-screen
                    // gift form opens, and the form cannot be cancelled. valueCallback later reads
                    // Eat_Number and Reason from the map it receives.
                    DialogHelper.dismissAll();
                    DialogHelper.selectReason = "";
                    DialogHelper.easyDialog = new EasyDialog(context).setLayout(LayoutRes.kc_gn_zs).showFullScreen()
                            .bindContent((EasyDialog.ContentBinder<FormBaseBinding>) (baseBinding, easyDialog) -> DialogHelper.showFoodGive(context,
                                    data, valueCallback, baseBinding, easyDialog))
                            .setCancelable(false)
                            .show();
                } else if (itemKey.equals("ModifyPrice")) {//修改价格
                    //最终回调改价
                    ValueCallback<Double> valueCallback = price -> {
                        PosOrderManager orderManager = PosOrderManager.getInstance();
                        double newPrice = price;
                        //将更改记录添加到操作表
                        orderManager.consumeOperationsDao.delete(data.getId());
                        // As with a whole-row gift, the row's previous operation record is
                        // replaced, here by a type 3 record without a reason. Then the new price
                        // is written and event 44 is posted.
                        ConsumeOperationsData operationsData = new ConsumeOperationsData();
                        operationsData.setFood_id(data.getId());
                        operationsData.setOperateType(3);
                        orderManager.consumeOperationsDao.insert(operationsData);
                        orderManager.orderConsumesDao.updata_kc_price(data.getId(), newPrice);
                        AppUtils.postEvent(44, EventBus.getDefault());
                    };
                    DialogHelper.dismissAll();
                    // OrderItemListener binds the full-screen kc_gn_gg form for the selected row
                    // and receives valueCallback, which applies the entered price.
                    DialogHelper.easyDialog = new EasyDialog(context).setLayout(LayoutRes.kc_gn_gg).showFullScreen()
                            .bindContent(new OrderItemListener(data, valueCallback)).setCancelable(false).show();
                }
            }
        }
    }
}

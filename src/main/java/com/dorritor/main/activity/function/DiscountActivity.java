/*
 * Shows discount options as tabs and applies or cancels a bill discount chosen in them. initData
 * builds up to three fragments from the titles MenuItemHelper loads and, when the launching intent
 * carries the "KC" flag, also loads the merged order lines. onEvent turns each incoming choice
 * into a DiscountSchemesData in schemeData and calls submitDiscount. With the flag set,
 * submitDiscount sends the order lines itself in a JSON request; otherwise it hands the scheme to
 * PosUtils.dealWithDiscount. A reply code of 3003 leads to a permission check, and passing it runs
 * submitDiscount again with the same schemeData.
 */
package com.dorritor.main.activity.function;

import android.content.Intent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.DealWithTheSnackDiscountBean;
import com.dorritor.common.db.bean.DiscountSchemesData;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.Fragments.Discount_one_Fragment;
import com.dorritor.main.Fragments.Discount_three_Fragment;
import com.dorritor.main.Fragments.Discount_two_Fragment;
import com.dorritor.main.Fragments.Order_Fragment;
import com.dorritor.main.activity.OrderPlacedActivity;
import com.dorritor.main.bean.Discount_title;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.dialog.DialogHelper;
import app.net.BaseCallback;
import app.net.ApiClient;
import app.res2.LayoutIds;
import app.pos.main.R2;
import app.function.DiscountCallback;
import app.adapter.TabPagerAdapter;
import app.menu.MenuItemHelper;
import app.text.AppUtils;
import com.google.gson.reflect.TypeToken;
import app.pos.common.event.EventMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 折扣
 */
public class DiscountActivity extends AbsActivity {

    @BindView(R2.id.discount_title_tablayout)
    public TabLayout discount_title_tablayout;
    @BindView(R2.id.discount_viewPager)
    public ViewPager discount_viewPager;

    /**
     * Pages of the pager, kept across initData calls so that a later call only refreshes their
     * data and does not rebuild them.
     */
    public List<Fragment> fragments;
    // 标题
    public List<Discount_title> discountTitles;
    public List<String> titles = null;
    public TabPagerAdapter pagerAdapter;
    public DiscountSchemesData schemeData;
    /**
     * Merged order lines loaded in initData when isCancel is set; the cancel event hands this same
     * list to resetDiscounts.
     */
    public List<OrderConsumesData> consumes;
    /**
     * Read from the "KC" intent extra and false when absent. When true, submitDiscount builds its
     * own request from the merged order lines, and the cancel event resets discounts locally with
     * no network call.
     */
    public boolean isCancel = false;

    public Discount_one_Fragment oneFragment;
    public Discount_two_Fragment twoFragment;
    public Discount_three_Fragment threeFragment;

    /**
     * ADJUST_PAN makes the window pan so that a focused input field stays above the soft keyboard.
     */
    @Override
    public int getLayoutId() {
        //Window参数设置   输入法不遮挡输入框
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return LayoutIds.activity_discount;
    }

    @Override
    public void initData() {
        isCancel = getIntent().getBooleanExtra("KC", false);

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (titles == null) {
            titles = new ArrayList<>();
        } else {
            titles.clear();
        }
        // 取得titles
        if (fragments.size() == 0) {
            discountTitles = MenuItemHelper.loadDiscountTitles();
            for (int i = 0; i < discountTitles.size(); i++) {
                Discount_title bean = discountTitles.get(i);
                titles.add(bean.getDiscount_Name());
                if (i == 0) {
                    oneFragment = new Discount_one_Fragment();
                    oneFragment.setData(bean.getDiscount_kind());
                    fragments.add(oneFragment);
                } else if (i == 1) {
                    twoFragment = new Discount_two_Fragment();
                    twoFragment.setData(bean.getDiscount_kind());
                    fragments.add(twoFragment);
                } else if (i == 2) {
                    threeFragment = new Discount_three_Fragment();
                    threeFragment.setData(bean.getDiscount_kind());
                    fragments.add(threeFragment);
                }
            }

            // The adapter is created once and shares the fragments and titles lists;
            // setupWithViewPager then links the tabs to the pager's pages.
            if (pagerAdapter == null) {
                pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                pagerAdapter.fragments = fragments;
                pagerAdapter.titles = titles;
                discount_viewPager.setAdapter(pagerAdapter);
                //用一个容器组件将viewpager包住，实现滚动效果
                discount_title_tablayout.setupWithViewPager(discount_viewPager);
            }
        } else {
            // Later calls reuse the existing fragments and only push the discount kind again,
            // taking kinds from discountTitles as loaded on the first call. Each fragment must be
            // an Order_Fragment for the cast to hold.
            for (int i = 0; i < fragments.size(); i++) {
                Order_Fragment fragment = (Order_Fragment) fragments.get(i);
                fragment.setData(discountTitles.get(i).getDiscount_kind());
            }
        }
        if (isCancel) {//取消打折获取打折的菜品数据
            consumes = PosOrderManager.getInstance().getMergedOrders(PosOrderManager.primaryLabel, false);
        }
    }

    @Override
    public void onEvent(EventMessage message) {
        // Code 12 carries a ready scheme, 38 carries only a rate and 31 asks to cancel. Other
        // codes are ignored.
        if (message.code == 12) {
            schemeData = (DiscountSchemesData) message.data;
            submitDiscount();
        }
        if (message.code == 38) {
            // A rate-only choice becomes a kind-3 scheme with an empty scheme id and zero discount
            // money. message.data must be a Double for the cast to work; for example, 0.8 gives
            // DiscountScheme_ZkRate 0.8.
            schemeData = new DiscountSchemesData();
            schemeData.setKind(3);
            schemeData.setDiscountScheme_AutoID("");
            schemeData.setDiscountScheme_ZkMoney(0D);
            double discountRate = (double) message.data;
            schemeData.setDiscountScheme_ZkRate(discountRate);
            submitDiscount();
        }
        if (message.code == 31) {
            // With the flag set, cancelling is local: resetDiscounts runs on the lines loaded in
            // initData, event 39 is posted and the screen closes, with no progress dialog and no
            // request.
            if (isCancel) {
                PosOrderManager.getInstance().resetDiscounts(consumes);
                EventBus.getDefault().post(new EventMessage(39));
                ToastUtil.show("取消成功");
                finish();
                return;
            }
            progressDialog.showProgressDislog("", "取消折扣中");
            // Without the flag, the bill discount is cancelled through PosUtils, and
            // DiscountCallback handles the reply.
            PosUtils.cancelBillDiscount(new DiscountCallback(this, String.class));
        }
    }

    //打折规则提交
    public final void submitDiscount() {
        // The progress dialog opens before both paths; their callbacks close it on success and on
        // failure.
        progressDialog.showProgressDislog("", "折扣中");
        if (isCancel) {
            // Only lines whose Kc_OperateType is 0 are sent. The index steps back after each
            // removal so the element shifted into slot i is checked too; for example, removing
            // index 2 of 5 moves the old index 3 into slot 2.
            List<OrderConsumesData> orderConsumes = PosOrderManager.getInstance().getMergedOrders(PosOrderManager.primaryLabel, false);
            for (int i = 0; i < orderConsumes.size(); i++) {
                OrderConsumesData orderConsumesData = orderConsumes.get(i);
                if (orderConsumesData.getKc_OperateType() != 0) {
                    orderConsumes.remove(i);
                    i--;
                }
            }
            DiscountSchemesData schemeData = this.schemeData;
            BaseCallback callback = new BaseCallback() {
                @Override
                public void onSuccessData(Object data, String msg) {
                    progressDialog.cancel();
                    // Data that casts to int is a status code: 3003 opens a dialog whose callback
                    // runs the permission check for "DiscountPlan", and any other code only closes
                    // the progress dialog. Any other data, null included, makes the cast throw,
                    // and the catch branch is the success path. There msg is parsed as a list of
                    // DealWithTheSnackDiscountBean and applied to the lines that were sent, then
                    // event 39 is posted and the screen closes.
                    try {
                        int code = (int) data;
                        if (code == 3003) {
                            DialogHelper.showGiveCard(DiscountActivity.this, "提示", msg, () -> startPlan(DiscountActivity.this, "DiscountPlan"));
                        }
                    } catch (Exception e) {
                        ToastUtil.show("折扣成功");
                        Type type = new TypeToken<List<DealWithTheSnackDiscountBean>>() {
                        }.getType();
                        List<DealWithTheSnackDiscountBean> list = new Gson().fromJson(msg, type);
                        PosOrderManager.getInstance().applySnackDiscounts(list, orderConsumes);
                        AppUtils.postEvent(39, EventBus.getDefault());
                        finish();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtil.show(msg);
                    progressDialog.cancel();
                }
            };

            JsonObject paramsData = new JsonObject();
            // head receives every field below. It, the logged JSON text and paramsData then go to
            // putEncryptedAndToJson, which makes the string that is posted.
            JsonObject head = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.DealWithTheSnackDiscount", true, paramsData, "RequestHeader");
            // A fresh random UUID for each request fills Body_ID.
            String uuid = UUID.randomUUID().toString();
            head.addProperty("Body_ID", uuid);
            head.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
            head.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
            head.addProperty("Kind", schemeData.getKind());
            head.addProperty("DiscountScheme_AutoID", schemeData.getDiscountScheme_AutoID());
            head.addProperty("DiscountScheme_ZkRate", schemeData.getDiscountScheme_ZkRate());
            head.addProperty("DiscountScheme_ZkMoney", schemeData.getDiscountScheme_ZkMoney());

            JsonArray orderConsumesJsonArray = new JsonArray();
            // Each remaining line becomes one OrderConsumes entry with its food fields, modifiers
            // and one operation, plus its chosen components when it is a set meal.
            for (int m = 0; m < orderConsumes.size(); m++) {
                OrderConsumesData orderConsumesData = orderConsumes.get(m);
                JsonObject orderConsumeItem = new JsonObject();
                orderConsumeItem.addProperty("Food_ID", orderConsumesData.getFood_ID());
                orderConsumeItem.addProperty("Food_Code", orderConsumesData.getFood_Code());
                orderConsumeItem.addProperty("Food_Name", orderConsumesData.getFood_Name());
                orderConsumeItem.addProperty("Food_Size", orderConsumesData.getFood_Size());
                orderConsumeItem.addProperty("Food_Type", orderConsumesData.getFood_Type());
                orderConsumeItem.addProperty("Food_Speed", orderConsumesData.getFood_Speed());

                orderConsumeItem.addProperty("Food_Number", orderConsumesData.getFood_Number());
                orderConsumeItem.addProperty("Food_AssNumber", orderConsumesData.getFood_AssSize_num());
                orderConsumeItem.addProperty("Food_Price", orderConsumesData.getFood_Price());
                orderConsumeItem.addProperty("Food_CheckPrice", orderConsumesData.getFood_CheckPrice());
                //加菜key菜品 获取加菜ModifyArray
                JsonArray foodModifysJsonArray = new JsonArray();
                // Modifiers are looked up by the line's local id. false is passed here, while the
                // set-meal component lookup below passes true.
                List<FoodModifysData> foodModifys = PosOrderManager.getInstance().getFoodModifys(orderConsumesData.getId(), false);
                for (int n = 0; n < foodModifys.size(); n++) {
                    FoodModifysData foodModifysData = foodModifys.get(n);
                    JsonObject foodModifyItem = new JsonObject();
                    foodModifyItem.addProperty("Mas_Code", foodModifysData.getMas_Code());
                    foodModifyItem.addProperty("Mas_Name", foodModifysData.getMas_Name());
                    foodModifyItem.addProperty("Mas_Num", foodModifysData.getMas_Num());
                    foodModifyItem.addProperty("Mas_Price", foodModifysData.getMas_Price());
                    foodModifyItem.addProperty("Mas_AutoID", foodModifysData.getMas_AutoID());
                    foodModifysJsonArray.add(foodModifyItem);
                }
                orderConsumeItem.add("FoodModifys", foodModifysJsonArray);// 加菜modify

                //获取operation
                JsonArray operationJsons = new JsonArray();
                // Each line carries exactly one operation with the operator name. OperateType 5 is
                // added only when PromotionPlanType is 2; otherwise the key is absent.
                JsonObject jsonOperationItem = new JsonObject();
                jsonOperationItem.addProperty("Operator", CommonAppConfig.getInstance().getLoginName());
                if (orderConsumesData.getPromotionPlanType() == 2) {
                    jsonOperationItem.addProperty("OperateType", 5);
                }
                operationJsons.add(jsonOperationItem);
                orderConsumeItem.add("ConsumeOperations", operationJsons);

                // Only lines with Food_Type 2 or 3 get a FoodSetmeals array; lines of other types
                // carry no such key.
                if (orderConsumesData.getFood_Type() == 2 || orderConsumesData.getFood_Type() == 3) {//套餐菜品
                    JsonArray foodSetmeals = new JsonArray();
                    List<TcOrderData> setmealOrders = PosOrderManager.getInstance().getSetmealOrders(orderConsumesData.getFood_ID(), orderConsumesData.getId());
                    for (int k = 0; k < setmealOrders.size(); k++) {
                        TcOrderData setmealOrder = setmealOrders.get(k);
                        // Unselected components are left out of the request.
                        if (setmealOrder.isIs_Selected()) {// 选中
                            JsonObject setmealItem = new JsonObject();
                            setmealItem.addProperty("FoodSetmeal_ID", setmealOrder.getFoodSetmeal_Code());
                            setmealItem.addProperty("FoodSetmeal_Code", setmealOrder.getFoodSetmeal_Code());
                            setmealItem.addProperty("FoodSetmeal_Name", setmealOrder.getFoodSetmeal_Name());
                            double foodSetmeal_number = setmealOrder.getFoodSetmeal_Number();
                            double setmeal_number = orderConsumesData.getFood_Number();
                            // The component quantity is scaled by the line quantity; for example,
                            // 2 per set times 3 sets ordered sends 6.
                            setmealItem.addProperty("FoodSetmeal_Number", foodSetmeal_number * setmeal_number);
                            setmealItem.addProperty("FoodSetmeal_Price", setmealOrder.getFoodSetmeal_Price());
                            // 获取Setmeal_Modify
                            JsonArray foodSetmeal_Modifys = new JsonArray();
                            List<FoodModifysData> setmealModifys = PosOrderManager.getInstance().getFoodModifys(setmealOrder.getId(), true);
                            for (int l = 0; l < setmealModifys.size(); l++) {
                                FoodModifysData foodModifysData = setmealModifys.get(l);
                                JsonObject foodModifyItem = new JsonObject();
                                foodModifyItem.addProperty("Mas_Code", foodModifysData.getMas_Code());
                                foodModifyItem.addProperty("Mas_Name", foodModifysData.getMas_Name());
                                foodModifyItem.addProperty("Mas_Num", foodModifysData.getMas_Num());
                                foodModifyItem.addProperty("Mas_Price", foodModifysData.getMas_Price());
                                foodModifyItem.addProperty("Mas_AutoID", foodModifysData.getMas_AutoID());
                                foodSetmeal_Modifys.add(foodModifyItem);
                            }
                            setmealItem.add("FoodModifys", foodSetmeal_Modifys);// 套餐modify
                            foodSetmeals.add(setmealItem);
                        }
                    }
                    orderConsumeItem.add("FoodSetmeals", foodSetmeals);// 套餐的套餐item
                }
                orderConsumesJsonArray.add(orderConsumeItem);// 所有菜品
            }
            head.add("OrderConsumes", orderConsumesJsonArray);
            StringBuilder sb = new StringBuilder();
            sb.append("--> ");
            // putEncryptedAndToJson wraps the JSON text returned here, which is built with sb
            // starting as "--> ".
            String json = AppUtils.appendJsonAndLog(head, sb);
            String sendJson = AppUtils.putEncryptedAndToJson(head, json, paramsData, "RequestBody", paramsData);

            // The request is posted under the same method name used for head. The return keeps
            // this path from also reaching dealWithDiscount below.
            ApiClient.getInstance().buildPost(sendJson, "Bestech.CloudPos.DealWithTheSnackDiscount").execute(callback);
            return;
        }

        // Without the flag the scheme goes to PosUtils.dealWithDiscount, and the reply is read the
        // same way: an int 3003 opens the permission dialog, and a non-int or null payload counts
        // as success and returns to the order screen.
        PosUtils.dealWithDiscount(schemeData, false, new BaseCallback(String.class) {
            @Override
            public void onSuccessData(Object object, String msg) {
                progressDialog.cancel();
                try {
                    int code = (int) object;
                    if (code == 3003) {
                        DialogHelper.showGiveCard(DiscountActivity.this, "提示", msg, () -> {
                            startPlan(DiscountActivity.this, "DiscountPlan");
                        });
                    }
                } catch (Exception e) {
                    ToastUtil.show("折扣成功");
                    returnToOrder(DiscountActivity.this);
                }

            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
                progressDialog.cancel();
            }
        });
    }


    /**
     * 校验功能权限
     */
    public static void startPlan(DiscountActivity mActivity, String functionName) {
        // Static entry point used from the reply dialogs; it only forwards to checkPermission on
        // the given activity.
        mActivity.checkPermission(functionName);
    }

    //验证权限
    public final void checkPermission(String functionName) {
        // When the user-right prompt for functionName succeeds, a shared-preference flag is set to
        // true and submitDiscount runs again with the unchanged schemeData and isCancel.
        PosUtils.promptUserRight(this, functionName, "", 0.0, () -> {
            SpUtil.getInstance().setBooleanValue("function_has_permission", true);
            submitDiscount();
        });
    }

    //折扣成功返回下单界面
    public static void returnToOrder(DiscountActivity activity) {
        activity.jumpToOrderPlaced();
    }


    /**
     * 跳转下单界面
     */

    public final void jumpToOrderPlaced() {
        Intent intent = new Intent(context, OrderPlacedActivity.class);
        // If an OrderPlacedActivity is already in the task, CLEAR_TOP finishes the activities
        // above it, this one included, so the order screen comes back on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}

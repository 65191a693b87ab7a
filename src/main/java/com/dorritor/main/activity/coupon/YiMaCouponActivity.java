/*
 * Shows the coupons found for one coupon ID, ties the chosen coupon to a POS food item and redeems
 * it against an order. init sets up three lists (coupons, food or set-meal details, modifiers) and
 * starts the coupon query. parseCouponList keeps the unused coupons, selects the first one and
 * passes it to bindCouponFood. bindCouponFood writes a single order line under the table name
 * "翼码券" and fills the detail list. The redeem button checks the set-meal category counts, then
 * posts a CouponVerifyInOrder request built from currentFood, foodModifys, detailItems and
 * currentCoupon. onRestart reloads the modifiers when the requirements screen returns.
 */
package com.dorritor.main.activity.coupon;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalia.report.view.SliderIndicatorView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.Ym_CouponBean;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.bean.SetMealKindsData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.activity.YaoQiuctivity;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.net.ApiClient;
import app.net.RequestParams;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.coupon.CouponQueryCallback;
import app.coupon.CouponRedeemCallback;
import app.coupon.CouponScrollListener;
import app.adapter.CouponAdapter2;
import app.adapter.FoodModifyAdapter;
import app.adapter.PackageMealAdapter;
import app.text.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YiMaCouponActivity extends AbsActivity {

    @BindView(ViewIds.coupon_title_name)
    public TextView coupon_title_name;
    @BindView(ViewIds.view_indicator)
    public SliderIndicatorView view_indicator;
    @BindView(ViewIds.yima_coupon_recyclerview)
    public RecyclerView yima_coupon_recyclerview;
    @BindView(ViewIds.yima_coupon_data)
    public RecyclerView yima_coupon_data;
    @BindView(ViewIds.yima_coupon_zf)
    public RecyclerView yima_coupon_zf;
    @BindView(ViewIds.cb_dj)
    public CheckBox cb_dj;
    public PackageMealAdapter couponDetailAdapter;
    public CouponAdapter2 couponListAdapter;
    public FoodModifyAdapter verifyAdapter;
    /**
     * Coupon bound by bindCouponFood; null means none is bound, and both the redeem and
     * requirements buttons check this before acting.
     */
    public Ym_CouponBean currentCoupon;
    /**
     * Food matched to the bound coupon's exchange codes; it is left null when no code matches a
     * POS food.
     */
    public PosFoodsData currentFood;
    public String yimaCouponId;
    public int couponIndex = 0;
    /**
     * Category header rows (viewType 0), each followed by its detail rows; the redeem check walks
     * this list, and it is empty for a non-set-meal food.
     */
    public List<TcOrderData> setMealItems = new ArrayList<>();
    /**
     * Modifiers of the coupon's order line; null after bindCouponFood until onRestart loads them
     * from the database.
     */
    public List<FoodModifysData> foodModifys;
    public List<Ym_CouponBean> availableCoupons = new ArrayList<>();
    /**
     * Rows shown in the detail list and sent as FoodSetmeals when redeeming a set meal.
     */
    public List<TcOrderData> detailItems;

    @Override
    public int getLayoutId() {
        // Adjust-pan makes the keyboard shift the window instead of resizing it, so the three
        // lists keep their size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return LayoutIds.activity_yima_coupon;
    }

    @Override
    public void init() {
        coupon_title_name.setText("卡券核销明细");
        // The coupon ID comes from the "yima_coupon" extra and is passed as is to the query below.
        yimaCouponId = getIntent().getStringExtra("yima_coupon");
        // A one-row horizontal grid makes the coupons scroll sideways; the scroll listener gets
        // the same manager.
        GridLayoutManager manager1 = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        yima_coupon_recyclerview.setLayoutManager(manager1);
        //设置适配器
        couponListAdapter = new CouponAdapter2();
        // All three lists start with no items until the query result arrives.
        couponListAdapter.items = null;
        couponListAdapter.notifyDataSetChanged();
        yima_coupon_recyclerview.setAdapter(couponListAdapter);
        CouponScrollListener observer = new CouponScrollListener(this, manager1);
        yima_coupon_recyclerview.setOnScrollListener(observer);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        yima_coupon_data.setLayoutManager(manager2);
        //设置适配器
        couponDetailAdapter = new PackageMealAdapter();
        couponDetailAdapter.items = null;
        couponDetailAdapter.notifyDataSetChanged();
        yima_coupon_data.setAdapter(couponDetailAdapter);

        GridLayoutManager manager3 = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        yima_coupon_zf.setLayoutManager(manager3);
        //设置适配器
        verifyAdapter = new FoodModifyAdapter();
        verifyAdapter.items = null;
        verifyAdapter.notifyDataSetChanged();
        yima_coupon_zf.setAdapter(verifyAdapter);
        // Removing a modifier deletes its database row by id and removes it from foodModifys. The
        // adapter's items are only ever set from foodModifys or to null, so this also shrinks the
        // shown list.
        verifyAdapter.clickListener = (bean, position) -> {
            PosOrderManager.getInstance().foodModifysDao.delete_id(((FoodModifysData) bean).getId());
            foodModifys.remove(bean);
            verifyAdapter.notifyDataSetChanged();
        };

        // The progress dialog stays up until the query callback responds.
        dialogHelper.showProgressDislog("", "查询中");
        PosUtils.getCouponInfo(yimaCouponId,"",new CouponQueryCallback(this));
    }

    @Override
    public void onEvent(EventMessage event) {
    }

    @OnClick({ViewIds.image_button_back, ViewIds.button_user_coupon_back, ViewIds.ym_text_zf})
    public void OnClick(View view) {
        int viewId = view.getId();
        // Taps are ignored while PosUtils.isTimeElapsedSinceLast returns false, which keeps
        // repeated taps from sending duplicate requests.
        if (PosUtils.isTimeElapsedSinceLast()) {
            if (viewId == ViewIds.image_button_back) {
                finish();
            } else if (viewId == ViewIds.button_user_coupon_back) {
                if (currentCoupon == null) {
                    ToastUtil.show("请选择商品券");
                    return;
                }
                boolean isValid = true; // 假设校验通过
                String name = "";
                int min = 0;
                int max = 0;
                int selected = 0;
                // Each header row closes the previous category: its count is checked against that
                // category's min and max, then the counters reset for the new one. Before the
                // first header all three are 0, so that first check passes. On the last row the
                // open category is checked too. Example: header min 1, max 2, then selected rows
                // of 1 and 2 portions gives selected 3 > 2, so a toast appears and nothing is
                // sent.
                if (setMealItems != null && !setMealItems.isEmpty()) {
                    int index = 0;
                    for (TcOrderData item : setMealItems) {
                        index++;
                        if (item.viewType == 0) { // 大分类
                            if (selected < min) {
                                isValid = false;
                                ToastUtil.show("套餐[" + name + "]类最少要选" + min + "份," + "您选择了" + selected + "份，请修改数量！");
                                break;
                            }
                            if (selected > max) {
                                isValid = false;
                                ToastUtil.show("套餐[" + name + "]类最多能选" + max + "份," + "您选择了" + selected + "份，请修改数量！");
                                break;
                            }
                            selected = 0; // 重置选择数量
                            // min comes from Select_Number and max from Count_Number of the header
                            // row.
                            name = item.getFoodSetmeal_Name();
                            max = item.getCount_Number();
                            min = item.getSelect_Number();
                        } else { // 套餐明细
                            if (item.isIs_Selected()) {
                                selected += item.getFoodSetmeal_Number();
                            }

                        }
                        if (index == setMealItems.size()) {
                            if (selected < min) {
                                isValid = false;
                                ToastUtil.show("套餐[" + name + "]类最少要选" + min + "份," + "您选择了" + selected + "份，请修改数量！");
                                break;
                            }
                            if (selected > max) {
                                isValid = false;
                                ToastUtil.show("套餐[" + name + "]类最多能选" + max + "份," + "您选择了" + selected + "份，请修改数量！");
                                break;
                            }
                        }
                    }
                }
                if (isValid) {
                    dialogHelper.showProgressDislog("", "核销中");
                    // A checked box sends the speed "等叫", otherwise "即".
                    currentFood.setFood_Speed(cb_dj.isChecked() ? "等叫" : "即");
                    // These locals refer to the same lists and objects as the fields; they are not
                    // copies.
                    List<FoodModifysData> verifyFoodModifys = foodModifys;
                    List<TcOrderData> verifySetMealItems = detailItems;
                    PosFoodsData orderFood = currentFood;
                    Ym_CouponBean orderCoupon = currentCoupon;

                    CouponRedeemCallback redeemCallback = new CouponRedeemCallback(this);
                    RequestParams requestParams = new RequestParams();
                    requestParams.actionName = "Bestech.CouponPlatform.CouponVerifyInOrder";

                    JsonArray orderConsumesList = new JsonArray();
                    JsonObject orderConsume = new JsonObject();
                    orderConsume.addProperty("Food_ID", orderFood.getFood_ID());
                    orderConsume.addProperty("Food_Code", orderFood.getFood_Code());
                    orderConsume.addProperty("Food_Name", orderFood.getFood_Name());
                    orderConsume.addProperty("Food_Size", orderFood.getFood_Size());
                    // Food_Type is 2 for a set meal and 1 otherwise.
                    orderConsume.addProperty("Food_Type", (orderFood.isIs_SetMeal() ? 2 : 1));
                    orderConsume.addProperty("Food_Speed", orderFood.getFood_Speed());
                    orderConsume.addProperty("Food_Number", orderFood.getEat_Number());
                    orderConsume.addProperty("Food_AssNumber", orderFood.getFood_AssSize_num());
                    orderConsume.addProperty("Food_Price", orderFood.getFood_Price());
                    // With no modifiers loaded, the FoodModifys key is left out entirely.
                    if (verifyFoodModifys != null) {
                        JsonArray foodModifysList = new JsonArray();
                        for (FoodModifysData modify : verifyFoodModifys) {
                            JsonObject fmObj = new JsonObject();
                            fmObj.addProperty("Mas_AutoID", modify.getMas_AutoID());
                            fmObj.addProperty("Mas_Code", modify.getMas_Code());
                            fmObj.addProperty("Mas_Name", modify.getMas_Name());
                            fmObj.addProperty("Mas_Num", modify.getMas_Num());
                            fmObj.addProperty("Mas_Price", modify.getMas_Price());
                            foodModifysList.add(fmObj);
                        }
                        orderConsume.add("FoodModifys", foodModifysList);
                    }
                    // FoodSetmeals is only added for set meals, and only rows marked selected are
                    // sent.
                    JsonArray setMealList = new JsonArray();
                    if (orderFood.isIs_SetMeal()) {
                        for (TcOrderData sm : verifySetMealItems) {
                            if (sm.isIs_Selected()) {
                                JsonObject setMealObj = new JsonObject();
                                setMealObj.addProperty("FoodSetmeal_ID", sm.getFood_ID());
                                setMealObj.addProperty("FoodSetmeal_Code", sm.getFoodSetmeal_Code());
                                setMealObj.addProperty("FoodSetmeal_Name", sm.getFoodSetmeal_Name());
                                setMealObj.addProperty("FoodSetmeal_Size", sm.getFood_Size());
                                setMealObj.addProperty("FoodSetmeal_Number", sm.getFoodSetmeal_Number());
                                setMealObj.addProperty("FoodSetmeal_Price", sm.getFoodSetmeal_Price());
                                // Each selected set-meal row gets the same full modifier list as
                                // the main item.
                                if (verifyFoodModifys != null) {
                                    JsonArray smFoodModifysList = new JsonArray();
                                    for (FoodModifysData modify : verifyFoodModifys) {
                                        JsonObject smFmObj = new JsonObject();
                                        smFmObj.addProperty("Mas_AutoID", modify.getMas_AutoID());
                                        smFmObj.addProperty("Mas_Code", modify.getMas_Code());
                                        smFmObj.addProperty("Mas_Name", modify.getMas_Name());
                                        smFmObj.addProperty("Mas_Num", modify.getMas_Num());
                                        smFmObj.addProperty("Mas_Price", modify.getMas_Price());
                                        smFoodModifysList.add(smFmObj);
                                    }
                                    setMealObj.add("FoodModifys", smFoodModifysList);
                                }
                                setMealList.add(setMealObj);
                            }
                        }
                        orderConsume.add("FoodSetmeals", setMealList);
                    }
                    orderConsumesList.add(orderConsume);
                    // The header gets an encrypted ID, and the body fields are chained: each
                    // helper receives the previous helper's return value, and its own result goes
                    // to the next, ending in Eat_AutoID.
                    String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CouponPlatform.CouponVerifyInOrder", true,
                            requestParams.header, "RequestHeader");
                    String userId = AppUtils.addPropertyWithConfigF(requestParams.body, "Body_ID", bodyId);
                    String operatorName = AppUtils.addPropertyWithConfig(requestParams.body, "User_ID", userId);
                    String eatAutoId = AppUtils.addPropertyWithConfigE(requestParams.body, "Operator_Name", operatorName);
                    requestParams.body.addProperty("Eat_AutoID", eatAutoId);
                    // The platform type is read from the "CouponPlatform_Type" preference;
                    // Scene_Type is always 1.
                    int Platform_Type = SpUtil.getInstance().getIntValue("CouponPlatform_Type");
                    requestParams.body.addProperty("Platform_Type", Platform_Type);
                    requestParams.body.addProperty("Scene_Type", 1);
                    String Channel_ID = orderCoupon.getChannel_ID();
                    requestParams.body.addProperty("Channel_ID", Channel_ID);
                    // The coupon's template ID is sent under the key Coupon_AutoId.
                    String Coupon_AutoId = orderCoupon.getCoupon_TemplateId();
                    requestParams.body.addProperty("Coupon_AutoId", Coupon_AutoId);
                    String Coupon_Code = orderCoupon.getCoupon_Code();
                    requestParams.body.addProperty("Coupon_Code", Coupon_Code);
                    String Coupon_VerifyToken = orderCoupon.getCoupon_VerifyToken();
                    requestParams.body.addProperty("Coupon_VerifyToken", Coupon_VerifyToken);
                    String External_UserId = orderCoupon.getExternal_UserId();
                    requestParams.body.addProperty("External_UserId", External_UserId);
                    String Customer_Mobile = orderCoupon.getCustomer_Mobile();
                    requestParams.body.addProperty("Customer_Mobile", Customer_Mobile);
                    double Merchant_FactAmount = orderCoupon.getMerchant_FactAmount();
                    requestParams.body.addProperty("Merchant_FactAmount", Merchant_FactAmount);
                    double Food_Weight = orderCoupon.getFood_Weight();
                    requestParams.body.addProperty("Food_Weight", Food_Weight);
                    requestParams.body.add("OrderConsumes", orderConsumesList);
                    String Timestamps = CommonAppConfig.getInstance().getTimestamps2();
                    requestParams.body.addProperty("Timestamps", Timestamps);

                    // CouponRedeemCallback holds this activity and handles the response.
                    ApiClient.getInstance().postRequest(requestParams).execute(redeemCallback);
                }
            } else if (viewId == ViewIds.ym_text_zf && currentCoupon != null) {
                Intent intent = new Intent(this, YaoQiuctivity.class);
                intent.putExtra("Coupon_Name", currentCoupon.getCoupon_Name());
                intent.putExtra("Food_ID", currentFood.getFood_ID());
                intent.putExtra("User_Coupon", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // On return from the requirements screen, the order lines under "翼码券" are read back.
        // bindCouponFood clears that table before inserting its one line, and if several lines
        // exist, the last one's speed and modifiers win.
        List<OrderConsumesData> mergedOrders = PosOrderManager.getInstance().getMergedOrders("翼码券", false);
        for (OrderConsumesData order : mergedOrders) {
            currentFood.setFood_Speed(order.getFood_Speed());
            foodModifys = PosOrderManager.getInstance().getFoodModifys(order.getId(), false);
            verifyAdapter.items = foodModifys;
            verifyAdapter.notifyDataSetChanged();
            // 通知适配器数据变化
            verifyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A coupon without exchange codes closes the screen. Only FoodRange_Type 2 with at least one
     * code is handled; any other type leaves the current food and coupon unchanged.
     */
    public final void bindCouponFood(Ym_CouponBean coupon) {
        String[] food_codes = coupon.getExchange_FoodCodes();
        if (food_codes == null) {
            ToastUtil.show(coupon.getCoupon_Name() + "未绑定菜品编码，不能核销！");
            finish();
            return;
        }
        // FoodRange_Type 为 2 时按兑换菜品编码查找第一个存在的菜品
        if (coupon.getFoodRange_Type() == 2 && food_codes.length > 0) {
            List<String> list = Arrays.asList(food_codes);
            String codes ="";
            for (String item : list) {
                // Codes are tried in order and the first that maps to a POS food wins through the
                // break below. currentFood is reassigned on every try, so it is null after the
                // loop only if no code matched.
                currentFood = PosOrderManager.getInstance().getSelectedFood(item);
                if (currentFood == null) {
                    continue;
                }
                // For a set meal, each kind becomes a header row carrying its name and min/max
                // counts, followed by the rows from buildSetmealOrders.
                if(currentFood.isIs_SetMeal()){
                    String food_ID = currentFood.getFood_ID();
                    List<SetMealKindsData> setMealKindsDataList = PosOrderManager.getInstance().setMealKindsDao.getDataList(food_ID);
                    List<TcOrderData> mealItems = new ArrayList<>();
                    for (SetMealKindsData kindsData : setMealKindsDataList) {
                        TcOrderData bigCategory = new TcOrderData();
                        bigCategory.setFoodSetmeal_Name(kindsData.getKind_Name());
                        bigCategory.setSelect_Number(kindsData.getSelect_Number());
                        bigCategory.setCount_Number(kindsData.getCount_Number());
                        bigCategory.viewType = 0;
                        mealItems.add(bigCategory);
                        // 添加套餐明细
                        mealItems.addAll(PosOrderManager.getInstance().buildSetmealOrders(kindsData.getKind_ID(), "", "", 0));
                    }
                    setMealItems = mealItems;

                    // detailItems receives every row of setMealItems in the same order, as a
                    // separate list.
                    detailItems = new ArrayList<>();
                    for(TcOrderData orderData : setMealItems){
                        if(orderData.viewType == 0){
                            detailItems.add(orderData);
                        }else{
                            detailItems.add(orderData);
                        }
                    }
                }else {
                    // Non-set-meal food: the empty setMealItems skips the count check, and the
                    // details come from buildFoodTcOrder.
                    setMealItems = new ArrayList<>();
                    detailItems = PosOrderManager.getInstance().buildFoodTcOrder(currentFood);

                }
                couponDetailAdapter.items = detailItems;
                couponDetailAdapter.notifyDataSetChanged();
                couponDetailAdapter.notifyDataSetChanged();

                // Quantity is forced to 1, and the table is cleared first, so only this coupon's
                // food line remains under "翼码券".
                currentFood.setEat_Number(1);
                PosOrderManager orderManager = PosOrderManager.getInstance();
                orderManager.clearTable("翼码券");
                OrderConsumesData orderConsume = new OrderConsumesData();
                orderConsume.setFood_ID(currentFood.getFood_ID());
                orderConsume.setFood_Code(currentFood.getFood_Code());
                orderConsume.setFood_Type(1);
                orderConsume.setFood_Speed(currentFood.getFood_Speed());
                orderConsume.setFood_Number(currentFood.getEat_Number());
                orderConsume.setFood_Price(currentFood.getFood_Price());
                orderConsume.setTable_name("翼码券");
                orderConsume.setFood_Name(currentFood.getFood_Name());
                orderConsume.setFood_Size(currentFood.getFood_Size());
                orderConsume.setSubCategory_ID(currentFood.getSubCategory_ID());
                orderConsume.setFood_AssSize(currentFood.getFood_AssSize());
                orderConsume.setFood_AssSize_num(currentFood.getFood_AssSize_num());
                orderConsume.setFood_VipPrice(currentFood.getFood_VipPrice());
                // The check price is set to the regular food price.
                orderConsume.setFood_CheckPrice(currentFood.getFood_Price());
                orderConsume.setIs_Discounted(currentFood.isIs_Discounted());
                orderManager.orderConsumesDao.insert(orderConsume);
                currentCoupon = coupon;
                // Modifiers from an earlier coupon are cleared from the display. The foodModifys
                // field is cleared as well.
                foodModifys = null;
                verifyAdapter.items = null;
                verifyAdapter.notifyDataSetChanged();
                verifyAdapter.notifyDataSetChanged();
                break;
            }
            // No code matched: the coupon is unbound and the codes are joined with commas for the
            // message, e.g. ["A01","B02"] becomes "A01,B02".
            if (currentFood == null) {
                currentCoupon = null;
                for (String item : list) {
                    codes = (TypeUtils.isEmptyString(codes) ? AppUtils.newBuilder(codes)
                            : AppUtils.concatToBuilder(codes, ",")).append(item).toString();
                }
                ToastUtil.show("卡券中心配置的菜品编码：【" + codes + "】,POS没有该编码的菜品信息，请去卡券中心核查！");
            }
        }
    }

    /**
     * Parses a JSON array of coupons, keeps those with Coupon_Status 0, selects and binds the
     * first one and attaches the page indicator. If none remain, the screen closes.
     */
    public final void parseCouponList(String json2) {
        // 定义泛型类型 List<Ym_CouponBean>
        Type listType = new TypeToken<List<Ym_CouponBean>>() {}.getType();
        // 使用 Gson.fromJson 解析 JSON 并指定集合类型
        List<Ym_CouponBean> ym_CouponBeans = new Gson().fromJson(json2, listType);
        availableCoupons.clear();
        for (Ym_CouponBean coupon : ym_CouponBeans) {
            if (coupon.getCoupon_Status() == 0) {
                availableCoupons.add(coupon);
            }
        }
        // Clearing the parsed list does not affect the adapter, which holds availableCoupons.
        ym_CouponBeans.clear();
        couponListAdapter.items = availableCoupons;
        couponListAdapter.notifyDataSetChanged();
        if (availableCoupons.size() > 0) {
            couponListAdapter.selectItem(0);
            couponListAdapter.notifyDataSetChanged();
            bindCouponFood(availableCoupons.get(0));
            view_indicator.bindRecyclerView(yima_coupon_recyclerview, 1);
        } else {
            ToastUtil.show("检查券状态");
            finish();
        }
    }
}

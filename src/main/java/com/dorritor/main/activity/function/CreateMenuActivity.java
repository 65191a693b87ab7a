/*
 * Builds or edits a saved combo-dish menu from the current table order, or pulls an existing menu
 * into the order. initData reads the pc_tiqu and updata_pc extras and loads order rows through
 * PosOrderManager into sourceItems. It groups those rows into displayItems for the
 * ComboSortAdapter list, then fills the price, count and GM labels through refreshPriceInfo. When
 * creating or editing, the confirm button checks the name and desk fields, writes every dish with
 * its modifiers and set-meal contents into a SaveComboDishProject request, and posts it with
 * CreateMenuCallback. In extract mode the confirm button instead adds the menu to the order, posts
 * an EventMessage and closes. Deleting a list row, or coming back to the screen, reloads the rows
 * and recomputes the totals.
 */
package com.dorritor.main.activity.function;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.GetPCorderMenuTcItemList;
import com.dorritor.common.bean.GetPcFoodModifys;
import com.dorritor.common.bean.GetPcMenuBean;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.activity.OrderActivity;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.net.ApiClient;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.function.CreateMenuCallback;
import app.adapter.ComboSortAdapter;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class CreateMenuActivity extends AbsActivity {
    @BindView(2166)
    public TextView activity_title_name;
    @BindView(3377)
    public TextView text_create_price;
    @BindView(3376)
    public TextView text_create_num;
    @BindView(3375)
    public TextView text_create_gm;
    @BindView(3147)
    public RecyclerView recycler_create_menu;
    @BindView(2450)
    public EditText editText_create_name;
    @BindView(2451)
    public EditText editText_create_remarks;
    @BindView(2459)
    public EditText edittext_create_desknum;
    @BindView(2341)
    public CheckBox create_checkbox;
    @BindView(2342)
    public Button create_ok;
    @BindView(2167)
    public TextView activity_user_name;

    /**
     * Created on the first initAdapter call only; later calls just hand it the current
     * displayItems.
     */
    public ComboSortAdapter menuAdapter;
    /**
     * Menu passed in the updata_pc extra. It is null when a new menu is built from the current
     * order, and that null also makes refreshPriceInfo use per-table stats.
     */
    public GetPcMenuBean pcMenu;
    /**
     * Flat order rows loaded from PosOrderManager; refreshPriceInfo computes totals from these
     * when pcMenu is set.
     */
    public List<OrderConsumesData> sourceItems;
    /**
     * sourceItems grouped by groupBySubCategory. The list shows these rows, and the save request
     * walks them, skipping rows with viewType 0.
     */
    public List<OrderConsumesData> displayItems;
    public String orderId;
    /**
     * Last order_price read by refreshPriceInfo. The save request sends it as Eat_SaleMoney, so
     * refreshPriceInfo must have run before confirm is pressed.
     */
    public Double totalPrice;

    /**
     * Set to true in initData when pcMenu is private and its CREAT_ID differs from the current
     * user name. It blocks saving, and it blocks row deletion outside extract mode.
     */
    public boolean readOnly = false;

    /**
     * From the pc_tiqu extra: true when the screen was opened to pull a saved menu into the order,
     * false when creating or editing one.
     */
    public boolean isExtract;


    @OnClick({2164, 2340, 2342, 2167})
    public void OnClick(View view) {
        int viewId = view.getId();
        // Clicks are dropped unless PosUtils.isTimeElapsedSinceLast() returns true. This check
        // runs on top of the debouncing listener that the binding installs.
        if (!PosUtils.isTimeElapsedSinceLast()) {
            return;
        }
        if (viewId == ViewIds.activity_back || viewId == ViewIds.create_back) {
            finish();
        } else if (viewId == ViewIds.create_ok) {
            // Extract mode calls addMenuOrders with true as its second argument, while initData
            // called it with false for display. It then posts an EventMessage with code 48 and
            // closes without any network request.
            if (isExtract){
                PosOrderManager.getInstance().addMenuOrders(pcMenu,true);
                EventBus.getDefault().post(new EventMessage(48));
                finish();
            }else {
                if (readOnly) {
                    ToastUtil.show("本菜单私有菜单 ，其他人不能修改！");
                    return;
                }
                // More than one display row is required; otherwise a toast asks the user to pick
                // dishes. The first empty field among name and desk number gets an error, and the
                // save stops there.
                if (displayItems.size() > 1) {
                    String nameStr = editText_create_name.getText().toString();
                    if (TypeUtils.isEmptyString(nameStr)) {
                        editText_create_name.setError("请输入");
                        return;
                    }
                    String deskStr = edittext_create_desknum.getText().toString();
                    if (TypeUtils.isEmptyString(deskStr)) {
                        edittext_create_desknum.setError("请输入");
                        return;
                    }

                    String remarksStr = editText_create_remarks.getText().toString();


                    // The progress dialog opened here is still showing when this method returns;
                    // the request result is delivered to CreateMenuCallback.
                    dialogUtil.showProgressDislog("", "保存配菜单方案");
                    JsonObject jsonObject = new JsonObject();
                    // Empty id and timestamp are sent for a new menu; when editing, both are taken
                    // from pcMenu.
                    String eatMenuAutoid = "";
                    String timestamps = "";
                    if (pcMenu != null) {
                        eatMenuAutoid = pcMenu.getEat_MenuAutoid();
                        timestamps = pcMenu.getTimestamps();
                    }
                    List<OrderConsumesData> mergedOrders = displayItems;
                    boolean isCheck = create_checkbox.isChecked();
                    double totalPrice1 = totalPrice;

                    JsonObject jsonObject2 = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.SaveComboDishProject", true, jsonObject, "RequestHeader");
                    jsonObject2.addProperty("Body_ID", UUID.randomUUID().toString());
                    jsonObject2.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
                    jsonObject2.addProperty("Operator_Name", CommonAppConfig.getInstance().getUserName());
                    JsonObject newBody = new JsonObject();
                    newBody.addProperty("Eat_MenuAutoid", eatMenuAutoid);
                    newBody.addProperty("Eat_MenuName", nameStr);
                    newBody.addProperty("Eat_DeskNum", deskStr);
                    newBody.addProperty("Eat_SaleMoney", totalPrice1);
                    newBody.addProperty("Order_Remark", remarksStr);
                    newBody.addProperty("IsPrivateMenu", isCheck);
                    // Timestamps starts as the app-wide value. It is replaced by pcMenu's
                    // timestamp when that is non-empty, because a second addProperty with the same
                    // key overwrites the first in a JsonObject.
                    newBody.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps());
                    if (!TypeUtils.isEmptyString(timestamps)) {
                        newBody.addProperty("Timestamps", timestamps);
                    }
                    newBody.addProperty("CREAT_ID", CommonAppConfig.getInstance().getUserName());
                    newBody.addProperty("CREAT_TIME", PosUtils.currentTimeFormatted("yyyy-MM-dd HH:mm:ss"));
                    newBody.addProperty("UPDATE_ID", CommonAppConfig.getInstance().getUserName());
                    newBody.addProperty("UPDATE_TIME", PosUtils.currentTimeFormatted("yyyy-MM-dd HH:mm:ss"));
                    newBody.addProperty("Operate_EquipmentID", CommonAppConfig.getInstance().getUserId());
                    newBody.addProperty("Consume_TypeID", "");
                    newBody.addProperty("Eat_StationName", SpUtil.getInstance().getStringValue("Site_Serial"));
                    JsonArray jsonArray = new JsonArray();
                    StringBuilder eat_MasName = new StringBuilder();
                    // Each remaining dish becomes one entry of FoodSetmeals. Rows with viewType 0,
                    // and rows whose isTcmx() is true, are skipped; set-meal contents are nested
                    // under their parent dish below instead.
                    for (OrderConsumesData data : mergedOrders) {
                        if (data.viewType == 0 || data.isTcmx()) continue;
                        JsonObject a = new JsonObject();
                        a.addProperty("Eat_XFBMID", data.getFood_ID());
                        a.addProperty("Eat_XFCode", data.getFood_Code());
                        a.addProperty("Eat_XFName", data.getFood_Name());
                        a.addProperty("Food_Type", data.getFood_Type());
                        String foodSpeed = data.getFood_Speed();
                        // An empty speed defaults to "即"; set-meal items below use the same
                        // default.
                        if (TypeUtils.isEmptyString(foodSpeed)) foodSpeed = "即";
                        a.addProperty("Eat_XFSize", data.getFood_Size());
                        a.addProperty("Food_Speed", foodSpeed);
                        a.addProperty("Eat_Number", data.getFood_Number());
                        a.addProperty("Eat_AssNum", data.getFood_AssSize_num());
                        a.addProperty("Eat_AssSize", data.getFood_AssSize());
                        a.addProperty("Eat_SalePrice", data.getFood_Price());
                        // Eat_SaleMoney receives the unit price, the same value as Eat_SalePrice,
                        // not price times quantity.
                        a.addProperty("Eat_SaleMoney", data.getFood_Price());
                        a.addProperty("Operate_EquipmentID", data.getOperate_EquipmentID());
                        JsonArray foodModifys = new JsonArray();
                        // Reset for each dish so that Eat_MasName lists only this dish's
                        // modifiers, each followed by a slash. For example, modifiers A and B give
                        // "A/B/".
                        eat_MasName = new StringBuilder();
                        // Modifiers come from the row's own GetPcFoodModifys list when it exists,
                        // otherwise from PosOrderManager by row id. In the second case the boolean
                        // isEat_AllRemark is sent as 1 or 0.
                        if (data.getGetPcFoodModifys() != null){
                            for (GetPcFoodModifys foodModify : data.getGetPcFoodModifys()) {
                                JsonObject x = new JsonObject();
                                x.addProperty("Mas_Code", foodModify.getMas_Code());
                                x.addProperty("Mas_Name", foodModify.getMas_Name());
                                x.addProperty("Mas_Num", foodModify.getMas_Num());
                                x.addProperty("Mas_Price", foodModify.getMas_Price());
                                x.addProperty("Mas_AutoID", foodModify.getMas_AutoID());
                                x.addProperty("IsAllRequired", foodModify.getIsAllRequired());
                                eat_MasName.append(foodModify.getMas_Name()).append("/");
                                foodModifys.add(x);
                            }
                        }else {

                            List<FoodModifysData> foodModifysDataList = PosOrderManager.getInstance().getFoodModifys(data.getId(), false);
                            for (FoodModifysData foodModifysData : foodModifysDataList) {
                                JsonObject x = new JsonObject();
                                x.addProperty("Mas_Code", foodModifysData.getMas_Code());
                                x.addProperty("Mas_Name", foodModifysData.getMas_Name());
                                x.addProperty("Mas_Num", foodModifysData.getMas_Num());
                                x.addProperty("Mas_Price", foodModifysData.getMas_Price());
                                x.addProperty("Mas_AutoID", foodModifysData.getMas_AutoID());
                                x.addProperty("IsAllRequired", foodModifysData.isEat_AllRemark() ? 1 : 0);
                                eat_MasName.append(foodModifysData.getMas_Name()).append("/");
                                foodModifys.add(x);
                            }
                        }
                        a.addProperty("Eat_MasName", eat_MasName.toString());
                        a.add("FoodModifys", foodModifys);
                        // Food types 2 and 3 also carry set-meal fields and a nested
                        // orderMenuTcItemList of their items.
                        if (data.getFood_Type() == 2 || data.getFood_Type() == 3) {
                            a.addProperty("Eat_TcAutoID_Batch", data.getFood_ID());
                            a.addProperty("Eat_TcName", data.getFood_Name());
                            JsonArray jsonArraysetmeal = new JsonArray();
                            if (data.getOrderMenuTcItemList() != null){//已有套餐明细时直接使用该明细保存
                                for (GetPCorderMenuTcItemList pCorderMenuTcItemList : data.getOrderMenuTcItemList()) {
                                    JsonObject xx = new JsonObject();
                                    xx.addProperty("Eat_XFBMID", pCorderMenuTcItemList.getEat_XFBMID());
                                    xx.addProperty("Eat_XFCode", pCorderMenuTcItemList.getEat_XFCode());
                                    xx.addProperty("Eat_XFName", pCorderMenuTcItemList.getEat_XFName());
                                    xx.addProperty("Eat_XFSize", pCorderMenuTcItemList.getEat_XFSize());
                                    // The item quantity is multiplied by the dish quantity: 2 set
                                    // meals with 3 of an item send 6. When Is_SetMealCountAvgPrice
                                    // is set, the item's own quantity, 3, overwrites that value.
                                    final double itemNumber = pCorderMenuTcItemList.getEat_Number();
                                    xx.addProperty("Eat_Number", data.getFood_Number()*itemNumber);
                                    //按数量均价计算的套餐，直接使用明细数量
                                    if (data.isIs_SetMealCountAvgPrice()){
                                        xx.addProperty("Eat_Number", pCorderMenuTcItemList.getEat_Number());
                                    }
                                    xx.addProperty("Eat_SalePrice", pCorderMenuTcItemList.getEat_SalePrice());
                                    xx.addProperty("Eat_SaleMoney", pCorderMenuTcItemList.getEat_SaleMoney());
                                    String foodSpeedmeal = pCorderMenuTcItemList.getFood_Speed();
                                    xx.addProperty("Food_Speed", TypeUtils.isEmptyString(foodSpeedmeal) ? "即" : foodSpeedmeal);
                                    xx.addProperty("Operate_EquipmentID", pCorderMenuTcItemList.getOperate_EquipmentID());
                                    JsonArray foodModifyssetmeal = new JsonArray();
                                    // Nested modifiers taken from a stored item list are sent
                                    // without Mas_Code.
                                    if (pCorderMenuTcItemList.getFoodModifys() != null){
                                        for (GetPcFoodModifys getPcFoodModifys : pCorderMenuTcItemList.getFoodModifys()) {
                                            JsonObject xxx = new JsonObject();
                                            xxx.addProperty("Mas_Num", getPcFoodModifys.getMas_Num());
                                            xxx.addProperty("Mas_Price", getPcFoodModifys.getMas_Price());
                                            xxx.addProperty("Mas_AutoID", getPcFoodModifys.getMas_AutoID());
                                            xxx.addProperty("IsAllRequired", getPcFoodModifys.getIsAllRequired());
                                            xxx.addProperty("Mas_Name", getPcFoodModifys.getMas_Name());
                                            foodModifyssetmeal.add(xxx);
                                        }
                                    }
                                    xx.add("FoodModifys", foodModifyssetmeal);
                                    jsonArraysetmeal.add(xx);
                                }
                            }else {
                                // Without a stored item list, set-meal rows are read from
                                // PosOrderManager by food id and row id, and only rows with
                                // Is_Selected true are sent.
                                List<TcOrderData> setmealOrders = PosOrderManager.getInstance().getSetmealOrders(data.getFood_ID(), data.getId());
                                for (TcOrderData setmealOrder : setmealOrders) {
                                    if (setmealOrder.isIs_Selected()) {
                                        JsonObject xx = new JsonObject();
                                        xx.addProperty("Eat_XFBMID", setmealOrder.getFood_ID());
                                        xx.addProperty("Eat_XFCode", setmealOrder.getFoodSetmeal_Code());
                                        xx.addProperty("Eat_XFName", setmealOrder.getFoodSetmeal_Name());
                                        xx.addProperty("Eat_XFSize", setmealOrder.getFood_Size());
                                        final double foodSetmeal_number = setmealOrder.getFoodSetmeal_Number();
                                        // Same scaling as above: dish quantity times item
                                        // quantity, unless Is_SetMealCountAvgPrice is set.
                                        // Eat_SaleMoney again equals the unit price.
                                        xx.addProperty("Eat_Number", data.getFood_Number()*foodSetmeal_number);
                                        //按数量均价计算的套餐，直接使用明细数量
                                        if (data.isIs_SetMealCountAvgPrice()){
                                            xx.addProperty("Eat_Number", setmealOrder.getFoodSetmeal_Number());
                                        }
                                        xx.addProperty("Eat_SalePrice", setmealOrder.getFoodSetmeal_Price());
                                        xx.addProperty("Eat_SaleMoney", setmealOrder.getFoodSetmeal_Price());
                                        String foodSpeedmeal = setmealOrder.getFood_Speed();
                                        xx.addProperty("Food_Speed", TypeUtils.isEmptyString(foodSpeedmeal) ? "即" : foodSpeedmeal);
                                        xx.addProperty("Operate_EquipmentID", setmealOrder.getOperate_EquipmentID());
                                        JsonArray foodModifyssetmeal = new JsonArray();
                                        // Modifiers for each set-meal row are looked up by that
                                        // row's id with true as the flag; IsAllRequired is not
                                        // sent for them.
                                        List<FoodModifysData> orderfoodModifysList = PosOrderManager.getInstance().getFoodModifys(setmealOrder.getId(), true);
                                        for (FoodModifysData orderfoodModifysData : orderfoodModifysList) {
                                            JsonObject xxx = new JsonObject();
                                            xxx.addProperty("Mas_Code", orderfoodModifysData.getMas_Code());
                                            xxx.addProperty("Mas_Name", orderfoodModifysData.getMas_Name());
                                            xxx.addProperty("Mas_Num", orderfoodModifysData.getMas_Num());
                                            xxx.addProperty("Mas_Price", orderfoodModifysData.getMas_Price());
                                            xxx.addProperty("Mas_AutoID", orderfoodModifysData.getMas_AutoID());
                                            foodModifyssetmeal.add(xxx);
                                        }
                                        xx.add("FoodModifys", foodModifyssetmeal);
                                        jsonArraysetmeal.add(xx);
                                    }
                                }
                            }

                            a.add("orderMenuTcItemList", jsonArraysetmeal);
                        }
                        jsonArray.add(a);
                    }
                    newBody.add("FoodSetmeals", jsonArray);
                    jsonObject2.add("orderMenuInfo", newBody);
                    // AppUtils turns the wrapper into the string that buildPost sends to
                    // SaveComboDishProject; the response goes to CreateMenuCallback with this
                    // activity.
                    final String AesEnText = AppUtils.putEncryptedAndToJson(jsonObject2, AppUtils.appendJsonAndLog(jsonObject2, new StringBuilder().append("--> ")), jsonObject, "RequestBody", jsonObject);
                    ApiClient.getInstance().buildPost(AesEnText, "Bestech.CloudPos.SaveComboDishProject").execute(new CreateMenuCallback(this));
                } else {
                    ToastUtil.show("请选择菜品");
                }

            }
        } else if (viewId == ViewIds.activity_user_name) {
            // The add-dish screen cannot be opened in extract mode, so pc_tiqu is always false
            // here. onRestart reloads the rows on return.
            if (isExtract) return;
            Intent intent = new Intent(this, OrderActivity.class);
            intent.putExtra("pc_tiqu", isExtract);
            startActivity(intent);
        }
    }



    /**
     * Creates the layout manager, adapter and row-click listener on the first call only; later
     * calls just point the adapter at the current displayItems. Callers must assign displayItems
     * first.
     */
    public final void initAdapter() {
        if (menuAdapter == null) {
            recycler_create_menu.setLayoutManager(new LinearLayoutManager(this));
            menuAdapter = new ComboSortAdapter(isExtract);
            menuAdapter.items = displayItems;
            menuAdapter.notifyDataSetChanged();
            recycler_create_menu.setAdapter(menuAdapter);
            // A row click deletes that order row by id through the DAO, then rebuilds sourceItems
            // and displayItems for orderId and recomputes the totals. A read-only menu refuses the
            // deletion except in extract mode.
            menuAdapter.itemClickListener = data -> {
                if (!isExtract && readOnly) {
                    ToastUtil.show("本菜单私有菜单 ，其他人不能修改！");
                    return;
                }
                PosOrderManager.getInstance().orderConsumesDao.delete_id_table(data.getId(), "", "");
                sourceItems = PosOrderManager.getInstance().getMergedOrders(orderId, false);
                displayItems = PosOrderManager.getInstance().groupBySubCategory(sourceItems);
                menuAdapter.items = displayItems;
                menuAdapter.notifyDataSetChanged();
                menuAdapter.notifyDataSetChanged();
                refreshPriceInfo();
            };
        } else {
            menuAdapter.items = displayItems;
            menuAdapter.notifyDataSetChanged();
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads order_price, order_size, order_num and mll from a stats map. The map is built per
     * table when pcMenu is null, and from sourceItems otherwise.
     */
    public final void refreshPriceInfo() {
        HashMap orderStats;
        if (pcMenu == null) {
            orderStats = PosOrderManager.getInstance().getOrderStatsByTable(orderId);
        } else {
            orderStats = PosOrderManager.getInstance().calculateOrderStats(sourceItems);
        }
        // The value is concatenated into a string and parsed back, so 12.5 becomes the Double
        // 12.5.
        totalPrice = Double.valueOf(orderStats.get("order_price") + "");
        String priceText = "￥" + "<font><big><big>" + totalPrice + "</big></big></font>";
        text_create_price.setText(Html.fromHtml(priceText));
        // Shows the dish count and portion count; for example, size 3 and num 5 give "3道5份".
        String numText = orderStats.get("order_size") + "道" + orderStats.get("order_num") + "份";
        text_create_num.setText(numText);
        // The GM label is written only when GM is enabled and not restricted; otherwise it keeps
        // its current text.
        if (CommonAppConfig.getInstance().isGmEnabled() && !CommonAppConfig.getInstance().isGmRestricted()) {
            String gmText = "GM : <font  color=\"red\">" + orderStats.get("mll") + "%</font>";
            text_create_gm.setText(Html.fromHtml(gmText));
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_create_menu;
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    /**
     * Order matters: isExtract and pcMenu must be read before the mode checks, and sourceItems
     * must be filled before grouping, adapter setup and totals.
     */
    @Override
    public void initData() {
        activity_title_name.setText("生成配菜单");
        orderId = CommonAppConfig.getInstance().getOrderId();
        isExtract = getIntent().getBooleanExtra("pc_tiqu", false);//true 提取状态进入，false 新增修改进入
        pcMenu = (GetPcMenuBean) getIntent().getSerializableExtra("updata_pc");
        // The desk number defaults to 1 and is replaced by the menu's value when pcMenu is given.
        edittext_create_desknum.setText("1");
        if (isExtract) {//提取配菜单
            create_ok.setText("引用");
            activity_title_name.setText("提取配菜单");
        }else {//修改，新增
            activity_user_name.setText("✚ 加菜");
            // Only a private menu created by another user becomes read-only, and in that case the
            // add-dish control is hidden.
            if (pcMenu != null && pcMenu.isPrivateMenu()) {
                if (!pcMenu.getCREAT_ID().equals(CommonAppConfig.getInstance().getUserName())) {
                    activity_user_name.setVisibility(View.GONE);
                    readOnly = true;
                } else {
                    readOnly = false;
                }
            }
        }
        // With no menu, rows are the current table order, and in extract mode they come straight
        // from addMenuOrders with false. When editing, the table's rows are deleted, the menu is
        // written in and the rows are read back, so edits and later getMergedOrders reloads work
        // on that table order.
        if (pcMenu == null) {
            sourceItems = PosOrderManager.getInstance().getMergedOrders(orderId, false);
        } else {
            if (isExtract){
                sourceItems = PosOrderManager.getInstance().addMenuOrders(pcMenu, !isExtract);
            }else {
                PosOrderManager.getInstance().deleteTableOrders(orderId);
                PosOrderManager.getInstance().addMenuOrders(pcMenu, !isExtract);
                sourceItems = PosOrderManager.getInstance().getMergedOrders(orderId, false);
            }
            editText_create_name.setText(pcMenu.getEat_MenuName());
            editText_create_remarks.setText(pcMenu.getOrder_Remark());
            editText_create_name.setText(pcMenu.getEat_MenuName());
            edittext_create_desknum.setText(pcMenu.getEat_DeskNum() + "");
            create_checkbox.setChecked(pcMenu.isPrivateMenu());//默认是否选中私有菜单状态
        }
        displayItems = PosOrderManager.getInstance().groupBySubCategory(sourceItems);
        initAdapter();
        refreshPriceInfo();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Refreshes rows and totals on returning from another screen, such as OrderActivity; extract
     * mode keeps the rows loaded in initData.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (isExtract) return;
        sourceItems = PosOrderManager.getInstance().getMergedOrders(orderId, false);
        displayItems = PosOrderManager.getInstance().groupBySubCategory(sourceItems);
        initAdapter();
        refreshPriceInfo();
    }
}

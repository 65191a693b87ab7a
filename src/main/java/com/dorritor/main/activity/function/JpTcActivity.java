/*
 * Builds an ad-hoc set meal out of dishes already ordered at the current table, in one of two
 * modes. With no "order_consumeListBean" extra it works locally: it replaces the table's orders
 * with one set-meal order. With that extra it edits an existing set meal on the server. initData
 * loads the single DIY set-meal record and fills tcOrders, either from the table's merged orders
 * via addConsumeToTc or from the extra's item list. It then groups the rows by subcategory, hands
 * them to GroupedFoodAdapter and totals them in refreshPrices. OnClick confirms, opens the
 * add-dish dialog or prints from the same tcOrders list. foodModifys gathers the dishes' modifiers
 * as rows are added, and local confirm re-points and stores them.
 */
package com.dorritor.main.activity.function;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nornefen.printsdk.Print.BasePrintManager;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.Eat_TcItemListBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.db.bean.DiyTcInfoData;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.db.dao.DiyTcInfoDataDao;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.bean.Timestamps;

import app.desk.listener.PosUtils;
import app.net.ApiClient;
import app.net.RequestParams;
import app.common.callback.ValueCallback;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.function.JpTcDeleteCallback;
import app.function.JpTcUpdateCallback;
import app.function.JpTcProgressCallback;
import app.adapter.GroupedFoodAdapter;
import app.adapter.SetMealAdapter;
import app.dialog2.CancelClickListenerN;
import app.dialog2.PosDialogs;
import app.cache.PosOrderManager;
import app.outline.support.util.OutlineSupport;
import app.timeutil.DateUtil;
import app.pos.common.event.EventMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that combines ordered dishes into one set meal, shows their running total and prints the
 * result.
 */
public class JpTcActivity extends AbsActivity {

    @BindView(2166)
    public TextView activity_title_name;
    @BindView(3409)
    public TextView text_jp_price;
    @BindView(3408)
    public TextView text_jp_num;
    @BindView(3410)
    public TextView text_jy_price;

    @BindView(3159)
    public RecyclerView recycler_jp_tc;
    @BindView(2452)
    public EditText editText_jp_name;
    @BindView(2453)
    public EditText editText_jp_price;
    @BindView(2778)
    public LinearLayout layout_add_cai;

    /**
     * The only DIY set-meal record. Its EAT_XFBMID is the food ID of the new set meal and the
     * parent Food_ID of every child row.
     */
    public DiyTcInfoData diyTcInfo;
    /**
     * Non-null only when the intent carries a consume bean. It selects edit mode: server refactor
     * on confirm, a visible add-dish button and server-side deletion of rows.
     */
    public Order_ConsumeListBean orderConsume;
    /**
     * Rows shown in the list. Only rows with viewType 1 count as dishes. Grouping returns a new
     * list that is assigned back, so adapter.items must be reassigned after each regroup.
     */
    public List<TcOrderData> tcOrders = new ArrayList();
    /**
     * Modifiers of every dish added through addConsumeToTc, still keyed by the source order's id.
     * Local confirm matches them to rows by zf_id.
     */
    public List<FoodModifysData> foodModifys = new ArrayList();
    public String tableName;

    public GroupedFoodAdapter adapter = null;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_jp_tc;
    }

    /**
     * Single click entry for back, confirm, add-dish and print. It returns silently when PosUtils
     * reports that too little time has passed since the last click.
     */
    @OnClick({2164, 2690, 2694, 2778, 2695})
    public void OnClick(View v) {
        int id = v.getId();
        if (!PosUtils.isTimeElapsedSinceLast()) {
            return;
        }
        if (id == ViewIds.activity_back || id == ViewIds.jp_back) {
            finish();
        } else if (id == ViewIds.jptc_ok) {
            // Local mode needs at least one row, a name and a price before anything is written.
            if (orderConsume == null) {
                if (tcOrders.size() == 0) {
                    ToastUtil.show("请选择菜品");
                    return;
                }
                String name = editText_jp_name.getText().toString();
                if (TypeUtils.isEmptyString(name)) {
                    ToastUtil.show("套餐名字不能为空");
                    return;
                }
                String price = editText_jp_price.getText().toString();
                if (TypeUtils.isEmptyString(price)) {
                    ToastUtil.show("价格不能为空");
                    return;
                }

                // The table's orders are deleted first. Then one PosFoodsData with quantity 1,
                // Food_Type 3 and Is_SetMeal true is added, so the set meal stands in for the
                // separate dishes.
                PosOrderManager.getInstance().deleteTableOrders(tableName);
                PosFoodsData foodsData = new PosFoodsData();
                foodsData.setFood_ID(diyTcInfo.getEAT_XFBMID());
                foodsData.setFood_Code(diyTcInfo.getEAT_XFCODE());
                foodsData.setFood_Name(name);
                foodsData.setFood_Size(diyTcInfo.getEAT_XFSIZE());
                foodsData.setFood_Price(Double.valueOf(price));
                foodsData.setEat_Number(1.0);
                foodsData.setFood_Type(3);
                foodsData.setIs_SetMeal(true);

                // The ID returned for the new set-meal order is what bindSetmealOrders ties the
                // child rows to, so the add must come first.
                int ID = PosOrderManager.getInstance().addFoodOrder(foodsData);
                PosOrderManager.getInstance().bindSetmealOrders(tcOrders, ID);

                // For each row with a setmeal ID, modifiers whose Food_ID equals the row's zf_id
                // are moved to the row's own id, flagged TC and inserted. For example, a modifier
                // keyed 7 on a dish whose order id was 7 becomes keyed by that child row's id.
                for (TcOrderData tcOrder : tcOrders) {
                    if (!TypeUtils.isEmptyString(tcOrder.getFoodSetmeal_ID())) {
                        for (FoodModifysData foodModifysData : foodModifys) {
                            if (foodModifysData.getFood_ID() == tcOrder.getZf_id()) {
                                foodModifysData.setFood_ID(tcOrder.getId());
                                foodModifysData.setTC(true);
                                PosOrderManager.getInstance().foodModifysDao.insert_list(foodModifysData);
                            }
                        }
                    }
                }
                finish();
            } else {
                // Edit mode checks only name and price. An empty row list is still sent.
                String name = editText_jp_name.getText().toString();
                if (TypeUtils.isEmptyString(name)) {
                    ToastUtil.show("套餐名字不能为空");
                    return;
                }
                String price = editText_jp_price.getText().toString();
                if (TypeUtils.isEmptyString(price)) {
                    ToastUtil.show("价格不能为空");
                    return;
                }

                progressDialog.showProgressDislog("", "即配套餐重构");
                String orderId = orderConsume.getEat_ConsumeID();
                List<TcOrderData> tcOrderDatas = tcOrders;

                JpTcUpdateCallback jpTcUpdateCallback = new JpTcUpdateCallback(this);
                JsonArray FoodModifyList = new JsonArray();

                // Only dish rows flagged selected are sent. addConsumeToTc flags the rows it
                // builds for plain dishes, while initData sets no flag on rows rebuilt from the
                // extra's item list.
                for (int i = 0; i <tcOrderDatas.size(); i++) {
                    TcOrderData tcOrderData = tcOrderDatas.get(i);
                    if (tcOrderData.viewType == 1 && tcOrderData.isIs_Selected()) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("FoodSetmeal_ID", tcOrderData.getFoodSetmeal_ID());
                        jsonObject.addProperty("FoodSetmeal_Code", tcOrderData.getFoodSetmeal_Code());
                        jsonObject.addProperty("FoodSetmeal_Name", tcOrderData.getFoodSetmeal_Name());
                        jsonObject.addProperty("FoodSetmeal_Number", tcOrderData.getFoodSetmeal_Number());
                        jsonObject.addProperty("FoodSetmeal_Price", tcOrderData.getFoodSetmeal_Price());
                        // FoodSaleMoney carries the unit price, and FoodModifys is sent as an
                        // empty string.
                        jsonObject.addProperty("FoodSaleMoney", tcOrderData.getFoodSetmeal_Price());
                        jsonObject.addProperty("FoodModifys", "");
                        FoodModifyList.add(jsonObject);
                    }
                }

                // The typed price is sent as the whole set meal's sale money.
                double allPrice = Double.valueOf(price);

                  RequestParams requestParams = new RequestParams();
                  requestParams.actionName = "Bestech.CloudPos.DiySetmealRefactor";
                  // Each OutlineSupport call takes the value returned by the call before it
                  // together with a key name. The calls form a chain and must keep this order, and
                  // the last result is stored as Operator_Name.
                  String bodyId = OutlineSupport.initHeaderAndGetBodyId("Bestech.CloudPos.DiySetmealRefactor", true,
                          requestParams.header, "RequestHeader");
                  String userId = OutlineSupport.putAndGetUserId(requestParams.body, "Body_ID", bodyId);
                  String autoId = OutlineSupport.putAndGetAutoId(requestParams.body, "User_ID", userId);
                  String operatorName = OutlineSupport.putAndGetOperatorName(requestParams.body, "Eat_AutoID", autoId);
                  requestParams.body.addProperty("Operator_Name", operatorName);
                  requestParams.body.addProperty("OrderTimestamps", CommonAppConfig.getInstance().getOrderTimestamps());
                  requestParams.body.addProperty("Eat_TcName", name);
                  requestParams.body.addProperty("Eat_SaleMoney", allPrice);
                  requestParams.body.addProperty("Eat_ConsumeID", orderId);
                  requestParams.body.add("OrderConsumeList", FoodModifyList);
                  // The response is handled by JpTcUpdateCallback, which holds this activity.
                  ApiClient.getInstance().postRequest(requestParams).execute(jpTcUpdateCallback);
            }
        } else if (id == ViewIds.layout_add_cai) {
            //加菜
            ValueCallback<List<OrderConsumesData>> valueCallback = (List<OrderConsumesData> orders) -> {
                for (OrderConsumesData order : orders) {
                    if (order.isSelected) {
                        addConsumeToTc(order);
                    }
                }

                tcOrders = PosOrderManager.getInstance().groupTcBySubCategory(tcOrders);

                //刷新列表
                adapter.items = tcOrders;
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                refreshPrices();

            };
            // Any dialog still held in the shared PosDialogs slot is cancelled before a new one
            // replaces it.
            if (PosDialogs.dialog != null && PosDialogs.dialog.isAlertShowing()) {
                PosDialogs.dialog.cancel();
            }

            PosDialogs.dialog = new MyDialog(this);
            View view = LayoutInflater.from(this).inflate(LayoutIds.jptc_add_cai_activity, null);

            PosDialogs.dialog.showEditTextDialog("", view, "", "");

            TextView titleView = view.findViewById(ViewIds.jptc_title);
            titleView.setText("加菜");
            RecyclerView recyclerView_jptc_list = view.findViewById(ViewIds.recycler_jptc_list);
            // Local variable that shadows the field. It is re-read from config for the dialog's
            // list.
            String tableName = CommonAppConfig.getInstance().getTableName();

            // The same list object is shown by SetMealAdapter and passed to onListConfirm, so the
            // selection flags toggled by clicks are what valueCallback reads.
            final List<OrderConsumesData> datas = PosOrderManager.getInstance().getMergedOrders(tableName, false);

            recyclerView_jptc_list.setLayoutManager(new LinearLayoutManager(this));
            SetMealAdapter mealAdapter = new SetMealAdapter();
            mealAdapter.items = datas ;
            mealAdapter.notifyDataSetChanged();
            recyclerView_jptc_list.setAdapter(mealAdapter);

            mealAdapter.clickListener = (posFoodsData, i) -> {
                PosDialogs.toggleOrderSelected(mealAdapter, posFoodsData, i);
            };

            view.findViewById(ViewIds.discount_clean).setOnClickListener(CancelClickListenerN.instance);
            view.findViewById(ViewIds.discount_ok).setOnClickListener((View clicked)-> PosDialogs.onListConfirm(valueCallback, datas, clicked));
            // Back press and outside touches don't close the dialog, which leaves only its two
            // buttons.
            PosDialogs.dialog.setCancelable(false);
        } else if (id == ViewIds.jptc_print) {
            //打印
            String name = editText_jp_name.getText().toString();
            String price = editText_jp_price.getText().toString();

            String tableNumbr = tableName;
            List<TcOrderData> list = tcOrders;

            JpTcProgressCallback toastListener = new JpTcProgressCallback(this);
            {
                BasePrintManager manager = PosUtils.getPrintManagerOrInit(CommonAppContext.instance);
                try {
                    manager.a(toastListener);

                    manager.c();

                    // Header column: four CJK characters followed by 12 spaces. Column width is
                    // measured in GB2312 bytes, where each CJK character takes 2 bytes, so the
                    // header is 8 + 12 = 20 bytes.
                    String str = "项目名称" + PosUtils.makeRepeatedSpaces(12);

                    manager.a(tableNumbr, 3, 1, 1);
                    manager.a("名称：" + name, 2, 0, 0);
                    manager.a("价格：" + price, 2, 0, 0);
                    manager.a("----------------------", 2, 0, 0);

                    manager.a(str + "数量", 2, 0, 0);
                    for (TcOrderData tcOrder : list) {
                        if (tcOrder.viewType == 1) {
                            String s = tcOrder.getFoodSetmeal_Name();
                            double number2 = tcOrder.getFoodSetmeal_Number();

                            String spaces;
                            try {
                                // Pads each name to the header's byte width. A four-character CJK
                                // name (8 bytes) gets 12 spaces, and "Coke" (4 bytes) gets 16, so
                                // quantities line up.
                                spaces = PosUtils.makeRepeatedSpaces(str.getBytes("GB2312").length - s.getBytes("GB2312").length);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                // Without GB2312 support the quantity follows the name with no
                                // padding.
                                spaces = "";
                            }
                            manager.a(s + spaces + number2, 2, 0, 0);
                        }
                    }

                    manager.a(false);
                    manager.a(4);
                    manager.a(true);
                } catch (Exception e) {
                    e.getMessage();
                    DateUtil.warmUp();
                    manager.a("打印失败!");
                }
            }
        }

    }

    /**
     * Turns one table order into set-meal rows. Orders of Food_Type 2 or 3 expand into their
     * stored child rows for this table. Every other order becomes one new row copied from it.
     * Either way the row's parent is diyTcInfo, and its modifiers are joined into text and also
     * kept in foodModifys.
     */
    public final void addConsumeToTc(OrderConsumesData order) {
        if (order.getFood_Type() == 2 || order.getFood_Type() == 3) {
            PosOrderManager posOrderManager = PosOrderManager.getInstance();
            String food_id = order.getFood_ID();
            List<TcOrderData> datas = posOrderManager.tcOrderDao.getDataList_food_jp(tableName, food_id);// 套餐子表
            for (TcOrderData data : datas) {
                // Child rows are re-parented to the DIY set meal, take the order's subcategory and
                // use their own id as zf_id.
                data.setFood_ID(diyTcInfo.getEAT_XFBMID());// 父ID
                data.setSubCategory_ID(order.getSubCategory_ID());
                data.setZf_id(data.getId());
                //获取子项对应的做法
                List<FoodModifysData> modifysData = PosOrderManager.getInstance().getFoodModifys(data.getId(), true);
                foodModifys.addAll(modifysData);
                // Names are joined with a trailing comma. "Spicy" and "No onion" give "Spicy,No
                // onion,", and no modifiers give "".
                String foodModifiys = "";
                for (FoodModifysData foodModifysData : modifysData) {
                    foodModifiys += (foodModifysData.getMas_Name() + ",");
                }
                data.setFoodModifys(foodModifiys);
            }
            tcOrders.addAll(datas);
        } else {
            final TcOrderData tcOrderData = new TcOrderData();
            tcOrderData.setFood_ID(diyTcInfo.getEAT_XFBMID());
            tcOrderData.setFoodSetmeal_ID(order.getFood_ID());
            tcOrderData.setFoodSetmeal_Code(order.getFood_Code());
            tcOrderData.setFoodSetmeal_Name(order.getFood_Name());
            tcOrderData.setFoodSetmeal_Number(order.getFood_Number());
            tcOrderData.setFoodSetmeal_Price(order.getFood_Price());

            tcOrderData.setFood_Size(order.getFood_Size());
            tcOrderData.setFood_Speed(order.getFood_Speed());
            tcOrderData.setTable_name(tableName);//桌号
            tcOrderData.setIs_Selected(true);
            // zf_id keeps the source order's id. Local confirm uses it to find this dish's
            // modifiers in foodModifys.
            tcOrderData.setZf_id(order.getId());

            tcOrderData.setSubCategory_ID(order.getSubCategory_ID());

            //获取子项对应的做法
            List<FoodModifysData> modifysData = PosOrderManager.getInstance().getFoodModifys(order.getId(), false);
            foodModifys.addAll(modifysData);
            String foodModifiys = "";
            for (FoodModifysData foodModifysData : modifysData) {
                foodModifiys += (foodModifysData.getMas_Name() + ",");
            }
            tcOrderData.setFoodModifys(foodModifiys);
            tcOrders.add(tcOrderData);
        }
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    public void initData() {
        DiyTcInfoDataDao diyTcInfoDataDao = new DiyTcInfoDataDao(this);
        List<DiyTcInfoData> datas = diyTcInfoDataDao.getDataList();
        if (datas == null || datas.size() != 1) {
            ToastUtil.show("检查后台设置");
            finish();
            return;
        }
        orderConsume = (Order_ConsumeListBean) getIntent().getSerializableExtra("order_consumeListBean");

        diyTcInfo = datas.get(0);

        activity_title_name.setText("组合即配套餐");
        tableName = CommonAppConfig.getInstance().getTableName();
        // Attached before the edit-mode setText below, so that call fires updateJyPrice. The total
        // is still unset then, so the difference is first shown by refreshPrices at the end.
        editText_jp_price.addTextChangedListener(priceWatcher);

        if (orderConsume == null) {
            List<OrderConsumesData> consumes = PosOrderManager.getInstance().getMergedOrders(tableName, false);
            for (OrderConsumesData orderConsume : consumes) {
                addConsumeToTc(orderConsume);
            }
        } else {
            layout_add_cai.setVisibility(View.VISIBLE);
            editText_jp_name.setText(orderConsume.getEat_TcName());
            editText_jp_price.setText("" + orderConsume.getEat_SalePrice());
            List<Eat_TcItemListBean> tcItems = orderConsume.getEat_TcItemList();
            for (Eat_TcItemListBean tcItem : tcItems) {
                // Items with a quantity of zero or less are left out of the list.
                if (tcItem.getEat_Number() > 0) {
                    final TcOrderData tcOrderData = new TcOrderData();
                    tcOrderData.setFoodSetmeal_ID(tcItem.getEAT_XFBMID());
                    tcOrderData.setFoodSetmeal_Code(tcItem.getEAT_XFCode());
                    tcOrderData.setFoodSetmeal_Name(tcItem.getEAT_XFName());
                    tcOrderData.setFoodSetmeal_Number(tcItem.getEat_Number());
                    PosFoodsData posFoodsData = PosOrderManager.getInstance().posFoodsDao.get_EAT_XFBMID(tcItem.getEAT_XFBMID());
                    // The local catalogue price wins. The item's check price is used only when no
                    // catalogue food has that ID.
                    tcOrderData.setFoodSetmeal_Price(posFoodsData != null ? posFoodsData.getFood_Price() : tcItem.getEat_CheckPrice());
                    tcOrderData.setFood_Size(tcItem.getEat_XFSize());
                    tcOrderData.setTable_name(tableName);
                    tcOrderData.setSubCategory_ID(tcItem.getSubCategory_ID());
                    tcOrderData.setEat_ConsumeID(tcItem.getEat_ConsumeID());
                    tcOrders.add(tcOrderData);
                }
            }
        }

        tcOrders = PosOrderManager.getInstance().groupTcBySubCategory(tcOrders);

        recycler_jp_tc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupedFoodAdapter();
        adapter.items = tcOrders;
        adapter.notifyDataSetChanged();
        recycler_jp_tc.setAdapter(adapter);
        // In edit mode an unselected row, one rebuilt from the extra, is cancelled on the server
        // after confirmation. JpTcDeleteCallback gets the item, and the early return skips local
        // removal. Every other row is removed locally at once.
        adapter.itemClickListener = item -> {
            //已点菜品、删除调后台
            if (orderConsume != null && !item.isIs_Selected()) {
                String message = new StringBuilder(" 您确认删除[")
                        .append(item.getFoodSetmeal_Name())
                        .append("] 菜品吗？")
                        .toString();

                PosDialogs.showBlackDialog(JpTcActivity.this, "提示", message, () -> {
                    progressDialog.showProgressDislog("", "菜品取消");
                    String autoID = item.getEat_ConsumeID();
                    JpTcDeleteCallback jpTcDeleteCallback = new JpTcDeleteCallback(this, Timestamps.class, item);

                    RequestParams requestParams = new RequestParams();
                    requestParams.actionName = "Bestech.CloudPos.DiySetmealFoodCancel";
                    String bodyId = OutlineSupport.initHeaderAndGetBodyId("Bestech.CloudPos.DiySetmealFoodCancel", true,
                            requestParams.header, "RequestHeader");
                    String userId = OutlineSupport.putAndGetUserId(requestParams.body, "Body_ID", bodyId);
                    String eatAutoId = OutlineSupport.putAndGetAutoId(requestParams.body, "User_ID", userId);
                       requestParams.body.addProperty("Eat_AutoID", eatAutoId);
                       requestParams.body.addProperty("OrderTimestamps", CommonAppConfig.getInstance().getOrderTimestamps());
                       requestParams.body.addProperty("Eat_ConsumeID", autoID);
                       ApiClient.getInstance().postRequest(requestParams).execute(jpTcDeleteCallback);
                });

                return;
            }

            tcOrders.remove(item);
            adapter.notifyDataSetChanged();
            refreshPrices();
        };

        refreshPrices();
    }

    /**
     * For each selected dish row, deletes the table's consume record with that setmeal ID, passing
     * -1 as the first argument.
     */
    public final void deleteSelectedTcOrders(List<TcOrderData> allDatas) {
        for (TcOrderData allData : allDatas) {
            if (allData.viewType == 1 && allData.isIs_Selected()) {
                PosOrderManager.getInstance().orderConsumesDao.delete_id_table(-1, tableName, allData.getFoodSetmeal_ID());
            }
        }
    }

    /**
     * Sums quantity times price. In edit mode the sum starts with the extra's items. It also
     * counts dish rows and their quantities. Two rows of 2×10 and 1×8 give 28, shown with the
     * count text as 2.0 dishes and 3.0 portions, since both counters are doubles.
     */
    public final void refreshPrices() {
        double pay_Money = 0;// 应收
        double nums = 0;// 多份

        if (orderConsume != null) {
            for (Eat_TcItemListBean tcItem : orderConsume.getEat_TcItemList()) {
                double eat_number = tcItem.getEat_Number();
                pay_Money += eat_number * tcItem.getEat_SalePrice();
            }
        }

        double price = 0;
        for (TcOrderData data : tcOrders) {
            if (data.viewType == 1) {
                price += 1;
                nums += data.getFoodSetmeal_Number();
                pay_Money += (data.getFoodSetmeal_Number() * data.getFoodSetmeal_Price());
            }
        }


        text_jp_price.setText(DecimalFormats.format2("" + pay_Money));
        text_jp_num.setText("共" + price + "道   " + nums + "份");
        // Difference is typed price minus total, for example 25 − 28. It is left unchanged when
        // the price field is blank.
        if (!TypeUtils.isEmptyString(editText_jp_price.getText().toString().trim())) {
            text_jy_price.setText(DecimalFormats.format2("" + TypeUtils.subtract_str("" + editText_jp_price.getText().toString().trim(), "" + pay_Money)));
        }

    }

    /**
     * Only afterTextChanged acts, so the difference follows each edit of the price field.
     */
    public TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateJyPrice(s);

        }
    };

    /**
     * Subtracts the displayed, already formatted total from the typed price, and clears the
     * difference when the entry is blank.
     */
    public final void updateJyPrice(Editable s) {
        if (!TypeUtils.isEmptyString(s.toString().trim())) {
            if (!TypeUtils.isEmptyString(text_jp_price.getText().toString())) {
                text_jy_price.setText("" + TypeUtils.subtract_str(s.toString().trim(), text_jp_price.getText().toString()));
            }
        } else {
            text_jy_price.setText("");
        }
    }

    /**
     * Does nothing beyond the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

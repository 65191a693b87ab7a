/*
 * Runs a fast-food ordering screen with a category list, a food grid, a diner-count grid and a
 * bottom bar that shows totals. Tapping a food adds or increments a line in the shared
 * PosOrderManager order for tableNumber. After each change the food adapter is reloaded and
 * refreshOrderTotals recomputes per-category counts, the payable price and the discount. checkout
 * validates the order and hands it to QR scan, cart or pay screens; scan results come back through
 * onActivityResult, and event messages update the desk choice or trigger refreshes. initData must
 * run first, since it creates the adapters, DAOs and priceCalculator the other methods use.
 */
package com.dorritor.main.activity.kc;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PayTypesData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.db.dao.FoodSubCategorysDataDao;
import com.dorritor.common.db.dao.PayTypesDataDao;
import com.dorritor.common.db.dao.PosDeskDataDao;
import com.dorritor.common.db.dao.PosFoodsDataDao;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.activity.TableActivity;
import com.dorritor.main.activity.TcOrderActivity;
import com.dorritor.main.activity.function.HtActivity;
import com.dorritor.main.bean.People;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.common.callback.VoidAction;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.adapter.LeftCategoryAdapter;
import app.adapter.PeopleTypeAdapter;
import app.adapter.StockMenuAdapter;
import app.binding2.OrderKcBindingBase;
import app.dialog2.PosDialogs;
import app.menu.MenuItemHelper;
import app.food.operation.FoodOperationHandler;
import app.food.operation.SnackPayPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

//快餐下单界面
public class KcOrderActivity extends MVVMActivity<OrderKcBindingBase> {

    /**
     * Holds both the food items on display and the order lines (consumes) that refreshOrderTotals
     * counts. initData creates it only when at least one subcategory exists.
     */
    public StockMenuAdapter foodAdapter;//菜品列表adapter

    /**
     * Key into PosOrderManager for this screen's order. Confirming the back prompt deletes every
     * order stored under it.
     */
    public String tableNumber = PosOrderManager.defaultKey;
    public List<FoodSubCategorysData> subCategories;
    public GridLayoutManager foodLayoutManager;
    public LinearLayoutManager leftLayoutManager;
    public PosFoodsDataDao foodDao;
    public LeftCategoryAdapter subCategoryAdapter;
    /**
     * Starts as kc_yf_price from the order stats, then is replaced by yh_price from the mantissa
     * split. The replaced value is shown on screen and passed to payment.
     */
    public double payablePrice;
    /**
     * Undiscounted order total from the stats. Zero means nothing is ordered, and checkout stops.
     */
    public double orderPrice;
    /**
     * ws_price part of the mantissa split, passed to applyPayments alongside payablePrice.
     */
    public double wsPrice;
    public List<PayTypesData> payTypes;
    public SnackPayPresenter priceCalculator;
    /**
     * Filled from a desk-selection event; if roomAutoId is still empty at checkout, the first room
     * is used.
     */
    public String roomAutoId = "", deskAutoId = "";//餐台属性
    public PeopleTypeAdapter peopleAdapter;//就餐人数adapter
    /**
     * Chosen in the people grid (1 to 9). It becomes the starting quantity of a newly added food
     * and is reset to 1 after each food tap.
     */
    public int mealPersonNumber = 1;//就餐人数

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_kc_order;
    }

    /**
     * 添加菜品到订单中
     *
     * @param kcItem 菜品信息
     */
    public final void addFoodToOrder(PosFoodsData kcItem) {
        // A zero Eat_Number marks a food not yet in the order, so it starts at mealPersonNumber;
        // for example, choosing 3 in the people grid gives Eat_Number 3 and Kc_order_num 3. A food
        // already ordered goes up by exactly 1 (3 becomes 4), and the new quantity is written to
        // the manager by Food_ID.
        if (kcItem.getEat_Number() == 0) {
            kcItem.setEat_Number(mealPersonNumber);
            kcItem.setKc_order_num(kcItem.getEat_Number());
            try {
                // Removes any stored set-meal detail for this food before adding it; a failure
                // here is only logged, and the add still goes ahead.
                PosOrderManager.getInstance().tcOrderDao.deleteFoodTc(kcItem.getFood_ID());
            } catch (Exception e) {
                LOG.error(e.getMessage());
            }
            PosOrderManager.getInstance().addFoodOrder(kcItem);
        } else {
            kcItem.setEat_Number(kcItem.getEat_Number() + 1.0);
            PosOrderManager.getInstance().updateFoodNum(kcItem.getFood_ID(), kcItem.getEat_Number());
        }
        // The adapter is reloaded before the totals are recomputed, because refreshOrderTotals
        // reads its order lines from foodAdapter.consumes.
        foodAdapter.reload();
        refreshOrderTotals();
    }

    /**
     * 通过菜品编码加载菜品
     *
     * @param foodCode 菜品编码
     */
    public final void loadFoodsByCode(String foodCode) {
        // An empty code leaves the current food list unchanged.
        if (TypeUtils.isEmptyString(foodCode)) {
            return;
        }
        StockMenuAdapter stockAdapter = foodAdapter;
        // Search results replace the adapter items directly and only notifyDataSetChanged is
        // called, unlike category clicks, which call reload.
        List<PosFoodsData> dakaFoods = PosOrderManager.getInstance().foodsDao.getPoodList(foodCode);
        Collections.sort(dakaFoods, PosOrderManager::compareByForeignPrefix);
        stockAdapter.items = dakaFoods;
        foodAdapter.notifyDataSetChanged();
    }

    /**
     * 结账或查看订单
     */
    public final void checkout(int operation) {
        // Any exception inside, such as non-numeric people text in Integer.valueOf, is only
        // logged, and no screen is opened.
        try {
            //结账或查看订单方法
            if (orderPrice == 0) {//没有点菜
                ToastUtil.show("请点菜");
                return;
            }
            String deskName = binding.topBar.deskNameText.getText().toString().trim();
            // A desk name is required only when the RunFastFoodMustChooseDeskNo setting is true.
            if (SpUtil.getInstance().getBooleanValue("RunFastFoodMustChooseDeskNo") && TypeUtils.isEmptyString(deskName)) {
                ToastUtil.show("请选择桌台");
                return;
            }
            String pstr = binding.topBar.peopleCountText.getText().toString().trim();
            if (TypeUtils.isEmptyString(pstr)) {
                ToastUtil.show("请选择人数");
                return;
            }
            CommonAppConfig.getInstance().setPersonNum(Integer.valueOf(pstr));
            // Without a selected room, the first room from the manager is used and kept in the
            // field for later checkouts; with no rooms at all, checkout stops.
            if (TypeUtils.isEmptyString(this.roomAutoId)) {
                List<PosRoomsData> rooms = PosOrderManager.getInstance().getRooms();
                if (rooms.size() > 0) {
                    this.roomAutoId = rooms.get(0).getRoom_AutoID();
                } else {
                    ToastUtil.show("未找到餐厅，请检查");
                    return;
                }
            }
            // The table is stored before branching, so the scan, cart and pay paths all see the
            // same room, desk and name.
            CommonAppConfig.getInstance().setKcTable(this.roomAutoId, this.deskAutoId, deskName);
            // Operation 1 starts a QR scan with request code 3, whose result is handled in
            // onActivityResult as a payment; 2 opens the cart screen and 3 the pay screen. Any
            // other value returns after the table has been stored.
            if (operation == 1) {
                PosUtils.startQrScan(this, 3, null);
                return;
            }
            Intent intent;
            if (operation == 2) {
                intent = new Intent(KcOrderActivity.this, KcShoppActivity.class);
            } else if (operation == 3) {
                intent = new Intent(KcOrderActivity.this, KcPayActivity.class);
            } else {
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

    /**
     * result回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 comes from the scan button, and the scanned code is used as a food
        // search.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//二维码返回结果
            String result = intent.getExtras().getString("code");
            loadFoodsByCode(result);
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            String result = intent.getExtras().getString("code");
            List<OrderConsumesData> consumes = PosOrderManager.getInstance().getMergedOrders(tableNumber, false);
            priceCalculator.orderConsumes = consumes;
            priceCalculator.applyPayments(payTypes, "", payablePrice,
                    0, 0, 0, 0, 0,
                    0, 0, result, "", 0, 0, 0, "",
                    false, payablePrice, null, wsPrice, null,0,0);
        }
    }

    /**
     * 设置点击返回是做什么
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks for confirmation and, once confirmed, deletes this table's orders before
        // finishing. Returning true for every key means no key reaches default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键
            DialogHelper.showTips(this.context, "提示", "您确认需要返回主界面吗？", 2, () -> {
                PosOrderManager.getInstance().deleteTableOrders(tableNumber);
                finish();
            });
        }
        return true;
    }

    @Override
    public void initData() {
        // Created first because the refreshOrderTotals call later in initData needs it for the
        // mantissa split.
        priceCalculator = new SnackPayPresenter(this.context, this.progressDialog);
        CommonAppConfig.getInstance().setTable(tableNumber, "");
        foodDao = new PosFoodsDataDao(this.context);
        new PosDeskDataDao(this.context);
        //设置就餐人数
        List<People> peolpes = new ArrayList<>();
        // Builds nine entries, 1 to 9. The grid's span equals the list size, so all of them sit in
        // one row.
        for (int i = 1; i < 10; ++i) {
            People people = new People();
            people.setNum(i);
            peolpes.add(people);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, peolpes.size());
        binding.peopleList.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator) binding.peopleList.getItemAnimator()).setSupportsChangeAnimations(false);
        peopleAdapter = new PeopleTypeAdapter();
        peopleAdapter.items = peolpes;
        binding.peopleList.setAdapter(peopleAdapter);
        // Both the old and new positions are notified so both items redraw their selection state,
        // then the selection and mealPersonNumber are updated.
        peopleAdapter.clickListener = (people, m) -> {
            peopleAdapter.notifyItemChanged(peopleAdapter.selectedPosition);
            peopleAdapter.notifyItemChanged(m);
            peopleAdapter.selectedPosition = m;
            mealPersonNumber = ((People) people).getNum();
        };
        // Preselects the first entry, one diner, which matches mealPersonNumber's initial value.
        peopleAdapter.selectPosition(0);

        payTypes = new PayTypesDataDao(this).getDataList();
        // Only the first pay type whose INTERFACE_TYPE equals 801010301 makes the pay-type area
        // visible with its name; with no match, the layout's own visibility stays.
        for (PayTypesData payTypesData : payTypes) {

            if (payTypesData.getINTERFACE_TYPE() == 801010301) {
                binding.bottomBar.payTypeLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.payNameText.setText(payTypesData.getPAY_NAME());
                break;
            }
        }

        //加载左边侧栏列表
        subCategories = new FoodSubCategorysDataDao(this.context).getDataList();
        // Orientation 1 is vertical, and the list is not reversed.
        leftLayoutManager = new LinearLayoutManager(this.context, 1, false);
        binding.menuPanel.categoryList.setLayoutManager(leftLayoutManager);
        subCategoryAdapter = new LeftCategoryAdapter();
        {
            subCategoryAdapter.items = subCategories;
            binding.menuPanel.categoryList.setAdapter(subCategoryAdapter);
            subCategoryAdapter.selectPosition(0);
            // Loads the tapped subcategory's foods and reloads the food adapter; foodAdapter is
            // read when the click happens, by which point it has been created.
            subCategoryAdapter.clickListener = (data, position) -> {
                subCategoryAdapter.selectPosition(position);
                List<PosFoodsData> posFoodsData = foodDao.getDataList(data.getSubCategory_ID());
                foodAdapter.items = posFoodsData;
                foodAdapter.reload();
            };
        }

        //加载中间菜品
        if (subCategories != null && subCategories.size() > 0) {
            // The first subcategory's foods are shown initially, in three columns while the
            // category list is visible.
            List<PosFoodsData> foods = foodDao.getDataList(subCategories.get(0).getSubCategory_ID());
            foodLayoutManager = new GridLayoutManager(this, 3);
            binding.menuPanel.foodList.setLayoutManager(foodLayoutManager);
            binding.menuPanel.foodList.setHasFixedSize(true);
            foodAdapter = new StockMenuAdapter();

            foodAdapter.items = foods;
            foodAdapter.reload();
            binding.menuPanel.foodList.setAdapter(foodAdapter);
            // A tap needs a people count, clears the code field, and acts only on items with
            // isKc_order. A set meal is added and then opened in TcOrderActivity by Food_ID. A
            // multi-size food goes through a unit dialog whose callback refreshes totals. Any
            // other food is added directly. Attribute dialogs follow for the last two cases.
            foodAdapter.clickListener = (food, position) -> {
                PosFoodsData kcItem = (PosFoodsData) food;
                String num = binding.topBar.peopleCountText.getText().toString().trim();
                if (TypeUtils.isEmptyString(num)) {
                    ToastUtil.show("请选择人数");
                    return;
                }
                CommonAppConfig.getInstance().setPersonNum(Integer.valueOf(num));
                binding.foodCodeEdit.setText("");
                if (kcItem.isKc_order()) {
                    if (kcItem.isIs_SetMeal()) {
                        //点的是套餐
                        addFoodToOrder(kcItem);
                        Intent intent = new Intent(this, TcOrderActivity.class);
                        intent.putExtra("Food_ID", kcItem.getFood_ID());
                        startActivity(intent);
                    } else if (kcItem.isIs_MultipleSize()) {
                        PosDialogs.showFoodUnitDialog(this.context, kcItem, mealPersonNumber, (item) -> {
                            foodAdapter.reload();
                            refreshOrderTotals();
                            handleFoodAttributes((PosFoodsData) item);
                        });
                    } else {
                        addFoodToOrder(kcItem);
                        handleFoodAttributes(kcItem);
                    }
                    // After any handled tap, the diner selection returns to one person.
                    peopleAdapter.selectPosition(0);
                    mealPersonNumber = 1;
                }
            };

            // Initial totals, computed once the adapter exists.
            refreshOrderTotals();
        }
        // Clears the fast-food table, so checkout must set it again.
        CommonAppConfig.getInstance().setKcTable("", "", "");

        //左侧单栏显示/隐藏点击事件
        binding.menuPanel.toggleCategoryButton.setOnClickListener(v -> {
            // Visibility is saved under left_recyclerview; hiding the category list widens the
            // grid from 3 to 4 columns.
            if (binding.menuPanel.categoryList.getVisibility() == View.GONE) {
                binding.menuPanel.categoryList.setVisibility(View.VISIBLE);
                SpUtil.getInstance().setBooleanValue("left_recyclerview", true);
                setFoodColumns(3);
            } else {
                binding.menuPanel.categoryList.setVisibility(View.GONE);
                SpUtil.getInstance().setBooleanValue("left_recyclerview", false);
                setFoodColumns(4);
            }
        });

        binding.topBar.functionButton.setOnClickListener(v -> {
            Intent intent = new Intent(KcOrderActivity.this, HtActivity.class);
            // Stores status 9 before opening HtActivity.
            SpUtil.getInstance().setIntValue("status", 9);
            startActivity(intent);
        });
        binding.bottomBar.payButton.setOnClickListener(v -> checkout(3));
        // The cart button and the shop button both go to the cart screen.
        binding.bottomBar.shopCartButton.setOnClickListener(v -> checkout(2));
        binding.bottomBar.shopButton.setOnClickListener(v -> checkout(2));
        binding.loginNameText.setText(CommonAppConfig.getInstance().getLoginName());
        binding.searchButton.setOnClickListener(v -> loadFoodsByCode(binding.foodCodeEdit.getText().toString().trim()));
        binding.scanButton.setOnClickListener(v -> PosUtils.startQrScan(KcOrderActivity.this, 1, null));

        binding.bottomBar.payTypeLayout.setOnClickListener(v -> {
            checkout(1);
        });

        binding.topBar.peopleCountText.setText("1");
        binding.bottomBar.functionMenuButton.setOnClickListener(v -> {
            int height = binding.bottomBar.bottomLayout.getMeasuredHeight();
            // functionList is shared static state, so it is cleared before rebuilding; otherwise
            // each opening would repeat entries.
            MenuItemHelper.functionList.clear();
            MenuItemHelper.addFunction("账单类操作功能","",DrawableIds.model_one,true);
            MenuItemHelper.applyProjectItem("DiscountPlan",DrawableIds.functiom_zk);
            int priceRes;
            String priceName;
            // When Food_VipPrice is on, the menu offers to cancel member price; otherwise it
            // offers MemberPrice.
            if (SpUtil.getInstance().getBooleanValue("Food_VipPrice")) {
                priceRes = DrawableIds.crm_no_price;
                priceName = "取消会员价";
            } else {
                priceRes = DrawableIds.crm_price;
                priceName = "MemberPrice";
            }
            MenuItemHelper.applyProjectItem(priceName,priceRes);
            MenuItemHelper.applyProjectItem("TemporaryStorage",DrawableIds.zancun);
            MenuItemHelper.applyProjectItem("GetTemporaryStorage",DrawableIds.tiquzancun);
            MenuItemHelper.addFunction("全单备注","全单备注",DrawableIds.allbeizhu,true);
            // The chosen entry's id is handed to FoodOperationHandler with this activity and a
            // null extra.
            DialogHelper.showFunctionSelect(this, height, MenuItemHelper.functionList, id -> {
                FoodOperationHandler.getInstance().handleOperation(KcOrderActivity.this, id,null);
            });
        });
        binding.topBar.backButton.setOnClickListener(v -> DialogHelper.showTips(this.context, "提示", "您确认需要返回主界面吗？", 2, () -> {
            PosOrderManager.getInstance().deleteTableOrders(tableNumber);
            finish();
        }));
        // Starts the promotion timer that onDestroy stops, resets room prices and refreshes the
        // bell indicator.
        PosOrderManager.startPromotionCheckTimer();
        foodDao.resetRoomPrice();
        refreshTableView();
    }

    /*
     *处理菜品属性
     * */
    public final void handleFoodAttributes(PosFoodsData kcItem) {
        // A non-empty Food_AssSize opens a quantity dialog. Its second callback writes the two
        // returned numbers onto this table's order line for the food and saves it, then shows the
        // bound-mas dialog if needed. Without Food_AssSize, only the bound-mas dialog can show.
        if (!TypeUtils.isEmptyString(kcItem.getFood_AssSize())) {
            PosDialogs.showFuzhuNumDialog(this.context, kcItem, (masItem) -> {

            }, (posItemFuZhu) -> {
                OrderConsumesData item = PosOrderManager.getInstance().getOrderByFood(this.tableNumber, kcItem.getFood_ID());
                HashMap map = (HashMap) posItemFuZhu;
                item.setFood_AssSize_num((Double) map.get("food_fu_update_num"));
                item.setFood_Number((Double) map.get("food_fz_order_num"));
                PosOrderManager.getInstance().orderConsumesDao.update(item);
                if (kcItem.isIs_BindEatMas()) {
                    PosDialogs.showFoodMasDialog(this.context, kcItem);
                }
            });
        } else if (kcItem.isIs_BindEatMas()) {
            PosDialogs.showFoodMasDialog(this.context, kcItem);
        }
    }

    /**
     * 刷新订单总数
     */
    public final void refreshOrderTotals() {
        List<OrderConsumesData> consumes = foodAdapter.consumes;
        // Each category's count is the sum of Food_Number over adapter order lines with its
        // SubCategory_ID. For example, lines of 2 and 1.5 in one category give 3.5; a category
        // with no lines is set to 0.
        for (FoodSubCategorysData subCategory : subCategories) {
            double subCategoryCount = 0;
            for (OrderConsumesData orderConsumesData : consumes) {
                if (subCategory.getSubCategory_ID().equals(orderConsumesData.getSubCategory_ID())) {
                    subCategoryCount += orderConsumesData.getFood_Number();
                }
            }
            subCategory.setCount(subCategoryCount);
        }
        subCategoryAdapter.notifyDataSetChanged();

        // Stats are read under defaultKey, and each value is turned into a string before
        // Double.valueOf.
        HashMap orderMap = PosOrderManager.getInstance().getOrderStatsByTable(PosOrderManager.defaultKey);
        payablePrice = Double.valueOf(orderMap.get("kc_yf_price") + "");
        orderPrice = Double.valueOf(orderMap.get("order_price") + "");
        binding.bottomBar.orderNumText.setText(orderMap.get("order_num") + "");


        // yh_price from the split replaces payablePrice. For example, if orderPrice is 50 and
        // yh_price is 45, the discount text shows 50 − 45 = 5, formatted by format2.
        HashMap tailItemsData = priceCalculator.computeMantissaSplit(payablePrice);
        wsPrice = Double.valueOf(tailItemsData.get("ws_price") + "");
        payablePrice = Double.valueOf(tailItemsData.get("yh_price") + "");

        // Html.fromHtml renders the amount in red, enlarged twice by the nested big tags.
        String red_html = "￥<font  color=\"red\"><big><big>" + DecimalFormats.format2(payablePrice + "") + "</big></big></font>";
        StringBuilder priceBuilder = new StringBuilder(red_html);
        binding.bottomBar.priceText.setText(Html.fromHtml(priceBuilder.toString()));
        binding.bottomBar.discountText.setText(new StringBuilder("已优惠：").append(DecimalFormats.format2((orderPrice - payablePrice) + "")).toString());
    }

    /**
     * 处理发送过来的消息数据
     */
    @Override
    public void onMessageEvent(EventMessage event) {
        // Each code is checked in its own if, so one event runs only the branch matching its code.
        int code = event.code;
        // Code 41 clears the desk name, resets the people text to 1 and reloads through onRestart.
        if (code == 41) {
            binding.topBar.deskNameText.setText("");
            binding.topBar.peopleCountText.setText("1");
            onRestart();
        }
        // Code 43 carries a PosDesksData whose room, desk and name feed the next checkout.
        if (code == 43) {
            PosDesksData masDeskData = (PosDesksData) event.data;
            this.roomAutoId = masDeskData.getRoom_AutoID();
            this.deskAutoId = masDeskData.getDesk_AutoID();
            binding.topBar.deskNameText.setText(masDeskData.getDesk_Name());
        }
        if (code == 39) {
            onRestart();
        }
        // Code 47 refreshes promotion prices, then on the UI thread reloads the subcategory of the
        // first shown item. Any exception, such as an empty item list, is only printed.
        if (code == 47) {
            PosOrderManager.refreshPromotionPrices(new VoidAction() {
                @Override
                public void call() {
                    runOnUiThread(() -> {
                        try {
                            List<PosFoodsData> posFoodsData = foodDao.getDataList(((PosFoodsData) foodAdapter.items.get(0)).getSubCategory_ID());
                            foodAdapter.items = posFoodsData;
                            foodAdapter.reload();
                            refreshOrderTotals();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
        }
        if (code == 59) {
            refreshTableView();
        }
        // Code 60 closes the progress dialog before refreshing the bell and confirming the sync.
        if (code == 60) {
            progressDialog.cancel();
            refreshTableView();
            ToastUtil.show("数据同步已完成!");
        }
    }


    /**
     * 设置菜品列表的列数
     */
    public final void setFoodColumns(int columns) {
        // A new grid manager replaces the current one with the given column count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, columns);
        binding.menuPanel.foodList.setLayoutManager(layoutManager);
        foodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Stops the timer started in initData; an exception is printed and does not stop
            // destruction.
            PosOrderManager.refreshTimer.killTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // foodAdapter is null when there were no subcategories, so there is nothing to reload.
        if (foodAdapter == null) {
            return;
        }
        foodAdapter.reload();
        refreshOrderTotals();
    }

    public void refreshTableView() {
        // Updates the bell views with TableActivity's shared helper.
        TableActivity.refreshBellTip(this, binding.bellLayout, binding.bellIcon, binding.bellCount);
    }

}

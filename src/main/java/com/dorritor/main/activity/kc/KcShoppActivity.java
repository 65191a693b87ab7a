/*
 * Shows the quick-service cart for the order under orderKey, with a list of its merged order
 * lines, row selection for the operations menu, and the payable total. Lines come from
 * PosOrderManager into a FoodOrderAdapter, and are reloaded on restart and on some event codes.
 * refreshPrice takes the manager's stats for the order and runs the total through the presenter's
 * mantissa split. It stores payPrice and wsPrice, which the QR-scan result later passes to
 * applyPayments. The select-all checkbox and the row clicks coordinate through the ignoreCheck
 * flag.
 */
package com.dorritor.main.activity.kc;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PayTypesData;
import com.dorritor.common.db.dao.PayTypesDataDao;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.SpUtil;

import app.desk.listener.PosUtils;
import app.drawable.ResultCallback;
import app.cache.PosOrderManager;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.adapter.FoodOrderAdapter;
import app.binding2.SendBindingBase;
import app.menu.MenuItemHelper;
import app.food.operation.FoodOperationHandler;
import app.food.operation.SnackPayPresenter;
import app.text.AppUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 快餐购物车
 */
public class KcShoppActivity extends MVVMActivity<SendBindingBase> {

    /**
     * Reassigned on every reload; each refresh path gives the new list to the adapter, and
     * onActivityResult also gives it to the presenter.
     */
    public List<OrderConsumesData> consumes;
    public FoodOrderAdapter adapter;
    public SnackPayPresenter calculator;
    /**
     * The one line handed to FoodOperationHandler from the menu; null when nothing is picked or
     * the select-all box is unchecked.
     */
    public OrderConsumesData selectedConsume;
    public String orderKey = PosOrderManager.DEFAULT_KEY;

    /**
     * True means a checkbox change should reach every row; a row click sets it false just before
     * unchecking the box itself, and the listener always sets it back to true.
     */
    public boolean ignoreCheck = true;
    /**
     * payPrice is the amount left after the mantissa split and wsPrice is the part split off; both
     * are set in refreshPrice.
     */
    public double payPrice, wsPrice;
    public List<PayTypesData> payTypes;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the one passed to startQrScan by the scan button; on RESULT_OK the
        // result extras are read without a null check.
        if (requestCode == 3 && resultCode == RESULT_OK) {//扫描
            String code = data.getExtras().getString("code");
            consumes = PosOrderManager.getInstance().getMergedOrders(orderKey, false);
            calculator.orderConsumes = consumes;
            calculator.orderConsumes = PosOrderManager.getInstance().getMergedOrders(orderKey, false);
            // Pays the current total through the scanned code, passing payPrice and wsPrice with
            // every other amount zero or empty.
            calculator.applyPayments(payTypes, "",
                    payPrice,
                    0, 0, 0, 0,
                    0, 0, 0,
                    code, "",
                    0, 0, 0, "",
                    false, payPrice, null, wsPrice,
                    null, 0, 0);
        }
    }

    @Override
    public void initView() {
        setTitle("购物车");
        consumes = PosOrderManager.getInstance().getMergedOrders(orderKey, false);
        binding.shoppRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FoodOrderAdapter();
        adapter.items = consumes;
        adapter.notifyDataSetChanged();
        binding.shoppRecycler.setAdapter(adapter);
        binding.deleteSendLayout.setOnClickListener(view -> {
            DialogHelper.showDeleteFood(this, true, null, () -> {
                //删除订单
                PosOrderManager.getInstance().deleteTableOrders(PosOrderManager.DEFAULT_KEY);
                finish();
            });
        });
        // Trace: the user ticks the box with ignoreCheck true, so all rows are selected. A row
        // click while the box is ticked sets ignoreCheck false and unchecks the box, so the loop
        // is skipped and the rows keep their own states.
        binding.sendCheckboxes.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (ignoreCheck) {
                for (OrderConsumesData item : consumes) {
                    item.setSelected(checked);
                }
                adapter.notifyDataSetChanged();
            }
            if (!checked) {
                selectedConsume = null;
            }
            ignoreCheck = true;
        });
        // Toggles only the clicked row; earlier selected rows stay selected, and selectedConsume
        // holds the one picked most recently.
        adapter.clickListener = (data, position) -> {
            if (data.isSelected()) {
                //取消选中
                data.setSelected(false);
                selectedConsume = null;
            } else {
                selectedConsume = data;
                data.setSelected(true);
            }

            if (binding.sendCheckboxes.isChecked()) {
                ignoreCheck = false;
                binding.sendCheckboxes.setChecked(false);
            }

            adapter.notifyDataSetChanged();
        };

        binding.kcButtonInclude.payButton.setOnClickListener(v -> {
            startActivity(new Intent(this, KcPayActivity.class));
        });


        // The scan button and pay-type label appear only when a pay type has that interface type;
        // break keeps the first match.
        PayTypesDataDao payTypesDataDao = new PayTypesDataDao(this);

        payTypes = payTypesDataDao.getDataList();

        for (PayTypesData data : payTypes) {
            if (data.getINTERFACE_TYPE() == 801010301) {
                binding.kcButtonInclude.scanButton.setVisibility(View.VISIBLE);
                binding.kcButtonInclude.payTypeText.setText(data.getPAY_NAME());
                break;
            }
        }
        // Must exist before refreshPrice runs, because refreshPrice calls computeMantissaSplit on
        // it.
        calculator = new SnackPayPresenter(context, host, consumes);
        binding.kcButtonInclude.scanButton.setOnClickListener(v -> {
            //开始二维码扫描
            PosUtils.startQrScan(this, 3, (ResultCallback) null);
        });

        binding.kcButtonInclude.menuButton.setOnClickListener(v -> {
            // The measured height of the bottom bar is passed to the dialog to place it.
            int view_Height = binding.kcButtonInclude.bottomLayout.getMeasuredHeight();
            // functionList is static, so it is cleared and rebuilt on every press.
            MenuItemHelper.functionList.clear();
            MenuItemHelper.addFunction("菜品操作功能", "", DrawableIds.model_one, true);
            MenuItemHelper.applyProjectItem("取消赠送", DrawableIds.functiom_qxzs);
            MenuItemHelper.applyProjectItem("GiveFree", DrawableIds.functiom_zs);
            MenuItemHelper.addFunction("换单位", "换单位", DrawableIds.hdw, true);
            MenuItemHelper.applyProjectItem("ModifyPrice",  DrawableIds.functiom_gj);
            MenuItemHelper.addFunction("账单类操作功能", "", DrawableIds.model_one, true);
            MenuItemHelper.applyProjectItem("DiscountPlan", DrawableIds.functiom_zk);
            int key;
            String text;
            // The stored "Food_VipPrice" flag picks the member-price entry and its icon.
            if (SpUtil.getInstance().getBooleanValue("Food_VipPrice")) {
                key = DrawableIds.crm_no_price;
                text = "取消会员价";
            } else {
                key = DrawableIds.crm_price;
                text = "MemberPrice";
            }
            MenuItemHelper.applyProjectItem(text, key);
            MenuItemHelper.applyProjectItem("TemporaryStorage", DrawableIds.zancun);
            MenuItemHelper.applyProjectItem("GetTemporaryStorage", DrawableIds.tiquzancun);
            MenuItemHelper.addFunction("全单备注", "全单备注", DrawableIds.allbeizhu, true);
            DialogHelper.showFunctionSelect(this, view_Height, MenuItemHelper.functionList, name -> {
                FoodOperationHandler.getInstance().handleOperation(this, name, selectedConsume);
            });
        });
        refreshPrice();
    }

    public final void refreshData() {
        // If the box was ticked, unchecking it with ignoreCheck true also deselects every row
        // before the reload.
        binding.sendCheckboxes.setChecked(false);
        consumes = PosOrderManager.getInstance().getMergedOrders(orderKey, false);
        adapter.items = consumes;
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        refreshPrice();
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        // Code 39 reloads the rows and the price but leaves the checkbox as it is, code 44 does a
        // full refreshData, and code 41 closes the screen.
        if (event.code == 39) {//刷新订单数据
            consumes = PosOrderManager.getInstance().getMergedOrders(orderKey, false);
            adapter.items = consumes;
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();

            refreshPrice();

        }
        if (event.code == 41) {
            finish();
        }
        if (event.code == 44) {
            refreshData();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_kc_shopp;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        refreshData();
    }

    /**
     * Trace: order_price 100 and kc_yf_price 98.6 are read. If the split returns yh_price 98, the
     * pay text shows 98.00 and the discount shows 100 − 98 = 2.00.
     */
    public final void refreshPrice() {
        HashMap map2 = PosOrderManager.getInstance().getOrderStatsByTable(orderKey);
        // Each value is read as map value + "" and then parsed, so a missing key becomes "null"
        // and Double.valueOf throws NumberFormatException.
        payPrice = Double.valueOf(map2.get("kc_yf_price") + "");
        binding.kcButtonInclude.orderNumText.setText(map2.get("order_num") + "");
        HashMap splitMap = calculator.computeMantissaSplit(payPrice);
        wsPrice = Double.valueOf(splitMap.get("ws_price") + "");
        payPrice = Double.valueOf(splitMap.get("yh_price") + "");

        // Html.fromHtml renders the amount red and enlarged after the yuan sign.
        String price = AppUtils.newBuilder("￥<font  color=\"red\"><big><big>")
                .append(DecimalFormats.format2(payPrice + ""))
                .append("</big></big></font>")
                .toString();
        binding.kcButtonInclude.payPriceText.setText(Html.fromHtml(price));

        double price2 = Double.valueOf(map2.get("order_price") + "");
        binding.kcButtonInclude.discountText.setText(AppUtils.newBuilder("已优惠：")
                .append(DecimalFormats.format2((price2 - payPrice) + ""))
                .toString());//优惠价
    }
}

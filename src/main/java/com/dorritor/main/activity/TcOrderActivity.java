/*
 * Edits one set-meal line of the current table's order. It loads the order line for the Food_ID
 * extra, shows its name, count and price, and lists the set's kind rows, each labelled with its
 * modifier names. Plus and minus change the count only in memory, with a floor of 1. OK checks
 * each category's selected quantity against its min and max and, if all pass, saves the count and
 * row selections and closes. Both back buttons and the back key call updateFoodStock, which for
 * type "1" takes one off the stored count or deletes the line.
 */
package com.dorritor.main.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.ToastUtil;

import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.pos.main.R;
import app.pos.main.R2;
import app.adapter.SetmealOrderAdapter;

import java.util.List;

public class TcOrderActivity extends AbsActivity {
    @BindView(R2.id.activity_title_name)
    public TextView activity_title_name;
    @BindView(R2.id.tc_text_name)
    public TextView tc_text_name;
    @BindView(R2.id.tc_text_price)
    public TextView tc_text_price;
    @BindView(R2.id.order_item_num)
    public TextView order_item_num;
    @BindView(R2.id.tc_order_data)
    public RecyclerView mTc_order_data;
    /**
     * userId holds the current table name from CommonAppConfig and keys the order lookup.
     * orderType comes from the type extra, and only "1" makes updateFoodStock act.
     */
    public String userId, foodId, orderType;
    /**
     * In-memory copy of the order line. The count buttons change only this until OK saves it.
     */
    public OrderConsumesData orderConsumes;
    /**
     * Ordered rows: viewType 0 rows are category headers, each followed by that category's item
     * rows. The OK validation relies on this order.
     */
    public List<TcOrderData> orderDataList;
    public SetmealOrderAdapter orderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tc_order;
    }

    @Override
    public void initViews() {
        activity_title_name.setText("套餐操作");
        userId = CommonAppConfig.getInstance().getTableName();
        foodId = getIntent().getStringExtra("Food_ID");
        orderType = getIntent().getStringExtra("type");
        orderConsumes = PosOrderManager.getInstance().getOrderByFood(userId, foodId);
        tc_text_name.setText(orderConsumes.getFood_Name());
        order_item_num.setText(orderConsumes.getFood_Number() + "");
        // The price label joins price and size with a slash, e.g. 38.0/large.
        tc_text_price.setText(orderConsumes.getFood_Price() + "/" + orderConsumes.getFood_Size());

        //大套分类
        orderDataList = PosOrderManager.getInstance().getSetmealKindOrders(foodId);
        // Each row's Mas_Name becomes its modifier names joined with a trailing comma, so no ice
        // and less sugar give "no ice,less sugar,". A row without modifiers gets an empty string.
        for (TcOrderData data : orderDataList) {
            String mode = "";
            for (FoodModifysData modifysData : PosOrderManager.getInstance().getFoodModifys(data.getId(), true)) {
                mode = new StringBuilder().append(mode)
                        .append(modifysData.getMas_Name())
                        .append(",").toString();
            }
            data.setMas_Name(mode);
        }
        // The adapter is set up once; the else branch only swaps in the new item list.
        if (orderAdapter == null) {
            mTc_order_data.setLayoutManager(new LinearLayoutManager(TcOrderActivity.this));
            orderAdapter = new SetmealOrderAdapter();
            orderAdapter.items = orderDataList;
            orderAdapter.notifyDataSetChanged();
            mTc_order_data.setAdapter(orderAdapter);
        } else {
            orderAdapter.items = orderDataList;
            orderAdapter.notifyDataSetChanged();
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        // Only the first row with the event's id is updated. Its count comes from the event, its
        // speed from the stored set-meal row, and its modifiers are rebuilt as in initViews. The
        // list redraws even if no row matched.
        if (event.action == 29) {
            OrderConsumesData consumesData = (OrderConsumesData) event.object;
            for (TcOrderData data : orderDataList) {
                if (data.getId() == consumesData.getId()) {
                    String mode = "";
                    TcOrderData orderData = PosOrderManager.getInstance().tcOrderDao.get_IDFood(consumesData.getId());
                    data.setFoodSetmeal_Number(consumesData.getFood_Number());
                    data.setFood_Speed(orderData.getFood_Speed());
                    for (FoodModifysData modifysData : PosOrderManager.getInstance().getFoodModifys(data.getId(), true)) {
                        mode = new StringBuilder().append(mode)
                                .append(modifysData.getMas_Name())
                                .append(",").toString();
                    }
                    data.setMas_Name(mode);
                    break;
                }
            }
            orderAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R2.id.activity_back, R2.id.tc_select_back, R2.id.imageView_add, R2.id.imageView_remove, R2.id.tc_select_ok})
    public void OnClick(View v) {
        int id = v.getId();
        // Both exits write back the stock change before closing. Count-button edits are not saved
        // here, because only OK writes orderConsumes.
        if (id == R.id.activity_back || id == R.id.tc_select_back) {
            updateFoodStock();
            finish();
        } else if (id == R.id.imageView_add) {// 增加
            double total = orderConsumes.getFood_Number() + 1;
            orderConsumes.setFood_Number(total);
            order_item_num.setText(orderConsumes.getFood_Number() + "");
        } else if (id == R.id.imageView_remove) {// 减少
            // Removing never goes below 1: from 1 the count stays 1, and from 3 it becomes 2.
            if ((orderConsumes.getFood_Number() - 1) == 0) {
                orderConsumes.setFood_Number(1.0);
                order_item_num.setText(orderConsumes.getFood_Number() + "");
            } else {
                double total = orderConsumes.getFood_Number() - 1;
                orderConsumes.setFood_Number(total);
                order_item_num.setText(orderConsumes.getFood_Number() + "");
            }
        } else if (id == R.id.tc_select_ok) {
            //保存数据
            String category = "";
            // Running state for the category being checked. Starting at 0/0/0 lets the first
            // header pass its check before it loads real limits.
            int category_max = 0;
            int category_min = 0;
            int counts = 0;
            boolean flag = true;
            int index = 0;
            int size = orderDataList.size();
            for (TcOrderData orderData : orderDataList) {
                index++;
                // A header closes the previous category, whose summed count must lie within min
                // and max. The header's name, Count_Number as max and Select_Number as min then
                // start the next category.
                if (orderData.viewType == 0) {
                    if (counts < category_min) {
                        flag = false;
                        ToastUtil.show("套餐[" + category
                                + "]类最少要选" + category_min + "份,您选择了"
                                + counts + "份，请修改数量！");
                        break;
                    } else if (counts > category_max) {
                        flag = false;
                        ToastUtil.show("套餐[" + category
                                + "]类最多能选" + category_max + "份,您选择了"
                                + counts + "份，请修改数量！");
                        break;
                    } else {
                        category = orderData.getFoodSetmeal_Name();
                        category_max = orderData.getCount_Number();
                        category_min = orderData.getSelect_Number();
                        counts = 0;
                    }
                } else {
                    // Only selected items add their quantity to the current category.
                    if (orderData.isIs_Selected()) {
                        counts += orderData.getFoodSetmeal_Number();
                    }
                }
                // The last row has no following header, so the final category is checked here. For
                // example, min 1 and max 2 with selected quantities 1 and 2 gives 3 and the
                // at-most-2 message. If the last row is a header, its count is 0 and only a min of
                // 0 passes.
                if (index == size) {
                    if (counts < category_min) {
                        flag = false;
                        ToastUtil.show("套餐[" + category
                                + "]类最少要选" + category_min + "份,您选择了"
                                + counts + "份，请修改数量！");
                        break;
                    } else if (counts > category_max) {
                        flag = false;
                        ToastUtil.show("套餐[" + category
                                + "]类最多能选" + category_max + "份,您选择了"
                                + counts + "份，请修改数量！");
                        break;
                    }
                }

            }
            // Saves only when every category passes; an empty row list skips the loop and saves
            // directly. The count is written by Food_ID, and the rows' selections go in one list
            // update.
            if (flag) {
                PosOrderManager.getInstance().updateFoodNum(orderConsumes.getFood_ID(), orderConsumes.getFood_Number());
                //更新大套分类的选中状态
                PosOrderManager.getInstance().tcOrderDao.updateList(orderDataList);
                finish();
            }


        }
    }

    //更新菜数量
    public final void updateFoodStock() {
        // Reads the stored line again rather than orderConsumes. A stored count of 3 becomes eat
        // number 2, while 1 or less deletes the food's order. Any exception is only logged.
        if ("1".equals(orderType)) {
            try {
                OrderConsumesData consumesData = PosOrderManager.getInstance().getOrderByFood(CommonAppConfig.getInstance().getTableName(), foodId);
                PosFoodsData posFoodsData = PosOrderManager.getInstance().posFoodsDao.getFoodByFood_ID(foodId);
                posFoodsData.setOrderConsumes_id("" + consumesData.getId());
                if ((consumesData.getFood_Number() - 1.0) <= 0) {
                    PosOrderManager.getInstance().deleteFoodOrder(posFoodsData);
                } else {
                    posFoodsData.setEat_Number(consumesData.getFood_Number() - 1);
                    PosOrderManager.getInstance().updateFoodNumbers(posFoodsData);
                }

            } catch (Exception e) {
                LOG.error(e.getMessage());
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Acts on key-up only, so one press runs updateFoodStock once. The event still goes to
            // super for normal back handling.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                updateFoodStock();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }
}

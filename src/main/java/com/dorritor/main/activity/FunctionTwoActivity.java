package com.dorritor.main.activity;

import android.content.Intent;
import android.widget.TextView;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.main.activity.function.OrderRemarkActivity;
import com.dorritor.common.bean.GetOrderInfoPreDataBean;
import com.dorritor.common.bean.GetReserveOrderDishBean;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.util.MyDialog;

import app.pos.common.event.EventMessage;
import app.pos.main.R;

import java.util.List;

/**
 * More functions for the dishes picked on SendCheckActivity (extra "order_list"): it lists them,
 * and shows the reserved dishes or the pre-order that its callbacks hand in; the whole-order
 * remark (OrderRemarkActivity, which returns to SendCheckActivity) opens from here.
 */
public class FunctionTwoActivity extends AbsActivity {
    public MyDialog loadingDialog;
    public TextView function_two_content;
    public List<OrderConsumesData> orderList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_function_two;
    }

    @Override
    public void initData() {
        loadingDialog = new MyDialog(this);
        function_two_content = findViewById(R.id.function_two_content);
        // This is null when the screen is started without the extra. The text view is then left
        // empty.
        orderList = (List<OrderConsumesData>) getIntent().getSerializableExtra("order_list");
        StringBuilder text = new StringBuilder();
        if (orderList != null) {
            for (OrderConsumesData data : orderList) {
                // One line per dish; two portions of a dish show as its name followed by " x2".
                text.append(data.getFood_Name()).append(" x").append(data.getFood_Number()).append("\n");
            }
        }
        function_two_content.setText(text);
        findViewById(R.id.function_two_remark).setOnClickListener(v -> startActivity(new Intent(this, OrderRemarkActivity.class)));
    }

    /**
     * This replaces the picked dishes shown with the reserved ones. Callers pass the activity in,
     * since the method is static.
     */
    public static void showReserveDishes(FunctionTwoActivity activity, List<GetReserveOrderDishBean> dishes) {
        StringBuilder text = new StringBuilder();
        for (GetReserveOrderDishBean dish : dishes) {
            text.append(dish.getEAT_XFName()).append(" x").append(dish.getEat_Number()).append("\n");
        }
        activity.function_two_content.setText(text);
    }

    public static void showPreOrder(FunctionTwoActivity activity, GetOrderInfoPreDataBean bean) {
        // This replaces the whole text with just the pre-order's Eat_AutoID.
        activity.function_two_content.setText(bean.getEat_AutoID());
    }

    @Override
    public void onEventMessage(EventMessage event) {
    }
}

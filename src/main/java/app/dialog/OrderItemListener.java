/*
 * Fills the dialog for changing a dish price. It shows the item's name and standard price, sets
 * the click handlers, and reads the price the user types. A number that parses dismisses
 * DialogHelper.easyDialog and then passes the Double to callback. Empty or unparsable input leaves
 * the dialog open. After focusing the price field it schedules DelayedKeyboardShowTask to run 300
 * ms later.
 */
package app.dialog;

import androidx.databinding.ViewDataBinding;

import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.views.EasyDialog;

import app.databinding2.FoodDialogBaseBinding;
import app.common.callback.ValueCallback;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 对话框内容绑定--修改菜品价格
 */
public final class OrderItemListener implements EasyDialog.ContentBinder {
    /**
     * 菜单消费条目
     */
    public final OrderConsumesData order;
    /**
     * Receives the new price as a Double, and only after the dialog has been dismissed.
     */
    public final ValueCallback callback;

    @Override
    public void bind(EasyDialog dialog, ViewDataBinding viewBinding) {
        final FoodDialogBaseBinding foodListener = (FoodDialogBaseBinding) viewBinding;
        //菜单名称
        foodListener.titleView.setText(order.getFood_Name());
        //标准价格
        foodListener.nameEdit.setText(order.getFood_Price() + "");
        //点击关闭对话框
        foodListener.priceEdit.setOnClickListener(ConfirmClickB.INSTANCE);
        //关闭
        foodListener.orderButton.setOnClickListener(ConfirmClickA.INSTANCE);
        //确认输入的价格
        foodListener.cleanButton.setOnClickListener(v -> {
            // Double.valueOf also accepts forms such as "1e3", which gives 1000.0, and "NaN". For
            // "abc" the catch block returns and the dialog stays open.
            String fPrice = foodListener.priceEdit.getText().toString();
            if (!TypeUtils.isEmptyString(fPrice)) {
                final Double price;
                try {
                    price = Double.valueOf(fPrice);
                } catch (NumberFormatException e) {
                    return;
                }
                // The dialog is dismissed before the callback runs. If the callback throws, the
                // dialog has already closed.
                DialogHelper.easyDialog.dismiss();
                callback.accept(price);
            }
        });
        //输入框获取焦点,延时弹出键盘
        foodListener.priceEdit.setFocusable(true);
        foodListener.priceEdit.requestFocus();
        TimerTask task = new DelayedKeyboardShowTask(OrderItemListener.this, foodListener);
        // Each bind creates its own Timer. The task runs once, 300 ms later, on that timer's
        // thread.
        Timer timer = new Timer();
        timer.schedule(task, 300);
    }

    public OrderItemListener(OrderConsumesData order, ValueCallback callback) {
        super();
        this.order = order;
        this.callback = callback;
    }
}

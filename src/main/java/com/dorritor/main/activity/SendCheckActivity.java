/*
 * Lists the current table's unsent dishes, lets the user pick rows, and sends them as an order.
 * initData reads the table name, wires the select-all box and row clicks, then calls refreshView,
 * which reloads orderItems from PosOrderManager and redraws the totals; onRestart and event 18
 * reload again. Sending runs OnClick, an optional login dialog, checkFeastNumber, then
 * checkUnionDesks, which either calls submitOrder(false) or opens SetUnionTableActivity, whose
 * event 55 comes back here into submitOrder. A successful submit clears orderKey and runs
 * finishOrder; the "预点单" table instead saves through ZcActivity.
 */
package com.dorritor.main.activity;

import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.SysProjectItemsData;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.activity.function.ZcActivity;

import app.cache.PosOrderManager;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.net.BaseCallback;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.SendInfoAdapter;
import app.activity.callback.SendCheckEmptyListener;
import app.dialog2.DialogController;
import app.desk.listener.PosUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendCheckActivity extends AbsActivity {
    @BindView(ViewIds.send_checkboxs)
    public CheckBox send_checkboxs;
    @BindView(ViewIds.send_num_price)
    public TextView send_num_price;
    @BindView(ViewIds.send_table_name)
    public TextView send_table_name;
    @BindView(ViewIds.send_user_name)
    public TextView send_user_name;
    @BindView(ViewIds.send_num)
    public TextView send_num;
    @BindView(ViewIds.send_check_data)
    public RecyclerView send_check_data;
    @BindView(ViewIds.send_check_ok)
    public Button send_check_ok;

    /**
     * Read from CommonAppConfig in initData; every order lookup, delete and send below is keyed by
     * it.
     */
    public String tableName;
    /**
     * Replaced with a new list on each refreshView; the adapter shares the same list, so selection
     * flags set here show directly in the rows.
     */
    public List<OrderConsumesData> orderItems;
    public SendInfoAdapter adapter;
    // 为false时忽略下一次全选框的回调
    public boolean applyCheckAll = true;
    /**
     * Project item stored under key "SendDish"; it supplies the send button's label and whether
     * sending needs a login first.
     */
    public SysProjectItemsData sendDishItem;

    /**
     * Order number kept across attempts: it is made only when empty and cleared only after a
     * successful send, so a retry after failure reuses the same number.
     */
    public String orderKey;

    @OnClick({ViewIds.send_order_back, ViewIds.send_table_button, ViewIds.delect_send_check, ViewIds.send_check_ok, ViewIds.table_cuicai, ViewIds.table_more})
    public void OnClick(View view) {
        int i = view.getId();
        // Clicks that PosUtils reports as too soon after the previous one are dropped before any
        // branch runs.
        if (!PosUtils.isTimeElapsedSinceLast()) {
            return;
        }

        if (i == ViewIds.send_order_back) {
            EventBus.getDefault().post(new EventMessage(3));
            finish();
        } else if (i == ViewIds.send_table_button) {
            Intent intent = new Intent(SendCheckActivity.this, TableActivity.class);
            // With CLEAR_TOP, an existing TableActivity in the task is brought forward and the
            // activities above it, including this one, are removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (i == ViewIds.delect_send_check) {
            // Deletes every unsent order for this table once the dialog confirms, then reloads the
            // list and totals.
            DialogHelper.showDeleteFood(this, true, null, () -> {
                    if (true) {
                        PosOrderManager.getInstance().deleteTableOrders(tableName);
                    } else {
                        PosOrderManager.getInstance().deleteOrderItem((OrderConsumesData) null);
                    }
                    refreshView();
            });
        } else if (i == ViewIds.send_check_ok) {
            // The "预点单" table saves instead of sending; with nothing merged it only shows a toast
            // and stops.
            if (tableName.equals("预点单")) {
                List<OrderConsumesData> f =PosOrderManager.getInstance().getMergedOrders(tableName,false);
                if (f.size() == 0) {
                    ToastUtil.show("沒有菜品不需要暂存");
                    return;
                }
                Intent intent1 = new Intent(this, ZcActivity.class);
                intent1.putExtra("status", 1);
                intent1.putExtra("yu_order", true);
                startActivity(intent1);
            } else {
                // With permission the feast check runs at once; otherwise the same check runs only
                // after a user logs in for this project item.
                boolean sendPasswd = sendDishItem.isPermission();
                if (sendPasswd) {
                    checkFeastNumber();
                } else {
                    DialogController.showUserLoginDialog(context, sendDishItem.getProjectItem_Key(), user -> checkFeastNumber());
                }
            }

        }else if (i==ViewIds.table_cuicai){
            // Exactly one selected row opens YaoQiuctivity for that row's id; zero or several
            // selections only show a toast.
            List<OrderConsumesData> lists = new ArrayList<>();
            for (OrderConsumesData data : orderItems) {
                if (data.isSelected()) {
                    lists.add(data);
                }
            }
            if (lists.size() == 1) {
                Intent intent = new Intent(this, YaoQiuctivity.class);
                intent.putExtra("_ID", lists.get(0).getId());
                startActivity(intent);
            } else {
                ToastUtil.show("请选择单个菜品");
            }
        }else if (i==ViewIds.table_more){
            Intent intent = new Intent(this, FunctionTwoActivity.class);

            // The raw ArrayList goes through the Serializable putExtra overload, so the selected
            // rows travel inside the intent.
            ArrayList list = new ArrayList<OrderConsumesData>();
            for (OrderConsumesData data : orderItems) {
                if (data.isSelected())list.add(data);
            }
            intent.putExtra("order_list",list);
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
        CommonAppConfig.getInstance().refresh();
        // refresh() runs first so the table name and user name come from current config values.
        tableName = CommonAppConfig.getInstance().getTableName();
        send_table_name.setText(tableName  + "桌未下单菜品");
        send_user_name.setText(CommonAppConfig.getInstance().getUserName());

        // Ticking or unticking the box sets every row to the same state, unless applyCheckAll was
        // cleared just before a programmatic change.
        send_checkboxs.setOnCheckedChangeListener((compoundButton, b) -> {
            if (applyCheckAll) {
                for (OrderConsumesData data : orderItems) {
                    data.setSelected(b);
                }
                adapter.notifyDataSetChanged();
            }
            // Reset after every callback, so a cleared flag skips exactly one callback.
            applyCheckAll = true;
        });
        send_check_data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SendInfoAdapter();
        // orderItems is not loaded yet at this point; refreshView at the end of initData fills
        // both the field and the adapter.
        adapter.items = orderItems;
        adapter.notifyDataSetChanged();
        send_check_data.setAdapter(adapter);
        // Row clicks toggle one row's selection; rows where isTcmx() is true ignore clicks.
        adapter.clickListener = (data, position) -> {
            if (!data.isTcmx()) {
                if (data.isSelected()) {
                    data.setSelected(false);
                } else {
                    data.setSelected(true);
                }
                // When the select-all box is ticked, it is unticked without clearing the other
                // rows, because applyCheckAll is set to false first.
                if (send_checkboxs.isChecked()) {
                    // setChecked fires the listener synchronously, so the false flag makes it skip
                    // the loop and then reset to true.
                    applyCheckAll = false;
                    send_checkboxs.setChecked(false);
                }
                adapter.notifyDataSetChanged();
            }
        };
        adapter.onSendEvent(new SendCheckEmptyListener(SendCheckActivity.this));

        sendDishItem = PosOrderManager.getInstance().sysProjectItemsDao.getKey("SendDish");
        boolean ShowSendButton = (sendDishItem != null);
        // The button is made visible only for the "预点单" table or when the "SendDish" item exists;
        // otherwise its layout visibility is kept.
        if (tableName.equals("预点单")) {
            send_check_ok.setText("保存预点单");
            send_check_ok.setVisibility(View.VISIBLE);
        } else if (ShowSendButton) {
            send_check_ok.setText(sendDishItem.getProjectItem_Name());
            send_check_ok.setVisibility(View.VISIBLE);
        }
        refreshView();
    }

    public final void refreshView() {
        send_checkboxs.setChecked(false);
        // Merged orders for this table; the same call is used by the save path in OnClick.
        orderItems = PosOrderManager.getInstance().getMergedOrders(tableName,false);
        adapter.items = orderItems;
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        // Stats map keys used here are kc_yf_price for the price, order_size and order_num for the
        // counts, and mll for the percentage.
        HashMap m = PosOrderManager.getInstance().getOrderStatsByTable(tableName);
        String yuan = "￥<font><big><big>" + m.get("kc_yf_price") + "</big></big></font>";
        send_num_price.setText(Html.fromHtml(yuan));
        String html = m.get("order_size") + "道" + m.get("order_num") + "份";
        // The red GM line is added only when the config allows viewing the gross margin and it is
        // not set to hidden.
        if (CommonAppConfig.getInstance().canViewGrossMargin() && !CommonAppConfig.getInstance().isGrossMarginHidden()) {
            html = html + "<br />GM:<font  color=\"red\">" + m.get("mll") + "%</font>";
        }
        send_num.setText(Html.fromHtml(html));
    }

    @Override
    public void onEventMessage(EventMessage event) {
        // Codes 33 and 6 both close the screen; 6 is also what finishOrder posts.
        int msgCode = event.code;
        if (msgCode == 18) {
            refreshView();
        } else if (msgCode == 33) {
            finish();
        } else if (msgCode == 6) {
            finish();
        } else if (msgCode == 25) {
            // Per-row delete: after confirmation only this item is removed, then the view reloads.
            OrderConsumesData orderItem = (OrderConsumesData) event.data;
            DialogHelper.showDeleteFood(this, false, orderItem, () -> {
                    if (false) {
                        PosOrderManager.getInstance().deleteTableOrders(tableName);
                    } else {
                        PosOrderManager.getInstance().deleteOrderItem(orderItem);
                    }
                    refreshView();
            });
        } else if (msgCode == 55) {
            // The Boolean payload comes from SetUnionTableActivity's isUnion choice and is passed
            // through as the send flag.
            submitOrder((Boolean) event.data);
        } else if (msgCode == 56) {
            OrderConsumesData orderItem = (OrderConsumesData) event.data;
            Intent intent = new Intent(SendCheckActivity.this, YaoQiuctivity.class);
            intent.putExtra("_ID", orderItem.getId());
            startActivity(intent);
        } else if (msgCode == 57) {
            OrderConsumesData d = (OrderConsumesData) event.data;
            // The copy's new id replaces d's id, so YaoQiuctivity opens the copy rather than the
            // original row.
            int id = PosOrderManager.getInstance().copyOrder(d);

            d.setId(id);
            Intent intent = new Intent(SendCheckActivity.this, YaoQiuctivity.class);
            intent.putExtra("_ID", d.getId());
            startActivity(intent);
        }
    }

    /**
     * 提交信息
     */
    public final void submitOrder(boolean yuncai) {
        // An empty list sends nothing and shows no progress dialog.
        if (orderItems.size() > 0) {
            dialogManager.showProgressDislog("", "下单中");
            if (TypeUtils.isEmptyString(orderKey)) {
                orderKey = PosUtils.generateOrderNo();
            }
            PosUtils.sendOrderDish(tableName, -1, orderKey, yuncai, new BaseCallback() {
                @Override
                public void onSuccessData(Object o, String msg) {
                    dialogManager.cancel();
                    // Clearing the key here means the next send gets a fresh order number.
                    orderKey = "";
                    finishOrder();
                }

                @Override
                public void onFailure(String msg) {
                    dialogManager.cancel();
                    // The progress dialog is closed before the alert, and orderKey is kept for the
                    // next attempt.
                    dialogManager.showAlertDialog("提示", msg, "确认", "");
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_send_check;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts event 3 and finishes, the same as the back button in OnClick.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new EventMessage(3));
            finish();
        }

        // Returns true for every key, so no key press reaches the default handling.
        return true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads when returning from screens that can change this table's orders, such as
        // YaoQiuctivity or ZcActivity.
        refreshView();
    }

    public final void checkUnionDesks(){
        // Opens the desk picker only when the "MoreOpenDesk" item is shown and
        // PosOrderManager.posDesks has entries; the picker later triggers submitOrder through
        // event 55.
        if (PosOrderManager.getInstance().isItemShown("MoreOpenDesk")&&PosOrderManager.posDesks.size() > 0) {//是否有开通多桌
            Intent intent = new Intent(this, SetUnionTableActivity.class);
            startActivity(intent);
        } else {
            submitOrder(false);
        }
    }

    public final void finishOrder() {
        // Posted before the local orders are deleted; this activity itself handles code 6 by
        // finishing.
        EventBus.getDefault().post(new EventMessage(6));
        PosOrderManager.getInstance().deleteTableOrders(tableName);

        Intent intent = new Intent(this, OrderPlacedActivity.class);
        intent.putExtra("GetOrderInfo", false);
        startActivity(intent);
        finish();
    }
    public final void checkFeastNumber() {
        // The check applies only when the "RunFeastDeskNum" preference is true; otherwise sending
        // goes straight on.
        boolean canShow = SpUtil.getInstance().getBooleanValue("RunFeastDeskNum");
        boolean toOrder=true;
        if (canShow) {
            for (OrderConsumesData data : orderItems) {
                // Only food types 2 and 3 are compared against the table's feast desk count.
                if (data.getFood_Type() == 2 || data.getFood_Type() == 3) {
                    int num =CommonAppConfig.getInstance().getFeastDeskNum();
                    // Both numbers are passed as strings; a positive result triggers the
                    // confirmation dialog.
                    double type=TypeUtils.subtract_str(num+"",data.getFood_Number()+"");
                    if (type>0) {
                        String html = "本桌台为" + num + "席,但套餐份数为" + data.getFood_Number() + "份,请确认数量,是否继续下单?";
                        // The first matching row shows one dialog and stops the loop; confirming
                        // it continues to checkUnionDesks.
                        DialogHelper.showTips(this, "提示", html, 2, ()->checkUnionDesks());
                        toOrder=false;
                        break;
                    }
                }
            }
            // When a dialog was shown, sending waits for its confirmation instead of going on
            // here.
            if (!toOrder) return;
        }
        checkUnionDesks();
    }
}

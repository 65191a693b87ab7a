/*
 * Lets the user either park the current order under a table number (status 1) or pick a parked
 * order from a list and take it back (status 2), with the mode and three caller flags read from
 * intent extras in initData. initData shows the matching layout and, in retrieve mode, fills the
 * list from zcOrderDao and records taps in selectedOrder. OnClick then acts on the confirm button
 * by status: it calls PosOrderManager, shows a toast and posts EventBus codes that other screens
 * react to, and then finishes or moves on. An event with code 34 closes this screen.
 */
package com.dorritor.main.activity.function;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.ZcOrderData;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.activity.OrderPlacedActivity;
import com.dorritor.main.activity.SendCheckActivity;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;
import app.pos.main.R2;
import app.res2.ViewIds;
import app.adapter.TableOrderAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZcActivity extends AbsActivity {
    /**
     * Set from the extras "KC", "yu_order" and "intent_sendcheck" in initData. They decide where
     * the screen goes after a successful confirm.
     */
    public boolean fromStockCheck = false;
    public boolean fromYuOrder = false;
    public boolean sendCheckAfter = false;
    @BindView(R2.id.zc_title)
    public TextView zc_title;
    @BindView(R2.id.zc_edt_food)
    public EditText zc_edt_food;
    @BindView(R2.id.layout_tqzc)
    public LinearLayout layout_tqzc;
    @BindView(R2.id.layout_zc)
    public LinearLayout layout_zc;
    @BindView(R2.id.zc_recyclerview)
    public RecyclerView zc_recyclerview;
    public TableOrderAdapter adapter;
    /**
     * Only 1 and 2 set up a layout and title. Any other value, including the default 0, shows
     * neither, and confirm then takes the retrieve branch.
     */
    public int status;
    /**
     * Stays null until a row is tapped, so confirming in retrieve mode before a tap only shows a
     * toast.
     */
    public ZcOrderData selectedOrder;

    @OnClick({R2.id.discount_clean, R2.id.discount_ok})
    public void OnClick(View v) {
        int id = v.getId();
        // Any click, cancel included, is ignored whenever PosUtils.isTimeElapsedSinceLast()
        // returns false.
        if (!PosUtils.isTimeElapsedSinceLast()) return;
        if (id == ViewIds.discount_clean) {
            finish();
        } else if (id == ViewIds.discount_ok) {
            // status 1 parks the current order under a table number, otherwise a parked order is taken back
            if (status == 1) {
                String tableOrder = zc_edt_food.getText().toString();
                // Empty input returns silently, with no toast and the screen left open.
                if (TypeUtils.isEmptyString(tableOrder)) return;
                List<?> orderDataList = PosOrderManager.getInstance().zcOrderDao.getList(tableOrder);
                // A non-empty result means a parked order already uses this table number. For
                // example, entering a number that is already in use shows the toast below and
                // stores nothing.
                if (orderDataList.size() == 0) {
                    PosOrderManager.getInstance().transferTable(tableOrder);
                    ToastUtil.show("保存成功");
                    // Three outcomes: from stock check it posts 41 and finishes. From yu_order it
                    // finishes and posts 33. Otherwise it opens OrderPlacedActivity and posts 13,
                    // 6, 34 and 33; 34 is also the code this class's onEventMessage handles by
                    // finishing.
                    if (!fromStockCheck) {
                        if (fromYuOrder) {
                            finish();
                        } else {
                            Intent intent = new Intent(context, OrderPlacedActivity.class);
                            // With FLAG_ACTIVITY_CLEAR_TOP, if OrderPlacedActivity is already in
                            // the task, the activities above it are closed and it comes to the
                            // front.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            EventBus.getDefault().post(new EventMessage(13));
                            EventBus.getDefault().post(new EventMessage(6));
                            EventBus.getDefault().post(new EventMessage(34));
                        }
                        EventBus.getDefault().post(new EventMessage(33));
                    } else {
                        EventBus.getDefault().post(new EventMessage(41));
                        finish();
                    }

                } else {
                    ToastUtil.show("桌台号已存在");
                }
            } else {
                if (selectedOrder != null) {
                    // The parked order is looked up by the table name of the tapped row.
                    PosOrderManager.getInstance().renameTable(selectedOrder.getTable_name());
                    ToastUtil.show("提取成功");
                    if (!fromStockCheck) {
                        EventBus.getDefault().post(new EventMessage(13));
                        // When the "intent_sendcheck" extra was true, it also posts 9 and opens
                        // SendCheckActivity before this screen finishes.
                        if (sendCheckAfter) {
                            EventBus.getDefault().post(new EventMessage(9));
                            startActivity(new Intent(this, SendCheckActivity.class));
                        }
                    } else {
                        EventBus.getDefault().post(new EventMessage(41));
                    }
                    // Reached on every successful retrieve, whichever flags are set.
                    finish();
                } else {
                    ToastUtil.show("请选择");
                }
            }
        }

    }

    @Override
    public void initData() {
        fromStockCheck = getIntent().getBooleanExtra("KC", false);
        sendCheckAfter = getIntent().getBooleanExtra("intent_sendcheck", false);
        fromYuOrder = getIntent().getBooleanExtra("yu_order", false);
        status = getIntent().getIntExtra("status", 0);
        String title = "";
        if (status == 1) {
            layout_zc.setVisibility(View.VISIBLE);
            title = "预点单暂存";
        } else if (status == 2) {
            layout_tqzc.setVisibility(View.VISIBLE);
            GridLayoutManager manager = new GridLayoutManager(this, 1);
            zc_recyclerview.setLayoutManager(manager);
            adapter = new TableOrderAdapter();
            adapter.items = PosOrderManager.getInstance().zcOrderDao.getDataList();
            adapter.notifyDataSetChanged();
            zc_recyclerview.setAdapter(adapter);
            // Unmarks the row at selectedIndex before marking the tapped one, so at most one row
            // shows as selected. For example, tapping row 3 after row 1 clears row 1, marks row 3
            // and sets selectedIndex to 3.
            adapter.clickListener = (orderData, position) -> {
                adapter.items.get(adapter.selectedIndex).isSelected = false;
                adapter.notifyItemChanged(adapter.selectedIndex);
                adapter.items.get(position).isSelected = true;
                adapter.notifyItemChanged(position);
                adapter.selectedIndex = position;
                selectedOrder = orderData;
            };
            title = "提取暂存";
        }
        zc_title.setText(title);
    }

    @Override
    public void onEventMessage(EventMessage m) {
        // All other codes are ignored.
        if (m.code == 34) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_zc;
    }

}

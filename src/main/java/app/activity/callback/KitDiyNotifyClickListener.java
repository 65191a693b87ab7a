/*
 * Opens a dialog that lists Diy notifies when clicked, and sends the one the user picks for the
 * current order's dishes. The click builds a selection callback, replaces the shared PosDialogs
 * dialog, fills a list adapter with the given items and ties a scroll listener to the no-more
 * label. Picking an item shows a progress dialog and calls PosUtils with the order's consumeList.
 * The result comes back through NotifyOperationCallback, which is given the notify name.
 */
package app.activity.callback;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.db.bean.KitUpDiyNotifiesData;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.OrderPlacedActivity;

import app.adapter.KitNotifyAdapter;
import app.common.callback.ValueCallback;
import app.desk.listener.PosUtils;
import app.dialog2.AdapterRefreshTask;
import app.dialog2.CancelClickListenerM;
import app.dialog2.KitUpDiyCallback;
import app.dialog2.PosDialogs;
import app.dialog2.ScrollVisibilityListener;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.util.List;

public class KitDiyNotifyClickListener implements View.OnClickListener {
    public final OrderPlacedActivity activity;
    /**
     * Items shown in the dialog; each must be a KitUpDiyNotifiesData, because the selection
     * callback casts to that type.
     */
    public final List items;

    public KitDiyNotifyClickListener(OrderPlacedActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        OrderPlacedActivity activity = this.activity;
        List items = this.items;
        // Sends the selected Diy notify for the current order
        ValueCallback callback = new ValueCallback() {
            @Override
            public void accept(Object value) {
                KitUpDiyNotifiesData item = (KitUpDiyNotifiesData) value;
                String upNotify_Name = item.getUpNotify_Name();
                String upNotify_ID = item.getUpNotify_ID();
                // consumeList is read when an item is picked, not when the dialog opens. If it is
                // still null, nothing is sent and only a toast appears.
                if (activity.consumeList == null) {
                    ToastUtil.show("未获取到菜品信息");
                } else {
                    activity.loadingDialog.showProgressDislog("", "通知中");
                    PosUtils.foodSpeedOperateWithNotify(activity.consumeList, 4, 1, upNotify_ID,
                            new NotifyOperationCallback(activity, GetOrderInfoBean.class, upNotify_Name));
                }
            }
        };
        // Only one shared dialog exists at a time, so a dialog that is still showing is cancelled
        // before the field is replaced.
        if (PosDialogs.dialog != null && PosDialogs.dialog.isAlertShowing()) {
            PosDialogs.dialog.cancel();
        }
        PosDialogs.dialog = new MyDialog(activity);

        View view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_kit_diy_notify, null);
        // The view goes to the dialog first; its child views are looked up and wired afterwards.
        PosDialogs.dialog.showPrintDialog("", view);
        PosDialogs.dialog.setCancelable(true);
        KitNotifyAdapter printAdapter = new KitNotifyAdapter();
        ((RecyclerView) view.findViewById(ViewIds.rcy_data)).setAdapter(printAdapter);
        view.findViewById(ViewIds.prine_clean).setOnClickListener(CancelClickListenerM.instance);
        ((RecyclerView) view.findViewById(ViewIds.rcy_data)).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) view.findViewById(ViewIds.rcy_data)).post(new AdapterRefreshTask(printAdapter));
        // Items are set after the adapter is attached, so notifyDataSetChanged is needed to draw
        // them.
        printAdapter.items = items;
        printAdapter.notifyDataSetChanged();
        printAdapter.itemClickListener = new KitUpDiyCallback(callback);
        View tv_no_more = view.findViewById(ViewIds.tv_no_more);
        ((RecyclerView) view.findViewById(ViewIds.rcy_data)).addOnScrollListener(new ScrollVisibilityListener(tv_no_more));
    }
}

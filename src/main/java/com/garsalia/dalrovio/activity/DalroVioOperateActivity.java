/*
 * Shows a horizontal strip of tables and, for the selected table, its serving-order items and
 * totals, with buttons that open other screens, print, and switch tables. initView sets up the
 * adapters and button states, then builds the table list and loads the selected table's order; in
 * one mode it first syncs the active-desk map from the server. loadDeskList picks currentDesk, and
 * loadServingOrder stores servingOrder before showServingOrder and refreshTotals render it, so the
 * list must be rebuilt before the order is loaded. A 50-second Timer feeds code 50 back into
 * onEvent, and onEvent also handles dialog, table-change and table-switch messages. A 30-second
 * BaseTimer only redraws the strip.
 */
package com.garsalia.dalrovio.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsalia.dalrovio.bean.GetServingOrderInfoResultBean;
import com.google.gson.Gson;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.bean.DeskActiveMapBean;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.db.bean.KdsFoodColorsData;
import com.dorritor.common.db.bean.OpenDeskInfoData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.SysProjectItemsData;
import com.dorritor.common.db.dao.KdsFoodColorsDataDao;
import com.dorritor.common.db.dao.OpenDeskInfoDataDao;
import com.dorritor.common.db.dao.PosDeskDataDao;
import com.dorritor.common.db.dao.PosRoomsDataDao;
import com.dorritor.common.mqBean.MqTableBean;
import com.dorritor.common.util.BaseTimer;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.DrawableUtil;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.util.html.HtmlUtils;
import com.dorritor.common.views.EasyDialog;

import app.desk.binding.DeskLayouts;
import app.dalrovio.callback.DelegatingCallback;
import app.dalrovio.callback.OrderInfoLoadCallback;
import app.dalrovio.callback.UnlockResultCallback;
import app.dishes.order.adapter.DeskItemAdapter;
import app.dishes.order.adapter.ServingOrderItemAdapter;
import app.dishes.order.adapter.TableItemAdapter;
import app.desk.databinding.AbstractTableBinding;
import app.desk.databinding.AbstractTableTabBinding;
import app.desk.listener.ActivityCancelClickListener;
import app.desk.listener.DeskPagerBinder;
import app.desk.listener.PosUtils;
import app.desk.listener.ServingOrderDialogBinder;
import app.cache.PosOrderManager;
import app.dialog.ActivityCallbackHandler;
import app.dialog.DialogHelper;
import app.core.ViewIds;
import app.core.LayoutRes;
import app.pos.common.event.EventMessage;
import app.net.ActivityCallback;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.RequestParams;
import app.common.callback.ValueCallback;
import app.common.callback.VoidAction;
import app.text.AppUtils;
import app.reflect.CouponListTypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen's state sits in public fields that the event handler, dialogs and callbacks all read
 * and write on the same instance.
 */
public class DalroVioOperateActivity extends MVVMActivity<AbstractTableBinding> {

    /**
     * Cancelled and set to null in onPause and onDestroy, and recreated by startRefreshTimer. Its
     * task runs on the Timer's own thread.
     */
    public Timer refreshTimer;
    /**
     * Set from the table adapter's selection in loadDeskList, replaced by event 518, and nulled
     * when the list build throws. While it is null no order is requested and the empty view is
     * shown.
     */
    public PosDesksData currentDesk;
    /**
     * Static, so every instance shares it. It is restored from and written to the
     * "DishersOrderOperateShowType" preference.
     */
    public static int showType;
    /**
     * loadDeskList replaces this reference with new lists instead of only clearing it, so any
     * earlier reference to the list goes stale.
     */
    public List<PosDesksData> deskList = new ArrayList<>();
    /**
     * Holds the last parsed result of loadServingOrder. It is null after a failed request or when
     * no table is selected. refreshTotals, showCompleteRate and the print flow read it.
     */
    public GetServingOrderInfoResultBean servingOrder;
    /**
     * Killed and restarted on every table-list rebuild. It is nulled in onDestroy.
     */
    public BaseTimer intervalTimer = new BaseTimer();
    public PosRoomsDataDao roomDao;
    public PosDeskDataDao deskDao;
    public KdsFoodColorsDataDao colorDao;
    /**
     * True when the starting intent carries ORDER_UI. It changes how the list is built and what
     * btnJc does.
     */
    public boolean orderUiMode=false;

    @Override
    public int getLayoutId() {
        return DeskLayouts.activity_dishes_order_operate;
    }

    @Override
    public void initView() {
        // Defaults to false when the extra is absent.
        orderUiMode=getIntent().getBooleanExtra("ORDER_UI", false);

        roomDao = new PosRoomsDataDao(this);
        deskDao = new PosDeskDataDao(this);
        colorDao = new KdsFoodColorsDataDao(this);
        new OpenDeskInfoDataDao(this);

        // Must run before the tinting below, because the tints read the colorValues slots that
        // this call fills.
        loadColorValues();

        // Slots 0 to 6 hold the colors for speed statuses 1, 2, 3, 5, 7, 23 and 24, in that order,
        // and each view takes one slot.
        binding.tvDj.setBackground(DrawableUtil.tintDrawable(binding.tvDj, colorValues[0]));
        binding.tvJq.setBackground(DrawableUtil.tintDrawable(binding.tvJq, colorValues[1]));
        binding.tvCc.setBackground(DrawableUtil.tintDrawable(binding.tvCc, colorValues[2]));
        binding.tvCs.setBackground(DrawableUtil.tintDrawable(binding.tvCs, colorValues[3]));
        binding.tvLj.setBackground(DrawableUtil.tintDrawable(binding.tvLj, colorValues[4]));
        binding.tvWc.setBackground(DrawableUtil.tintDrawable(binding.tvWc, colorValues[5]));
        binding.tvSz.setBackground(DrawableUtil.tintDrawable(binding.tvSz, colorValues[6]));

        binding.rcyData.setAdapter(new ServingOrderItemAdapter());
        binding.rcyData.setLayoutManager(new LinearLayoutManager(this));

        SysProjectItemsData sendDish = PosOrderManager.getInstance().sysProjectItemsDao.getKey("SendDish");
        SysProjectItemsData checkOut = PosOrderManager.getInstance().sysProjectItemsDao.getKey("CheckOut");

        // A missing project item hides the button, just as an item with Is_Show false does.
        binding.btnJc.setVisibility(sendDish==null?View.GONE:sendDish.isIs_Show()?View.VISIBLE:View.GONE);
        binding.btnJz.setVisibility(checkOut==null?View.GONE:checkOut.isIs_Show()?View.VISIBLE:View.GONE);
        binding.rcyTable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rcyTable.setAdapter(new TableItemAdapter());
        // Restores the display type that the desk-select dialog saved last time.
        showType = SpUtil.getInstance().getIntValue("DishersOrderOperateShowType");
        // In order-UI mode the list is built from local data straight away. Otherwise it is built
        // only inside the active-map callback, and that callback does not run when the request
        // fails.
        if(orderUiMode)
        {
            refreshDeskList();
            loadCurrentOrder();
        }
        else {
            loadDeskActiveMap(() -> {
                refreshDeskList();
                loadCurrentOrder();
            });
        }
        binding.btnFunc.setOnClickListener(v -> showDeskSelectDialog());

        binding.btnTableLeft.setOnClickListener(v -> {
            try{

                // Scrolls back four items from the first visible one, clamped at 0. For example, a
                // first visible position of 2 gives -2, which becomes 0.
                int first=((LinearLayoutManager) binding.rcyTable.getLayoutManager()).findFirstVisibleItemPosition()-4;
                if(first<0)
                {
                    first=0;
                }
                binding.rcyTable.smoothScrollToPosition(first);
            }
            catch (Exception e)
            {
                // A missing adapter or a layout manager of another type ends up here, and the
                // scroll is skipped.
                e.printStackTrace();
            }
        });
        binding.btnTableRight.setOnClickListener(v ->
        {
            try
            {
                // Scrolls forward four items past the last visible one, capped at the item count.
                // With 10 items and a last visible position of 8, the target 12 becomes 10.
                int first=((LinearLayoutManager) binding.rcyTable.getLayoutManager()).findLastVisibleItemPosition()+4;
                if(first>=binding.rcyTable.getAdapter().getItemCount())
                {
                    first=binding.rcyTable.getAdapter().getItemCount();
                }
                binding.rcyTable.smoothScrollToPosition(first);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        });
        binding.btnRefresh.setOnClickListener(v -> {
            // The order is reloaded here directly, so the pending count is reset and the next
            // 50-second tick does not reload it a second time.
            tableChangeCount=0;
            refreshDeskList();
            binding.rcyTable.getAdapter().notifyDataSetChanged();
            loadCurrentOrder();
        });
        binding.btnXfqd.setOnClickListener(v -> showPrintDialog());
        binding.btnUrgeCai.setOnClickListener(v -> {

        });
        // Both views return false, so the long press is not consumed.
        binding.tvFs.setOnLongClickListener(v -> {
            showCompleteRate();
            return false;
        });
        binding.tvTotal.setOnLongClickListener(v -> {
            showCompleteRate();
            return false;
        });
        binding.btnJc.setOnClickListener(v -> {

            // In order-UI mode this button only closes the screen, and no table lookup is done.
            if(orderUiMode)
            {
                finish();
                return;
            }

            if(currentDesk==null){
                return;
            }
            // Without open-desk info for the table, nothing happens.
            OpenDeskInfoData openDeskInfoData = PosOrderManager.getInstance().getOpenDeskInfo(currentDesk.getDesk_AutoID());
            if(openDeskInfoData==null){
                return;
            }
            Class cls= null;
            try {
                // The target screen is looked up by name at run time. If the lookup fails, cls
                // stays null.
                cls = Class.forName("com.dorritor.main.activity.OrderPlacedActivity");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            Intent intent=new Intent(context,cls);
            intent.putExtra("GetOrderInfo",true);
            // The desk, with its open info attached, goes into CommonAppConfig, because the intent
            // carries only the GetOrderInfo flag.
            currentDesk.setOpenDeskInfo(openDeskInfoData);
            CommonAppConfig.getInstance().setDeskInfo(currentDesk);
            context.startActivity(intent);
        });
        binding.btnJz.setOnClickListener(v -> {
            if(currentDesk==null){
                return;
            }
            OpenDeskInfoData openDeskInfoData = PosOrderManager.getInstance().getOpenDeskInfo(currentDesk.getDesk_AutoID());
            if(openDeskInfoData==null){
                return;
            }
            Class cls= null;
            try {
                cls = Class.forName("com.dorritor.main.activity.PayActivity");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent=new Intent(context,cls);
            intent.putExtra("GetOrderInfo",true);
            intent.putExtra("updata_data",true);
            currentDesk.setOpenDeskInfo(openDeskInfoData);
            // The intent is not started here. It goes to OrderInfoLoadCallback together with the
            // fetched order, and a failed fetch closes this screen instead.
            fetchOrderInfo(openDeskInfoData, new OrderInfoLoadCallback(this, intent));
        });
        // Renders whatever servingOrder holds at this point. showServingOrder renders the totals
        // again after each load.
        refreshTotals();
        startRefreshTimer();
    }

    /**
     * Cancels any earlier Timer so that only one posts ticks at a time. The first tick fires at
     * once, then every 50000 ms.
     */
    public final void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask()
        {
            @Override
            public void run() {
                // The timer thread does no view work itself. It hands code 50 to the EventBus
                // helper, and case 50 in onEvent does the reload.
                AppUtils.postEvent(50, EventBus.getDefault());
            }
        }, 0, 50000);
    }

    /**
     * Opens the table-picking dialog. Its callback saves the new display type, then rebuilds the
     * list and reloads the order in that order.
     */
    public void showDeskSelectDialog() {
        List rooms = new ArrayList<>();
        rooms.addAll(roomDao.getDataList());
        ValueCallback<Integer> showTypeCallback = integer -> {
            showType = integer;
            SpUtil.getInstance().setIntValue("DishersOrderOperateShowType", integer);
            refreshDeskList();
            loadCurrentOrder();
        };
        // PosUtils.easyDialog is a single shared slot, so any dialog already in it is dismissed
        // before it is replaced.
        PosUtils.dismissEasyDialog();
        PosUtils.easyDialog = new EasyDialog(this)
                .setLayout(DeskLayouts.dialog_desk_select)
                .setCancelable(true)
                .setSizeRatio(0.7f, 0.9f)
                .bindContent(new DeskPagerBinder(rooms, this, showTypeCallback))
                .showCentered()
                .show();
    }

    /**
     * With no table selected, the order and view are cleared with no request. Otherwise the desk
     * is stored in CommonAppConfig before the request is sent.
     */
    public void loadCurrentOrder() {
        if (currentDesk == null) {
            servingOrder = null;
            showServingOrder(null);
            return;
        }
        CommonAppConfig.getInstance().setDeskInfo(currentDesk);
        loadServingOrder(currentDesk.getDesk_AutoID(), result -> {
            showServingOrder(result);
        });
    }

    /**
     * Any exception while building the list leaves currentDesk null, so a following
     * loadCurrentOrder shows the empty state.
     */
    public void refreshDeskList() {
        try {
            loadDeskList();
        } catch (Exception e) {
            currentDesk = null;
            e.printStackTrace();
        }
    }

    public void showServingOrder(GetServingOrderInfoResultBean result) {
        // refreshTotals reads the servingOrder field, not the result parameter. The two agree
        // because loadServingOrder assigns the field before it calls back, and loadCurrentOrder
        // nulls it before passing null.
        refreshTotals();

        if (result != null) {
            binding.layoutEmpty.emptyView.setVisibility(View.GONE);
            ServingOrderItemAdapter adapter = (ServingOrderItemAdapter) binding.rcyData.getAdapter();
            // The adapter's list is replaced outright and then redrawn in full.
            adapter.items = result.getServingOrderConsumeList();
            adapter.notifyDataSetChanged();
        } else {
            binding.layoutEmpty.emptyView.setVisibility(View.VISIBLE);
            ServingOrderItemAdapter adapter = (ServingOrderItemAdapter) binding.rcyData.getAdapter();
            adapter.items = null;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The saved JSON lists the chosen tables, and each entry is swapped for the local database row
     * with the same Desk_Code. The strip therefore shows fresh data in the saved order. For
     * example, saved [A, B, C] with only A and C in the database gives [A, C].
     */
    public void loadDeskList() {
        deskList.clear();
        String json = SpUtil.getInstance().getStringValue("scsxDeskOperate");
        if (!TextUtils.isEmpty(json)) {
            // A parse failure throws out of this method and is caught by refreshDeskList.
            List<PosDesksData> items = new Gson().fromJson(json, new CouponListTypeToken<List<PosDesksData>>() {
            }.getType());
            deskList.addAll(items);
        }
        List<PosDesksData> dataList = deskDao.getDataList();
        List<PosDesksData> countList = deskList;
        // 对比 List, 并给deskList真实赋值
        List<PosDesksData> tmplist = new ArrayList<>();
        for (PosDesksData count : countList) {
            for (PosDesksData desk : dataList) {
                if (count.getDesk_Code().equals(desk.getDesk_Code()))
                {
                    tmplist.add(desk);
                    break;
                }
            }
        }
        deskList = tmplist;
        // In order-UI mode the table named in CommonAppConfig goes to the front. A listed table
        // with the same name is replaced by it, so [A, B, C] with current B becomes [B, A, C]; a
        // table not in the list is simply prepended.
        if(orderUiMode){
            currentDesk=PosOrderManager.getInstance().posDeskDao.getPosTableDate(CommonAppConfig.getInstance().getTableName());
            boolean is=true;
            for(PosDesksData desksData:deskList){
                if(desksData.getDesk_Name().equals(currentDesk.getDesk_Name())){
                    // The list changes inside the for-each, but the loop breaks at once, so the
                    // iterator never advances over the changed list.
                    deskList.add(0,currentDesk);
                    deskList.remove(desksData);
                    is=false;
                    break;
                }
            }
            if(is){
                deskList.add(0,currentDesk);
            }
        }

        // Only tables whose status is 1, 3 or 4 reach the strip. All others stay in deskList but
        // are not displayed.
        tmplist = new ArrayList<>();
        for (PosDesksData desk : deskList) {
            if (desk.getDesk_Status() == 1 || desk.getDesk_Status() == 3 || desk.getDesk_Status() == 4) {
                tmplist.add(desk);
            }
        }
        TableItemAdapter tableAdapter = (TableItemAdapter) binding.rcyTable.getAdapter();
        tableAdapter.items = tmplist;
        tableAdapter.notifyDataSetChanged();
        // currentDesk is read back from the adapter after its items are replaced, so the selection
        // follows whatever the adapter reports for the new list.
        currentDesk = ((TableItemAdapter) binding.rcyTable.getAdapter()).getSelectedDesk();
        // Each rebuild restarts the 30-second redraw.
        startIntervalRefresh();
    }

    /**
     * Kills a running interval before starting a new one, so that only one runs. After onDestroy
     * has nulled intervalTimer, the call throws and only the error is logged.
     */
    public void startIntervalRefresh() {

        try {
            if (intervalTimer != null
                    && intervalTimer.isRunning()) {
                intervalTimer.killTimer();
            }

            intervalTimer.startInterval(30 * 1000, new BaseTimer.TimerCallBack() {
                // Only redraws the strip. The items are not reloaded from storage.
                @Override
                public void callback() {
                    LOG.error("刷新tableview");
                    ((TableItemAdapter) binding.rcyTable.getAdapter()).notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

    /**
     * Static and shared by all instances, with every slot starting as opaque white.
     * loadColorValues overwrites the slots in place, so a status missing from a later query keeps
     * its earlier color.
     */
    public static final String[] colorValues = new String[]{
            "#FFFFFFFF",
            "#FFFFFFFF",
            "#FFFFFFFF",
            "#FFFFFFFF",
            "#FFFFFFFF",
            "#FFFFFFFF",
            "#FFFFFFFF"
    };

    /**
     * Statuses outside the seven listed are ignored. When two rows share a status, the later row
     * wins.
     */
    public void loadColorValues() {
        List<KdsFoodColorsData> colors = colorDao.QueryAll();
        for (KdsFoodColorsData color : colors) {
            switch (color.getSpeed_Status()) {
                case 1:
                    colorValues[0] = color.getColor_Value();
                    break;
                case 2:
                    colorValues[1] = color.getColor_Value();
                    break;
                case 3:
                    colorValues[2] = color.getColor_Value();
                    break;
                case 5:
                    colorValues[3] = color.getColor_Value();
                    break;
                case 7:
                    colorValues[4] = color.getColor_Value();
                    break;
                case 23:
                    colorValues[5] = color.getColor_Value();
                    break;
                case 24:
                    colorValues[6] = color.getColor_Value();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Both timers are stopped here, so no tick or redraw reaches the destroyed views.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (intervalTimer != null) {
            intervalTimer.killTimer();
            intervalTimer = null;
        }
        // Clears the Eat_AutoID preference to an empty string when the screen goes away.
        SpUtil.getInstance().setStringValue("Eat_AutoID", "");
    }

    @Override
    public void onPause() {
        // Only the 50-second Timer stops while paused. The 30-second redraw keeps running, and
        // onRestart recreates the Timer.
        super.onPause();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onRestart() {
        // Coming back from the stopped state rebuilds the list, reloads the order and restarts the
        // tick, in that order.
        super.onRestart();
        refreshDeskList();
        loadCurrentOrder();
        startRefreshTimer();
    }

    //统计当前桌台的变化次数，定时刷新时据此重新加载订单
    public int tableChangeCount = 0;

    /**
     * Messages are told apart only by their numeric code. Codes not listed here are ignored.
     */
    @Override
    public void onEvent(EventMessage eventMessage) {
        switch (eventMessage.code) {
            case 517:
                // The payload is one serving-order item. It is tagged with the current table's
                // name and shown in a confirmation dialog whose callback passes the chosen desk
                // code to confirmDeskSwitch.
                GetServingOrderInfoResultBean.ServingOrderConsumeList orderInfo = (GetServingOrderInfoResultBean.ServingOrderConsumeList) eventMessage.data;
                orderInfo.setTableName(currentDesk.getDesk_Name());
                LOG.error("orderInfo:" + new Gson().toJson(orderInfo));
                ValueCallback<String> callback = deskCode -> {
                    confirmDeskSwitch(deskCode);
                };

                PosUtils.dismissEasyDialog();
                PosUtils.easyDialog = new EasyDialog()
                        .setLayout(DeskLayouts.dialog_szqr)
                        .setCancelable(true)
                        .setSizeRatio(0.4f, 0.8f)
                        .bindContent(new ServingOrderDialogBinder(orderInfo, callback))
                        .showCentered()
                        .show();
                break;
            // This is a table-change message. The counter rises only when the message names the
            // current table, and the order is reloaded on the next 50-second tick rather than at
            // once. With currentDesk null, no change is counted.
            case 8:
                MqTableBean result = (MqTableBean) eventMessage.data;
                refreshDeskList();
                if (result.getDataInfo() != null && currentDesk != null) {
                    for (MqTableBean.DataInfo dataInfo : result.getDataInfo()) {
                        if (dataInfo.getDesk_AutoID().equals(currentDesk.getDesk_AutoID())) {
                            tableChangeCount++;
                            break;
                        }
                    }
                }
                binding.rcyTable.getAdapter().notifyDataSetChanged();
                break;

            // While the shared dialog is open, its selection list is refilled from the
            // "scsxDeskOperateTemp" preference. Any cast or parse error is printed and the dialog
            // is left unchanged.
            case 515:
                try {
                    if (PosUtils.easyDialog != null && PosUtils.easyDialog.isShowing()) {
                        String json = SpUtil.getInstance().getStringValue("scsxDeskOperateTemp");
                        List<PosDesksData> tableNameList = new Gson().fromJson(json, new CouponListTypeToken<List<PosDesksData>>() {
                        }.getType());
                        EasyDialog easyDialog = PosUtils.easyDialog;
                        DeskItemAdapter adapter = (DeskItemAdapter) ((AbstractTableTabBinding) ((easyDialog != null && easyDialog.isShowing()) ? PosUtils.easyDialog.binding : null)).rcySelect.getAdapter();
                        adapter.items = tableNameList;
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The payload becomes the current table and its order is reloaded. The strip itself is
            // not rebuilt.
            case 518:
                try {
                    LOG.error("OPERATE_DESK_SWITCH");
                    currentDesk = (PosDesksData) eventMessage.data;
                    loadCurrentOrder();
                } catch (Exception e) {
                    LOG.error(e.getMessage());
                }
                break;

            // The periodic tick. It reloads only when case 8 counted a change, then resets the
            // count, so several changes cost a single reload.
            case 50:
                if (tableChangeCount > 0) {
                    tableChangeCount = 0;
                    loadCurrentOrder();
                }
                break;
        }
    }

    /**
     * Asks the server to confirm the given desk. On success it reloads the current table's order,
     * and a failure message is ignored.
     */
    public void confirmDeskSwitch(String deskId) {
        myDialog.showProgressDislog();
        PosUtils.confirmOnDesk(0, deskId, "", null, new ActivityCallback(this, String.class) {
            @Override
            public void handleSuccessMessage(Object response, String message) {
                if (currentDesk != null) {
                    loadCurrentOrder();
                }
            }

            @Override
            public void handleMessage(String message) {

            }
        });
    }

    /**
     * Reads servingOrder without a null check. Its only caller here, showPrintDialog, checks it
     * first. The request is always built as not checked out, with the union flag taken from joint.
     */
    public final void printServingOrder(int type, boolean joint) {
        String eat_CheckIndex = servingOrder.getEat_CheckIndex();
        String eat_AutoID = servingOrder.getEat_AutoID();
        String rpt_Date = servingOrder.getRpt_Date();
        myDialog.showProgressDislog();
        GetOrderInfoBean getOrderInfoBean = new GetOrderInfoBean();
        getOrderInfoBean.setEat_CheckIndex(eat_CheckIndex);
        getOrderInfoBean.setEat_AutoID(eat_AutoID);
        getOrderInfoBean.setRpt_Date(rpt_Date);
        getOrderInfoBean.setIs_CheckedOut(false);
        getOrderInfoBean.setIs_UnionPrint(joint);
        PosUtils.getPrintContent(getOrderInfoBean, type, new ActivityCallbackHandler(this, String.class, this));
    }

    public void showPrintDialog() {
        if (servingOrder != null) {
            // Receives the print type from the PosUtils button helpers. For a union desk a second
            // dialog asks whether to print the joined tables; otherwise it prints alone.
            ValueCallback callback = o -> {
                if (servingOrder.isIs_UnionedDesk()) {
                    ValueCallback<Boolean> desk = aBoolean -> printServingOrder((Integer) o, aBoolean);
                    if (myDialog != null && myDialog.isAlertShowing()) {
                        myDialog.cancel();
                    }
                    myDialog = new MyDialog(this);
                    View inflate = LayoutInflater.from(this).inflate(LayoutRes.button_s_f, null);
                    myDialog.showEditTextDialog("提示", inflate, "", "");
                    ((TextView) inflate.findViewById(ViewIds.print_msg_text)).setText("关联桌台一起打印吗？");
                    inflate.findViewById(ViewIds.button_s_f_clean).setOnClickListener(v -> PosUtils.onCancelPayment(this, desk, v));
                    inflate.findViewById(ViewIds.button_s_f_ok).setOnClickListener(v -> PosUtils.onConfirmPayment(this, desk, v));
                    myDialog.setCancelable(false);
                } else {
                    printServingOrder((Integer) o, false);
                }
            };
            // myDialog is one reused field, so any alert still showing is cancelled before a new
            // dialog replaces it.
            if (myDialog != null && myDialog.isAlertShowing()) {
                myDialog.cancel();
            }
            myDialog = new MyDialog(this);
            View inflate = LayoutInflater.from(this).inflate(LayoutRes.print_select, null);
            myDialog.showPrintDialog("", inflate);
            myDialog.setCancelable(false);
            inflate.findViewById(ViewIds.prine_clean).setOnClickListener(new ActivityCancelClickListener(this));
            // Each of the two buttons hands the same callback to a PosUtils helper, which supplies
            // the print type.
            inflate.findViewById(ViewIds.print_kkd).setOnClickListener(v -> PosUtils.onCancelWithCode8(this, callback, v));
            inflate.findViewById(ViewIds.print_xxqd).setOnClickListener(v -> PosUtils.onCancelWithCode1(this, callback, v));
        } else {
            // With no loaded order, only a toast is shown and nothing is printed.
            ToastUtil.show("没有订单信息，无法打印!");
        }
    }

    /**
     * With no lock owner, callback runs straight away. If the table is locked by another site, the
     * user needs the "DeskLock" right and must confirm before unlocking, after which the callback
     * runs through DelegatingCallback. If the lock owner is this terminal, or the table is not
     * flagged as locked, callback runs straight away too.
     */
    public final void checkDeskLock(GetOrderInfoBean orderInfoBean, VoidAction callback) {
        // With no order info, a toast is shown and the callback never runs.
        if (orderInfoBean == null) {
            ToastUtil.show("获取到开台信息!");
            return;
        }
        if (TypeUtils.isEmptyString(orderInfoBean.getLock_EqId())) {
            callback.call();
        } else if (orderInfoBean.isIs_Locked()
                && !orderInfoBean.getLock_EqId().equals(CommonAppConfig.getInstance().getEqId())) {
            PosUtils.checkUserRightOrPrompt(this, "DeskLock", () -> {
                DialogHelper.showTips(context, "提示", orderInfoBean.getLock_Msg() + " \n您确认需要解锁吗？", 1, () -> {
                    DelegatingCallback delegatingCallback =
                            new DelegatingCallback(this, callback);
                    if (!TypeUtils.isEmptyString(orderInfoBean.getLock_EqId())) {
                        orderInfoBean.getLock_EqId().equals(CommonAppConfig.getInstance().getSiteId());
                    }
                    // Only the current table is sent for unlocking, even though the lock data came
                    // from orderInfoBean.
                    List<PosDesksData> deskData = new ArrayList<>();
                    deskData.add(currentDesk);
                    PosUtils.deskLockOperate(deskData, false, 0, new UnlockResultCallback(this, true, deskData, delegatingCallback));
                });
            });
        } else {
            callback.call();
        }
    }

    /**
     * A static entry point that forwards to checkDeskLock on the given activity.
     */
    public static void runDeskLockCheck(DalroVioOperateActivity activity, GetOrderInfoBean orderInfoBean, VoidAction callback) {
        activity.checkDeskLock(orderInfoBean, callback);
    }

    /**
     * Builds the request from currentDesk's ID and the open info's Eat_AutoID, so currentDesk must
     * be non-null; btnJz checks this first. A failure closes this screen.
     */
    public void fetchOrderInfo(OpenDeskInfoData openDeskInfoData, ValueCallback<GetOrderInfoBean> callback) {
        myDialog.showProgressDislog("", "获取数据");
        // 先清除功能权限标记
        SpUtil.getInstance().setBooleanValue("function_has_permission", false);
        PosUtils.getOrderInfo(currentDesk.getDesk_AutoID(), openDeskInfoData.getEat_AutoID(), true, false, new BaseCallback(GetOrderInfoBean.class) {
            @Override
            public void onFailure(String message) {
                DalroVioOperateActivity.this.myDialog.cancel();
                ToastUtil.show(message);
                finish();
            }

            @Override
            public void onSuccessData(Object response, String message) {
                DalroVioOperateActivity.this.myDialog.cancel();
                GetOrderInfoBean orderInfoBean = (GetOrderInfoBean) response;
                // The server timestamps are stored in CommonAppConfig before the callback sees the
                // order.
                CommonAppConfig.getInstance().setTimestamps(orderInfoBean.getTimestamps());

                if (callback != null) {
                    callback.accept(orderInfoBean);
                }
            }
        });
    }

    /**
     * With no order, the totals show zero and the discount line is hidden. Otherwise the amounts
     * go through DecimalFormats.format2, and the discount line appears only for a nonzero
     * discount.
     */
    public final void refreshTotals() {

        if(servingOrder==null)
        {
            binding.tvTotal.setText(HtmlUtils.toHtmlSpan(this,
                    HtmlUtils.toHtml("合计:", 15, "#FFFFFF")
                            + HtmlUtils.toHtml("¥", 15, "#FF2C2C")
                            + HtmlUtils.toHtml("0", 18, "#FF2C2C")));

            binding.tvDiscount.setVisibility(View.GONE);
            binding.tvDiscount.setText("已优惠:¥0");

            binding.tvFs.setText("共0道 0份");
            binding.tvDcl.setText(HtmlUtils.toHtmlSpan(this,
                    HtmlUtils.toHtml(" 达成率:", 15, "#FFFFFF")
                            + HtmlUtils.toHtml( "0%", 18, "#FF2C2C")));
        }
        else {
            binding.tvTotal.setText(HtmlUtils.toHtmlSpan(this,
                    HtmlUtils.toHtml("合计:", 15, "#FFFFFF")
                            + HtmlUtils.toHtml("¥", 15, "#FF2C2C")
                            + HtmlUtils.toHtml(DecimalFormats.format2(servingOrder.getTotalMoney()), 18, "#FF2C2C")));

            binding.tvDiscount.setVisibility(View.GONE);
            if (servingOrder.getDiscountMoney() != 0) {
                binding.tvDiscount.setVisibility(View.VISIBLE);
                binding.tvDiscount.setText(AppUtils.newBuilder("已优惠:¥").append(DecimalFormats.format2(servingOrder.getDiscountMoney())).toString());
            }

            binding.tvFs.setText(
                    AppUtils.newBuilder("共")
                            .append(DecimalFormats.format2(servingOrder.getTotalEat_Num()))
                            .append("道 ")
                            .append(DecimalFormats.format2(servingOrder.getTotalEat_Number()))
                            .append("份").toString());

            // 按本机设置决定是否显示达成率
            if (CommonAppConfig.getInstance().isShowBillProfitRate() && !CommonAppConfig.getInstance().isHideBillProfitRate()
            ) {
                binding.tvDcl.setText(HtmlUtils.toHtmlSpan(this,
                        HtmlUtils.toHtml(" 达成率:", 15, "#FFFFFF")
                                + HtmlUtils.toHtml(servingOrder.getCompleteRate() + "%", 18, "#FF2C2C")));

            } else {
                binding.tvDcl.setText("");
            }
        }
    }

    /**
     * Syncs the active-desk map into PosOrderManager, then runs the callback. The failure handler
     * is empty, so on failure the callback never runs.
     */
    public void loadDeskActiveMap(VoidAction callback) {
        myDialog.showProgressDislog();
        PosUtils.deskActiveMap(new ActivityCallback(this, DeskActiveMapBean.class) {
            @Override
            public void handleSuccessMessage(Object response, String message) {
                DeskActiveMapBean deskActiveMapBean = (DeskActiveMapBean) response;
                PosOrderManager.getInstance().syncDeskMap(deskActiveMapBean);
                if (callback != null) {
                    callback.call();
                }
            }

            @Override
            public void handleMessage(String message) {
            }
        });
    }
    /**
     * Unlike refreshTotals, this ignores both rate flags, so a long press shows the rate whenever
     * an order is loaded.
     */
    public final void showCompleteRate()
    {
        if (servingOrder == null) {
            return;
        }
        binding.tvDcl.setText(HtmlUtils.toHtmlSpan(this,
                HtmlUtils.toHtml(" 达成率:", 15, "#FFFFFF")
                        + HtmlUtils.toHtml( servingOrder.getCompleteRate()+ "%", 18, "#FF2C2C")));
    }

    /**
     * The response arrives as a String and is parsed here into servingOrder before the callback
     * runs. When parsing throws, the field keeps its earlier value, the callback is not called and
     * the screen stays as it was.
     */
    public void loadServingOrder(String deskId, ValueCallback<GetServingOrderInfoResultBean> callbackOrders) {
        myDialog.showProgressDislog();
        ActivityCallback callback = new ActivityCallback(this, String.class) {
            @Override
            public void handleSuccessMessage(Object response, String message) {
                try {
                    servingOrder = new Gson().fromJson(message, GetServingOrderInfoResultBean.class);
                    callbackOrders.accept(servingOrder);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void handleMessage(String message) {
                // A failed request clears the order, and the callback gets null, which shows the
                // empty view.
                servingOrder = null;
                callbackOrders.accept(null);
            }
        };
        RequestParams params = new RequestParams();
        params.actionName = "Bestech.CloudPos.GetServingOrderInfo";
        // The value returned from filling the header goes into the body helper, and that helper's
        // return value becomes User_ID.
        String securityCode = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.GetServingOrderInfo", true, params.header, "RequestHeader");
        String userId = AppUtils.addPropertyWithConfigF(params.body, "Body_ID", securityCode);
        params.body.addProperty("User_ID", userId);
        params.body.addProperty("Eat_DeskID", deskId);
        ApiClient.getInstance().postRequest(params).execute(callback);
    }

}

/*
 * Shows the dishes already placed on one table's order and runs the actions staff take on it.
 * initData reads the order and check ids from CommonAppConfig and calls fetchOrderInfo, whose
 * success callback hands the result to bindOrderInfo. bindOrderInfo fills the totals, dish list,
 * lock banner and linked-desk list, and it runs again when a type 16 event arrives, or through a
 * fresh fetch on restart while resumeRefresh is set. OnClick checks the lock state, then branches
 * to adding dishes, checkout (startCheckOut, then checkOutTable into PayActivity), printing
 * (printOrder requests content, and printBills prints a returned JSON list), urging selected
 * dishes or the function screen. orderInfo and consumeList are shared by all these paths, so most
 * handlers expect a completed bind; onDestroy releases this device's lock through unlockTable.
 */
package com.dorritor.main.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.gson.Gson;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.activity.BaseActivity;
import com.dorritor.common.bean.Eat_TcItemListBean;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.bean.PrintsInfo;
import com.dorritor.common.bean.UnionOrderInfoListBean;
import com.dorritor.common.db.bean.KitUpDiyNotifiesData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.SysProjectItemsData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.util.WordUtil;
import com.dorritor.common.util.html.HtmlUtils;
import com.dorritor.main.R2;

import app.activity.callback.KitDiyNotifyClickListener;
import app.activity.callback.OrderPlacedStatusCallback;
import app.activity.callback.UrgeDishCallback;
import app.adapter.ConsumeListAdapter;
import app.cache.PosOrderManager;
import app.common.callback.ValueCallback;
import app.desk.listener.PosUtils;
import app.dialog.DialogHelper;
import app.dialog2.CancelClickListenerG;
import app.dialog2.PosDialogs;
import app.callback.ToggleListener;
import app.pos.common.event.EventMessage;
import app.listener.PrintCallback;
import app.net.BaseCallback;
import app.payment.PaymentState;
import app.print.PrintHelper;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.text.AppUtils;
import app.reflect.CouponListTypeToken;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 已点菜的主界面
 */
public class OrderPlacedActivity extends AbsActivity {

    @BindView(R2.id.order_placed_recyclerview)
    public RecyclerView order_placed_recyclerview;
    @BindView(R2.id.lock_msg)
    public TextView lock_msg;
    @BindView(R2.id.layoyt_tsk)
    public RelativeLayout layoyt_tsk;
    @BindView(R2.id.layout_gm)
    public LinearLayout layout_gm;
    @BindView(R2.id.text_yd_msg)
    public TextView text_yd_msg;
    @BindView(R2.id.order_num)
    public TextView order_num;
    @BindView(R2.id.order_num_price)
    public TextView order_num_price;
    @BindView(R2.id.activity_user_name)
    public TextView activity_user_name;
    @BindView(R2.id.activity_title_name)
    public TextView activity_title_name;
    @BindView(R2.id.table_more)
    public Button table_more;
    @BindView(R2.id.table_pay)
    public Button table_pay;
    @BindView(R2.id.table_cuicai)
    public Button table_cuicai;
    @BindView(R2.id.table_add)
    public Button table_add;
    @BindView(R2.id.layout_notify)
    public View layout_notify;
    @BindView(R2.id.oader_checkbox)
    public CheckBox oader_checkbox;
    /**
     * Order key read from CommonAppConfig in initData; besides fetching the order, unlockTable
     * passes it to getDeskById to find the desk to unlock.
     */
    public String orderId;
    /**
     * Prefix put in front of the title text; a type 2 event also passes it to deleteTableOrders.
     */
    public String titlePrefix;
    /**
     * Sent together with orderId to PosUtils.getOrderInfo in fetchOrderInfo.
     */
    public String checkId;
    public ConsumeListAdapter adapter;//主界面显示的具体点菜详情的适配器
    public List<Order_ConsumeListBean> consumeList;//菜品列表数据
    public GetOrderInfoBean orderInfo;//订单信息对象
    public SysProjectItemsData checkOutItem;//结账项目
    /**
     * Static, so it is shared by every instance: bindOrderInfo copies it from the order and
     * initData sets it back to false.
     */
    public static boolean promotionPrice;
    /**
     * While true, a change of the select-all checkbox is applied to every row; a row click sets it
     * to false just before unchecking the box, so only the tapped row changes, and the checkbox
     * listener sets it back to true after each change.
     */
    public boolean suppressCheckAll = true;
    /**
     * True only while another device holds the order's lock (see bindOrderInfo); while set,
     * OnClick refuses every action except back and unlock.
     */
    public boolean locked = false;
    /**
     * When true, onRestart fetches the order again; every event sets it to true, except a type 16
     * event, which clears it because that event already carries fresh data.
     */
    public boolean resumeRefresh = true;

    @OnClick({R2.id.activity_back, R2.id.but_text, R2.id.table_add, R2.id.table_pay, R2.id.order_check_print,
            R2.id.table_more, R2.id.table_cuicai, R2.id.activity_title_name})
    public void OnClick(View v) {
        // Ignores a click that comes too soon after the previous one, so a double tap cannot start
        // the same action twice.
        if (!PosUtils.isTimeElapsedSinceLast()) {
            return;
        }
        int i = v.getId();
        if (i == ViewIds.activity_back) {
//返回
            finish();
        } else if (i == ViewIds.but_text) {
            // The unlock branch comes before the locked check so it still works on a locked order;
            // it needs the "DeskLock" right and a confirmation, then unlocks as a user action with
            // type 0.
            PosUtils.checkUserRightOrPrompt(this, "DeskLock", () ->

                    DialogHelper.showTips(context, "提示", orderInfo.getLock_Msg() + " \n您确认需要解锁吗？", 1, () ->

                            unlockTable(true, 0)));

        } else if (locked) {
            // Every branch below this one is blocked while another device holds the lock.
            ToastUtil.show("账单已锁定，请先去解锁！");
        } else if (i == ViewIds.table_add) {
            /**
             * 加菜
             */
            startActivity(new Intent(this, OrderActivity.class));
        } else if (i == ViewIds.table_pay) {
            /**
             * 结账
             */
            boolean run = true;
            // checkOutItem comes from the "CheckOut" project item loaded in initData; its
            // permission flag decides whether this user may check out.
            if (checkOutItem.isPermission()) {
                // When the setting requires a printed bill first, an empty check index blocks
                // checkout; printBills sets that index once a bill has been printed.
                if (SpUtil.getInstance().getBooleanValue("RunCheckOutNoNeedPrintBill") && TypeUtils.isEmptyString(orderInfo.getEat_CheckIndex())) {
                    run = false;
                    ToastUtil.show("请先打印消费清单，才能结账！");
                } else {
                    // Mode 1 warns and asks for confirmation, mode 2 refuses, and any other value
                    // skips the scan; the scan stops at the first dish with ChangeNum_Status 1, a
                    // quantity above zero and no gift flag.
                    int checkOutModelWithChangeNumFood = SpUtil.getInstance().getIntValue("CheckOutModelWithChangeNumFood");
                    boolean resume = true;
                    String ename = "";
                    if ((checkOutModelWithChangeNumFood == 2 || checkOutModelWithChangeNumFood == 1)) {
                        for (Order_ConsumeListBean c : consumeList) {
                            if (c.getChangeNum_Status() == 1 && (c.getEat_Number() > 0) && !c.isIs_Gift()) {
                                resume = false;
                                ename = c.getEAT_XFName();
                                break;
                            }
                        }
                    }
                    if (checkOutModelWithChangeNumFood == 1 && resume == false) {
                        // run is cleared so checkout starts only from the dialog's confirm action
                        // and not a second time below.
                        run = false;
                        DialogHelper.showTips(context, "提示", AppUtils.concatThree("账单中[", ename, "]未改量\n您确认继续结账吗？"), 2, () ->

                                startCheckOut());
                    }
                    if (checkOutModelWithChangeNumFood == 2 && resume == false) {
                        // Mode 2 blocks outright; for example, a dish with quantity 2 and
                        // ChangeNum_Status 1 stops checkout here.
                        run = false;
                        ToastUtil.show(AppUtils.concatThree("[", ename, "]未改量，不允许结账，请先完成改量！"));
                    }
                }
                if (run) {
                    startCheckOut();
                }
            } else {
                ToastUtil.show("您没有结账权限，请联系后台开通结账权限！");
            }
        } else if (i == ViewIds.order_check_print) {
            /**
             * 打印
             */
            if (orderInfo.getOrder_ConsumeList().size() > 0) {
                // Releases the printer before a new print job is chosen.
                PrintHelper.releasePrinter();
                // Receives the print type picked in the dialog, resets the order's report date and
                // the checked-out and union-print flags, and asks whether linked tables print
                // together only when the order has linked orders.
                ValueCallback callback = printOderType -> {
                    int printType = (int) printOderType;
                    orderInfo.setRpt_Date(BaseActivity.getRptDate());
                    orderInfo.setIs_CheckedOut(false);
                    orderInfo.setIs_UnionPrint(false);
                    if (orderInfo.getUnionOrderInfoList() != null && orderInfo.getUnionOrderInfoList().size() > 0) {
                        PosDialogs.showConfirmDialog(this, "关联桌台一起打印么", (ToggleListener) isChecked -> {
                            orderInfo.setIs_UnionPrint(isChecked);
                            printOrder(printType);
                        });
                    } else {
                        printOrder(printType);
                    }
                };
                // PosDialogs keeps a single static dialog, so any one still showing is cancelled
                // before it is replaced.
                if (PosDialogs.dialog != null && PosDialogs.dialog.isAlertShowing()) {
                    PosDialogs.dialog.cancel();
                }
                PosDialogs.dialog = new MyDialog(context);
                View view = LayoutInflater.from(context).inflate(LayoutIds.print_select, null);
                PosDialogs.dialog.showPrintDialog("", view);
                PosDialogs.dialog.setCancelable(false);
                view.findViewById(ViewIds.prine_clean).setOnClickListener(CancelClickListenerG.instance);
                // The two choice buttons pass the callback on through different PosDialogs
                // handlers; printOrder treats type 1 as the consumption list.
                view.findViewById(ViewIds.print_kkd).setOnClickListener(v1 -> PosDialogs.onChooseEight(callback, v1));
                view.findViewById(ViewIds.print_xxqd).setOnClickListener(v1 -> PosDialogs.onChooseOne(callback, v1));
            } else {
                ToastUtil.show("没有需要打印的订单");
            }
        } else if (i == ViewIds.table_more) {
            /**
             * 更多
             */
            Intent intent = new Intent(OrderPlacedActivity.this, FunctionActivity.class);
            // Only the rows the user has selected are passed to the function screen.
            ArrayList<Order_ConsumeListBean> list = new ArrayList<>();
            for (Order_ConsumeListBean c : consumeList) {
                if (c.isSelected()) {
                    list.add(c);
                }
            }
            intent.putExtra("consumelist", list);
            orderInfo.setRpt_Date(SpUtil.getInstance().getStringValue("Rpt_Date"));
            Gson gson = new Gson();
            String Info = gson.toJson(orderInfo);
            // The whole order, with the report date taken from preferences, is stored as JSON
            // under "OrderInfoBean" before the function screen opens.
            SpUtil.getInstance().setStringValue("OrderInfoBean", Info);
            startActivity(intent);
        } else if (i == ViewIds.table_cuicai) {
            // Urging needs at least one selected dish; the full list is still passed to
            // foodSpeedOperate.
            boolean selected = false;
            for (Order_ConsumeListBean item : consumeList) {
                if (item.isSelected()) {
                    selected = true;
                    break;
                }
            }

            if (!selected) {
                ToastUtil.show("请您先选择需要催菜的菜品！");
            } else {
                UrgeDishCallback callback = new UrgeDishCallback(OrderPlacedActivity.this, GetOrderInfoBean.class);
                progressDialog.showProgressDislog("", "催菜");
                PosUtils.foodSpeedOperate(consumeList, 3, 3, callback);
            }
        } else if (i == ViewIds.activity_title_name) {
            // Tapping the title shows or hides the reservation message.
            if (text_yd_msg.getVisibility() == View.VISIBLE) {
                text_yd_msg.setVisibility(View.GONE);
            } else {
                text_yd_msg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With linked orders, builds a name list such as "A1,A2,A3" from the main desk and each linked
     * desk, and stops at the first linked order that still needs a printed bill when the setting
     * requires one. In the confirm dialog, checked means a union checkout (updateData false);
     * unchecked means a single checkout with updateData true, which skips the linked-desk lock
     * check in checkOutTable.
     */
    public final void startCheckOut() {
        if (orderInfo.getUnionOrderInfoList() != null && orderInfo.getUnionOrderInfoList().size() > 0) {
            String unionDesk = orderInfo.getEat_DeskName();
            boolean checkOut = true;
            String unionDeskName = unionDesk;
            for (UnionOrderInfoListBean union : orderInfo.getUnionOrderInfoList()) {
                unionDeskName = AppUtils.concatToBuilder(unionDeskName, ",").append(union.getEat_DeskName()).toString();
                if ((SpUtil.getInstance().getBooleanValue("RunCheckOutNoNeedPrintBill")
                        && TypeUtils.isEmptyString(union.getEat_CheckIndex()))) {
                    ToastUtil.show(union.getEat_DeskName() + "请先打印消费清单，才能结账！");
                    checkOut = false;
                    break;
                }
            }
            if (checkOut) {
                PosDialogs.showConfirmDialog(this, AppUtils.concatTwo(unionDeskName, "是否联台结账"),
                        (ToggleListener) (isChecked -> {
                            checkOutTable(isChecked, !isChecked);
                        }));
            }

        } else {
            checkOutTable(false, false);
        }
    }

    /**
     * 结账操作
     *
     * @param unionOrders 是否联台结账
     */
    public final void checkOutTable(boolean unionOrders, boolean updateData) {
        // Linked desks are looked up in the local desk cache; ids not found there are skipped, and
        // the first locked one blocks checkout.
        boolean checkOut = true;
        //检查被联台的桌台是否已锁定
        if (!updateData && orderInfo.getUnionOrderInfoList() != null) {
            for (UnionOrderInfoListBean item : orderInfo.getUnionOrderInfoList()) {
                PosDesksData unionDesk = PosOrderManager.getInstance().getDeskById(item.getEat_DeskID());
                if (unionDesk != null) {
                    if (unionDesk.isIs_Desk_Locked()) {
                        checkOut = false;
                        ToastUtil.show(unionDesk.getDesk_Name() + "请解锁");
                        break;
                    }
                }
            }
        }
        if (!checkOut) {
            return;
        }
        // The shared PaymentState is reset, with no member, no CRM coupons and a card discount of
        // 0, so PayActivity does not pick up values from an earlier payment.
        if (orderInfo.getOrder_ConsumeList().size() > 0) {
            PaymentState.orderInfo = orderInfo;
            PaymentState.memberInfo = null;
            PaymentState.crmCoupons.clear();
            PaymentState.cardDiscount = 0;
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("UnionOrders", unionOrders);
            intent.putExtra("updata_data", updateData);
            startActivity(intent);
        } else {
            ToastUtil.show("您还未点单，无需结账");
        }
    }

    /**
     * 消费请单
     *
     * @param printType 打印的类型  0 客看单
     */
    public final void printOrder(int printType) {
        //消费请单
        if (printType == 1) {
            // Only the consumption list (type 1) repeats the unchanged-quantity scan; mode 1 asks
            // before printing, while mode 2 does not block printing here and prints straight away.
            int checkOutModelWithChangeNumFood = SpUtil.getInstance().getIntValue("CheckOutModelWithChangeNumFood");
            boolean resume = true;
            String ename = "";
            if (checkOutModelWithChangeNumFood == 2 || checkOutModelWithChangeNumFood == 1) {
                for (Order_ConsumeListBean c : consumeList) {
                    if (c.getChangeNum_Status() == 1 && (c.getEat_Number() > 0) && !c.isIs_Gift()) {
                        resume = false;
                        ename = c.getEAT_XFName();
                        break;
                    }
                }
            }
            if (checkOutModelWithChangeNumFood == 1 && resume == false) {
                DialogHelper.showTips(context, "提示", AppUtils.concatThree("账单中[", ename, "]未改量\n您确认打印消费清单吗？"), 2, () ->

                        PosUtils.getPrintContent(orderInfo, printType, new OrderPlacedStatusCallback(OrderPlacedActivity.this, printType)));
            } else {
                PosUtils.getPrintContent(orderInfo, printType, new OrderPlacedStatusCallback(OrderPlacedActivity.this, printType));
            }
        } else {
            PosUtils.getPrintContent(orderInfo, printType, new OrderPlacedStatusCallback(OrderPlacedActivity.this, printType));
        }
    }

    /**
     * 解析返回的打印数据并打印
     *
     * @param json 打印数据
     */
    public final void printBills(String json, int printType) {
        // Parses the JSON into print entries and keeps only those with at least one print body; a
        // parse error shows the message with the raw JSON and stops.
        List<PrintsInfo> list;
        try {
            List<PrintsInfo> dataPrints = new Gson().fromJson(json, new CouponListTypeToken<List<PrintsInfo>>() {
            }.getType());
            list = new LinkedList<>();
            if (dataPrints != null && dataPrints.size() > 0) {
                for (PrintsInfo item : dataPrints) {
                    if (item.getPrintBodies() != null && item.getPrintBodies().size() > 0) {
                        list.add(item);
                    }
                }
            }
        } catch (Exception e) {
            ToastUtil.show(e.getMessage() + "\n" + json);
            return;
        }

        if (list.size() > 0) {
            // Only the first entry's timestamps are read; the one whose order id equals this
            // order's Eat_AutoID updates the order's timestamps and check index and the shared
            // timestamps.
            for (PrintsInfo.OrderTimestamps timestamps : list.get(0).getOrderTimestamps()) {
                if (orderInfo.getEat_AutoID().equals(timestamps.getOrder_ID())) {
                    orderInfo.setTimestamps(timestamps.getTimestamps());
                    orderInfo.setEat_CheckIndex(timestamps.getEat_CheckIndex());
                    CommonAppConfig.getInstance().setTimestamps(timestamps.getTimestamps());
                    break;
                }
            }
        }
        // With something to print it prints locally and closes the progress dialog on finish or
        // error; otherwise it only reports that the print request was sent.
        if (!TextUtils.isEmpty(json) && list.size() != 0) {
            PrintHelper.printWithCallback(this, list, new PrintCallback() {
                @Override
                public void onPrintFinish() {
                    progressDialog.cancel();
                }

                @Override
                public void onPrintError(String message) {
                    progressDialog.cancel();
                }
            });
        } else {
            ToastUtil.show(printType == 1 ? "发送打印消费清单请求成功！" : "发送打印客看单请求成功！");
        }
    }


    /**
     * 更新列表
     *
     * @param data
     */
    public final void bindOrderInfo(Object data) {
        // The whole bind runs inside try, so a failure is logged and leaves the fields and views
        // that were not yet updated as they were.
        try {
            // Unchecks select-all before the list is replaced, so a new order starts with that box
            // clear.
            oader_checkbox.setChecked(false);
            orderInfo = (GetOrderInfoBean) data;
            promotionPrice = orderInfo.isPromotionPrice();
            CommonAppConfig.getInstance().setTimestamps(orderInfo.getTimestamps());
            CommonAppConfig.getInstance().setEatAutoId(orderInfo.getEat_AutoID());
            CommonAppConfig.getInstance().setFeastDeskNum(orderInfo.getFeast_DeskNum() + "");
            String num_price = "￥<font><big><big>" + DecimalFormats.format2(orderInfo.getPayable_Money() + "") + "</big></big></font>";
            // The service fee line is added under the payable amount only when the fee is above
            // zero.
            if (orderInfo.getService_Money() > 0) {
                num_price = num_price + "<br/> <small> 含服务费:<font  color=\"red\">" + DecimalFormats.format2(orderInfo.getService_Money() + "") + "</small></font>";
            }
            order_num_price.setText(HtmlUtils.toHtmlSpan(num_price));

            // Shows the number of dish rows and the total count, for example "5道…份"; the GM rate
            // is added only when GM is enabled and not hidden, while a long press on layout_gm
            // shows it either way.
            String num_counts = orderInfo.getOrder_ConsumeList().size() + "道" + DecimalFormats.format2(orderInfo.getEat_TotalCounts() + "") + "份 ";
            if (CommonAppConfig.getInstance().isGmEnabled() && !CommonAppConfig.getInstance().isGmHidden()) {
                num_counts = num_counts + "<br />GM:<font  color=\"red\">" + DecimalFormats.format2(orderInfo.getCompleteRate() + "") + "%</font>";
            }
            // A reservation fills the message view and adds a green "(订)" to the title.
            if (!TypeUtils.isEmptyString(orderInfo.getReserve_Info())) {
                text_yd_msg.setText(orderInfo.getReserve_Info());
                String name = titlePrefix + WordUtil.getString(StringIds.table_order) + "<font  color=\"green\">(订)</font>";
                activity_title_name.setText(HtmlUtils.toHtmlSpan(name));
            }
            order_num.setText(Html.fromHtml(num_counts));

            // The adapter is created once with its layout manager and row click handler; later
            // binds only swap its items and refresh.
            consumeList = CommonAppConfig.getInstance().getConsumeList(orderInfo);
            if (adapter == null) {
                order_placed_recyclerview.setLayoutManager(new LinearLayoutManager(this));
                adapter = new ConsumeListAdapter();
                adapter.items = consumeList;
                order_placed_recyclerview.setAdapter(adapter);
                adapter.clickListener = (orderConsume, pos) -> {
                    // Only rows with a quantity above zero can be toggled. Food types 2 and 3 also
                    // copy the new state to their sub-items, and when expanded to the rows below
                    // them: at pos 4 with Remove_data 3, rows 4 to 7 change.
                    if (orderConsume.getEat_Number() > 0) {
                        if (orderConsume.isSelected()) {
                            orderConsume.setSelected(false);
                        } else {
                            orderConsume.setSelected(true);
                        }
                        if (orderConsume.getFood_Type() == 2 || orderConsume.getFood_Type() == 3) {
                            for (Eat_TcItemListBean item : orderConsume.getEat_TcItemList()) {
                                item.setSelected(orderConsume.isSelected());
                            }
                            if (orderConsume.isExpand()) {
                                for (int i = pos; i <= pos + orderConsume.getRemove_data(); i++) {
                                    adapter.items.get(i).setSelected(orderConsume.isSelected());
                                }
                            }
                        }
                        // Unchecks select-all without clearing every row, because suppressCheckAll
                        // is set to false just before the change.
                        if (oader_checkbox.isChecked()) {
                            suppressCheckAll = false;
                            oader_checkbox.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                };
            } else {
                adapter.items = consumeList;
                adapter.notifyDataSetChanged();
            }
            // The locked flag is set to true only when the order is locked by a different device
            // than this one. Otherwise it is cleared and the lock banner is hidden.
            if (!TypeUtils.isEmptyString(orderInfo.getLock_EqId())) {
                if (orderInfo.isIs_Locked() && !orderInfo.getLock_EqId().equals(CommonAppConfig.getInstance().getEqId())) {
                    this.locked = true;
                    lock_msg.setText(orderInfo.getLock_Msg());
                    layoyt_tsk.setVisibility(View.VISIBLE);
                } else {
                    this.locked = false;
                    layoyt_tsk.setVisibility(View.GONE);
                }
            } else {
                this.locked = false;
                layoyt_tsk.setVisibility(View.GONE);
            }

            //联台关联
            if (orderInfo.getUnionOrderInfoList() != null && orderInfo.getUnionOrderInfoList().size() > 0) {
                // Rebuilds the shared desk list from the linked orders, with each desk's AutoID
                // taken from the linked order's Eat_AutoID; when the order has no linked orders,
                // the list is left as it was.
                PosOrderManager.posDesks.clear();
                if (orderInfo.getUnionOrderInfoList() != null && orderInfo.getUnionOrderInfoList().size() > 0) {
                    for (UnionOrderInfoListBean item : orderInfo.getUnionOrderInfoList()) {
                        PosDesksData desk = new PosDesksData();
                        desk.setDesk_AutoID(item.getEat_AutoID());
                        desk.setEat_DeskID(item.getEat_DeskID());
                        desk.setDesk_Name(item.getEat_DeskName());
                        PosOrderManager.posDesks.add(desk);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LOG.error("error: " + e.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order_placed;
    }

    @Override
    public void initData() {
        // The ids must be read before fetchOrderInfo below, which sends them.
        orderId = CommonAppConfig.getInstance().getOrderId();
        checkId = CommonAppConfig.getInstance().getCheckId();
        titlePrefix = CommonAppConfig.getInstance().getTitlePrefix();
        activity_title_name.setText(titlePrefix + WordUtil.getString(StringIds.table_order));
        activity_user_name.setText(CommonAppConfig.getInstance().getUserName());
        // Select-all changes only rows with a quantity above zero, and it sets suppressCheckAll
        // back to true afterwards, so a row click's suppression covers one change.
        oader_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (suppressCheckAll) {
                for (Order_ConsumeListBean order_consume : consumeList) {
                    if (order_consume.getEat_Number() > 0) {
                        order_consume.setSelected(isChecked);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            suppressCheckAll = true;
        });
        fetchOrderInfo(getIntent().getBooleanExtra("GetOrderInfo", false));
        // The checkout button is shown, and named after the project item, only when the "CheckOut"
        // item exists.
        checkOutItem = PosOrderManager.getInstance().sysProjectItemsDao.getKey("CheckOut");
        if (checkOutItem != null) {
            table_pay.setText(checkOutItem.getProjectItem_Name());
            table_pay.setVisibility(View.VISIBLE);
        }
        promotionPrice = false;
        initialized = true;
        try {
            // The notification panel is shown with a click handler when the DAO returns rows; a
            // lookup failure is only logged.
            List<KitUpDiyNotifiesData> notifiesDataList = PosOrderManager.getInstance().getKitUpDiyNotifiesDao().getDataList();
            if (notifiesDataList != null && notifiesDataList.size() > 0) {
                layout_notify.setVisibility(View.VISIBLE);
                layout_notify.setOnClickListener(new KitDiyNotifyClickListener(this, notifiesDataList));
            } else {
                layout_notify.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

    /**
     * 接收数据总线信息做出相应的信息处理
     *
     * @param event
     */
    @Override
    public void onEvent(EventMessage event) {
        // Type 2 deletes the table's orders by titlePrefix and closes; 9 just closes; 15 sums the
        // sale money of discounted dishes, for example 30 and 20 discounted beside 50 undiscounted
        // give 50; 16 binds the order it carries.
        resumeRefresh = true;
        switch (event.type) {
            case 2:
                PosOrderManager.getInstance().deleteTableOrders(titlePrefix);
                finish();
                break;
            case 9:
                finish();
                break;
            case 15:
                double TotalSaleMoneyIsDiscounted = 0;
                for (Order_ConsumeListBean c : orderInfo.getOrder_ConsumeList()) {
                    if (c.isIs_Discounted()) {
                        //计算折扣
                        TotalSaleMoneyIsDiscounted += c.getEat_SaleMoney();
                    }
                }
                CommonAppConfig.getInstance().setDiscountedMoney(TotalSaleMoneyIsDiscounted);
                break;
            case 16:
                resumeRefresh = false;
                bindOrderInfo(event.data);
                break;
        }
    }

    /**
     * 获取该餐桌的菜品列表
     */
    public final void fetchOrderInfo(boolean getOrderInfo) {
        progressDialog.showProgressDislog("", "获取数据");
        // Resets the "function_has_permission" preference to false before each fetch.
        SpUtil.getInstance().setBooleanValue("function_has_permission", false);
        PosUtils.getOrderInfo(orderId, checkId, true,
                getOrderInfo, new BaseCallback(GetOrderInfoBean.class) {
                    @Override
                    public void onSuccessData(Object data, String message) {
                        progressDialog.cancel();
                        /***
                         * 显示到界面
                         */
                        bindOrderInfo(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        progressDialog.cancel();
                        ToastUtil.show(message);
                        // On failure the screen closes, since there is no order to show.
                        finish();
                    }
                });
    }

    /**
     * 退出当前订单，解锁订单
     */
    public final void unlockTable(boolean userClick, int type) {
        // Runs when this device holds the order's lock or the user asked to unlock. The automatic
        // path toggles the local desk lock before the request; the user path toggles it only after
        // success, hides the banner, and shows failures that the automatic path keeps silent.
        if (orderInfo != null && ((orderInfo.isIs_Locked() && !TypeUtils.isEmptyString(orderInfo.getLock_EqId()) && orderInfo.getLock_EqId().equals(CommonAppConfig.getInstance().getEqId())) || userClick)) {
            List<PosDesksData> list = new ArrayList<>();
            list.add(PosOrderManager.getInstance().getDeskById(orderId));
            if (!userClick) {
                PosOrderManager.getInstance().toggleDeskLock(list);
            }
            PosUtils.deskLockOperate(list, false, type, new BaseCallback() {
                @Override
                public void onSuccessData(Object data, String message) {
                    DialogHelper.dismissAll();
                    locked = false;
                    if (userClick) {
                        PosOrderManager.getInstance().toggleDeskLock(list);
                        layoyt_tsk.setVisibility(View.GONE);
                        ToastUtil.show("解锁成功");
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (userClick) {
                        ToastUtil.show(message);
                    }
                    DialogHelper.dismissAll();
                }
            });
        }
    }

    /**
     * 退出当前界面时解锁桌台
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlocks as a non-user action with type 1, so the lock is released only if this device
        // holds it.
        unlockTable(false, 1);
    }

    /**
     * 实体返回键的监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen; every key returns true, so no other key reaches the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    @OnLongClick(R2.id.layout_gm)
    public boolean onLongClick() {
        // Shows the GM rate on long press even when the setting hides it in bindOrderInfo.
        String num_counts = orderInfo.getOrder_ConsumeList().size() + "道" + DecimalFormats.format2(orderInfo.getEat_TotalCounts() + "") + "份 ";
        String str = AppUtils.concatToBuilder(num_counts, "<br />GM:<font  color=\"red\">").append(DecimalFormats.format2(orderInfo.getCompleteRate() + "")).append("%</font>").toString();
        order_num.setText(Html.fromHtml(str));
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Skips the fetch when a type 16 event has just delivered the order.
        if (resumeRefresh) {
            fetchOrderInfo(false);
        }
    }
}

/*
 * Displays one settled bill and runs the operations allowed on it: refunding dishes, changing a
 * payment type, red-reversing the bill, reversing checkout, printing, and opening the edit page.
 * loadBillDetail fetches the bill into the static currentBill. refreshBillViews then fills the
 * header, the function buttons and the two pager fragments from it. Each write operation builds a
 * RequestParams, posts it through ApiClient, and on success either reloads the bill or closes the
 * screen. Many steps read currentBill, the fields rptDate and eatAutoId, and the shared
 * BillDialogs.dialog and BillDialogs.params, so a bill must have loaded before any operation runs.
 * onEvent is the dispatcher that routes event codes to these operations.
 */
package com.dorritor.bill.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.garsalia.member.activity.UpdataTableActivity;
import com.google.gson.Gson;
import com.dorritor.bill.bean.BillFuncBean;
import com.dorritor.bill.bean.GetBillDetailResultBean;
import com.dorritor.bill.bean.OrderConsumeList;
import com.dorritor.bill.bean.OrderPaymentDetailList;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.db.bean.PayTypesData;
import com.dorritor.common.db.bean.RefundReasonsData;
import com.dorritor.common.db.dao.PayTypesDataDao;
import com.dorritor.common.db.dao.RefundReasonsDataDao;
import com.dorritor.common.fragment.MVVMFragment;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.JsonObjectBuilder;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;

import app.desk.listener.PosUtils;
import app.pos.bill.R;
import app.text.AppUtils;
import bill.adapters.BillFuncAdapter;
import bill.adapters.BillPagerAdapter;
import bill.adapters.DishAdapter;
import app.ui.binding.OrderDetailBaseBinding;
import app.ui.binding.PaymentBaseBinding;
import app.ui.binding.RefundBaseBinding;
import app.bill.dialog.BillDialogs;
import app.bill.dialog.CancelDialogListener;
import app.bill.dialog.CloseDialogListener;
import app.bill.dialog.PaymentTypeClickListener;
import app.bill.dialog.RefundPaymentClickListener;
import app.bill.fragment.DishesOperateFragment;
import app.bill.fragment.PaymentOperateFragment;
import bill.listeners.BillOperatePageChangeListener;
import bill.listeners.BillOperateTab0CheckListener;
import bill.listeners.BillOperateTab1CheckListener;
import bill.listeners.PrintReceiptOneCallback;
import bill.listeners.PrintReceiptTwoCallback;
import app.common.adapter.ReasonAdapter;
import app.common.callback.ValueCallback;
import app.common.callback.VoidAction;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.net.ActivityCallback;
import app.net.ApiClient;
import app.net.RequestParams;
import app.print.PrintHelper;
import app.listener.PrintCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillOperateActivity extends MVVMActivity<OrderDetailBaseBinding> {

    /**
     * Fixed order: index 0 is the dishes fragment and index 1 is the payment fragment.
     * refundSelectedDishes and refreshBillViews cast by these positions.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so every instance of this screen shares it and it outlives the activity. It is
     * replaced on each load, including with null when parsing fails.
     */
    public static GetBillDetailResultBean currentBill;
    /**
     * Starts as the intent extra "Rpt_Date". A load that has a follow-up action overwrites it with
     * the value from the server.
     */
    public String rptDate;
    public String eatAutoId;
    public ArrayList<BillFuncBean> billFuncs = new ArrayList<>();

    /**
     * Fetches the bill for the current rptDate and eatAutoId and stores it in currentBill. When
     * voidAction is not null and parsing succeeds, it also refreshes the two keys and runs
     * voidAction before the views are redrawn. A failed request shows a dialog whose confirm
     * button closes the screen.
     */
    public void loadBillDetail(VoidAction voidAction) {
        dialogUtil.showProgressDislog();
        // The keys are copied when the call is made, so the request uses the values that were
        // current then, even if the fields change before it is sent.
        String rptDate1 = rptDate;
        String eatAutoId1 = eatAutoId;
        ActivityCallback callback = new ActivityCallback(BillOperateActivity.this, String.class) {
            @Override
            public void handleSuccessMessage(Object o, String message) {
                GetBillDetailResultBean resultBean = null;
                // A body that fails to parse leaves resultBean null instead of throwing.
                // refreshBillViews then shows a toast and finishes the activity.
                try {
                    resultBean = new Gson().fromJson(message, GetBillDetailResultBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentBill = resultBean;
                // The keys are only overwritten when there is a follow-up action, so a plain
                // reloadBill leaves rptDate and eatAutoId as they were.
                if (voidAction != null && resultBean != null) {
                    eatAutoId = resultBean.getEat_AutoID();
                    rptDate = resultBean.getRpt_Date();
                    voidAction.call();
                }
                // Runs on every successful response, after any follow-up action.
                refreshBillViews();
            }

            @Override
            public void handleMessage(String message) {
                DialogHelper.showBlackEnterDialog(BillOperateActivity.this, "", AppUtils.concatObject("加载账单数据失败,请退出重试!:", message), new VoidAction() {
                    @Override
                    public void call() {
                        BillOperateActivity.this.finish();
                    }

                });
            }
        };
        RequestParams params = new RequestParams();
        params.actionName = "Bestech.CloudPos.GetBillDetail";
        // The value returned by each helper is passed to the next: the value for Body_ID comes
        // from the header helper, and the value returned after writing Body_ID becomes User_ID.
        String uuidString = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.GetBillDetail", true, params.header, "RequestHeader");
        String user_id = AppUtils.addPropertyWithConfigFlag(params.body, "Body_ID", uuidString, false);
        params.body.addProperty("User_ID", user_id);
        params.body.addProperty("Rpt_Date", rptDate1);
        params.body.addProperty("Eat_AutoID", eatAutoId1);
        ApiClient.getInstance().postRequest(params).execute(callback);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_operate;
    }

    @Override
    public void initViews() {

        // Both keys come from the launching intent. A missing extra gives null, which is then sent
        // as-is in the first load.
        rptDate = getIntent().getStringExtra("Rpt_Date");
        eatAutoId = getIntent().getStringExtra("Eat_AutoID");
        fragments.add(new DishesOperateFragment());
        fragments.add(new PaymentOperateFragment());
        BillPagerAdapter pagerAdapter = new BillPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments = fragments;
        dataBinding.vpData.setAdapter(pagerAdapter);
        // The 80-pixel page margin separates the two fragments while a swipe is in progress.
        dataBinding.vpData.setPageMargin(80);
        // The two radio tabs and the pager each get listeners built around this activity, so
        // switching a tab or swiping keeps the tab and the page in step.
        dataBinding.rdDishesInfo.setOnCheckedChangeListener(new BillOperateTab0CheckListener(this));
        dataBinding.rdPayInfo.setOnCheckedChangeListener(new BillOperateTab1CheckListener(this));
        dataBinding.vpData.addOnPageChangeListener(new BillOperatePageChangeListener(this));
        // Both print buttons first check a user right through PosUtils and only pass to the print
        // callback when that check allows it.
        dataBinding.btnZzd.setOnClickListener((v) -> PosUtils.checkUserRightOrPrompt(this, "RefCheckBill", new PrintReceiptTwoCallback(BillOperateActivity.this)));
        dataBinding.btnXfd.setOnClickListener((v) -> PosUtils.checkUserRightOrPrompt(this, "RefPreViewBill", new PrintReceiptOneCallback(BillOperateActivity.this)));
        // Toggles the global invoice flag and swaps the icon to match, so the flag and the image
        // always change together.
        dataBinding.layoutKp.setOnClickListener((v) -> {
            if (CommonAppConfig.getInstance().isPaySubInvoice()) {
                CommonAppConfig.getInstance().setPaySubInvoice(false);
                dataBinding.billImageFp.setImageResource(R.drawable.pay_off);
            } else {
                dataBinding.billImageFp.setImageResource(R.drawable.pay_on);
                CommonAppConfig.getInstance().setPaySubInvoice(true);
            }
        });
        // Starts the first load. Everything that depends on currentBill is drawn later, in
        // refreshBillViews.
        reloadBill();
        // The invoice toggle is shown only when this stored flag is true. Its icon starts from the
        // current global flag, so it matches what a click would flip.
        if (SpUtil.getInstance().getBooleanValue("Running_InvoicePintByChosen_YN")) {
            dataBinding.layoutKp.setVisibility(View.VISIBLE);
            if (CommonAppConfig.getInstance().isPaySubInvoice()) {
                dataBinding.billImageFp.setImageResource(R.drawable.pay_on);
            } else {
                dataBinding.billImageFp.setImageResource(R.drawable.pay_off);
            }
        }
    }

    /**
     * 菜品退菜操作
     */
    public void refundSelectedDishes() {
        // Cast by position; this relies on the order set in initViews.
        DishesOperateFragment fragment = (DishesOperateFragment) fragments.get(0);
        List<OrderConsumeList> selectedConsumes = fragment.getSelectedConsumes();
        // Stops early with a prompt when nothing is selected. An empty list never reaches the
        // dialog.
        if (selectedConsumes.size() == 0) {
            DialogHelper.showBlackEnterDialog(BillOperateActivity.this, "退菜操作", "请先选择需要退的菜品，再进行退菜操作!", null);
            return;
        }
        for (OrderConsumeList consumeList : selectedConsumes) {
            // A selected dish with a refund quantity of zero blocks the whole refund. Other dishes
            // are not checked further.
            if (consumeList.getSetNum() == 0f) {
                DialogHelper.showBlackEnterDialog(BillOperateActivity.this, "退菜操作", "您选中的菜品退菜数量填写有误，请检查！", null);
                return;
            }
        }

        // Runs when the dialog is confirmed with the key map it collected. It sends RefundBill
        // with the bill keys read from currentBill at that moment, then reloads the bill on
        // success.
        ValueCallback valueCallback = new ValueCallback() {
            @Override
            public void accept(Object pkeyValus) {
                dialogUtil.showProgressDislog();
                String eat_AutoID = eatAutoId;
                String eat_CheckIndex = currentBill.getEat_CheckIndex();
                String timestamps = currentBill.getTimestamps();
                String rpt_Date = currentBill.getRpt_Date();
                // The dialog's map is merged in last with putAll, after the fixed properties are
                // written.
                HashMap pkeys = (HashMap) pkeyValus;

                ActivityCallback callback = new ActivityCallback(BillOperateActivity.this, String.class) {
                    @Override
                    public void handleSuccessMessage(Object o, String message) {
                        reloadBill();
                    }

                    @Override
                    public void handleMessage(String message) {

                    }
                };
                RequestParams params = new RequestParams();
                params.actionName = "Bestech.CloudPos.RefundBill";
                String uuidString = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.RefundBill", true, params.header, "RequestHeader");
                String user_id = AppUtils.addPropertyWithConfigF(params.body, "Body_ID", uuidString);

                String operator_Name = AppUtils.addPropertyWithConfig(params.body, "User_ID", user_id);
                params.body.addProperty("Operator_Name", operator_Name);
                params.body.addProperty("Eat_AutoID", eat_AutoID);
                params.body.addProperty("Eat_CheckIndex", eat_CheckIndex);
                params.body.addProperty("Print_YN", false);
                params.body.addProperty("Timestamps", timestamps);
                params.body.addProperty("Rpt_Date", rpt_Date);
                params.putAll(pkeys);
                ApiClient.getInstance().postRequest(params).execute(callback);
            }
        };
        // Only one shared dialog is kept. Any dialog already showing is cancelled, and the shared
        // params are cleared so values from a previous dialog are not sent again.
        if (BillDialogs.dialog != null && BillDialogs.dialog.isAlertShowing()) {
            BillDialogs.dialog.cancel();
        }
        BillDialogs.params.clear();

        BillDialogs.dialog = new MyDialog(BillOperateActivity.this);
        RefundBaseBinding binding = (RefundBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_refund_food, null, false);
        View rootView = binding.getRoot();
        BillDialogs.dialog.showEditTextDialog("", rootView, "", "");

        // Refund reasons come from the local database and are shown in a two-column grid.
        List<RefundReasonsData> refundReasonsData = new RefundReasonsDataDao(this).getDataList();
        List reasonItems = DialogHelper.toObjectList(refundReasonsData);

        RecyclerView recyclerView = binding.rvReasons;
        ReasonAdapter reasonAdapter = new ReasonAdapter();
        reasonAdapter.items = reasonItems;
        reasonAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(reasonAdapter);
        binding.rvReasons.setLayoutManager(new GridLayoutManager(this, 2));

        // Totals are built from price × refund quantity over the selection. Example: one dish at
        // 12.5 × 2 and one at 8 × 1 gives money 33.0 and count 3.
        double refundMoney = 0;
        double selectedCount = 0;
        for (OrderConsumeList olist : selectedConsumes) {
            double eat_CheckPrice = olist.getEat_CheckPrice();
            refundMoney += eat_CheckPrice * olist.getSetNum();
            selectedCount += olist.getSetNum();
        }
        binding.tvSelectedCount.setText(AppUtils.newBuilder("您选择了").append(DecimalFormats.format2(selectedCount)).append("份菜").toString());
        binding.tvRefundMoney.setText(AppUtils.newBuilder("¥").append(DecimalFormats.format2(refundMoney)).toString());
        GetBillDetailResultBean orderInfo = currentBill;
        // Only the first payment line is shown and used. The whole computed refund amount is
        // recorded against it under RefundOrderPayments. With no payment lines, nothing is put in
        // params.
        if (orderInfo.getOrder_PaymentDetailList() != null && orderInfo.getOrder_PaymentDetailList().size() != 0) {
            OrderPaymentDetailList paymentDetailList = orderInfo.getOrder_PaymentDetailList().get(0);
            binding.tvPaymentName.setText(paymentDetailList.getPayment_Name());
            binding.tvPaymentMoney.setText(AppUtils.newBuilder("¥").append(DecimalFormats.format2(paymentDetailList.getPayment_Money())).toString());
            BillDialogs.params.put("RefundOrderPayments", new JsonObjectBuilder()
                    .add("Eat_PaymentDetailID", paymentDetailList.getEat_PayDetailID())
                    .add("Refund_Money", refundMoney)
                    .buildArray());
        }

        binding.btnConfirm.setOnClickListener(new RefundPaymentClickListener(BillOperateActivity.this, orderInfo, binding, refundMoney));

        // The confirm button hands the binding, the selection and valueCallback to
        // BillDialogs.onRefundConfirm, which decides whether valueCallback is run.
        binding.dialogBottomBinding.enterButton.setOnClickListener((v) -> BillDialogs.onRefundConfirm(binding, selectedConsumes, valueCallback, v));
        binding.dialogBottomBinding.cancelButton.setOnClickListener(CancelDialogListener.INSTANCE);
        // The refund dialog cannot be dismissed with back or an outside touch. Only its own
        // buttons close it.
        BillDialogs.dialog.setCancelable(false);

    }


    /**
     * Rebuilds the row of operation buttons. The default set has four. A history order keeps only
     * edit and restore. Order_Type 1 keeps edit, red-reverse and refund, and hides the preview
     * button. The Order_Type check runs last, so it wins when both conditions hold.
     */
    public void setupFuncButtons() {
        billFuncs.clear();
        billFuncs.add(new BillFuncBean(R.drawable.icon_bill_func_edit, "ModifySaleInfo", "修改账单抬头"));
        billFuncs.add(new BillFuncBean(R.drawable.icon_bill_func_restore, "RefCheckOut", "账单恢复"));
        billFuncs.add(new BillFuncBean(R.drawable.icon_bill_func_ch, "RubBackCheckOut", "冲红"));
        billFuncs.add(new BillFuncBean(R.drawable.icon_bill_func_tc, "RefQuit", "退菜"));
        if (currentBill != null && currentBill.isIs_HisOrder()) {
            billFuncs.clear();
            billFuncs.add(new BillFuncBean(R.drawable.icon_bill_func_edit, "ModifySaleInfo", "修改账单抬头"));
            billFuncs.add(new BillFuncBean(R.drawable.icon_bill_func_restore, "RefCheckOut", "账单恢复"));
        }
        // This branch also sets btnXfd visible again for every other order type, so a reload after
        // a type change restores the button.
        if (currentBill != null && currentBill.getOrder_Type() == 1) {
            billFuncs.clear();
            billFuncs.add(new BillFuncBean(R.drawable.icon_bill_func_edit, "ModifySaleInfo", "修改账单抬头"));
            billFuncs.add(new BillFuncBean(R.drawable.icon_bill_func_ch, "RubBackCheckOut", "冲红"));
            billFuncs.add(new BillFuncBean(R.drawable.icon_bill_func_tc, "RefQuit", "退菜"));
            dataBinding.btnXfd.setVisibility(View.GONE);
        } else {
            dataBinding.btnXfd.setVisibility(View.VISIBLE);
        }
        RecyclerView rcyFunc = dataBinding.rcyFunc;
        BillFuncAdapter adapter = new BillFuncAdapter();
        // The adapter is told whether the bill is already red-reversed. With no bill loaded, that
        // flag is false.
        if(currentBill!=null){
            adapter.redBilled = currentBill.isIs_RedBill();
        }else {
            adapter.redBilled = false;
        }
        adapter.items = billFuncs;
        adapter.notifyDataSetChanged();
        rcyFunc.setAdapter(adapter);
        // An orientation of 0 is LinearLayoutManager.HORIZONTAL, so the buttons run in one row.
        dataBinding.rcyFunc.setLayoutManager(new LinearLayoutManager(this, 0, false));
    }


    /**
     * Pushes currentBill into the views. A null bill shows a toast and closes the screen, so
     * nothing below runs with null.
     */
    public final void refreshBillViews() {
        if (currentBill == null) {
            ToastUtil.show("获取的订单详情为空!");
            finish();
            return;
        }
        setupFuncButtons();
        MVVMFragment dishesOperateFragment = (MVVMFragment) fragments.get(0);
        dishesOperateFragment.setData(currentBill.getOrder_ConsumeList());
        MVVMFragment paymentOperateFragment = (MVVMFragment) fragments.get(1);
        paymentOperateFragment.setData(currentBill.getOrder_PaymentDetailList());
        dataBinding.tvTableNo.setText(currentBill.getEat_DeskName());
        dataBinding.tvJzdh.setText(currentBill.getEat_CheckIndex());
        dataBinding.tvEatNum.setText(currentBill.getEat_ManNum() + "");
        dataBinding.tvChannelName.setText(currentBill.getCHANNEL_NAME());
        dataBinding.tvJzr.setText(currentBill.getEat_CheckCzy());
        // The check time is reformatted to minute precision. If parsing fails, the raw server
        // string is shown unchanged.
        String checkTime = currentBill.getEat_CheckTime();
        try {
            checkTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(PosUtils.parseDateString("yyyy-MM-dd'T'HH:mm:ss" + ".SSS", checkTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataBinding.tvJzsj.setText(checkTime);
        dataBinding.tvXj.setText(AppUtils.newBuilder("小计: ¥").append(DecimalFormats.format2("" + currentBill.getEat_CheckMoney())).toString());

        // Service text appears only when the service money and the check money are both non-zero.
        String service = "";
        if (currentBill.getService_Money() != 0f && currentBill.getEat_CheckMoney() != 0f) {
            service = AppUtils.concatToBuilder("", "服务费:").append(currentBill.getService_Money()).toString();
        }
        // The tag row is cleared before any tag is added, so repeated reloads do not stack
        // duplicate red-reverse tags.
        dataBinding.layoutTag.removeAllViews();
        if (currentBill.isIs_RedBill()) {
            List<String> tags = new ArrayList<>();
            tags.add("红冲");
            DishAdapter.addTagViews(tags, dataBinding.layoutTag, LayoutInflater.from(BillOperateActivity.this));
        }

        String discount = "";
        // Discount and rounding adjustment appear only when they are greater than zero. A zero or
        // negative amount is left out.
        if (currentBill.getZK_Money() > 0) {
            discount = AppUtils.newBuilder(" 优惠: ").append(DecimalFormats.format2("" + currentBill.getZK_Money())).toString();
        }
        String mantissa = "";
        if (currentBill.getMantissa_Money() > 0) {
            mantissa = AppUtils.newBuilder(" 尾数调整: ").append(DecimalFormats.format2("" + currentBill.getMantissa_Money())).toString();
        }
        // All three optional parts are joined. The line is empty when none of them applies.
        dataBinding.tvYh.setText(service + discount + mantissa);
    }

    /**
     * A load with no follow-up action, so the keys and the page flow are left as they are.
     */
    public void reloadBill() {
        loadBillDetail(null);
    }

    /**
     * Opens a dialog to change the payment type of one payment line. On confirm it sends
     * ModifyPayment with the dialog's key map plus Rpt_Date, and reloads the bill on success. It
     * reads currentBill, so a bill must be loaded.
     */
    public void modifyPayment(OrderPaymentDetailList data) {

        String tableName = currentBill.getEat_DeskName();
        ValueCallback valueCallback = new ValueCallback() {
            @Override
            public void accept(Object pkeyValus) {
                dialogUtil.showProgressDislog();
                HashMap pkeys = (HashMap) pkeyValus;
                // Rpt_Date is added to the map that putAll merges, instead of being written
                // straight into the body.
                pkeys.put("Rpt_Date", currentBill.getRpt_Date());
                String timestamps = currentBill.getTimestamps();
                ActivityCallback callback = new ActivityCallback(BillOperateActivity.this, String.class) {
                    @Override
                    public void handleSuccessMessage(Object o, String message) {

                        reloadBill();
                    }

                    @Override
                    public void handleMessage(String message) {

                    }
                };
                RequestParams params = new RequestParams();
                params.actionName = "Bestech.CloudPos.ModifyPayment";
                String uuidString = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.ModifyPayment", true, params.header, "RequestHeader");
                String user_id = AppUtils.addPropertyWithConfigF(params.body, "Body_ID", uuidString);

                String operator_Name = AppUtils.addPropertyWithConfig(params.body, "User_ID", user_id);
                params.body.addProperty("Operator_Name", operator_Name);
                params.body.addProperty("Timestamps", timestamps);
                params.putAll(pkeys);
                ApiClient.getInstance().postRequest(params).execute(callback);

            }
        };
        // Same handling of the shared dialog as in refundSelectedDishes: any open dialog is
        // cancelled and old params are cleared before the new dialog is created.
        if (BillDialogs.dialog != null && BillDialogs.dialog.isAlertShowing()) {
            BillDialogs.dialog.cancel();
        }
        BillDialogs.params.clear();

        BillDialogs.dialog = new MyDialog(BillOperateActivity.this);
        PaymentBaseBinding binding = (PaymentBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_edit_pay_way, null, false);
        View rootView = binding.getRoot();
        BillDialogs.dialog.showEditTextDialog("", rootView, "", "");
        //初始化数据 begin
        binding.tvTable.setText(AppUtils.concatToBuilder(tableName, ",").append(data.getPayment_Name()).toString());
        binding.tvPrice.setText(AppUtils.newBuilder("¥").append(DecimalFormats.format2(data.getPayment_Money())).toString());
        //初始化数据 end

        //刷选 支持修改成的支付方式
        List<PayTypesData> dataList = new PayTypesDataDao(this).getDataList();
        List<PayTypesData> payWays = new ArrayList<>();
        // Only pay types whose INTERFACE_TYPE is 1 or 2 are offered as targets. All others from
        // the local table are left out.
        for (PayTypesData payTypesData : dataList) {
            if (payTypesData.getINTERFACE_TYPE() == 1 || payTypesData.getINTERFACE_TYPE() == 2) {
                payWays.add(payTypesData);
            }
        }
        binding.layoutPayment.setOnClickListener(new PaymentTypeClickListener(BillOperateActivity.this, payWays, binding));
        // BillDialogs.onRefundPaymentConfirm receives the original line and valueCallback, and
        // decides whether to run valueCallback.
        binding.dialogBottomBinding.enterButton.setOnClickListener((v) -> BillDialogs.onRefundPaymentConfirm(data, valueCallback, v));
        // Unlike the refund dialog, this one closes through CloseDialogListener and keeps its
        // default cancelable setting.
        binding.dialogBottomBinding.cancelButton.setOnClickListener(CloseDialogListener.INSTANCE);

    }

    /**
     * Sends a RedBill request for the given bill with the chosen reason. On success it reloads, so
     * the tags and function buttons show the red-reversed state.
     */
    public void redBill(String eat_AutoID, String eat_CheckIndex, String reason, String timestamps, String rpt_Date) {
        dialogUtil.showProgressDislog();
        ActivityCallback callback = new ActivityCallback(BillOperateActivity.this, String.class) {
            @Override
            public void handleSuccessMessage(Object o, String message) {

                reloadBill();
            }

            @Override
            public void handleMessage(String message) {

            }
        };
        RequestParams params = new RequestParams();
        params.actionName = "Bestech.CloudPos.RedBill";
        String uuidString = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.RedBill", true, params.header, "RequestHeader");
        String user_id = AppUtils.addPropertyWithConfigF(params.body, "Body_ID", uuidString);

        String operator_Name = AppUtils.addPropertyWithConfig(params.body, "User_ID", user_id);
        params.body.addProperty("Operator_Name", operator_Name);
        params.body.addProperty("Eat_AutoID", eat_AutoID);
        params.body.addProperty("Eat_CheckIndex", eat_CheckIndex);
        params.body.addProperty("Refund_Reason", reason);
        // Print_YN is always false, so no print is requested by this call.
        params.body.addProperty("Print_YN", false);
        params.body.addProperty("Timestamps", timestamps);
        params.body.addProperty("Rpt_Date", rpt_Date);
        ApiClient.getInstance().postRequest(params).execute(callback);

    }

    /**
     * Sends a ReverseCheckOut request. On success it closes this screen instead of reloading it.
     */
    public void reverseCheckOut(String eat_AutoID, String rpt_Date, String reason, String timestamps) {
        dialogUtil.showProgressDislog();
        ActivityCallback callback = new ActivityCallback(BillOperateActivity.this, String.class) {
            @Override
            public void handleSuccessMessage(Object o, String message) {

                BillOperateActivity.this.finish();
            }

            @Override
            public void handleMessage(String message) {

            }
        };
        RequestParams params = new RequestParams();
        params.actionName = "Bestech.CloudPos.ReverseCheckOut";
        String uuidString = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.ReverseCheckOut", true, params.header, "RequestHeader");
        // Here Body_ID is written directly, and the chain of helper values starts from Rpt_Date
        // instead. The order differs from the other requests.
        params.body.addProperty("Body_ID", uuidString);

        String user_id = AppUtils.addPropertyWithConfigF(params.body, "Rpt_Date", rpt_Date);
        String operator_Name = AppUtils.addPropertyWithConfig(params.body, "User_ID", user_id);
        params.body.addProperty("Operator_Name", operator_Name);
        params.body.addProperty("Eat_AutoID", eat_AutoID);
        params.body.addProperty("ReverseCheckOut_Reason", reason);
        params.body.addProperty("Timestamps", timestamps);
        ApiClient.getInstance().postRequest(params).execute(callback);

    }

    @Override
    public void onEvent(EventMessage msg) {
        RefundReasonsData reason = null;
        OrderPaymentDetailList payDetail = null;
        // The payload is tried first as a refund reason. If that cast fails, it is cast as a
        // payment line instead. So only one of reason and payDetail ends up set, and a null
        // payload leaves both null.
        try {
            reason = (RefundReasonsData) msg.payload;
        } catch (Exception e) {
            e.printStackTrace();
            payDetail = (OrderPaymentDetailList) msg.payload;
        }
        GetBillDetailResultBean orderInfo = currentBill;
        if (orderInfo == null) {
            ToastUtil.show("订单详情获取为空!无法操作");
            return;
        }
        switch (msg.code) {
            case 511: // 退菜
                BillOperateActivity.this.refundSelectedDishes();
                break;
            case 512: // 修改支付方式
                BillOperateActivity.this.modifyPayment(payDetail);
                break;
            case 37: // 刷新账单
                reloadBill();
                break;
            case 510: // 冲红
                // The red-reverse and reverse-checkout cases read the reason name, so they need a
                // payload of type RefundReasonsData.
                redBill(orderInfo.getEat_AutoID(), currentBill.getEat_CheckIndex(), reason.getRefundReason_Name(), currentBill.getTimestamps(), currentBill.getRpt_Date());
                break;
            case 509: // 反结账
                reverseCheckOut(orderInfo.getEat_AutoID(), currentBill.getRpt_Date(), reason.getRefundReason_Name(), currentBill.getTimestamps());
                break;
            case 514: // 重新加载账单后跳转修改页面
                // Reloads first, so eatAutoId and the stored order JSON come from the fresh bill.
                // The edit page is started only if that reload parsed a bill.
                BillOperateActivity.this.loadBillDetail(new VoidAction() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(BillOperateActivity.this,
                                UpdataTableActivity.class);
                        // The edit page reads Eat_AutoID and OrderInfoBean from SpUtil, not from
                        // the intent. Both are written before the page starts.
                        SpUtil.getInstance().setStringValue("Eat_AutoID",
                                eatAutoId);
                        SpUtil.getInstance().setStringValue("OrderInfoBean",
                                buildOrderInfoJson());
                        startActivity(intent);
                    }
                });

                break;
            default:
                break;
        }
    }


    /**
     * 打印账单
     *
     * @param activity      当前页面
     * @param eatCheckIndex 账单号
     * @param auto          订单ID
     * @param rptDate       订单日期
     * @param printType     打印操作类型
     */
    public static void printBill(AbsActivity activity, String eatCheckIndex, String auto, String rptDate, int printType) {
        // Static, so any AbsActivity can print. The request is marked as checked out and as a
        // union print, and printType selects the kind of receipt.
        activity.dialogUtil.showProgressDislog();
        GetOrderInfoBean orderInfoBean = new GetOrderInfoBean();
        orderInfoBean.setEat_CheckIndex(eatCheckIndex);
        orderInfoBean.setEat_AutoID(auto);
        orderInfoBean.setRpt_Date(rptDate);
        orderInfoBean.setIs_CheckedOut(true);
        orderInfoBean.setIs_UnionPrint(true);
        // PosUtils fetches the print content. A successful reply is passed as JSON to
        // PrintHelper.printFromJson. The finish and error callbacks do nothing.
        PosUtils.getPrintContent(orderInfoBean, printType, new ActivityCallback(activity, String.class) {
            @Override
            public void handleSuccessMessage(Object o, String message) {
                PrintHelper helper = null;
                helper.printFromJson(activity, message, new PrintCallback() {
                    @Override
                    public void onPrintFinish() {

                    }

                    @Override
                    public void onPrintError(String errMsg) {

                    }
                });
            }

            @Override
            public void handleMessage(String message) {

            }
        });
    }

    /**
     * Copies the fields that the edit page needs from currentBill into a GetOrderInfoBean and
     * serializes it with Gson. It requires a loaded bill.
     */
    public String buildOrderInfoJson() {
        GetOrderInfoBean getOrderInfoBean = new GetOrderInfoBean();
        getOrderInfoBean.setEat_AutoID(currentBill.getEat_AutoID());
        getOrderInfoBean.setEat_ManNum(currentBill.getEat_ManNum());
        getOrderInfoBean.setEat_WaiterName(currentBill.getEat_WaiterName());
        getOrderInfoBean.setEat_Saler(currentBill.getEat_Saler());
        getOrderInfoBean.setFeast_DeskNum(currentBill.getFeast_DeskNum());
        getOrderInfoBean.setMember_CardNo(currentBill.getMember_CardNo());
        // Member name and taste are always sent as empty strings, whatever the bill holds.
        getOrderInfoBean.setMember_Name("");
        getOrderInfoBean.setMobile(currentBill.getMobile());
        getOrderInfoBean.setMember_CardKind(currentBill.getMember_CardKind());
        getOrderInfoBean.setTaste("");
        getOrderInfoBean.setConsume_TypeID(currentBill.getConsume_TypeID());
        getOrderInfoBean.setCHANNEL_ID(currentBill.getCHANNEL_ID());
        getOrderInfoBean.setTimestamps(currentBill.getTimestamps());
        getOrderInfoBean.setRpt_Date(currentBill.getRpt_Date());
        // Always flagged as checked out, because this screen only handles settled bills.
        getOrderInfoBean.setIs_CheckedOut(true);
        String reserve_Info = "";
        // Reserve_Info is the marker "Is_ReserveOrder" for a reservation order and an empty string
        // otherwise.
        if (currentBill.isIs_ReserveOrder()) {
            reserve_Info = "Is_ReserveOrder";
        }
        getOrderInfoBean.setReserve_Info(reserve_Info);
        String json = new Gson().toJson(getOrderInfoBean);
        return json;
    }
}

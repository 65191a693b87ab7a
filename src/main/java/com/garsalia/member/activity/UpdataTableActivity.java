/*
 * Lets the user edit the header of an existing order: guest count, feast table count, member card,
 * taste remark, waiter, consumption type, saler and order channel. initView reads the order from
 * preferences as JSON, fills the form, and builds four dropdowns from local DAO lists. The shared
 * itemSelectedListener copies each dropdown choice into the activity's fields. modifyOrder then
 * reads those fields and the edit texts and posts a ModifyOrderInfo request. The submit button may
 * first compare the feast table count with the set-meal portion counts, and a code-17 event can
 * replace the member before submitting.
 */
package com.garsalia.member.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.bean.OpenDeskBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.db.bean.ConsumeTypeListData;
import com.dorritor.common.db.bean.OrderChannelListData;
import com.dorritor.common.db.bean.PosSellersData;
import com.dorritor.common.db.bean.PosWaitersData;
import com.dorritor.common.db.dao.ConsumeTypeListDataDao;
import com.dorritor.common.db.dao.OrderChannelKindsDataDao;
import com.dorritor.common.db.dao.PosSellersDataDao;
import com.dorritor.common.db.dao.PosWaitersDataDao;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;

import app.crm.databinding.ViewIds;
import app.crm.databinding.AppResourceLayouts;
import app.crm.binding.SpinnerFormBinding;
import app.cache.PosOrderManager;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.RequestParams;
import app.text.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields are written by initView, the spinner listener and onEventMessage, and read only when
 * modifyOrder builds the request, so their values at submit time decide what is sent.
 */
public class UpdataTableActivity extends MVVMActivity<SpinnerFormBinding> {
    /**
     * Read from preferences in initView; zero disables the guest-count ceiling in modifyOrder.
     */
    public int maxPersonNum;
    public List<PosWaitersData> waiters;
    public List<ConsumeTypeListData> consumeTypes;
    public List<PosSellersData> salers;
    public List<OrderChannelListData> orderChannels;
    public GetMemberInfoBean memberInfo;
    /**
     * These three start empty and only change when the listener reports a non-placeholder row, so
     * an untouched dropdown sends an empty string.
     */
    public String consumeTypeId = "";
    public String waiterName = "", salerName = "", channelId = "";
    public GetOrderInfoBean orderInfo;
    /**
     * Loaded from the "RunFeastDeskNum" preference; it shows the feast count field and turns on
     * the portion check before submitting.
     */
    public boolean feastDeskEnabled = false;

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.activity_updata_table;
    }


    @Override
    public void onEventMessage(EventMessage event) {
        // Only an event with code 17 is handled; its data is cast to GetMemberInfoBean, and it
        // replaces the member, the card text and, when analysis data exists, the remark text with
        // that member's habits.
        if (event.code == 17) {
            memberInfo = (GetMemberInfoBean) event.data;
            binding.cardNoEdit.setText(memberInfo.getCard_No());
            if (memberInfo.getMemberAnalysisData() != null)
                binding.orderRemarkEdit.setText(memberInfo.getMemberAnalysisData().getHabits());
        }
    }

    @Override
    public void initView() {
        CommonAppConfig.getInstance().checkLowestCost();

        String str = SpUtil.getInstance().getStringValue("OrderInfoBean");
        Gson gson = new Gson();
        // The whole screen depends on this stored JSON; orderInfo must be set before any click
        // handler or dropdown code runs.
        orderInfo = gson.fromJson(str, GetOrderInfoBean.class);

        // Concatenating with an empty string turns the numeric guest count into the text the edit
        // field needs.
        binding.tableCoverEdit.setText(orderInfo.getEat_ManNum() + "");
        binding.cardNoEdit.setText(orderInfo.getMember_CardNo());
        binding.openTitleName.setText(AppUtils.newBuilder("修改抬头 :  ").append(CommonAppConfig.getInstance().getTableName()).toString());
        binding.orderRemarkEdit.setText(orderInfo.getTaste());
        // A partial member bean is rebuilt from the order's own member fields, so resubmitting
        // without choosing a member keeps the member already on the order.
        if (!TypeUtils.isEmptyString(orderInfo.getMember_CardNo())) {
            memberInfo = new GetMemberInfoBean();
            memberInfo.setCard_No(orderInfo.getMember_CardNo());
            memberInfo.setMemberName(orderInfo.getMember_Name());
            memberInfo.setMobile(orderInfo.getMobile());
            memberInfo.setBestech_Card_KindName(orderInfo.getMember_CardKind());
        }
        binding.tableCleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tableOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feastDeskEnabled) {//启用了后台参数流水席座位数，需要去校验此场点的座位数和流水席菜品数
                    boolean canUpdate = true;

                    String coverStr = binding.tableXiCoverEdit.getText().toString();
                    // A feast count that is empty or exactly "0" stops submission with a toast.
                    if ((feastDeskEnabled && TypeUtils.isEmptyString(coverStr))||coverStr.equals("0")) {
                        ToastUtil.show("输入正确席数");
                        return;
                    }
                    List<Order_ConsumeListBean> mList = orderInfo.getOrder_ConsumeList();
                    // Set-meal lines (food type 2 or 3) with the same consume code are merged into
                    // the earlier line, and their quantities are summed. Example: [A qty 1, B, A
                    // qty 2] gives f=0, s=2, a match, A's qty becomes 3, and the third entry is
                    // removed. Walking s downward keeps removal from shifting indices still to be
                    // visited. The merge changes orderInfo's list itself.
                    for (int f = 0; f < mList.size() - 1; f++) {
                        for (int s = mList.size() - 1; s > f; s--) {
                            if ((mList.get(s).getFood_Type() == 2 || mList.get(s).getFood_Type() == 3) && mList.get(s).getEAT_XFCode().equals(mList.get(f).getEAT_XFCode())) {
                                //数量相加，保留一个
                                mList.get(f).setEat_Number(mList.get(f).getEat_Number() + mList.get(s).getEat_Number());
                                mList.remove(s);
                            }
                        }
                    }

                    for (Order_ConsumeListBean bean : mList) {
                        if (bean.getFood_Type() == 2 || bean.getFood_Type() == 3) {
                            // Subtracts the portion count from the feast count. With 3 tables and
                            // 2 portions the result is 1, which is above zero, so the warning
                            // dialog appears. With 2 tables and 3 portions the result is -1, and
                            // no warning is shown.
                            double lastDouble = TypeUtils.subtract_str(AppUtils.concatStrings(coverStr, ""), "" + bean.getEat_Number());
                            if (lastDouble > 0) {
                                canUpdate = false;
                                DialogHelper.showTips(UpdataTableActivity.this, "提示",
                                        AppUtils.concatThreeToBuilder("本桌台为", coverStr, "席,但套餐份数为")
                                                .append(bean.getEat_Number()).append("份,请确认数量,是否继续修改?").toString(), 2, () -> modifyOrder());
                                // Stops at the first set-meal line whose portions fall short, so
                                // at most one dialog is shown.
                                break;
                            }

                        }

                    }
                    // When the dialog was shown, submission waits for the lambda passed to it,
                    // which calls modifyOrder; otherwise modifyOrder runs directly below.
                    if (canUpdate == false) return;
                }

                //直接修改 订单信息
                modifyOrder();


            }
        });

        binding.memberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the member screen.
                startActivity(new Intent(UpdataTableActivity.this, MemberActivity.class));
            }
        });
        //点菜员
        waiters = new PosWaitersDataDao(CommonAppContext.context).getDataList();
        PosWaitersData itemWaiters = new PosWaitersData();
        itemWaiters.setUser_ID("");
        itemWaiters.setUser_Name("请选择");
        // A placeholder row with an empty ID is inserted at index 0. The listener ignores position
        // 0, so choosing it never overwrites waiterName.
        waiters.add(0, itemWaiters);
        String[] waiterStrings = new String[waiters.size()];
        for (int i = 0; i < waiters.size(); i++)
            waiterStrings[i] = waiters.get(i).getUser_Name();

        ArrayAdapter waiterAdapter = new ArrayAdapter(this, AppResourceLayouts.dropdown_stytle, waiterStrings);

        binding.waiterSpinner.setAdapter(waiterAdapter);
        binding.waiterSpinner.setOnItemSelectedListener(itemSelectedListener);
        // Preselects the row whose name equals the order's waiter. The loop is skipped in effect
        // when the order has no waiter, which leaves the placeholder shown.
        for (int i = 0; i < waiters.size(); i++) {
            if (!TypeUtils.isEmptyString(orderInfo.getEat_WaiterName()))
                if (waiters.get(i).getUser_Name().equals(orderInfo.getEat_WaiterName())) {
                    binding.waiterSpinner.setSelection(i, true);
                    break;
                }
        }

        //消费方式
        consumeTypes = new ConsumeTypeListDataDao(CommonAppContext.context).getDataList();
        ConsumeTypeListData itemConsumeTypeListData = new ConsumeTypeListData();
        itemConsumeTypeListData.setConsumeType_AutoID("");
        itemConsumeTypeListData.setConsumeType_Name("请选择");
        // Same placeholder pattern as the waiter list; matching below is by consumption type ID
        // rather than by name.
        consumeTypes.add(0, itemConsumeTypeListData);
        String[] consumeTypesStrings = new String[consumeTypes.size()];
        for (int i = 0; i < consumeTypes.size(); i++)
            consumeTypesStrings[i] = consumeTypes.get(i).getConsumeType_Name();

        ArrayAdapter consumerTypeadapter = new ArrayAdapter(this, AppResourceLayouts.dropdown_stytle, consumeTypesStrings);

        binding.xiaofeiSpinner.setAdapter(consumerTypeadapter);
        binding.xiaofeiSpinner.setOnItemSelectedListener(itemSelectedListener);
        for (int i = 0; i < consumeTypes.size(); i++) {
            if (!TypeUtils.isEmptyString(orderInfo.getConsume_TypeID()))
                if (consumeTypes.get(i).getConsumeType_AutoID().equals(orderInfo.getConsume_TypeID())) {
                    binding.xiaofeiSpinner.setSelection(i, true);
                    break;
                }
        }


        salers = new PosSellersDataDao(CommonAppContext.context).getDataList();
        PosSellersData itemSalers = new PosSellersData();
        itemSalers.setUser_ID("");
        itemSalers.setUser_Name("请选择");
        // salerName starts as the order's existing saler, and the placeholder is relabelled with
        // that name. Because the listener ignores position 0, leaving the placeholder selected
        // keeps the original saler in the request.
        salerName = orderInfo.getEat_Saler();
        if (!TypeUtils.isEmptyString(salerName))
            itemSalers.setUser_Name(salerName);
        salers.add(0, itemSalers);
        String[] salesStrings = new String[salers.size()];
        for (int i = 0; i < salers.size(); i++)
            salesStrings[i] = salers.get(i).getUser_Name();

        ArrayAdapter salerAdapter = new ArrayAdapter(this, AppResourceLayouts.dropdown_stytle, salesStrings);

        binding.eatSalerSpinner.setAdapter(salerAdapter);
        binding.eatSalerSpinner.setOnItemSelectedListener(itemSelectedListener);
        // When the order has a saler, the relabelled placeholder at index 0 already carries that
        // name, so the match is found at i=0 and the placeholder stays selected.
        for (int i = 0; i < salers.size(); i++) {
            if (!TypeUtils.isEmptyString(orderInfo.getEat_Saler()))
                if (salers.get(i).getUser_Name().equals(orderInfo.getEat_Saler())) {
                    binding.eatSalerSpinner.setSelection(i, true);
                    break;
                }
        }
        // 订单渠道
        orderChannels = new OrderChannelKindsDataDao(CommonAppContext.context).getDataList();
        // No placeholder is added here, so every position is a real channel and the listener
        // records channelId even for position 0.
        String[] channelKinds = new String[orderChannels.size()];
        for (int i = 0; i < orderChannels.size(); i++) {
            channelKinds[i] = orderChannels.get(i).getOrderChannel_Name();
        }
        ArrayAdapter channelAdapter = new ArrayAdapter(this, AppResourceLayouts.dropdown_stytle, channelKinds);
        binding.channelKindsSpinner.setAdapter(channelAdapter);
        binding.channelKindsSpinner.setOnItemSelectedListener(itemSelectedListener);
        binding.channelKindsSpinner.setSelection(0);

        for (int i = 0; i < orderChannels.size(); i++) {
            if (!TypeUtils.isEmptyString(orderInfo.getCHANNEL_ID()))
                if (orderChannels.get(i).getOrderChannel_AutoID().equals(orderInfo.getCHANNEL_ID())) {
                    binding.channelKindsSpinner.setSelection(i, true);
                    break;
                }
        }
        // Read before the feast-count field is shown, and before any click can reach modifyOrder.
        maxPersonNum = SpUtil.getInstance().getIntValue("TheLimitedOpenDeskPersonNum");
        feastDeskEnabled = SpUtil.getInstance().getBooleanValue("RunFeastDeskNum");
        if (feastDeskEnabled) {
            binding.textXs.setVisibility(View.VISIBLE);
            // The field is filled from the order's saved feast count only when the feature is on.
            // Otherwise it stays hidden, and modifyOrder falls back to the saved count when the
            // field is empty.
            binding.tableXiCoverEdit.setText(orderInfo.getFeast_DeskNum() + "");
            binding.tableXiCoverEdit.setVisibility(View.VISIBLE);
        }

        try {
            // Without the ModifyPreOrderSales permission, an order with reservation info gets a
            // touch listener that consumes every touch on the saler dropdown and shows a toast, so
            // the saler cannot be changed there. Any exception from the permission check is only
            // logged.
            if (PosOrderManager.getInstance().hasPermission("ModifyPreOrderSales") == false && !TextUtils.isEmpty(orderInfo.getReserve_Info())) {
                binding.eatSalerSpinner.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        ToastUtil.show("当前预订单无法修改销售员!");
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            LOG.error(AppUtils.newBuilder("UpdateTable:").append(e.getMessage()).toString());
        }


    }

    /**
     * 下拉框选中监听
     */
    public AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // One listener serves all four dropdowns, and the view ID decides which field to
            // update.
            int viewId = parent.getId();
            if (viewId == ViewIds.Waiter_spinner) {
                if (position != 0) {
                    waiterName = waiters.get(position).getUser_Name();
                }
            } else if (viewId == ViewIds.xiaofei_spinner) {
                if (position != 0) {
                    consumeTypeId = consumeTypes.get(position).getConsumeType_AutoID();
                }
            } else if (viewId == ViewIds.spinner_eat_saler) {
                if (position != 0) {
                    salerName = salers.get(position).getUser_Name();
                }
            } else if (viewId == ViewIds.channelkinds_spinner) {
                // Unlike the other branches, there is no position-0 guard, matching the channel
                // list having no placeholder.
                channelId = orderChannels.get(position).getOrderChannel_AutoID();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Public so the feast-check dialog's lambda can call it. It validates the guest count, copies
     * the current field values, builds the request body and posts it; the callback closes the
     * screen on success.
     */
    public final void modifyOrder() {
        String coverStr = binding.tableCoverEdit.getText().toString();
        String xicoverStr = binding.tableXiCoverEdit.getText().toString();
        // An emptied card field drops the member, so all four member properties are sent as empty
        // strings.
        if (AppUtils.isEmptyText(binding.cardNoEdit)) {
            memberInfo = null;
        }
        if (TypeUtils.isEmptyString(coverStr)) {
            ToastUtil.show("输入正确人数");
            return;
        } else if (maxPersonNum != 0) {
            if (Integer.valueOf(coverStr) > maxPersonNum) {
                ToastUtil.show(AppUtils.newBuilder("最大限制人数：").append(maxPersonNum).toString());
                return;
            }
        }

        String tastStr = binding.orderRemarkEdit.getText().toString();
        // The progress dialog is closed in both callback branches.
        progressDialog.showProgressDislog("", "修改抬头");
        //修改订单
        String eat_AutoID = orderInfo.getEat_AutoID();
        // Field values are copied into locals here, so the request uses the values current at this
        // moment.
        GetMemberInfoBean memberInfo = this.memberInfo;
        String waiter_Name = this.waiterName;
        String consume_TypeID = this.consumeTypeId;
        String eat_Saler = this.salerName;
        String channel_ID = this.channelId;
        String rpt_Date = orderInfo.getRpt_Date();
        boolean is_checkout = orderInfo.isIs_CheckedOut();
        String timestamps = orderInfo.getTimestamps();
        BaseCallback callback = new BaseCallback(OpenDeskBean.class) {

            @Override
            public void onSuccessData(Object typeBean, String messageId) {
                progressDialog.cancel();
                ToastUtil.show("修改成功");

                // Event code 37 is posted on the default EventBus before the screen finishes.
                AppUtils.postEvent(37, EventBus.getDefault());

                finish();
            }

            @Override
            public void onFailure(String msg) {
                progressDialog.cancel();
                ToastUtil.show(msg);
            }
        };


        int  eat_PersonNum = Integer.valueOf(coverStr);
        // An empty feast field falls back to the order's saved feast count. Otherwise the typed
        // number is sent.
        int  feast_DeskNum = TypeUtils.isEmptyString(xicoverStr) ? orderInfo.getFeast_DeskNum() : Integer.valueOf(xicoverStr);
        RequestParams params = new RequestParams();
        String actionName = "Bestech.CloudPos.ModifyOrderInfo";
        params.actionName = actionName;
        String namespace = actionName;
        // Each helper's return value is passed into the next property call: the header result goes
        // to Body_ID, that result to User_ID, and that result becomes Operator_Name.
        String header_id = AppUtils.addEncryptedWithUuid(namespace, true, params.header, "RequestHeader");
        String body_id = AppUtils.addPropertyWithConfigF(params.body, "Body_ID", header_id);
        String user_id = AppUtils.addPropertyWithConfig(params.body, "User_ID", body_id);

        params.body.addProperty("Operator_Name", user_id);

        params.body.addProperty("Eat_AutoID", eat_AutoID);
        params.body.addProperty("Eat_PersonNum", eat_PersonNum);
        params.body.addProperty("Eat_Waiter", waiter_Name);
        params.body.addProperty("Eat_Saler", eat_Saler);
        //补充---席数
        params.body.addProperty("Feast_DeskNum", feast_DeskNum);


        String member_CardNo = memberInfo == null ? "" : memberInfo.getCard_No();
        params.body.addProperty("Member_CardNo", member_CardNo);
        String member_Name = memberInfo == null ? "" : memberInfo.getMemberName();
        params.body.addProperty("Member_Name", member_Name);
        String mobiles = memberInfo == null ? "" : memberInfo.getMobile();
        params.body.addProperty("Mobile", mobiles);
        String member_Card_KindName = memberInfo == null ? "" : memberInfo.getBestech_Card_KindName();
        params.body.addProperty("Member_CardKind", member_Card_KindName);
        //补充---口味
        params.body.addProperty("Taste", tastStr);
        //补充---消费方式
        params.body.addProperty("Consume_TypeID", consume_TypeID);
        //补充---订单渠道
        params.body.addProperty("CHANNEL_ID", channel_ID);
        // The report date, checkout flag and timestamps are sent back unchanged from the stored
        // order.
        params.body.addProperty("Rpt_Date", rpt_Date);
        params.body.addProperty("Is_CheckedOut", is_checkout);
        params.body.addProperty("Timestamps", timestamps);
        //发送请求
        ApiClient.getInstance().postRequest(params).execute(callback);

    }
}

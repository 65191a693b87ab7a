/*
 * Shows a member's recharge records for a chosen date and card number, and lets the operator
 * cancel a recharge or reprint a record. initData sets up the date field and click handlers, then
 * shows an empty list. loadRecords posts GetCrmBizRecords and hands the parsed list to
 * showRecords, which fills the RecyclerView and the subtotal line. Event 507 leads to
 * cancelRecharge, which reloads the list on success. Event 521 leads to fetchPrintContent, whose
 * response text goes through dispatchPrint to startPrint and then to a PrintTask on its own
 * thread. Each of the three requests shows the shared progress dialog before it is sent.
 */
package com.garsalia.member.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalia.member.bean.GetCrmBizRecordsResultBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.activity.BaseActivity;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.desk.listener.PosUtils;
import app.crm.databinding.AppResourceLayouts;
import app.member.listeners.RechargeRecordTextListener;
import app.member.adapters.RechargeRecordAdapter;
import app.crm.binding.ListBinding;
import app.datepicker.DateTimeValue;
import app.pos.common.event.EventMessage;
import app.net.ActivityCallback;
import app.net.ApiClient;
import app.net.RequestParams;
import app.text.AppUtils;

import java.util.List;

public class MemberRechargeRecordActivity extends MVVMActivity<ListBinding> {

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.activity_member_recharge_record;
    }

    @Override
    public void initData() {

       // Clearing the card number means the first query sends an empty Card_No unless the operator
       // types or scans one.
       binding.etCardNo.setText("");
       setTitleText("充值记录");
       // The text of this field is what loadRecords later sends as Rpt_Date, so the field is both
       // display and query input.
       binding.tvDate.setText(BaseActivity.getCurrentDate() + "");
       bindClickListeners();
       // data is a local empty string, so the else branch runs and the screen opens with the empty
       // layout and a zero subtotal until Query is pressed.
       String data = "";
        if (!TextUtils.isEmpty(data)) {
            loadRecords();
        } else {
           showRecords(null);
        }
    }

    @Override
    public void onEventMessage(EventMessage event) {
        int code = event.code;
        // Code 507 carries a JSON object with Card_No and Biz_ID for a cancel, code 521 carries
        // Biz_Type and Biz_ID for a reprint, and other codes are ignored.
        if (code == 507) {
            JsonObject bizCancel = (JsonObject) event.data;
            // Each variable holds the value of the other key, and cancelRecharge writes them back
            // under the key each was read from, so the request gets Card_No and Biz_ID under their
            // own names; changing only one side would swap them.
            String strBizID = bizCancel.get("Card_No").getAsString();
            String strCardNo = bizCancel.get("Biz_ID").getAsString();
            MemberRechargeRecordActivity.this.cancelRecharge(strBizID, strCardNo);
        } else if (code == 521) {
            JsonObject jsonObject = (JsonObject) event.data;
            String strBizType = jsonObject.get("Biz_Type").getAsString();
            String strBizId = jsonObject.get("Biz_ID").getAsString();
            fetchPrintContent(strBizType, strBizId);

        }
    }

    /**
     * Asks the server for the print content of one record; on success the raw response message,
     * not the parsed bean, is passed through dispatchPrint to startPrint.
     */
    public void fetchPrintContent(String strBizType, String strBizId) {
        dialog.showProgressDislog();
        ActivityCallback callback = new ActivityCallback(this, String.class) {
            @Override
            public void handleMessage(String msg) {
            }

            @Override
            public void handleSuccessMessage(Object bean, String message) {
                MemberRechargeRecordActivity.dispatchPrint(MemberRechargeRecordActivity.this,message );
            }
        };
        RequestParams param = new RequestParams();
        String actionName = "Bestech.CloudPos.GetMemberBizPrintContent";
        param.actionName = actionName;
        // Each helper's return value feeds the next call, so these header and body lines must keep
        // this order.
        String bodyId = AppUtils.addEncryptedWithUuid(actionName, true, param.header, "RequestHeader");
        String userId = AppUtils.addPropertyWithConfigFlag(param.body, "Body_ID", bodyId, false);
        String operateUser = AppUtils.addPropertyWithConfig(param.body, "User_ID", userId);
        param.body.addProperty("Operate_User", operateUser);
        param.body.addProperty("Biz_Type", 1 );
         param.body.addProperty("Biz_ID", strBizId);
        ApiClient.getInstance().postRequest(param).execute(callback);
    }
    /**
     * Lets PrintCallback's retry start printing again on this activity with the same JSON.
     */
    public static void dispatchPrint(MemberRechargeRecordActivity activity, String json) {
        activity.startPrint(json );
    }
    /**
     * Exposes the activity's context so PrintCallback can build its retry dialog.
     */
    public static Context getContext(MemberRechargeRecordActivity activity) {
        return activity.context;
    }
    /**
     * The count is the size of the whole list, but the sum adds Recharge_Money only for records
     * whose Biz_Status is 2; for example statuses 2, 1 and 2 with 100, 50 and 30 give 3 records
     * and a sum of 130.0 before format2.
     */
    public void showRecords(List<GetCrmBizRecordsResultBean> records) {
        int iCount= 0;
        double rechargeSum = 0.00d;
        // Null and empty lists both show the empty header and end with a zero count and sum; a
        // null list is still handed to the adapter.
        if (records == null|| records.size() == 0) {
            // 充值记录为空
            binding.emptyLayout.headerLayout.setVisibility(View.VISIBLE);
            iCount= 0;
        } else {
            for (GetCrmBizRecordsResultBean temp : records) {
                if (temp.getBiz_Status() ==2) {
                    rechargeSum += temp.getRecharge_Money();
                }

            }
            binding.emptyLayout.headerLayout.setVisibility(View.GONE);
        }

        // A new adapter and layout manager are made on every call, so each reload replaces the
        // shown list rather than adding to it.
        RecyclerView rc = binding.recyclerView;
        RechargeRecordAdapter adapter = new RechargeRecordAdapter();
        adapter.items = records;
        adapter.notifyDataSetChanged();
        rc.setAdapter(adapter);
        rc.setLayoutManager(new LinearLayoutManager(context));
        // 设置小计
        if (records != null) {
            iCount = records.size();
        }
        binding.tvTotal .setText( "小计: " + iCount + "笔,共 " +
                DecimalFormats.format2("" + rechargeSum) + "元");
    }
    /**
     * Cancels one recharge; on success the list is fetched again with the current date and card
     * number so the new state of the record is shown, and any exception from that reload is only
     * printed.
     */
    public void cancelRecharge(String strBizID, String strCardNo) {
         dialog.showProgressDislog();
        ActivityCallback callback = new ActivityCallback(this, String.class) {
            @Override
            public void handleMessage(String msg) {
            }

            @Override
            public void handleSuccessMessage(Object bean, String message) {
                try {
                        loadRecords();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        RequestParams param = new RequestParams();
        String actionName = "Bestech.CloudPos.CardRechargeCancel";
        param.actionName = actionName;
        String bodyId = AppUtils.addEncryptedWithUuid(actionName, true, param.header, "RequestHeader");
        String userId = AppUtils.addPropertyWithConfigFlag(param.body, "Body_ID", bodyId, false);
        String operateUser = AppUtils.addPropertyWithConfig(param.body, "User_ID", userId);
        // Same chained setup as the other requests, with each helper's return value passed to the
        // next.
        String posName = AppUtils.addPropertyWithConfigI(param.body, "Operate_User", operateUser);
        param.body.addProperty("Operate_PosName", posName);
        param.body.addProperty("Biz_ID", strCardNo);
        param.body.addProperty("Card_No", strBizID);
        ApiClient.getInstance().postRequest(param).execute(callback);
    }
    /**
     * The date and card number are read when the request is built, so edits made while it is in
     * flight do not change it.
     */
    public void loadRecords() {
          dialog.showProgressDislog();
        String rptDate = binding.tvDate.getText().toString();
        String cardNo = binding.etCardNo.getText().toString();
        ActivityCallback callback = new ActivityCallback(this, String.class) {
            @Override
            public void handleMessage(String msg) {
            }

            @Override
            public void handleSuccessMessage(Object bean, String message) {
                try {
                    Gson gson = new Gson();
                    // The response message is parsed as a JSON array of records; a parse failure
                    // is only printed, leaving whatever list is on screen unchanged.
                    List<GetCrmBizRecordsResultBean> infos = gson.fromJson(message, new TypeToken<List<GetCrmBizRecordsResultBean>>() {}.getType());
                    showRecords(infos);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        RequestParams param = new RequestParams();
        String actionName = "Bestech.CloudPos.GetCrmBizRecords";
        param.actionName = actionName;
        String bodyId = AppUtils.addEncryptedWithUuid(actionName, true, param.header, "RequestHeader");
        String userId = AppUtils.addPropertyWithConfigFlag( param.body, "Body_ID", bodyId, false);
        String operateUser = AppUtils.addPropertyWithConfig( param.body, "User_ID", userId);
        String posName = AppUtils.addPropertyWithConfigI(param.body, "Operate_User", operateUser);
        param.body.addProperty("Operate_PosName", posName);
        param.body.addProperty("Rpt_Date", rptDate);
        param.body.addProperty("Biz_Type", 5);
        param.body.addProperty("Card_No", cardNo);
        ApiClient.getInstance().postRequest(param).execute(callback);
    }

    public void bindClickListeners(){
        binding.layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog defaults to today's date rather than the date already shown; the
                // listener writes the first selected value into tvDate, which the next query will
                // send.
                new DateSelectDialog(MemberRechargeRecordActivity.this).setMode("show_date").setDefaultDate(BaseActivity.getCurrentDate()).setTargetView( binding.tvDate).setOnDateSelectListener(new DateSelectDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(DateTimeValue[] values) {
                        binding.tvDate.setText(values[0].toDateString());
                    }
                }).show();

            }
        });
        binding.btnScan.setOnClickListener(view ->
                PosUtils.startQrScan(this, 0x1A0A, new RechargeRecordTextListener(this))
        );
        binding.btnQuery.setOnClickListener(view -> loadRecords());
    }

    /**
     * An empty payload means the device has no print settings, so only a toast is shown. The
     * dialog is created if missing because PrintTask and PrintCallback cancel it when printing
     * ends, and parsing and printing run on a new thread off the main thread.
     */
    public final void startPrint(String json) {


        if (TextUtils.isEmpty(json)) {
            ToastUtil.show("请求设备没有相关打印设置!");
            return;
        }
        if (null == dialog) {
            dialog = new MyDialog(context);
        }

        new Thread(new PrintTask(this, json)).start();
    }

}

/*
 * Lets the user return several ordered dishes at once. The dish list arrives in the launching
 * intent, and each line starts at its full eaten quantity. The user picks a refund reason from a
 * dialog filled from the local refund-reason table. The static validateAndRefund entry point
 * checks the reason and quantities, and sends only once the BatchRefundEAT right is held or
 * granted. sendRefundRequest posts one RefundFoodBatch request for all lines: a null result
 * reopens the order screen, and code 3003 offers a prompt that can resubmit.
 */
package com.dorritor.main.activity.function;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.db.bean.OperateReasonsData;
import com.dorritor.common.db.bean.RefundReasonsData;
import com.dorritor.common.db.dao.RefundReasonsDataDao;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.OrderPlacedActivity;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.dialog.DialogHelper;
import app.common.adapter.ReasonAdapter2;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.common.callback.ValueCallback;
import app.function.BatchRefundCallback;
import app.adapter.OrderConsumeAdapter;
import app.binding2.ReasonCheckBindingBase;
import app.dialog2.CancelClickListenerF;
import app.dialog2.PosDialogs;
import app.res2.LayoutIds;
import app.pos.main.R2;
import app.res2.ViewIds;
import app.pos.common.device.ScreenSize;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BatchRefundActivity extends MVVMActivity<ReasonCheckBindingBase> {
    /**
     * The same list object is given to the adapter and read by sendRefundRequest, so whatever
     * refund counts the beans hold when sending is what gets sent.
     */
    public List<Order_ConsumeListBean> foodList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_batch_refund;
    }

    @Override
    public void initView() {
        binding.activityTitleInclude.titleName.setText("批量退菜");
        //退菜列表
        foodList = (List<Order_ConsumeListBean>) getIntent().getSerializableExtra("food_list");
        // The default refund is everything still eaten: a line with Eat_Number 3 and Eat_AssNumber
        // 1 starts at refund 3 and auxiliary refund 1.
        for (Order_ConsumeListBean bean : foodList) {//退菜赋值为最多可退的数量
            bean.setRefundNum(bean.getEat_Number());
            bean.setRefundAssetNum(bean.getEat_AssNumber());
        }
        OrderConsumeAdapter adapter = new OrderConsumeAdapter();
        binding.rcyData.setLayoutManager(new LinearLayoutManager(this));
        adapter.items = foodList;
        adapter.notifyDataSetChanged();
        binding.rcyData.setAdapter(adapter);
        //保存
        binding.btnEnter.setOnClickListener(v -> {
            //判断退菜数量是否为0
            for (Order_ConsumeListBean bean : foodList) {
                // Any line at zero or below blocks the whole batch with a toast naming that dish,
                // before the reason dialog opens.
                if (bean.getRefundNum() <= 0) {
                   ToastUtil.show("[" + bean.getEAT_XFName() + "]" + "的退菜数量不能为0!");
                    return;
                }
            }
            // Passing a callback here, unlike the reason field's click, makes choosing a reason
            // also continue into the refund flow.
            showRefundReasonDialog(new BatchRefundCallback(this));
        });
        binding.btnCancel.setOnClickListener(v -> finish());
        //选择可选原因
        binding.tvReason.setOnClickListener(v -> showRefundReasonDialog(null));
    }

    /**
     * Rebuilds the reason list from the refund-reason table every time it opens, copying only each
     * name into an OperateReasonsData.
     */
    public final void showRefundReasonDialog(ValueCallback<String> callback) {
        RefundReasonsDataDao refundReasonsDataDao = new RefundReasonsDataDao(this);
        List<OperateReasonsData> operateReasonsDataList = new ArrayList<>();
        List<RefundReasonsData> refundReasonsDataList = refundReasonsDataDao.getDataList();
        for (int i = 0; i < refundReasonsDataList.size(); i++) {
            OperateReasonsData operateReasonsData = new OperateReasonsData();
            operateReasonsData.setOperateReason_Name(refundReasonsDataList.get(i).getRefundReason_Name());
            operateReasonsDataList.add(operateReasonsData);
        }
        // The reason field is always updated first, then the optional caller callback gets the
        // same name.
        ValueCallback<String> reasonCallback = new ValueCallback<String>() {
            @Override
            public void accept(String reasonName) {
                BatchRefundActivity.this.binding.tvReason.setText(reasonName);
                if (callback != null) {
                    callback.accept(reasonName);
                }
            }
        };
        //显示退菜原因弹窗
        if (PosDialogs.dialog != null && PosDialogs.dialog.isAlertShowing()) {
            PosDialogs.dialog.cancel();
        }
        PosDialogs.dialog = new MyDialog(BatchRefundActivity.this);
        View view = LayoutInflater.from(BatchRefundActivity.this).inflate(LayoutIds.layout_select_refund_reason, null);
        PosDialogs.dialog.showEditTextDialog("", view, "", "");

        RecyclerView rcy = view.findViewById(ViewIds.rcy_data);
        int modeDld = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(ScreenSize.appContext, modeDld);
        rcy.setLayoutManager(layoutManager);
        ReasonAdapter2 adapter = new ReasonAdapter2();
        adapter.items = operateReasonsDataList;
        adapter.notifyDataSetChanged();
        adapter.setSelectedPosition(0);
        rcy.setAdapter(adapter);
        // Clears the shared chosen-reason value so an earlier dialog's choice does not carry over.
        PosDialogs.reasonName = "";
        adapter.onItemClickListener = (rsn, pos) -> PosDialogs.selectReason(adapter, rsn, pos);
        view.findViewById(ViewIds.btn_cancel).setOnClickListener(CancelClickListenerF.instance);
        // reasonCallback is used only here, passed to PosDialogs.onReasonOk by the confirm button.
        view.findViewById(ViewIds.btn_enter).setOnClickListener(v -> PosDialogs.onReasonOk(adapter, reasonCallback, v));
        PosDialogs.dialog.show();
    }

    @OnClick({R2.id.btn_cancel})
    public void OnClick(View view) {
        if (view.getId() == ViewIds.btn_cancel) {
            finish();
        }
    }

    @Override
    public void onEvent(EventMessage m) {
    }

    /**
     * Static and given the activity explicitly. It re-checks every quantity as it stands now, then
     * sends directly if the right is held, or hands sendRefundRequest to checkUserRightOrPrompt.
     */
    public static void validateAndRefund(BatchRefundActivity instance) {
        String reason = instance.binding.tvReason.getText().toString();
        // The field holds placeholder prompt text until a reason is picked, so text containing it
        // counts as no reason.
        if (reason.contains("请选择")) {
            ToastUtil.show("请选择退菜原因");
            return;
        }

        for (Order_ConsumeListBean bean : instance.foodList) {
            if (bean.getRefundNum() <= 0) {
                ToastUtil.show("[" + bean.getEAT_XFName() + "]" + "的退菜数量不能为0!");
                return;
            }
        }

        if (PosOrderManager.getInstance().checkFunctionPermission(new String[]{"BatchRefundEAT"})) {
            instance.sendRefundRequest();
        } else {
            PosUtils.checkUserRightOrPrompt(instance, "BatchRefundEAT", instance::sendRefundRequest);
        }
    }

    public static void handleRefundSuccess(BatchRefundActivity activity) {
        activity.openOrderPlacedActivity();
    }

    public static void resubmitRefund(BatchRefundActivity activity) {
        activity.sendRefundRequest();
    }

    public final void sendRefundRequest() {
        this.loadingDialog.showProgressDislog("", "退菜中");
        final List<Order_ConsumeListBean> bean=foodList;
        BaseCallback callback = new BaseCallback() {
            @Override
            public void onSuccessData(Object data, String msg) {
                loadingDialog.cancel();
                // A null payload is success; a non-null one is read as an integer result code.
                if (data == null) {
                    handleRefundSuccess(BatchRefundActivity.this);
                } else {
                    int code = (int) data;
                    // Only 3003 is handled: its prompt runs the BatchRefundEAT check and then
                    // resubmits. Any other code leaves the screen open with the progress dialog
                    // closed.
                    if (code == 3003) {
                        DialogHelper.showGiveCard(BatchRefundActivity.this, "退菜操作", msg, () -> PosUtils.checkUserRightOrPrompt(BatchRefundActivity.this, "BatchRefundEAT",
                                () -> resubmitRefund(BatchRefundActivity.this)));
                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
               ToastUtil.show(msg);
            }
        };

        JsonObject m = new JsonObject();
        JsonObject header = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.RefundFoodBatch", true, m, "RequestHeader");
        // A new UUID is made per call, so a resubmission after 3003 carries a different Body_ID.
        header.addProperty("Body_ID", UUID.randomUUID().toString());
        header.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        header.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
        header.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps2());
        JsonArray refundArray = new JsonArray();
        // One entry per line, e.g. consume ID C1 with refund 2 and auxiliary 0 becomes
        // {"Eat_ConsumeID":"C1","Eat_Number":2,"Eat_AssNumber":0}.
        for (Order_ConsumeListBean bean1 : bean) {
            JsonObject ref = new JsonObject();
            ref.addProperty("Eat_ConsumeID", bean1.getEat_ConsumeID());
            ref.addProperty("Eat_Number", bean1.getRefundNum());
            ref.addProperty("Eat_AssNumber", bean1.getRefundAssetNum());
            refundArray.add(ref);
        }
        header.add("RefundFoodDetails", refundArray);
        // The picked reason shown in the reason field is included in the request.
        header.addProperty("Reason", binding.tvReason.getText().toString());
        LOG.info("--> " + header.toString());

        // The header, configured private key and m go to putEncryptedAndToJson, whose result is
        // posted under the same method name.
        String param = AppUtils.putEncryptedAndToJson(header, CommonAppConfig.getInstance().getPrivateKey(), m, "RequestBody", m);
        ApiClient.getInstance().buildPost(param, "Bestech.CloudPos.RefundFoodBatch").execute(callback);
    }

    /**
     * Clears function permissions, then opens OrderPlacedActivity. With FLAG_ACTIVITY_CLEAR_TOP,
     * an instance already in the task is reused and the activities above it, this one included,
     * are finished.
     */
    public final void openOrderPlacedActivity() {
        CommonAppConfig.getInstance().clearFunctionPermission();
        Intent intent = new Intent(context, OrderPlacedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}

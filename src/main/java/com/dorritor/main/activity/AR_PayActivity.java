package com.dorritor.main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.bean.GetARCorpInfoBean;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.adapter.ArCorpAdapter;
import app.binding2.PayFormBindingBase;
import app.net.ActivityCallback;
import app.net.ApiClient;
import app.net.RequestParams;
import app.pos.common.event.EventMessage;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Accounts receivable: the bill, or a part of it, is put on the account of a credit unit. The
 * pay screen that opens this gets the unit and the amount back through event 39.
 */
public class AR_PayActivity extends MVVMActivity<PayFormBindingBase> {

    public ArCorpAdapter adapter;
    /** What is still to pay on the bill; the account takes at most this much. */
    public double subTotal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ar_pay;
    }

    @Override
    public void initData() {
        // Without the extra the amount still to pay is 0, and confirm then turns down every amount
        // above zero.
        subTotal = getIntent().getDoubleExtra("sub_total", 0.0);
        binding.arTitleName.setText(getIntent().getStringExtra("AR"));
        binding.arPayPrice.setText(AppUtils.newBuilder("待支付金额：￥").append(DecimalFormats.format2(subTotal + "")).toString());
        // The amount starts as the whole sum still to pay, and the operator may lower it.
        binding.arEditPrice.setText(DecimalFormats.format2(subTotal + ""));
        adapter = new ArCorpAdapter();
        adapter.items = new ArrayList<>();
        adapter.clickListener = (item, position) -> {
            // Selection is an index into the current list. Each new query resets it to -1.
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        };
        binding.arRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.arRecyclerview.setAdapter(adapter);
        binding.arImageBack.setOnClickListener(v -> finish());
        binding.arPayCelan.setOnClickListener(v -> finish());
        binding.arDataSs.setOnClickListener(v -> queryCorps());
        binding.arPayOk.setOnClickListener(this::confirm);
        queryCorps();
    }

    /**
     * Lists the credit units whose name, code or contact holds the search text; an empty text
     * lists them all.
     */
    public void queryCorps() {
        ActivityCallback callback = new ActivityCallback(this, String.class) {
            @Override
            public void handleSuccessMessage(Object info, String json) {
                List<GetARCorpInfoBean> corps = new Gson().fromJson(json, new TypeToken<List<GetARCorpInfoBean>>() {
                }.getType());
                // A null parse shows an empty list instead of keeping the old units.
                adapter.items = corps == null ? new ArrayList<>() : corps;
                // Cleared so an index from the previous list cannot point into the new one.
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void handleMessage(String msg) {
            }
        };
        RequestParams params = new RequestParams();
        params.actionName = "Bestech.CloudPos.GetARCorpInfo";
        String bodyId = AppUtils.addEncryptedWithUuid(params.actionName, true, params.header, "RequestHeader");
        params.body.addProperty("Body_ID", bodyId);
        params.body.addProperty("Query_Text", binding.arEdittext.getText().toString().trim());
        ApiClient.getInstance().postRequest(params).execute(callback);
    }

    /**
     * The amount must be above zero, no more than is still to pay and no more than the unit's
     * credit left (credit limit less what it owes).
     */
    public void confirm(View view) {
        // Rejects -1, meaning nothing chosen, and any index beyond the current list.
        if (adapter.selectedPosition < 0 || adapter.selectedPosition >= adapter.items.size()) {
            ToastUtil.show("请选择挂账单位");
            return;
        }
        GetARCorpInfoBean corp = (GetARCorpInfoBean) adapter.items.get(adapter.selectedPosition);
        String text = binding.arEditPrice.getText().toString().trim();
        double money = TypeUtils.isEmptyString(text) ? 0 : Double.valueOf(text);
        // An empty entry counts as 0 and is rejected here together with negative amounts.
        if (money <= 0) {
            ToastUtil.show("请输入挂账金额");
            return;
        }
        // An amount equal to what is still to pay is allowed; only a larger one is refused.
        if (TypeUtils.subtract(money, subTotal) > 0) {
            ToastUtil.show("挂账金额不能大于待支付金额");
            return;
        }
        // Credit left is the limit less what the unit owes. With a limit of 5000 and 4200 owed,
        // 800 passes and 900 is refused.
        if (TypeUtils.subtract(money, TypeUtils.subtract(corp.getCredit_Money(), corp.getCorp_Money())) > 0) {
            ToastUtil.show("超出可挂账金额");
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        // Sent as a two-decimal string, not a number.
        data.put("Corp_Money", DecimalFormats.format2(money + ""));
        data.put("Corp_AutoID", corp.getCorp_AutoID());
        data.put("Corp_Name", corp.getCorp_Name());
        // Event 39 carries Corp_Money, Corp_AutoID and Corp_Name in a map.
        EventBus.getDefault().post(new EventMessage(39, data));
        finish();
    }

    @Override
    public void handleEvent(EventMessage event) {
    }
}

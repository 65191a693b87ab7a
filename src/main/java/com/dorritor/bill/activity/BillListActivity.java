/*
 * Bill list screen that fetches one report date's bills from the server and shows them in a
 * RecyclerView, narrowed by the search text. loadBills builds the request from the date field. On
 * success it parses the JSON reply into the bills field, runs filterBills on it, binds a new
 * BillInfoAdapter and toggles the empty view. Loading runs from initPage, from the search button
 * and again in onStart.
 */
package com.dorritor.bill.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.bill.bean.GetBusinessBillsResultBean;
import com.dorritor.common.activity.BaseActivity;
import com.dorritor.common.activity.MVVMActivity;

import app.text.AppUtils;
import app.net.ActivityCallback;
import app.net.ApiClient;
import app.net.RequestParams;
import app.pos.common.event.EventMessage;
import app.core.LayoutRes;
import app.ui.binding.SearchBaseBinding;
import bill.listeners.BillListDateClickListener;
import bill.adapters.BillInfoAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BillListActivity extends MVVMActivity<SearchBaseBinding> {
    /**
     * Last parsed reply after filtering; null before the first reply or when parsing fails.
     */
    public List<GetBusinessBillsResultBean> bills = null;

    @Override
    public void initPage() {
        setTitleText("账单列表");
        binding.etDate.setText("" + BaseActivity.getRptDate());
        // Refreshes the date field again whenever syncRptDate invokes this callback.
        BaseActivity.syncRptDate(this, () -> binding.etDate.setText("" + BaseActivity.getRptDate()));
        // Empty view stays visible until a non-empty reply arrives.
        binding.emptyLayoutBinding.getRoot().setVisibility(View.VISIBLE);
        // Placeholder adapter so the list has one before data arrives; each reply installs a new
        // adapter.
        binding.rcyData.setAdapter(new BillInfoAdapter());
        binding.rcyData.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutDate.setOnClickListener(new BillListDateClickListener(this));
        binding.btnSearch.setOnClickListener(v -> loadBills());
        loadBills();
    }

    public void loadBills() {
        dialogHelper.showProgressDislog();
        String date = binding.etDate.getString();
        ActivityCallback apiCallback = new ActivityCallback(this, String.class) {
            @Override
            public void handleSuccessMessage(Object msg, String result) {
                List<GetBusinessBillsResultBean> _billBeans = null;
                try {
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // GetBusinessBillsResultBean items rather than maps.
                    Type typeItem = new TypeToken<List<GetBusinessBillsResultBean>>() {
                    }.getType();
                    _billBeans = new Gson().fromJson(result, typeItem);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                bills = _billBeans;
                // Filtering overwrites bills itself, so the unfiltered reply is not kept; changing
                // the search text takes effect through a new loadBills request.
                filterBills();
                RecyclerView recyclerView = binding.rcyData;
                BillInfoAdapter billInfoAdapter = new BillInfoAdapter();
                billInfoAdapter.items = bills;
                billInfoAdapter.notifyDataSetChanged();
                recyclerView.setAdapter(billInfoAdapter);
                binding.rcyData.setLayoutManager(new LinearLayoutManager(BillListActivity.this));
                // A failed parse (null) and an empty reply both show the empty view.
                if (bills == null || bills.size() == 0) {
                    binding.emptyLayoutBinding.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.emptyLayoutBinding.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void handleMessage(String msg) {
            }
        };

        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.GetBusinessBills";
        // Each helper's return value feeds the next call: the header step's result becomes the
        // Body_ID value, that call's result becomes the User_ID value, and its result is sent as
        // Operator_Name.
        String bodyId = AppUtils.addEncryptedWithUuid(requestParams.actionName, true, requestParams.header, "RequestHeader");
        bodyId = AppUtils.addPropertyWithConfigFlag(requestParams.body, "Body_ID", bodyId, false);
        String userId = AppUtils.addPropertyWithConfig(requestParams.body, "User_ID", bodyId);
        requestParams.body.addProperty("Operator_Name", userId);
        requestParams.body.addProperty("Rpt_Date", date);
        // Desk name is sent empty; narrowing by desk happens locally in filterBills.
        requestParams.body.addProperty("Eat_DeskName", "");
        ApiClient.getInstance().postRequest(requestParams).execute(apiCallback);
    }

    @Override
    public void handleEvent(EventMessage msg) {

    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_bill_list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads each time the activity starts again, such as on return from another screen.
        loadBills();
    }

    public void filterBills() {
        if (bills == null) {
            return;
        }

        List<GetBusinessBillsResultBean> filteredBills = new ArrayList<>();
        for (GetBusinessBillsResultBean bill : bills) {
            // Keeps a bill when the search text occurs in its desk name, channel name or check
            // index; an empty search keeps every bill because contains("") is true. Example: text
            // "A1" keeps a bill at desk "A12" and drops one at desk "B3" whose other two fields
            // lack "A1".
            if (bill.getEat_DeskName().contains(binding.etSearch.getString())
                    || bill.getCHANNEL_NAME().contains(binding.etSearch.getString())
                    || bill.getEat_CheckIndex().contains(binding.etSearch.getString())
            ) {
                filteredBills.add(bill);
            }
        }
        bills = filteredBills;
    }
}

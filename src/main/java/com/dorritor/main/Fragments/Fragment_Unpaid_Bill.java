/*
 * Lists the orders not yet checked out from a daily settlement report. setData passes a JSON
 * string to showUnpaidBills, which parses it as a list of DailySettlementPrintBean. Only the first
 * entry's unchecked-out orders are shown, in a vertical list through a new UnpaidBillAdapter. A
 * null or empty report, or a first entry without such orders, shows the empty layout. Exceptions
 * are caught and printed.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.bean.DailySettlementPrintBean;
import com.dorritor.common.fragment.BaseFragement;

import app.adapter.UnpaidBillAdapter;
import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;

import java.util.List;

public class Fragment_Unpaid_Bill extends BaseFragement {

    @BindView(3134)
    public RecyclerView rcy_data;
    @BindView(2822)
    public View layout_empty;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_day_unpaid_bill;
    }

    @Override
    public void setEventBusData(EventMessage message) {

    }
    @Override
    public void initView() {

    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    public void setData(Object data) {
        showUnpaidBills((String) data);
        
    }
    
    public void showUnpaidBills(String preview) {
        try {

            Gson gson = new Gson();
            List<DailySettlementPrintBean> report = gson.fromJson(preview, new TypeToken<List<DailySettlementPrintBean>>() {
            }.getType());

            // The old adapter is detached first, so an empty result does not leave earlier bills
            // listed beside the empty view.
            rcy_data.setAdapter(null);
            // The checks short-circuit left to right, so get(0) is reached only for a non-empty
            // list; for example, "[]" stops at isEmpty and shows the empty layout.
            if (null == report || report.isEmpty() || null == report.get(0).getUnCheckOutOrders() || report.get(0).getUnCheckOutOrders().size() == 0) {
                layout_empty.setVisibility(View.VISIBLE);
                return;
            }
            layout_empty.setVisibility(View.GONE);
            UnpaidBillAdapter adapter = new UnpaidBillAdapter();
            adapter.items = report.get(0).getUnCheckOutOrders();
            rcy_data.setAdapter(adapter);
            // A fresh adapter and a fresh layout manager are set on every non-empty call.
            rcy_data.setLayoutManager(new LinearLayoutManager(mContext));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

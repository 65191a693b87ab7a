package com.dorritor.main.Fragments;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.fragment.BaseFragement;
import com.dorritor.common.util.MyDialog;
import com.dorritor.main.activity.OpenTableActivity;
import com.dorritor.main.activity.OrderPlacedActivity;
import com.dorritor.main.activity.ReserveTableActivity;

import app.adapter.DeskMapAdapter;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the desk map: the desks of a room (or, for "全部", the list handed in), narrowed by
 * the status filter (event 32, its position: 0 all, else desk status position - 1) and the search
 * text (event 10). A free desk opens OpenTableActivity, a reserved one ReserveTableActivity, any
 * other its placed order.
 */
public class Table_Fragment extends BaseFragement {
    @BindView(ViewIds.recycler_fragment_table_list)
    public RecyclerView recycler_fragment_table_list;
    public DeskMapAdapter adapter;
    public List<PosDesksData> allDesks;
    public String roomId = "";
    public int statusFilter = 0;
    public String keyword = "";
    public MyDialog dialog;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_table;
    }

    @Override
    public void setData(Object data) {
        // A List makes this the "全部" page. Any other data must be a room id String, or the cast
        // throws.
        if (data instanceof List) {
            allDesks = (List<PosDesksData>) data;
        } else {
            roomId = (String) data;
        }
        // Before initView the adapter is null and nothing is loaded here; initView loads the desks
        // itself.
        if (adapter != null) {
            loadDesks();
        }
    }

    @Override
    public void getDataFromServer() {
    }

    @Override
    public void initView() {
        dialog = new MyDialog(mContext);
        recycler_fragment_table_list.setLayoutManager(new GridLayoutManager(mContext, 5));
        adapter = new DeskMapAdapter();
        recycler_fragment_table_list.setAdapter(adapter);
        adapter.clickListener = (desk, position) -> openDesk(desk);
        loadDesks();
    }

    /**
     * Reloads on return from the open, reserve or order screen so changed desk statuses show.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            loadDesks();
        }
    }

    @Override
    public void setEventBusData(EventMessage message) {
        if (message.getAction() == 32) {
            statusFilter = (Integer) message.getData();
        } else if (message.getAction() == 10) {
            keyword = (String) message.getData();
        } else if (message.getAction() != 8 && message.getAction() != 50) {
            return;
        }
        if (adapter != null) {
            loadDesks();
        }
    }

    public static void refreshDesks(Table_Fragment fragment) {
        fragment.loadDesks();
    }

    public final void loadDesks() {
        // The "全部" page reads every room's desks from the cache once the server list is stored.
        List<PosDesksData> source = PosOrderManager.getInstance().posDeskDao.getPosDeskList(roomId);
        // An empty cache for this room id falls back to the list handed in through setData.
        if (source.isEmpty() && allDesks != null) {
            source = allDesks;
        }
        List<PosDesksData> desks = new ArrayList<>();
        for (PosDesksData desk : PosOrderManager.getInstance().attachDeskInfo(source)) {
            // Filter position 0 keeps every desk. Otherwise the filter is one above the status, so
            // position 3 keeps desks with status 2.
            if (statusFilter > 0 && desk.getDesk_Status() != statusFilter - 1) continue;
            // The search is a case-sensitive substring of the name or the code. An empty keyword
            // keeps every desk.
            if (keyword.length() > 0 && !desk.getDesk_Name().contains(keyword) && !desk.getDesk_Code().contains(keyword)) continue;
            desks.add(desk);
        }
        adapter.items = desks;
        adapter.notifyDataSetChanged();
    }

    public final void openDesk(PosDesksData desk) {
        // The tapped desk is stored in CommonAppConfig before any screen starts, whichever screen
        // that turns out to be.
        CommonAppConfig.getInstance().setDeskInfo(desk);
        Intent intent;
        // Status 0 opens the table and 2 shows the reservations. Every other status, 1 included,
        // goes to the placed order.
        if (desk.getDesk_Status() == 0) {
            intent = new Intent(mContext, OpenTableActivity.class);
        } else if (desk.getDesk_Status() == 2) {
            intent = new Intent(mContext, ReserveTableActivity.class);
            intent.putExtra("Reserve_data", PosOrderManager.getInstance().reserveDeskInfoDao.getDataList(desk.getDesk_AutoID()));
        } else {
            intent = new Intent(mContext, OrderPlacedActivity.class);
            intent.putExtra("GetOrderInfo", true);
        }
        startActivity(intent);
    }
}

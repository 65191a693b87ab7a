package com.dorritor.main.Fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.fragment.BaseFragement;

import app.adapter.TableUnionAdapter;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One room's free desks for a union open. A tap ticks or unticks a desk and posts it as event 52;
 * event 54 (a desk dropped from the chosen list) unticks it here.
 */
public class Union_Table_Fragment extends BaseFragement {
    @BindView(ViewIds.recycler_fragment_table_list)
    public RecyclerView recycler_fragment_table_list;
    public TableUnionAdapter adapter;
    public String roomId = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_table;
    }

    @Override
    public void setData(Object data) {
        roomId = (String) data;
    }

    @Override
    public void getDataFromServer() {
    }

    @Override
    public void initView() {
        recycler_fragment_table_list.setLayoutManager(new GridLayoutManager(mContext, 5));
        adapter = new TableUnionAdapter();
        List<PosDesksData> desks = new ArrayList<>();
        for (PosDesksData desk : PosOrderManager.getInstance().posDeskDao.getPosDeskList(roomId)) {
            // Only free desks, status 0, can join a union open.
            if (desk.getDesk_Status() != 0) continue;
            // Desks already in PosOrderManager.posDesks are ticked, matched by code, so a rebuilt
            // page keeps the earlier picks.
            for (PosDesksData chosen : PosOrderManager.posDesks) {
                if (desk.getDesk_Code().equals(chosen.getDesk_Code())) desk.isSelected = true;
            }
            desks.add(desk);
        }
        adapter.items = desks;
        recycler_fragment_table_list.setAdapter(adapter);
        adapter.clickListener = (desk, position) -> {
            PosDesksData data = (PosDesksData) desk;
            // The flag is flipped on the listed object itself, so event 52 carries the desk with
            // its new state.
            data.isSelected = !data.isSelected;
            adapter.notifyItemChanged(position);
            EventBus.getDefault().post(new EventMessage(52, data));
        };
    }

    @Override
    public void setEventBusData(EventMessage message) {
        // Before initView there is no adapter, and the event is ignored.
        if (message.getAction() == 54 && adapter != null) {
            PosDesksData dropped = (PosDesksData) message.getData();
            // Matched by desk code; every listed desk with that code is unticked.
            for (Object o : adapter.items) {
                PosDesksData desk = (PosDesksData) o;
                if (desk.getDesk_Code().equals(dropped.getDesk_Code())) desk.isSelected = false;
            }
            adapter.notifyDataSetChanged();
        }
    }
}

package com.dorritor.main.Fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorritor.common.db.bean.EatMasKindsData;
import com.dorritor.common.db.bean.EatMasListData;
import com.dorritor.common.db.dao.EatMasListDataDao;
import com.dorritor.common.fragment.BaseFragement;

import app.adapter.TasteAdapter;
import app.pos.common.event.EventMessage;
import app.pos.main.R;
import app.pos.main.R2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One kind of whole-order remark: its choices in a grid. A tap toggles a choice and posts it as
 * event 21; event 22 (a choice dropped from the chosen list) clears its tick here.
 */
public class Remark_Fragment extends BaseFragement {
    @BindView(R2.id.recycler_fragment_mas)
    public RecyclerView recycler_fragment_mas;

    public EatMasKindsData kind;
    public List<EatMasListData> choices;
    public TasteAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mas;
    }

    @Override
    public void setData(Object data) {
        // setData must run before initView, because initView reads the kind's id and name.
        kind = (EatMasKindsData) data;
    }

    @Override
    public void getDataFromServer() {
    }

    @Override
    public void initView() {
        // The choices come from the local database, filtered by this kind's id.
        choices = new EatMasListDataDao(mContext).getDataList(kind.getMasKind_AutoID());
        recycler_fragment_mas.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new TasteAdapter();
        adapter.items = choices;
        recycler_fragment_mas.setAdapter(adapter);
        adapter.clickListener = (item, position) -> {
            adapter.selectItem(position, kind.getMasKind_Name());
            EventBus.getDefault().post(new EventMessage(21, item));
        };
    }

    @Override
    public void setEventBusData(EventMessage message) {
        // Before initView there are no choices, and the event is ignored.
        if (message.getAction() == 22 && choices != null) {
            EatMasListData dropped = (EatMasListData) message.getData();
            for (EatMasListData data : choices) {
                // The dropped choice is matched by Mas_AutoID, not by object identity, so a copy
                // of it still clears the tick. Every choice with that id is cleared.
                if (data.getMas_AutoID().equals(dropped.getMas_AutoID())) {
                    data.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}

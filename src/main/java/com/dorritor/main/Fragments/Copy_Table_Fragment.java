/*
 * Shows desks as a four-column grid and lets the user pick a desk whose open-order identifiers are
 * saved to preferences under copy keys. The list comes from PosOrderManager, filtered by
 * tableFilter and the configured table name. It reloads when setData brings a new filter or when
 * the base class asks for data, and in both cases only while the fragment is visible to the user.
 */
package com.dorritor.main.Fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.fragment.BaseFragement;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;

import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;
import app.adapter.TableAdapter;

import java.util.List;

//订单台号
public class Copy_Table_Fragment extends BaseFragement {

    @BindView(3157)
    public RecyclerView recycler_fragment_table_list;
    public TableAdapter adapter;
    public List<PosDesksData> tableList;
    public String tableFilter;//桌位过滤

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_table;
    }

    @Override
    public void getDataFromServer() {
        if (isVisibleToUser) {
            loadTables();
        }
    }
    public final void loadTables() {
        String name = CommonAppConfig.getInstance().getTableName();
        // Each load replaces the list reference, so the adapter is pointed at the new list before
        // it is notified.
        tableList = PosOrderManager.getInstance().getDeskList(tableFilter, 0, 8, name, true);
        adapter.items = tableList;
        adapter.notifyDataSetChanged();

        adapter.notifyDataSetChanged();
    }
    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recycler_fragment_table_list.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recycler_fragment_table_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new TableAdapter();
        adapter.items = tableList;
        adapter.notifyDataSetChanged();
        recycler_fragment_table_list.setAdapter(adapter);

        adapter.clickListener = (data, pos) -> {
            try {
                if (data.getOpenDeskInfo() != null) {
                    // Both keys are written only for an opened desk. A desk without open info
                    // shows a toast and returns before selectItem, so the earlier selection and
                    // the stored keys stay as they were.
                    SpUtil.getInstance().setStringValue("copy_Eat_DeskAutoID", data.getDesk_AutoID());
                    SpUtil.getInstance().setStringValue("copy_Eat_AutoID", data.getOpenDeskInfo().getEat_AutoID());

                } else {
                    ToastUtil.show("该桌台开台信息为空无法复制!");
                    return;
                }
                adapter.selectItem(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
    }

    @Override
    public void setEventBusData(EventMessage msg) {

    }

    @Override
    public void setData(Object data) {

        // The cast fails if data is not a String. A null is accepted and passed on as the filter.
        tableFilter = (String) data;
        if (isVisibleToUser) {
            loadTables();
        }

    }

}

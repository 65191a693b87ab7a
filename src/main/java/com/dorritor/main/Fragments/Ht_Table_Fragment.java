/*
 * Shows the desks of one area in a four-column grid, with query and filters chosen by a display
 * mode stored in SpUtil under "status". setData stores the area name, and loadDesks runs only when
 * the fragment is visible. loadDesks maps the mode to a query status and take number, fetches from
 * PosOrderManager, then filters or pre-selects desks by mode. Event 20 refetches without those
 * filters. A tap either posts event 43 and closes the activity, or selects the desk and posts
 * event 14. needsReload is shared by loadDesks, the event handler and the click handler.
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
import com.dorritor.common.util.TypeUtils;

import app.pos.common.event.EventMessage;
import app.adapter.TableAdapter;
import app.cache.PosOrderManager;
import app.payment.PaymentState;
import app.res2.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Ht_Table_Fragment extends BaseFragement {

    @BindView(3156)
    public RecyclerView recycler_fragment_table_list;
    public TableAdapter adapter;
    public List<PosDesksData> desks;
    public int status; //从配置读取的桌台显示模式
    public String areaName;
    public int queryStatus;
    /**
     * True while a tap in mode 0 should swap in an unfiltered fetch. loadDesks clears it in mode
     * 8, the click handler clears it after one reload, and event 20 sets it again.
     */
    public boolean needsReload = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_table_ht;
    }

    @Override
    public void setEventBusData(EventMessage message) {
        if (message.code == 20) {
            // Passes the raw mode as query status, with -1, an empty take number and false. None
            // of loadDesks' mode filters or pre-selection run here.
            desks = PosOrderManager.getInstance().getDeskList(areaName, status, -1, "", false);
            adapter.items = desks;
            adapter.notifyDataSetChanged();
            needsReload = true;
        }
    }

    @Override
    public void getDataFromServer() {
        if (isVisibleToUser) {
            loadDesks();
        }
    }

    @Override
    public void setData(Object object) {
        areaName = (String) object;
        if (isVisibleToUser) {
            loadDesks();
        }
    }

    public final void loadDesks() {
        // The mode is re-read on every load, so a changed setting takes effect at the next load.
        status = SpUtil.getInstance().getIntValue("status");
        queryStatus = status;
        String takeNo = "";
        // Modes 0, 2 to 7 and 9 query with 0. Mode 8 also resets status_ok, uses the configured
        // take number and turns off the reload. Any other mode, such as 1, queries with its own
        // value.
        switch (status) {
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 2:
                queryStatus = 0;
                break;
            case 8:
                SpUtil.getInstance().setBooleanValue("status_ok", false);
                queryStatus = 0;
                takeNo = CommonAppConfig.getInstance().getTakeNo();
                needsReload = false;
                break;
        }
        // For example, status 0 with status_ok true calls getDeskList(area, -1, 0, "", true)
        // instead of passing 0.
        if (status == 0 && SpUtil.getInstance().getBooleanValue("status_ok")) {
            queryStatus = -1;
        }
        desks = PosOrderManager.getInstance().getDeskList(areaName, queryStatus, status, takeNo, true);
        if (status == 1) {
            // Loops backwards so removing an entry does not skip the next one. A desk without
            // open-desk info is kept unless it is locked.
            for (int i = desks.size() - 1; i >= 0; i--) {
                //不是已经点的桌，就需要取已经点单的桌移除
                if ((null != desks.get(i).getOpenDeskInfo() && !TypeUtils.isEmptyString(desks.get(i).getOpenDeskInfo().getEat_UnionID())) || desks.get(i).isIs_Desk_Locked()) {
                    desks.remove(i);
                }
            }
        }
        // Desks are matched by Desk_AutoID against PaymentState.posDesks, and the inner loop stops
        // at the first match. This loop only sets flags to true; it never clears them.
        if (status == 4 || status == 5) {//需要处理把之前选中的桌台保持选中
            for (PosDesksData data : desks
                    ) {
                for (PosDesksData data2 : PaymentState.posDesks
                        ) {
                    if (data.getDesk_AutoID().equals(data2.getDesk_AutoID())) {
                        data.isSelected = true;
                        break;
                    }
                }
            }
        }
        if (status == 8) {
            for (int i = desks.size() - 1; i >= 0; i--) {
                //已经锁定的桌台需要过滤
                if (desks.get(i).isIs_Desk_Locked()) {
                    desks.remove(i);
                }
            }
        }
        if (status == 3) {
            //只显示有开台信息、消费金额为0、未锁定且状态不为3的桌台
            List<PosDesksData> posDesksDataList = new ArrayList<>();
            for (PosDesksData data :
                    desks) {
                if (null != data.getOpenDeskInfo() && data.getOpenDeskInfo().getEat_SaleMoney() == 0 && !data.isIs_Desk_Locked() && data.getDesk_Status() != 3) {
                    posDesksDataList.add(data);
                }
            }
            // After this, only adapter.items holds the shown list. desks stays null until event 20
            // or a mode-0 tap refetches it.
            desks = null;
            adapter.items = posDesksDataList;
        } else {
            adapter.items = desks;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Four columns per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recycler_fragment_table_list.setLayoutManager(manager);
        ((SimpleItemAnimator) recycler_fragment_table_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new TableAdapter();
        adapter.items = desks;
        recycler_fragment_table_list.setAdapter(adapter);

        adapter.clickListener = (data, position) -> {
            // In mode 9 the tapped desk is handed on as event 43 and the host activity closes, so
            // no selection is shown.
            if (status == 9) {
                EventBus.getDefault().post(new EventMessage(43, data));
                getActivity().finish();
            } else {
                adapter.selectItem(position);
                EventBus.getDefault().post(new EventMessage(14, data));
                // The first tap in mode 0 while needsReload is set replaces the list with an
                // unfiltered fetch (-1, -1, "", false). The cleared flag stops later taps from
                // repeating it until event 20 sets the flag again.
                if (status == 0 && needsReload) {
                    needsReload = false;
                    desks = PosOrderManager.getInstance().getDeskList(areaName, -1, -1, "", false);
                    adapter.items = desks;
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }
}

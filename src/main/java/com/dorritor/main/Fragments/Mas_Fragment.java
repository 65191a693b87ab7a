/*
 * Lets the user pick tastes of one taste kind for one ordered dish. The upper three-column grid
 * lists the kind's tastes and the lower grid shows the picked ones. setData and setConsume must
 * supply the kind and the dish before initView runs loadList. mKOk is one list shared with the
 * lower adapter, so taps in either grid keep both grids and the selection flags in step, and each
 * change posts the pick count as action 24.
 */
package com.dorritor.main.Fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.dorritor.common.db.bean.EatMasKindsData;
import com.dorritor.common.db.bean.EatMasListData;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.dao.EatMasListDataDao;
import com.dorritor.common.fragment.BaseFragement;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.bean.Mas_Num;

import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.pos.main.R;
import app.pos.main.R2;
import app.adapter.TasteAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Mas_Fragment extends BaseFragement {
    @BindView(R2.id.recycler_fragment_mas)
    public RecyclerView recycler_fragment_mas;
    @BindView(R2.id.recycler_fragment_mas_ok)
    public RecyclerView recycler_fragment_mas_ok;

    /**
     * Taste kind from setData; its auto ID selects the tastes, and the name "上菜速度" switches to
     * single choice.
     */
    public EatMasKindsData kind;
    /**
     * loadList replaces this with a fresh list, so the upper adapter must be given it again
     * afterwards.
     */
    public List<EatMasListData> mK;
    public TasteAdapter adapter;
    /**
     * Never reassigned, only cleared and refilled, so the lower adapter always sees the current
     * picks.
     */
    public List<EatMasListData> mKOk = new ArrayList<>();
    public TasteAdapter adapter_ok;
    /**
     * For kinds other than "上菜速度", loadList needs this to be non-null.
     */
    public OrderConsumesData consume;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mas;
    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    public void setData(Object data) {
        kind = (EatMasKindsData) data;

    }

    @Override
    public void initView() {
        //获取数据
        loadList();


        GridLayoutManager gm = new GridLayoutManager(mContext, 3);
        recycler_fragment_mas.setLayoutManager(gm);
        ((SimpleItemAnimator) recycler_fragment_mas.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new TasteAdapter();
        adapter.items = mK;
        recycler_fragment_mas.setAdapter(adapter);
        // type is the tapped position. For "上菜速度" the picks are emptied before adding, so mKOk
        // holds at most one speed.
        adapter.clickListener = (item, type) -> {
            adapter.selectItem(type, kind.getMasKind_Name());
            if(kind.getMasKind_Name().equals("上菜速度")){
                mKOk.clear();
            }
            if (item.isSelected()) {
                mKOk.add(item);
            } else {
                mKOk.remove(item);
            }
            adapter_ok.items = mKOk;
            adapter_ok.notifyDataSetChanged();
            postSelectedCount();
        };
        GridLayoutManager gm2 = new GridLayoutManager(mContext, 3);
        recycler_fragment_mas_ok.setLayoutManager(gm2);
        ((SimpleItemAnimator) recycler_fragment_mas_ok.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter_ok = new TasteAdapter();
        adapter_ok.items = mKOk;
        recycler_fragment_mas_ok.setAdapter(adapter_ok);
        // Tapping a picked taste removes it and clears the flag on the upper-grid entry with the
        // same ID.
        adapter_ok.clickListener = (item, type) -> {
            //去除该口味  还有选中的状态要变
            mKOk.remove(item);
            adapter_ok.items = mKOk;
            adapter_ok.notifyDataSetChanged();
            for (EatMasListData data : mK) {
                if (data.getId() == item.getId()) {
                    data.setSelected(false);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            postSelectedCount();
        };


    }

    @Override
    public void setEventBusData(EventMessage message) {
        if (message.getAction() == 5) {
            // Action 5 carries the ordered dish, and the current picks are stored for it under
            // this kind's name.
            PosOrderManager.getInstance().updateFoodModifys((OrderConsumesData) message.getData(), mKOk, kind.getMasKind_Name());
        }
        if (message.getAction() == 7) {
            // The upper adapter needs the new mK list, while the lower adapter shares mKOk and
            // only needs a refresh.
            loadList();
            adapter.items = mK;
            adapter.notifyDataSetChanged();
            adapter_ok.notifyDataSetChanged();
        }
    }

    public void setConsume(OrderConsumesData consume) {
        this.consume = consume;
    }


    public final void loadList() {
        mK = new EatMasListDataDao(getContext()).getDataList(kind.getMasKind_AutoID());
        // Clearing first keeps a reload from adding the same pick twice.
        mKOk.clear();

        // 上菜速度为单选，按已记录的上菜速度选中
        if (kind.getMasKind_Name().trim().equals("上菜速度")) {
            // Only the first taste whose name equals the recorded speed is selected.
            if (consume != null  && !TypeUtils.isEmptyString(consume.getFood_Speed())) {
                for (EatMasListData data : mK) {
                    if (data.getMas_Name().equals(consume.getFood_Speed())) {
                        data.setSelected(true);
                        mKOk.add(data);
                        break;
                    }
                }
            }
        } else {
            // A stored modify counts when either kind name is empty or both match after trimming.
            // It then marks the first taste with an equal code and name.
            List<FoodModifysData> modifysData = PosOrderManager.getInstance().getFoodModifys(consume.getId(), consume.isTc());
                for (FoodModifysData data : modifysData) {
                    // 只看同一口味分类的已选口味，按代码和名称匹配
                    if (TypeUtils.isEmptyString(kind.getMasKind_Name()) || TypeUtils.isEmptyString(data.getMasKind_Name()) || kind.getMasKind_Name().trim().equals(data.getMasKind_Name().trim())) {
                        for (EatMasListData consumeMas : mK) {
                            if (data.getMas_Code().equals(consumeMas.getMas_Code()) && data.getMas_Name().equals(consumeMas.getMas_Name())) {
                                consumeMas.setSelected(true);
                                mKOk.add(consumeMas);
                                break;
                            }
                        }
                    }
                }
        }
        // The count is posted even when nothing matched, so listeners see zero.
        postSelectedCount();
    }

    public final void postSelectedCount() {
        Mas_Num mas_num = new Mas_Num(kind.getMasKind_AutoID(),mKOk.size());
        EventBus.getDefault().post(new EventMessage(24,mas_num));
    }

}

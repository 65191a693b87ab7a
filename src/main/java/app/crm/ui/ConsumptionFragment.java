/*
 * Shows three lists for one member, each in its own RecyclerView adapter: top consumed foods,
 * latest consumptions and maintenance records. initView creates the adapters with null data and
 * attaches them. setEventBusData stores the member info carried by events of type 17.
 * getDataFromServer then copies lists out of that stored info into the adapters, but only while
 * the fragment is visible. A member must therefore arrive by event before getDataFromServer can
 * fill anything.
 */
package app.crm.ui;

import com.garsalia.member.adapter.CrmFoodsAdapter;
import com.garsalia.member.adapter.CrmStoreAdapter;
import com.garsalia.member.adapter.CrmWxAdapter;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.fragment.MVVMFragment;

import app.pos.common.event.EventMessage;
import app.crm.databinding.AppResourceLayouts;
import app.crm.binding.IncludeBinding;

public class ConsumptionFragment extends MVVMFragment<IncludeBinding> {
    public CrmFoodsAdapter foodsAdapter;
    public GetMemberInfoBean memberInfo;
    public CrmStoreAdapter storeAdapter;
    public CrmWxAdapter wxAdapter;

    /**
     * Data passed through setData is ignored; content comes only through the event bus.
     */
    @Override
    public void setData(Object o) {
    }

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.crm_fragment_xiaofei_data;
    }

    @Override
    public void initView() {
        // Each adapter starts with null data and is bound to its RecyclerView inside the included
        // layout, so later refreshes only swap the data and notify.
        this.foodsAdapter = new CrmFoodsAdapter(this.mContext);
        this.foodsAdapter.setFoods(null);
        ((IncludeBinding) this.binding).wipeIncludeRl.recyclerFoods.setAdapter(this.foodsAdapter);
        this.storeAdapter = new CrmStoreAdapter(this.mContext);
        this.storeAdapter.setConsumptions(null);
        ((IncludeBinding) this.binding).wipeIncludeRl.recyclerStore.setAdapter(this.storeAdapter);
        this.wxAdapter = new CrmWxAdapter(this.mContext);
        this.wxAdapter.setRecords(null);
        ((IncludeBinding) this.binding).wipeIncludeRl.recyclerWx.setAdapter(this.wxAdapter);
    }

    @Override
    public void setEventBusData(EventMessage event) {
        // Other event types are ignored. A later type-17 event replaces the stored member, which
        // takes effect on the next getDataFromServer call.
        if (event.type == 17) {
            this.memberInfo = (GetMemberInfoBean) event.data;
        }
    }

    @Override
    public void getDataFromServer() {
        GetMemberInfoBean getMemberInfoBean;
        GetMemberInfoBean getMemberInfoBean2;
        // Foods and consumptions share the analysis-data check. When analysis data is missing,
        // these two lists keep whatever they showed before.
        if (this.isVisibleToUser && (getMemberInfoBean = this.memberInfo) != null && getMemberInfoBean.getMemberAnalysisData() != null) {
            this.foodsAdapter.setFoods(this.memberInfo.getMemberAnalysisData().getConsumerTopFoods());
            this.foodsAdapter.notifyDataSetChanged();
            this.storeAdapter.setConsumptions(this.memberInfo.getMemberAnalysisData().getLatestConsumptions());
            this.storeAdapter.notifyDataSetChanged();
        }
        // Maintenance records are checked on their own, so they can be shown even when analysis
        // data is absent.
        if (this.isVisibleToUser && (getMemberInfoBean2 = this.memberInfo) != null && getMemberInfoBean2.getMembershipMaintenanceRecords() != null && this.memberInfo.getMembershipMaintenanceRecords() != null) {
            this.wxAdapter.setRecords(this.memberInfo.getMembershipMaintenanceRecords());
            this.wxAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows a list of coupons in a three-column grid and tracks a selected index. Coupons arrive
 * through setData, which stores the list and rebuilds the adapter; initView does the same with
 * whatever list is held at that time. The title comes from the first coupon's type description,
 * with a fixed fallback when no list is set. filterCoupons returns a name-filtered copy and resets
 * the adapter's highlighted position.
 */
package app.crm.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.fragment.MVVMFragment;

import app.pos.common.event.EventMessage;
import app.crm.R;
import app.crm.binding.RecyclerBinding;
import app.member.adapters.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponFragment extends MVVMFragment<RecyclerBinding> {

    public List<Crm_Coupons> coupons = null;
    /**
     * Returns this so the call can be chained after construction.
     */
    public SelectCouponFragment setSelectedIndex(int index) {
        this.selectedIndex = index;
        return this;
    }
    public int getSelectedIndex() {
        return selectedIndex;
    }
    /**
     * Stays -1 until setSelectedIndex is called.
     */
    public int selectedIndex = -1;
    @Override
    public void getDataFromServer() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_coupon;
    }

    @Override
    public String getTitle() {
        return (this.coupons != null) ? this.coupons.get(0).getTypeDes() : "未知券";
    }

    @Override
    public void initView() {
        refreshList();
    }

    @Override
    public void setData(Object dataParameter) {
        // A null argument is ignored and keeps the current list. A non-List value throws
        // ClassCastException, which is caught and printed.
        if (dataParameter != null) {
            try {
                coupons = (List<Crm_Coupons>)dataParameter;
                refreshList();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setEventBusData(EventMessage event) {

    }

    /**
     * Matching is a case-sensitive substring test on Coupon_Name, so an empty condition keeps
     * every coupon, and items whose name check throws are skipped. The result is returned but not
     * given to the adapter.
     */
    public List<Crm_Coupons> filterCoupons(List<Crm_Coupons> coupons, String condition) {
        ((CouponAdapter) binding.dataRecycler.getAdapter()).selectedPos = -1;
        List<Crm_Coupons> ret = new ArrayList<>();
        for (Crm_Coupons item: coupons) {
            try {
                if (item.getCoupon_Name().contains(condition)) {
                    ret.add(item);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Builds a new CouponAdapter on each call; the adapter shares the coupons list instead of
     * copying it.
     */
    public final void refreshList() {
        RecyclerView recyclerView = binding.dataRecycler;
        CouponAdapter adapter = new CouponAdapter();
        adapter.items = coupons;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        binding.dataRecycler.setLayoutManager(new GridLayoutManager(getmContext(), 3));
    }
}

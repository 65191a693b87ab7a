/*
 * Shows a list of coupons in a RecyclerView with a checkable adapter and returns the ones the user
 * checked. The list is either preset in coupons or arrives through setData. Each bind creates a
 * fresh CouponAddAdapter over that list, and the page title comes from the first coupon's kind.
 */
package app.crm.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalia.member.bean.GetCrmBaseCouponsResultBean;
import com.dorritor.common.fragment.MVVMFragment;

import java.util.List;

import app.pos.common.event.EventMessage;
import app.crm.databinding.AppResourceLayouts;
import app.member.adapters.CouponAddAdapter;
import app.crm.binding.RecyclerBinding2;

public class AddCouponFragment extends MVVMFragment<RecyclerBinding2> {

    /**所要展示的优惠券列表*/
    public List<GetCrmBaseCouponsResultBean> coupons = null;

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.fragment_add_coupon;
    }

    @Override
    public String getTitle() {
        String r = "未知券";
        // A null or empty list keeps the unknown title.
        if(coupons != null && !coupons.isEmpty()) {
            // Only the first coupon decides: kind 1 gives the cash-coupon title, kind 2 the
            // goods-coupon title, and any other value keeps the unknown one.
            int kd = coupons.get(0).getKind();
            if(kd == 1) {
                r = "现金券";
            } else if(kd == 2){
                r = "商品券";
            }
        }
        return r;
    }

    @Override
    public void initView() {
        // Binds whatever coupons holds at this point, which may still be null.
        bindCouponList();
    }

    /**
     * 获得了优惠券列表后, 绑定到卷列表控件上
     */
    public final void bindCouponList() {
        RecyclerView clcv = binding.rcyData;
        // A new adapter is built on every call, so checks made on the previous adapter are
        // dropped.
        final CouponAddAdapter couponAdapter = new CouponAddAdapter();
        couponAdapter.items = coupons;
        couponAdapter.notifyDataSetChanged();
        clcv.setAdapter(couponAdapter);
        // The layout manager is set again on every bind; a vertical LinearLayoutManager is its
        // default.
        binding.rcyData.setLayoutManager(new LinearLayoutManager(getmContext()));
    }

    @Override
    public void getDataFromServer() {
    }

    @Override
    public void setData(Object con) {
        if(con != null) {
            try {
                // This is an unchecked cast: a non-List throws and is only printed, while a List
                // holding other element types passes here.
                coupons = (List<GetCrmBaseCouponsResultBean>) con;
                bindCouponList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获得选中的优惠券列表
     */
    public List<GetCrmBaseCouponsResultBean> getSelectedCoupons() {
        // Requires bindCouponList to have run first; before that the adapter is null and this line
        // throws.
        CouponAddAdapter clcv = (CouponAddAdapter) binding.rcyData.getAdapter();
        return clcv.getCheckedCoupons();
    }

    @Override
    public void setEventBusData(EventMessage message) {

    }
}

/*
 * Lists coupon types, each with a count that the user raises or lowers with the add and delete
 * buttons. The count lives in each bean rather than in the adapter, so the item list itself holds
 * the selection state. getCheckedCoupons then collects every item whose count is above zero.
 */
package app.member.adapters;

import android.view.View;
import android.widget.TextView;

import com.garsalia.member.bean.GetCrmBaseCouponsResultBean;

import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ViewIds;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponAddAdapter extends SingleLayoutAdapter {

    @Override
    public void bindItem(final CachedViewHolder cachedViewHolder, Object obj, int i) {
        final GetCrmBaseCouponsResultBean getCrmBaseCouponsResultBean = (GetCrmBaseCouponsResultBean) obj;
        ((TextView) cachedViewHolder.getView(ViewIds.tv_name)).setText(getCrmBaseCouponsResultBean.getTk_Name());
        // A count of zero hides the number and the delete button with INVISIBLE, which keeps their
        // space so the row layout does not shift.
        if (getCrmBaseCouponsResultBean.getAddCount() > 0) {
            ((TextView) cachedViewHolder.getView(ViewIds.tv_count)).setText("" + getCrmBaseCouponsResultBean.getAddCount());
            cachedViewHolder.getView(ViewIds.tv_count).setVisibility(View.VISIBLE);
            cachedViewHolder.getView(ViewIds.btn_delete).setVisibility(View.VISIBLE);
        } else {
            cachedViewHolder.getView(ViewIds.btn_delete).setVisibility(View.INVISIBLE);
            cachedViewHolder.getView(ViewIds.tv_count).setVisibility(View.INVISIBLE);
        }
        cachedViewHolder.getView(ViewIds.btn_delete).setOnClickListener(v -> {
            // This check keeps the count from dropping below zero.
            if (getCrmBaseCouponsResultBean.getAddCount() > 0) {
                getCrmBaseCouponsResultBean.setAddCount(getCrmBaseCouponsResultBean.getAddCount() - 1);
                notifyDataSetChanged();
            }
        });
        cachedViewHolder.getView(ViewIds.btn_add).setOnClickListener(v -> {
            // Add has no upper limit. Each tap adds one and redraws the list, so the number and
            // the button visibility update.
            getCrmBaseCouponsResultBean.setAddCount(getCrmBaseCouponsResultBean.getAddCount() + 1);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.item_member_add_coupon;
    }

    /**
     * Returns a new list, which is empty when items is null, in the same order as items. Example:
     * counts 0, 2, 1 return the second and third beans.
     */
    public List<GetCrmBaseCouponsResultBean> getCheckedCoupons() {
        ArrayList arrayList = new ArrayList();
        List items = this.items;
        if (items == null) {
            return arrayList;
        }

        for (Object obj : items) {
            if (((GetCrmBaseCouponsResultBean) obj).getAddCount() > 0) {
                arrayList.add((GetCrmBaseCouponsResultBean) obj);
            }
        }
        return arrayList;
    }
}

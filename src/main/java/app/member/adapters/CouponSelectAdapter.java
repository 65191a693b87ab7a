/*
 * Shows coupons with their name and validity range, and tracks selected rows as positions in
 * selectedPositions. The click handler works in one of two modes chosen by viewOnly: single
 * selection that a tap cannot clear, or multi-selection that toggles. Each change is reported
 * through listener. getSelectedCoupons maps the stored positions back to coupon items.
 */
package app.member.adapters;

import android.view.View;
import android.widget.TextView;

import com.dorritor.common.bean.Crm_Coupons;

import app.common.callback.ValueCallback;
import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.DrawableIds;
import app.crm.databinding.ViewIds;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CouponSelectAdapter extends SingleLayoutAdapter {

    /**
     * Must be set before any row is clicked, because every reporting click calls accept on it.
     */
    public ValueCallback<Crm_Coupons> listener;
    /**
     * Holds adapter positions rather than coupons, so the entries stay meaningful only while items
     * keeps the same order and size.
     */
    public List<Integer> selectedPositions = new ArrayList<>();
    public Boolean viewOnly = false;

    @Override
    public void bindItem(CachedViewHolder cachedViewHolder, Object obj, int i) {
        final Crm_Coupons currentCoupons = (Crm_Coupons) obj;
        ((TextView) cachedViewHolder.getView(ViewIds.tv_title)).setText(currentCoupons.getCoupon_Name());
        ((TextView) cachedViewHolder.getView(ViewIds.tv_info)).setText(currentCoupons.getBegin_Date() + "至" + currentCoupons.getEnd_Date());
        if (selectedPositions.contains(i)) {
            cachedViewHolder.itemView2.setBackgroundResource(DrawableIds.item_bg_selected);
            cachedViewHolder.getView(ViewIds.img_check).setVisibility(View.VISIBLE);
        } else {
            cachedViewHolder.itemView2.setBackgroundResource(DrawableIds.item_bg_unselected);
            cachedViewHolder.getView(ViewIds.img_check).setVisibility(View.GONE);
        }
        // Clicking a selected row clears it and reports null only in delete mode, where several
        // rows can be picked; in view-only mode the click does nothing.
        cachedViewHolder.itemView2.setOnClickListener(v -> {
            Crm_Coupons currentCoupons2 = currentCoupons;
            if (selectedPositions.contains(i)) {
                if (!viewOnly) {
                    // Boxing with new Integer(i) makes remove use the object overload. remove(i)
                    // with a bare int would instead drop the element at index i.
                    selectedPositions.remove(new Integer(i));
                    currentCoupons2 = null;
                    listener.accept(currentCoupons2);
                }
            } else {
                // Picking a new row in view-only mode clears the others first, so only one row
                // stays selected there.
                if (viewOnly) {
                    selectedPositions.clear();
                }
                selectedPositions.add(i);
                // In both modes, a new pick reports the coupon of the clicked row.
                listener.accept(currentCoupons2);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.item_coupon_modify;
    }

    /**
     * The result follows the order in which rows were selected, not list order: picking rows 3
     * then 1 returns item 3 then item 1. Any failure, such as a stored position past the end of
     * items, is printed, and the items gathered so far are returned.
     */
    public List<Crm_Coupons> getSelectedCoupons() {
        ArrayList arrayList = new ArrayList();
        try {
            if (selectedPositions.size() != 0) {
                List list = items;
                if (list != null) {
                    Iterator it = selectedPositions.iterator();
                    while (it.hasNext()) {
                        arrayList.add(list.get(((Integer) it.next()).intValue()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}

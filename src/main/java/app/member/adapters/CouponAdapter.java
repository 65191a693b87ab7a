/*
 * Lists coupons in a single-choice list where tapping a row marks it as selected and redraws every
 * row. The selected row gets the selected background and white text, and all other rows get the
 * normal background and dark grey text.
 */
package app.member.adapters;

import android.graphics.Color;
import android.widget.TextView;

import com.dorritor.common.bean.Crm_Coupons;

import app.crm.databinding.ColorRes;
import app.crm.databinding.ResourceIds;
import app.crm.databinding.ViewIds;
import app.crm.databinding.AppResourceLayouts;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

public class CouponAdapter extends SingleLayoutAdapter {

    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted until the
     * first tap.
     */
    public int selectedPos = -1;

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.item_coupon;
    }

    @Override
    public void bindItem(CachedViewHolder viewHolder, Object obj, int position) {
        Crm_Coupons item = (Crm_Coupons) obj;
        ((TextView) viewHolder.getView(ViewIds.tv_price)).setText(item.getCoupon_Name());
        String typeDes = item.getTypeDes();
        ((TextView) viewHolder.getView(ViewIds.tv_detail)).setText(Double.parseDouble(item.getCoupon_FaceValue()) + "元" + typeDes);
        // Both branches set the background and all three text colours, because the holder may be
        // reused from a row drawn in the other state.
        if (this.selectedPos == position) {
            viewHolder.getView(ViewIds.view_bg).setBackgroundResource(ResourceIds.bg_coupon_selected);
            ((TextView) viewHolder.getView(ViewIds.tv_price)).setTextColor(viewHolder.itemView.getContext().getResources().getColor(ColorRes.white));
            ((TextView) viewHolder.getView(ViewIds.tv_detail)).setTextColor(viewHolder.itemView.getContext().getResources().getColor(ColorRes.white));
            ((TextView) viewHolder.getView(ViewIds.tv_yuan)).setTextColor(viewHolder.itemView.getContext().getResources().getColor(ColorRes.white));
        } else {
            viewHolder.getView(ViewIds.view_bg).setBackgroundResource(ResourceIds.bg_coupon_normal);
            ((TextView) viewHolder.getView(ViewIds.tv_price)).setTextColor(Color.parseColor("#333333"));
            ((TextView) viewHolder.getView(ViewIds.tv_detail)).setTextColor(Color.parseColor("#333333"));
            ((TextView) viewHolder.getView(ViewIds.tv_yuan)).setTextColor(Color.parseColor("#333333"));
        }
        // The listener captures the position at bind time and redraws the whole list, so the
        // previous selection is restyled as normal.
        viewHolder.itemView.setOnClickListener(view -> {
            this.selectedPos = position;
            notifyDataSetChanged();
        });
    }

}

/*
 * Lists coupons with one highlighted at a time. CouponViewHolder fills the amount, the name and a
 * date range, and takes its backgrounds and text colours from each coupon's isSelected flag.
 * selectItem moves that flag between positions, using selectedPosition as the index of the current
 * one, and redraws the list.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.Ym_CouponBean;

import app.desk.listener.PosUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.DrawableIds;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class CouponAdapter2 extends DataAdapter<Ym_CouponBean> {

    /**
     * Index of the coupon currently flagged as selected. It starts at 0, so the first selectItem
     * call clears item 0 whether or not it was selected.
     */
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_user_coupon, parent, false);
        return new CouponViewHolder(itemView, this);
    }

    public class CouponViewHolder extends ItemViewHolder {

        public TextView priceText;
        public TextView nameText;
        public TextView feeText;
        public TextView dateText;
        public LinearLayout backLayout;
        public LinearLayout imageLayout;


        public CouponViewHolder(View view, DataAdapter<Ym_CouponBean> adapter) {
            super(view, adapter);

            priceText = view.findViewById(ViewIds.ym_item_price);
            nameText = view.findViewById(ViewIds.ym_item_name);
            dateText = view.findViewById(ViewIds.ym_item_user_date);
            imageLayout = view.findViewById(ViewIds.image_layout);
            backLayout = view.findViewById(ViewIds.layout_back);
            feeText = view.findViewById(ViewIds.ym_item_fu);
        }


        @Override
        public void onBind(Object entity, int pos) {
            Ym_CouponBean ym_couponBean = (Ym_CouponBean) entity;
            priceText.setText(ym_couponBean.getCoupon_Amount() + "");
            nameText.setText(ym_couponBean.getCoupon_Name());

            // The stored time has "T" between date and time. Replacing it with a space makes the
            // text match the "yyyy-MM-dd HH:mm:ss" pattern, so it can be cut down to the date
            // alone.
            String startTime = ym_couponBean.getStart_Time().replaceAll("T", " ");
            String newStartTime = PosUtils.convertDateFormat(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

            String endTime = ym_couponBean.getEnd_Time().replaceAll("T", " ");
            String newEndTime = PosUtils.convertDateFormat(endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

            // Reads as 有效期, the start date, 至 and the end date, with both shown as dates only.
            dateText.setText("有效期" + newStartTime + "至 " + newEndTime);

            // Both branches set every background and colour, since a reused holder would otherwise
            // keep the previous coupon's look.
            if (ym_couponBean.isSelected) {
                imageLayout.setBackgroundResource(DrawableIds.cou_off);
                backLayout.setBackgroundResource(DrawableRes.bg_ym_coupon);

                priceText.setTextColor(Color.parseColor("#ffffff"));
                feeText.setTextColor(Color.parseColor("#ffffff"));
            } else {
                imageLayout.setBackgroundResource(DrawableIds.cou_noo);
                backLayout.setBackgroundResource(DrawableRes.bg_ym_coupon_off);
                priceText.setTextColor(Color.parseColor("#000000"));
                feeText.setTextColor(Color.parseColor("#000000"));

            }
        }
    }

    /**
     * Clears the old flag before setting the new one, so selecting the same position leaves it
     * selected. E.g. selectedPosition 2 and pos 5 leave only item 5 flagged, and selectedPosition
     * becomes 5. Both indexes must be valid positions in items, so the list cannot be empty.
     */
    public void selectItem(int pos) {
        items.get(selectedPosition).isSelected = false;
        items.get(pos).isSelected = true;
        selectedPosition = pos;
        // A full refresh redraws both the old row and the new row.
        notifyDataSetChanged();
    }

}

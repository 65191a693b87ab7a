/*
 * Shows a list of CRM coupons with the expiry date on each row. Kind 1 coupons show the face value
 * with the name beneath; other kinds show only the name in small text. toggleSelected flips a
 * coupon's selection flag and rebinds just that row. onBind reflects the flag by swapping the row
 * background and making all text white when selected and black otherwise.
 */
package app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.util.DecimalFormats;

import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

public class CouponAdapter extends DataAdapter<Crm_Coupons> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_coupon, parent, false), this);
    }

    /**
     * Flips the stored flag rather than setting it, so two calls on the same position leave the
     * coupon as it was; pos must be a valid index into items.
     */
    public void toggleSelected(int pos){
        items.get(pos).isSelected = !items.get(pos).isSelected();
        notifyItemChanged(pos);
    }

    public class CouponHolder extends ItemViewHolder {
        public final RelativeLayout layoutView;
        public final TextView nameView;
        public final TextView nameMxView;
        public final TextView dataView;
        /**
         * Read once from the freshly inflated layout, before any bind has resized the text.
         */
        private final float nameTextSize;

        public CouponHolder(View itemView, DataAdapter<Crm_Coupons> adapter) {
            super(itemView, adapter);
            nameView = itemView.findViewById(ViewIds.coupon_name);
            nameMxView = itemView.findViewById(ViewIds.coupon_name_mx);
            layoutView = itemView.findViewById(ViewIds.layout_coupon);
            dataView = itemView.findViewById(ViewIds.coupon_data);
            nameTextSize = nameView.getTextSize();
        }

        @Override
        public void onBind(Object data, int position) {
            Crm_Coupons item = (Crm_Coupons) data;
            if(item.getCoupon_Kind() == 1) {
                nameView.setText(DecimalFormats.format2(item.getCoupon_FaceValue()));
                // getTextSize reports pixels, so the stored value is restored in pixel units to
                // match the layout exactly.
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
                nameMxView.setText(item.getCoupon_Name());
            } else {
                nameView.setText(item.getCoupon_Name());
                // Text size is shrunk here; the kind-1 branch restores the size from the layout, so
                // a recycled holder that once bound a non-kind-1 coupon draws kind 1 large again.
                nameView.setTextSize(10f);
                nameMxView.setText("");
            }
            // A selected coupon uses the coupon_off background, an unselected one coupon_on, and
            // the three text colours below follow the same flag.
            layoutView.setBackgroundResource(item.isSelected() ? DrawableIds.coupon_off : DrawableIds.coupon_on);
            nameView.setTextColor(item.isSelected() ? Color.WHITE : Color.parseColor("#000000"));
            nameMxView.setTextColor(item.isSelected() ? Color.WHITE : Color.parseColor("#000000"));
            dataView.setTextColor(item.isSelected() ?Color.WHITE : Color.parseColor("#000000"));
            // The expiry line is the label 有效期至： followed by the end date exactly as the item
            // returns it.
            dataView.setText(AppUtils.newBuilder("有效期至：").append(item.getEnd_Date()).toString());
        }

    }
}

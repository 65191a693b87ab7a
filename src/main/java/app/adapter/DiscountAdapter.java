/*
 * Shows each discount scheme as a tile with its name, using the same two tile backgrounds as the
 * desk map to mark whether the scheme's status flag is set.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.DiscountSchemesData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class DiscountAdapter extends DataAdapter<DiscountSchemesData> {

    public int lastPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row.
        return new DiscountViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_discount,parent,false),this);
    }

    public class DiscountViewHolder extends ItemViewHolder<DiscountSchemesData> {

        public final TextView nameText;
        public final RelativeLayout layout;

        public DiscountViewHolder(View itemView,DataAdapter<DiscountSchemesData> adapter) {
            super(itemView,adapter);
            nameText = itemView.findViewById(ViewIds.discount_item_name);
            layout = itemView.findViewById(ViewIds.layout_discount);
        }

        /**
         * A set status gives white text on tabke_kt and a cleared one black text on tabke_kaitai;
         * both branches set color and background, so a reused holder never keeps the other state.
         */
        @Override
        public void onBind(DiscountSchemesData item, int position) {

            nameText.setText(item.getDiscountScheme_Name());

            if(item.isStatus()){
                nameText.setTextColor(Color.WHITE);
                layout.setBackground(getContext().getDrawable(DrawableRes.tabke_kt));
            }else{
                nameText.setTextColor(Color.BLACK);
                layout.setBackground(getContext().getDrawable(DrawableRes.tabke_kaitai));
            }

        }

    }

}

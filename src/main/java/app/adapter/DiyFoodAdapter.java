/*
 * Lists custom dishes with a name and price per size, highlighting each item whose isSelected flag
 * is set. setSelectedPosition moves that flag from the item at selectedPosition to a new one and
 * asks RecyclerView to redraw both rows. onBind then reads the flag to pick the colors.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.PosFoodsData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.ColorRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class DiyFoodAdapter extends DataAdapter {

    /**
     * Starts at 0, so the first call to setSelectedPosition clears item 0, and the list must hold
     * at least one item by then.
     */
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiyFoodHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_diy, parent, false),this);
    }

    /**
     * Passing -1 clears the current item's flag without choosing a new one, and selectedPosition
     * keeps its old index.
     */
    public void setSelectedPosition(int position) {
        ((PosFoodsData) items.get(selectedPosition)).isSelected = false;
        notifyItemChanged(selectedPosition);
        if (position != -1) {
            final PosFoodsData temp = (PosFoodsData) items.get(position);
            temp.isSelected = true;
            notifyItemChanged(position);
            selectedPosition = position;
        }
    }

    public class DiyFoodHolder extends ItemViewHolder {
        public final RelativeLayout containerView;
        public final TextView nameView;
        public final TextView priceView;

        public DiyFoodHolder(View itemView, DataAdapter<PosFoodsData> dataAdapter) {
            super(itemView,dataAdapter);
            containerView =  itemView.findViewById(ViewIds.layout_diy_food);
            nameView =  itemView.findViewById(ViewIds.diy_food_name);
            priceView =  itemView.findViewById(ViewIds.diy_food_price);
        }

        @Override
        public void onBind(Object data,int position) {
            final PosFoodsData foodsData = (PosFoodsData) data;
            nameView.setText(foodsData.getFood_Name());
            priceView.setText(foodsData.getFood_Price() + "/" + foodsData.getFood_Size());
            // Selected rows get the qrcode color background with white text, and other rows get a
            // white background with dark grey #333333 text.
            containerView.setBackgroundResource(foodsData.isSelected() ? ColorRes.app_text_qrcode : ColorRes.white);
            nameView.setTextColor(foodsData.isSelected() ? Color.WHITE : Color.parseColor("#333333"));
            // Same rule as the name color, written with the test inverted.
            priceView.setTextColor(! foodsData.isSelected() ? Color.parseColor("#333333") : Color.WHITE);
        }
    }


}

/*
 * Lists set-meal groups by name and highlights the one at selectedPosition. setSelectedPosition
 * asks RecyclerView to redraw the old and new rows and then stores the new index. The rebind
 * happens after the method returns, so both rows are drawn with the new value.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.TcOrderData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.ColorRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class SetmealSortAdapter extends DataAdapter<TcOrderData> {

    /**
     * -1 means no row is highlighted.
     */
    public int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SetmealSortHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_tchc_small_sort, parent, false),this);
    }

    /**
     * Static accessor that the holder uses to read the enclosing adapter's selection.
     */
    public static int getSelectedPosition(SetmealSortAdapter adapter) {
        return adapter.selectedPosition;
    }

    public void setSelectedPosition(int position) {
        notifyItemChanged(selectedPosition);
        notifyItemChanged(position);
        selectedPosition = position;
    }

    public class SetmealSortHolder extends ItemViewHolder {
        public TextView nameView;
        public RelativeLayout containerView;

        public SetmealSortHolder(View itemView, DataAdapter<TcOrderData> dataAdapter) {
            super(itemView,dataAdapter);
            nameView = itemView.findViewById(ViewIds.tchc_cai_item_name);
            containerView = itemView.findViewById(ViewIds.layout_tchc);
        }

        @Override
        public void onBind(Object data, int position) {
            TcOrderData orderData = (TcOrderData) data;
            nameView.setText(orderData.getFoodSetmeal_Name());

            // The highlight is computed from the position, not stored in the data, so it stays
            // correct only while setSelectedPosition is used to change it.
            containerView.setBackgroundResource(getSelectedPosition(SetmealSortAdapter.this) == position ? ColorRes.app_text_qrcode : ColorRes.white);

            // Uses the same test as the background: white text on the highlighted row, dark grey
            // #333333 on the others.
            nameView.setTextColor(getSelectedPosition(SetmealSortAdapter.this) == position ? Color.WHITE : Color.parseColor("#333333"));
        }
    }

}

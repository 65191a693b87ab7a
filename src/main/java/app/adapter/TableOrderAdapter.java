/*
 * Lists table orders, each showing its table name, time, Fwy value and a check box that mirrors
 * the item's selected flag. Rows are inflated in onCreateViewHolder and filled in
 * TableOrderViewHolder.onBind. No handler here changes the selection.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.ZcOrderData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class TableOrderAdapter extends DataAdapter<ZcOrderData> {


    public int selectedIndex;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.recyclerview_item_zc, viewGroup, false);
        return new TableOrderViewHolder(view, this);

    }

    public class TableOrderViewHolder extends ItemViewHolder<ZcOrderData> {
        public TextView tableNameText;

        public TextView timeText;

        public TextView feeText;

        public CheckBox checkBox;

        public TableOrderViewHolder(@NonNull View itemView, DataAdapter<ZcOrderData> adapter) {
            super(itemView, adapter);

            tableNameText = itemView.findViewById(ViewIds.ac_table_name);
            timeText = itemView.findViewById(ViewIds.ac_data_time);
            feeText = itemView.findViewById(ViewIds.ac_fwy);
            checkBox = itemView.findViewById(ViewIds.zc_image_view);
        }

        @Override
        public void onBind(ZcOrderData order, int index) {

            tableNameText.setText(order.getTable_name());
            timeText.setText(order.getDate_time());
            feeText.setText(order.getFwy());

            // The check state is set from the item on every bind, so a recycled row does not keep
            // the previous row's state.
            checkBox.setChecked(order.isSelected());
        }
    }
}

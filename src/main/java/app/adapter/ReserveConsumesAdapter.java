/*
 * Shows reserved dishes one per row with name, quantity, unit price per size and line total. The
 * adapter is declared without a type argument, so the holder casts each bound object to
 * ReserveOrderConsumesData and throws ClassCastException on anything else.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.ReserveOrderConsumesData;
import com.dorritor.common.util.DecimalFormats;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

public class ReserveConsumesAdapter extends DataAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReserveConsumeHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_reserve, parent, false), this);
    }

    public class ReserveConsumeHolder extends ItemViewHolder {
        public TextView nameView;
        public TextView priceView;
        public TextView numView;
        public TextView totalView;

        public ReserveConsumeHolder(View itemView, DataAdapter<ReserveOrderConsumesData> adapter) {
            super(itemView, adapter);
            nameView = itemView.findViewById(ViewIds.reserve_iten_name);
            numView = itemView.findViewById(ViewIds.reserve_iten_num);
            priceView = itemView.findViewById(ViewIds.reserve_iten_price);
            totalView = itemView.findViewById(ViewIds.reserve_iten_totle);
        }

        @Override
        public void onBind(Object data, int position) {
            ReserveOrderConsumesData consumesData = (ReserveOrderConsumesData) data;
            nameView.setText(consumesData.getEAT_XFName());
            numView.setText(DecimalFormats.format2(consumesData.getEat_Number()+""));
            // The price text is ￥, the formatted check price, "/" and the size.
            priceView.setText(AppUtils.newBuilder("￥").append(DecimalFormats.format2(consumesData.getEat_CheckPrice()+"")).append("/")
                    .append(consumesData.getEat_XFSize()).toString());
            // The line total is computed here as check price times quantity, e.g. 12.5 × 2 = 25.0,
            // not read from the item; like the other numbers it goes to format2 as a string.
            double totalPrice =consumesData.getEat_CheckPrice()*consumesData.getEat_Number();
            totalView.setText( DecimalFormats.format2(totalPrice+""));

        }

    }
}

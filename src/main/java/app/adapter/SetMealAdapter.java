/*
 * Lists order dishes as checkable rows. Each OrderConsumesData shows its name, a price line and a
 * check box that mirrors its selected flag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.OrderConsumesData;

import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class SetMealAdapter extends DataAdapter<OrderConsumesData> {



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_jptc, parent, false);
        return new SetMealViewHolder(view, this);
    }


    public class SetMealViewHolder extends ItemViewHolder {
        public TextView nameText;
        public TextView priceText;
        public CheckBox checkBox;

        public SetMealViewHolder(View view, DataAdapter<OrderConsumesData> adapter) {
            super(view, adapter);
            checkBox = view.findViewById(ViewIds.jptc_image_view);
            nameText = view.findViewById(ViewIds.jptc_item_name);
            priceText = view.findViewById(ViewIds.jptc_item_price);
        }


        @Override
        public void onBind(Object entity, int pos) {
            OrderConsumesData consumesData = (OrderConsumesData) entity;
            nameText.setText(consumesData.getFood_Name());
            // Reads as "￥", the price, "/", the size, "x" and the number; e.g. price 18, size
            // Small and number 3 give "￥18/Smallx3".
            priceText.setText(AppUtils.newBuilder("￥").append(consumesData.getFood_Price()).append("/").append(consumesData.getFood_Size()).append("x").append(consumesData.getFood_Number()).toString());
            // Set on every bind so a reused row never keeps the previous item's tick. No listener
            // is attached in this adapter, so the box only reflects the data.
            checkBox.setChecked(consumesData.isSelected());
        }
    }
}

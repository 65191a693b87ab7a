/*
 * Lists the dishes of an order with name, quantity and size, unit price, subtotal and taste, plus
 * a check box that mirrors each item's selected flag. getItemViewType reports each item's
 * viewType, but onCreateViewHolder inflates the same layout for every type.
 * TransferDishViewHolder.onBind fills the row from the item.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.util.DecimalFormats;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class TransferDishAdapter extends DataAdapter<Order_ConsumeListBean> {


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutIds.recyclerview_item_zhuancai, viewGroup, false);
        return new TransferDishViewHolder(view, this);
    }

    @Override
    public int getItemViewType(int position) {
        Order_ConsumeListBean data = items.get(position);
        return data.viewType;
    }

    public class TransferDishViewHolder extends ItemViewHolder<Order_ConsumeListBean> {

        public TextView nameText;
        public TextView numberText;
        public TextView subtotalText;
        public TextView priceText;
        public CheckBox checkBox;
        public TextView tasteText;

        public TransferDishViewHolder(@NonNull View itemView, DataAdapter<Order_ConsumeListBean> adapter) {
            super(itemView, adapter);

            nameText = itemView.findViewById(ViewIds.zc_cai_item_name);
            numberText = itemView.findViewById(ViewIds.zc_cai_item_number);
            subtotalText = itemView.findViewById(ViewIds.zc_cai_item_xj);
            priceText = itemView.findViewById(ViewIds.zc_cai_item_price);
            checkBox = itemView.findViewById(ViewIds.zc_image_view);
            tasteText = itemView.findViewById(ViewIds.cai_item_kouwei);
        }

        @Override
        public void onBind(Order_ConsumeListBean consume, int pos) {

            nameText.setText(consume.getEAT_XFName());
            // The quantity is cast to double before format2, and the size follows a slash, for
            // example a quantity of 2 with size s.
            numberText.setText(DecimalFormats.format2((double) consume.getEat_Number()) + "/" + consume.getEat_XFSize());
            // The price is turned into a string first, so format2 is called with text here rather
            // than a number.
            priceText.setText(DecimalFormats.format2(consume.getEat_SalePrice() + ""));
            checkBox.setChecked(consume.isSelected());
            // The subtotal is sale price times quantity, worked out before it becomes a string;
            // for example, 12.5 times 2 passes "25.0" to format2.
            subtotalText.setText(DecimalFormats.format2(consume.getEat_SalePrice() * consume.getEat_Number() + ""));
            tasteText.setText(consume.getEat_MasName());
        }
    }
}

/*
 * Shows set-meal dishes grouped under category headers in one list. Each TcOrderData carries its
 * own viewType. getItemViewType passes it to onCreateViewHolder, which builds a CategoryViewHolder
 * for 0 and a FoodItemViewHolder for any other value. Food rows forward clicks to the public
 * itemClickListener, which the owner sets.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.TypeUtils;

import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class GroupedFoodAdapter extends DataAdapter<TcOrderData> {



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 gets the food item layout, so headers must be marked with
        // exactly 0.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_jptc_big_sort, parent, false);
            return new CategoryViewHolder(itemView, this);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_jptc_small_sort, parent, false);
            return new FoodItemViewHolder(itemView, this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        TcOrderData tcOrderData = items.get(position);
        return tcOrderData.viewType;
    }

    public class CategoryViewHolder extends ItemViewHolder {
        public final TextView titleText;

        public CategoryViewHolder(View view, DataAdapter<TcOrderData> adapter) {
            super(view, adapter);
            titleText = view.findViewById(ViewIds.tv_title);
        }

        @Override
        public void onBind(Object entity, int pos) {
            TcOrderData tcOrderData = (TcOrderData) entity;

            // The title reads as the name followed by the count in brackets; e.g. name Soups with
            // view size 3 gives "Soups(3)".
            titleText.setText(tcOrderData.getSubCategory_Name() + "(" + tcOrderData.getView_size() + ")");
        }
    }


    public class FoodItemViewHolder extends ItemViewHolder {
        public TextView nameText;
        public TextView priceText;
        public TextView zfText;
        public LinearLayout itemLayout;

        public FoodItemViewHolder(View view, DataAdapter<TcOrderData> adapter) {
            super(view, adapter);
            nameText = view.findViewById(ViewIds.cai_jp_name);
            priceText = view.findViewById(ViewIds.cai_jp_price);
            itemLayout = view.findViewById(ViewIds.layout_insge_delecte);
            zfText = view.findViewById(ViewIds.cai_jp_zf);

        }

        @Override
        public void onBind(Object entity, int pos) {
            TcOrderData tcOrderData = (TcOrderData) entity;

            nameText.setText(tcOrderData.getFoodSetmeal_Name());
            // The modifications and the speed each pass through TypeUtils.isStrig and are joined
            // by one space.
            zfText.setText(TypeUtils.isStrig(tcOrderData.getFoodModifys()) + " " + TypeUtils.isStrig(tcOrderData.getFood_Speed()));
            // Selected dishes show "￥price/sizexquantity". Other dishes show only
            // "xquantity/size". In both, price and quantity are formatted by
            // DecimalFormats.format2.
            if (tcOrderData.isIs_Selected()) {
                priceText.setText(AppUtils.newBuilder("￥").append(DecimalFormats.format2(tcOrderData.getFoodSetmeal_Price() + "")).append("/").append(tcOrderData.getFood_Size()).append("x").append(DecimalFormats.format2(tcOrderData.getFoodSetmeal_Number() + "")).toString());
            } else {
                priceText.setText(AppUtils.newBuilder("x").append(DecimalFormats.format2(tcOrderData.getFoodSetmeal_Number() + "")).append("/").append(tcOrderData.getFood_Size()).toString());
            }

            // The listener is replaced on every bind, so a reused holder reports the item it now
            // shows rather than an earlier one.
            itemLayout.setOnClickListener(view -> {
                // The field is read when the click happens, so it can be set or changed after rows
                // are bound. With no listener, the click is ignored.
                OnItemClickListener listener = GroupedFoodAdapter.this.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(tcOrderData);
                }
            });
        }
    }

    /**
     * Receives the TcOrderData of a clicked food row. If it is left null, clicks do nothing.
     */
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(TcOrderData tcOrderData);
    }
}

/*
 * Lists food modification options as single text rows, each showing the Mas_Name of one
 * FoodModifysData item.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.FoodModifysData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class FoodModifyAdapter extends DataAdapter {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row comes from recyclerview_item_user_coupon_zf, and its ym_item_zuofa text view
        // holds the name.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_user_coupon_zf, parent, false);
        return new FoodModifyViewHolder(itemView, this);
    }

    public class FoodModifyViewHolder extends ItemViewHolder {

        public TextView makeText;

        public FoodModifyViewHolder(View view, DataAdapter<FoodModifysData> adapter) {
            super(view, adapter);
            makeText = view.findViewById(ViewIds.ym_item_zuofa);
        }

        @Override
        public void onBind(Object entity, int pos) {
            // Items must be FoodModifysData, or the cast fails when the row is bound.
            FoodModifysData foodModify = (FoodModifysData) entity;
            makeText.setText(foodModify.getMas_Name());
        }
    }
}

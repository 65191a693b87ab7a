/*
 * Shows discount schemes as rows with a name, a discount amount and a check box. The box mirrors
 * each scheme's own status flag, so the checked state comes from the data list. Changing it means
 * updating the item and rebinding its row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.DiscountSchemesData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class DiscountAdapter2 extends DataAdapter<DiscountSchemesData> {

    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiscountHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_discount_two, parent, false),this);
    }

    public class DiscountHolder extends ItemViewHolder {
        public final TextView nameView;
        public final CheckBox checkBox;
        public final TextView priceView;

        public DiscountHolder(View itemView, DataAdapter<DiscountSchemesData> dataAdapter) {
            super(itemView,dataAdapter);
            nameView = itemView.findViewById(ViewIds.discount_type_name);
            checkBox = itemView.findViewById(ViewIds.discount_image_view);
            priceView = itemView.findViewById(ViewIds.discount_type_price);
        }

        @Override
        public void onBind(Object data,int position) {
            // The cast requires every item to be a DiscountSchemesData.
            DiscountSchemesData temp = (DiscountSchemesData) data;
            nameView.setText(temp.getDiscountScheme_Name());
            // Appending "" turns the amount into a String, so setText shows it as text rather than
            // taking a number.
            priceView.setText(temp.getDiscountScheme_ZkMoney()+"");
            // The box is set on every bind because a recycled holder keeps the checked state of
            // the row it showed before.
            checkBox.setChecked(temp.isStatus());

        }
    }

}

/*
 * Shows business types in a RecyclerView. Each row is inflated from business_types_item and bound
 * by BusinessTypeViewHolder, which writes the type's name and picks one of two checkbox background
 * images from the type's selection flag.
 */
package app.soldout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.Business_TypesData;

import app.core.ResourceIds;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.core.LayoutRes;
import app.databinding3.ViewIds;

public class BusinessTypesAdapter extends DataAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView, as the
        // adapter contract requires. The adapter itself is passed so the holder can reach it.
        return new BusinessTypeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.business_types_item, viewGroup, false), this);
    }

    public class BusinessTypeViewHolder extends ItemViewHolder {
        public TextView nameView;
        public CheckBox checkBox;

        @Override
        public void onBind(Object obj, int position) {
            Business_TypesData businessType = (Business_TypesData) obj;
            nameView.setText(businessType.getBusiness_name());
            if (businessType.isBusiness_select()) {
                checkBox.setBackgroundResource(ResourceIds.check_box_off);
            } else {
                checkBox.setBackgroundResource(ResourceIds.check_box_on);
            }
        }

        public BusinessTypeViewHolder(View itemView, DataAdapter<Business_TypesData> dataAdapter) {
            super(itemView, dataAdapter);
            // Views are looked up once per holder here, so onBind only sets values on recycled
            // views.
            nameView = itemView.findViewById(ViewIds.type_item_name);
            checkBox = itemView.findViewById(ViewIds.type_image_view);
        }
    }
}

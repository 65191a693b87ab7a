/*
 * Lists food subcategories with one row highlighted at a time. CategoryViewHolder draws each row
 * from the item's own selected flag and count. setSelectedPosition moves that flag between items,
 * rebinds just the two affected rows and records the current row in selectedPosition.
 */
package app.soldout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.util.DecimalFormats;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.databinding3.ColorResources;
import app.core.LayoutRes;
import app.databinding3.ViewIds;

public class LeftCategoryAdapter extends DataAdapter<FoodSubCategorysData> {
    /**
     * Index of the highlighted row. It starts at 0, so the first setSelectedPosition call clears
     * item 0's flag when the list is non-empty.
     */
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.recyclerview_left_order, parent, false);
        return new CategoryViewHolder(v, this);
    }

    public class CategoryViewHolder extends ItemViewHolder {
        public final RelativeLayout layoutLeft;
        public final TextView countView;
        public final View bgView;
        public final TextView titleView;

        @Override
        public void onBind(Object obj, int i) {
            FoodSubCategorysData category = (FoodSubCategorysData) obj;
            titleView.setText(category.getSubCategory_Name());
            // The selected row gets a white background and the bg view; other rows get color_109
            // with that view gone, so recycled rows are reset either way.
            layoutLeft.setBackgroundResource(category.isSelected() ? ColorResources.white : ColorResources.color_109);
            bgView.setVisibility(category.isSelected() ? View.VISIBLE : View.GONE);
            // The count is turned into a string and formatted by DecimalFormats.format2. It is
            // always set but hidden when zero or negative: a count of 0 leaves it gone, while 2
            // shows it.
            countView.setText(DecimalFormats.format2("" + category.getCount()));
            if (category.getCount() <= 0.0D) {
                countView.setVisibility(View.GONE);
            } else {
                countView.setVisibility(View.VISIBLE);
            }
        }

        public CategoryViewHolder(View itemView, DataAdapter<FoodSubCategorysData> dataAdapter) {
            super(itemView, dataAdapter);
            titleView = itemView.findViewById(ViewIds.tv_title);
            layoutLeft = itemView.findViewById(ViewIds.layout_left);
            countView = itemView.findViewById(ViewIds.tvCount);
            bgView = itemView.findViewById(ViewIds.left_bg);
        }
    }

    /**
     * Clears the old selection before marking the new one so only one row is highlighted. If the
     * old index is out of range it is skipped and the new row is still marked.
     * If only the new index fails, the old row is already cleared and
     * selectedPosition keeps its old value.
     */
    public void setSelectedPosition(int position) {
        // Any exception, such as an out-of-range position from items.get, is printed and
        // swallowed, so callers get no signal that the selection did not move.
        try {
            if (selectedPosition >= 0 && selectedPosition < items.size()) {
                items.get(selectedPosition).isSelected = false;
                notifyItemChanged(selectedPosition);
            }
            items.get(position).isSelected = true;
            notifyItemChanged(position);
            selectedPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows sub-category rows in a RecyclerView and keeps one row highlighted. Each row's look comes
 * from its bean's selected flag and count. To change the selection, selectPosition flips those
 * flags in items and asks the adapter to rebind only the old row and the new row. selectedPosition
 * remembers which row was flagged last, so the next call knows which row to clear.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.LOG;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.ColorRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class LeftCategoryAdapter extends DataAdapter<FoodSubCategorysData> {

    /**
     * Index of the row whose bean is flagged selected. It starts at 0, so the first selectPosition
     * call clears row 0 before marking the new row. It stays in step with the flags only when
     * selection goes through selectPosition.
     */
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.recyclerview_left_order, parent, false),this);
    }


    public class CategoryViewHolder extends ItemViewHolder {
        public final TextView titleView;
        public final RelativeLayout layoutView;
        public final TextView countView;
        public final View bgView;
        public CategoryViewHolder(View itemView, DataAdapter<FoodSubCategorysData> adapter) {
            super(itemView, adapter);
            this.titleView = itemView.findViewById(ViewIds.tv_title);
            this.layoutView = itemView.findViewById(ViewIds.layout_left);
            this.countView = itemView.findViewById(ViewIds.tvCount);
            this.bgView = itemView.findViewById(ViewIds.left_bg);
        }

        /**
         * A selected row gets a white background and shows the left marker view. Any other row
         * uses color_109 and hides the marker. The count badge is hidden when the count is zero or
         * less: a count of 0 hides it, and a count of 2 shows the formatted value.
         */
        @Override
        public void onBind(Object data, int position) {
            FoodSubCategorysData bean = (FoodSubCategorysData) data;
            this.titleView.setText(bean.getSubCategory_Name());
            this.layoutView.setBackgroundResource(bean.isSelected() ? ColorRes.white : ColorRes.color_109);
            this.bgView.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
            this.countView.setText(DecimalFormats.format2(bean.getCount() + ""));
            if (bean.getCount() <= 0) {
                this.countView.setVisibility(View.GONE);
            } else {
                this.countView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An out-of-range index throws inside the try, and the exception is only logged. If the new
     * position is the bad one, the old row has already been cleared and rebound, but
     * selectedPosition keeps its old value.
     */
    public void selectPosition(int position) {
        try {
            //取消上一次的选中状态
            items.get(selectedPosition).isSelected = false;
            notifyItemChanged(selectedPosition);
            //设置现在选的中状态
            items.get(position).isSelected = true;
            notifyItemChanged(position);
            //保存当前选中位置
            selectedPosition = position;
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }
}

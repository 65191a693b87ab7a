/*
 * Grid adapter for the report's analysis-point categories. bindItem sizes each item to a quarter
 * of the parent's width and resets it to the unselected look. When the bean is selected, it
 * restyles the item and reveals its filter markers. Clicks toggle selection through
 * SelectClickListener, while the detail marker and a long press on a selected item open the filter
 * dialog. Selection state lives on the beans themselves, which the listeners share, and
 * getSelectedItems gathers the selected beans sorted by ID.
 */
package app.report.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dorritor.common.bean.repot.GetDayBusinessAnalysisPointsBean;

import app.binding.ColorResources;
import app.binding.DrawableResources;
import app.core.LayoutRes;
import app.binding.ViewIdConstants;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CategoryAdapter extends SingleLayoutAdapter {
    @Override
    public void bindItem(CachedViewHolder viewHolder, Object item, int position) {
        GetDayBusinessAnalysisPointsBean bean = (GetDayBusinessAnalysisPointsBean) item;
        // getWidth is 0 before the parent has been laid out, which would give every item a width
        // of 0.
        int parentWidth = parent.getWidth();
        View itemView = viewHolder.itemView2;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // four items per row
        params.width = parentWidth / 4;

        TextView tv_data = (TextView) viewHolder.getView(ViewIdConstants.tv_data);
        tv_data.setText(bean.getAnalysisPoint_Name());

        // Holders are recycled, so every item is first reset to the hidden, unselected state;
        // without this a reused view would keep the previous bean's selected styling and markers.
        viewHolder.getView(ViewIdConstants.img_tag).setVisibility(View.GONE);
        viewHolder.getView(ViewIdConstants.view2).setVisibility(View.GONE);
        viewHolder.getView(ViewIdConstants.view1).setVisibility(View.GONE);

        viewHolder.getView(ViewIdConstants.layout_data)
                .setBackground(ResourcesCompat
                        .getDrawable(parent.getContext().getResources(), DrawableResources.bg_btn_unselected, null));
        ((TextView) viewHolder.getView(ViewIdConstants.tv_data))
                .setTextColor(ResourcesCompat.getColor(parent.getContext().getResources(), ColorResources.gray_B1BDCB, null));

        if (bean.isSelected()) {
            viewHolder.getView(ViewIdConstants.layout_data)
                    .setBackground(ResourcesCompat
                            .getDrawable(parent.getContext().getResources(), DrawableResources.bg_btn_selected, null));
            ((TextView) viewHolder.getView(ViewIdConstants.tv_data))
                    .setTextColor(ResourcesCompat.getColor(parent.getContext().getResources(), ColorResources.blue_477BB0, null));

            viewHolder.getView(ViewIdConstants.img_tag).setVisibility(View.VISIBLE);
            // Both markers appear only for a selected bean that has filters.
            if (bean.getBusinnesAnalysisFilters() != null) {
                viewHolder.getView(ViewIdConstants.view2).setVisibility(View.VISIBLE);
                viewHolder.getView(ViewIdConstants.view1).setVisibility(View.VISIBLE);
            }
        }

        // Listeners are rebuilt on every bind so they hold the bean now shown in this recycled
        // holder. view2 is GONE unless its markers are shown, so its click can only fire then.
        viewHolder.getView(ViewIdConstants.view2).setOnClickListener(new DetailClickListener(this, bean));
        viewHolder.itemView2.setOnClickListener(new SelectClickListener(this, bean));
        viewHolder.itemView2.setOnLongClickListener(new ItemLongClickListener(this, bean));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.item_report_category;
    }

    /**
     * Returns a new list, empty when items is null, holding the selected beans themselves rather
     * than copies.
     */
    public List<GetDayBusinessAnalysisPointsBean> getSelectedItems() {
        List<GetDayBusinessAnalysisPointsBean> selectItems = new ArrayList<>();
        List<GetDayBusinessAnalysisPointsBean> allItems = items;
        if (allItems == null) {
            return selectItems;
        }
        for (GetDayBusinessAnalysisPointsBean item : allItems) {
            if (item.isSelected()) {
                selectItems.add(item);
            }
        }
        Collections.sort(selectItems, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                GetDayBusinessAnalysisPointsBean t1 = (GetDayBusinessAnalysisPointsBean) o1;
                GetDayBusinessAnalysisPointsBean t2 = (GetDayBusinessAnalysisPointsBean) o2;
                // Ascending by analysis point ID: for IDs 7 and 3, compare gives 7 - 3 = 4, so the
                // result is 3 then 7.
                return t1.getAnalysisPoint_ID() - t2.getAnalysisPoint_ID();
            }
        });
        return selectItems;
    }
}

/*
 * Shows a multi-select list. Tapping a row toggles its position in selectedPositions and redraws
 * all rows so the backgrounds and check marks follow. getSelectedData then maps those positions
 * back to items.
 */
package app.common.adapter;

import android.view.View;
import android.widget.TextView;

import app.core.DrawableIds;
import app.core.LayoutRes;
import app.core.ViewIds;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectDataAdapter extends SingleLayoutAdapter<Object> {

    public List<Integer> selectedPositions = new ArrayList<>();

    @Override
    public void bindItem(CachedViewHolder<Object> viewHolder, Object item, int position) {

        ((TextView) viewHolder.getView(ViewIds.tv_data)).setText(item.toString());

        // Selection is tracked by adapter position, so changing the items list changes which items
        // the stored positions point to.
        if (selectedPositions.contains(position)) {
            viewHolder.itemView2.setBackgroundResource(DrawableIds.item_bg_selected); // 选中背景
            viewHolder.getView(ViewIds.img_check).setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemView2.setBackgroundResource(DrawableIds.item_bg_unselected); // 未选中背景
            viewHolder.getView(ViewIds.img_check).setVisibility(View.GONE);
        }

// 点击切换选中状态
        viewHolder.itemView2.setOnClickListener(v -> {
            if (selectedPositions.contains(position)) {
                // Integer.valueOf makes remove drop the matching value rather than the element at
                // index position.
                selectedPositions.remove(Integer.valueOf(position));
            } else {
                selectedPositions.add(position);
            }
            notifyDataSetChanged(); // 刷新 RecyclerView
        });
    }



    public List<Object> getSelectedData() {
        List selectedData = new ArrayList();
        if (selectedPositions.size()!=0){
            // Items come back in tap order, so tapping row 4 and then row 1 returns item 4 before
            // item 1.
            for (int index:selectedPositions){
                selectedData.add(items.get(index));
            }
        }
        return selectedData;
    }
    @Override
    public int getLayoutId() {
        return LayoutRes.item_select_data;
    }
}

/*
 * Toggles selection for one dish row.
 */
package bill.adapters;

import android.view.View;
import android.widget.CheckBox;

import com.dorritor.bill.bean.OrderConsumeList;

import app.databinding.ResourceIds;
import app.ui.adapter.CachedViewHolder;

public class DishSelectClickListener implements View.OnClickListener {
    public final DishAdapter adapter;
    public final OrderConsumeList consumeList;
    public final CachedViewHolder holder;

    public DishSelectClickListener(DishAdapter adapter, OrderConsumeList consumeList, CachedViewHolder holder) {
        this.adapter = adapter;
        this.consumeList = consumeList;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The checkbox and the item's flag are updated at once. notifyDataSetChanged then rebinds
        // the rows so the quantity editor shows or hides to match.
        boolean flag = !consumeList.isSelected();
        ((CheckBox) holder.getView(ResourceIds.cb)).setChecked(flag);
        consumeList.setSelected(flag);
        adapter.notifyDataSetChanged();
    }
}

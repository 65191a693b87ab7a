/*
 * Copies the number typed into a dish row's quantity field into that dish's setNum on each change.
 */
package bill.adapters;

import com.dorritor.bill.bean.OrderConsumeList;
import com.dorritor.common.views.ZEditText;

import app.databinding.ResourceIds;
import app.common.callback.VoidAction;
import app.ui.adapter.CachedViewHolder;

public class DishNumChangeCallback implements VoidAction {
    public final OrderConsumeList consumeList;
    public final CachedViewHolder holder;

    public DishNumChangeCallback(DishAdapter adapter, OrderConsumeList consumeList, CachedViewHolder holder) {
        this.consumeList = consumeList;
        this.holder = holder;
    }

        @Override
        public void call() {
            // Reads the field through the holder captured at bind, so the value goes to the item
            // the row showed then.
            consumeList.setSetNum(((ZEditText) holder.getView(ResourceIds.et_num)).getDouble());
        }
    }

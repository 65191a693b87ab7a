/*
 * Rows of the year list, each showing a year followed by a suffix character. Tapping a row passes
 * its year to yearSelectListener and then rebinds the whole list.
 */
package app.datepicker;

import android.widget.TextView;

import app.core.LayoutRes;
import app.core.ViewIds;
import app.common.callback.ValueCallback;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

public class YearAdapter extends SingleLayoutAdapter {
    public ValueCallback<Integer> yearSelectListener;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_item_year;
    }

    @Override
    public void bindItem(CachedViewHolder holder, Object item, int position) {
        final Integer dateYear = (Integer) item;
        TextView yearText = (TextView) holder.getView(ViewIds.tv_year);
        yearText.setText(dateYear + "年");
        holder.itemView2.setOnClickListener(view -> {
            // The listener is read at click time, so it can be set after binding. When it is null
            // a tap only refreshes the list.
            ValueCallback<Integer> listener = yearSelectListener;
            if (listener != null) {
                listener.accept(dateYear);
            }
            notifyDataSetChanged();
        });
    }
}

/*
 * Sizes cells in TchcActivity's grid from setmeal_Details. An entry whose viewType is 0 spans two
 * columns and any other entry spans one, so in a two-span grid a viewType 0 entry fills a whole
 * row.
 */
package app.function;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorritor.main.activity.function.TchcActivity;

public class TchcSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TchcActivity activity;

    public TchcSpanSizeLookup(TchcActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // The position must lie within setmeal_Details.
        return activity.setmeal_Details.get(position).viewType == 0 ? 2 : 1;
    }
}

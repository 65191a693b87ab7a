/*
 * Starts dragging an item on long click. It records this cell's position in adapter.dragFrom for
 * the drag listeners, then starts a drag that uses the cell itself as the shadow and carries the
 * item name as plain-text clip data.
 */
package app.cashier.sort;

import android.content.ClipData;
import android.view.View;

import app.cashier.sort.model.PayItem;

public class SortItemLongClickListener implements View.OnLongClickListener {

    public final SortAdapter adapter;
    public final int position;
    public final PayItem item;

    public SortItemLongClickListener(SortAdapter adapter, int position, PayItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.dragFrom = position;
        ClipData dragData = new ClipData(item.getName(), new String[]{"text/plain"}, new ClipData.Item(item.getName()));
        return view.startDrag(dragData, new View.DragShadowBuilder(view), null, 0);
    }

}

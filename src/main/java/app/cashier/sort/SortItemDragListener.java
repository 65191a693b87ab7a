/*
 * Moves the dragged item as the drag enters each cell. The item at adapter.dragFrom is removed and
 * reinserted at this cell's position, then the order is saved and the grid redrawn and animated.
 * Returning true for every event keeps the cell receiving the rest of the drag.
 */
package app.cashier.sort;

import android.view.DragEvent;
import android.view.View;

import app.cashier.sort.model.PayItem;

public class SortItemDragListener implements View.OnDragListener {

    public final SortAdapter adapter;
    public final int position;

    public SortItemDragListener(SortAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onDrag(View dest, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED:
                // 从adapter.dragFrom位置移到position位置
                if (adapter.dragFrom != position) {
                    PayItem item = (PayItem) adapter.items.remove(adapter.dragFrom);
                    adapter.items.add(position, item);
                    adapter.saveOrder();
                    adapter.notifyDataSetChanged();
                    adapter.animateShift(adapter.dragFrom, position);
                    // Updated last because animateShift still needs the old position; the next
                    // enter event then moves the item on from here.
                    adapter.dragFrom = position;
                }
                break;
        }
        return true;
    }

}

/*
 * Forwards each item click from a DataAdapter to the wrapped TasteAdapter, selecting the clicked
 * position with "-1" as the second argument.
 */
package app.dialog2;

import app.adapter.TasteAdapter;
import app.ui.adapter.DataAdapter;

public final class EatMasItemClickListener implements DataAdapter.OnItemClickListener {
    private final TasteAdapter adapter;
    @Override
    public final void onItemClick(Object data, int position) { adapter.selectItem(position, "-1"); }

    public EatMasItemClickListener(TasteAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Caches one sort cell's icon and label views so SortAdapter can rebind recycled cells.
 */
package app.cashier.sort;

import android.widget.ImageView;
import android.widget.TextView;

public class SortItemViewHolder {

    public ImageView icon;
    public TextView label;

    public SortItemViewHolder(SortAdapter adapter, SortItemViewHolder ignored) {}

}

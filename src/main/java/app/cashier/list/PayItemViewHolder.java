/*
 * Keeps one payment tile's icon and label views so PayAdapter can rebind a recycled tile.
 */
package app.cashier.list;

import android.widget.ImageView;
import android.widget.TextView;

public class PayItemViewHolder {

    public ImageView icon;
    public TextView label;

    public PayItemViewHolder(PayAdapter adapter) {}

}

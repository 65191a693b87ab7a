/*
 * View holder that caches looked-up child views by id and registers itself as the item view's
 * click listener, whose handler does nothing.
 */
package app.debug.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SparseArray<View> views = new SparseArray<>();//存放ItemView里面的控件 view,防止每次都要findviewById，耗性能！


    public ItemViewHolder(View v) {
        super(v);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}

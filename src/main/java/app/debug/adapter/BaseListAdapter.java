/*
 * Base RecyclerView adapter that shows an optional run of header rows before a list of items. It
 * inflates one layout for every row and leaves each row's binding to a subclass. Positions below
 * headerCount are headers, and later positions map onto items shifted by headerCount. Rows scale
 * up when bound, and under a grid the span size depends on whether the list is empty.
 */
package app.debug.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter <T,H extends ItemViewHolder> extends RecyclerView.Adapter {
    public List<T> items;
    public int layoutId;
    public Context context;

    public LayoutInflater inflater;

    public int headerCount = 0;

    public int emptyViewType = 123;

    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder1 = ((ItemViewHolder) holder);

        // The scale animation runs only when more than one item is present, so a single-item list
        // binds without it.
        if (items != null && items.size() > 1 && position >= headerCount) {//自定义动画
            if (position < headerCount) // header位置不带动画
            {
                // Headers are excluded by the check above, so they still reach bindItem.
                return;
            }
            View target = holder1.itemView;
            AnimatorSet animatorSet = new AnimatorSet();  //组装动画
            // Each bind scales the row from 80% to full size on both axes over 300 ms,
            // overshooting full size before settling.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.8f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.8f, 1f);

            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new OvershootInterpolator());
            animatorSet.play(scaleX).with(scaleY);
            animatorSet.start();
        }

        // With an empty list only header positions reach bindItem, with null data: for headerCount
        // 2, position 1 is bound and position 2 returns. With items, headerCount 1 and position 3
        // bind items.get(2), and header positions get null.
        T item = null;
        if (items == null || items.size() == 0) {
            if (headerCount <= 0 || headerCount <= position) {
                return;
            }
        } else {
            // 有 header时,传递的是position减去header数目,保证和items一样
            item = position >= headerCount ? items.get(position - headerCount) : null;
        }

        bindItem(item, holder1, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type, including emptyViewType, is inflated from the same layoutId and wrapped
        // in a plain ItemViewHolder.
        View v = inflater.inflate(layoutId, parent, false);
        return new ItemViewHolder(v);
    }

    public abstract void bindItem(T data, ItemViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // With no items the count covers the headers alone; otherwise it is headers plus items,
        // e.g. 2 headers and 5 items give 7.
        if (items == null || items.size() == 0)
            return headerCount;
        return items.size() + headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // 当items为空时,在headerCount的位置上显示empty视图,需要一个事先定义的emptyViewType
        if ((items == null || items.size() == 0) && headerCount == position)
            return emptyViewType;
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // In a grid, an empty list gives each row the full span count, while with items
            // spanCount / spanCount gives one span per row, e.g. 3 / 3 = 1.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanCount = gridLayoutManager.getSpanCount();
                    if (items == null || items.size() == 0) {
                        return spanCount;
                    } else
                        return spanCount / gridLayoutManager.getSpanCount();
                }
            });
        }
    }


}

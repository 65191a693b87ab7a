/*
 * Base view holder that keeps its item view and adapter. When an adapter is given, it installs
 * click and long-click handlers on the item view. bind copies the item and position into both
 * handlers before calling onBind, so a click reports the data of the latest bind. A click goes to
 * the adapter's clickListener, and a long click to its two-argument bindItem.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类功能描述: RecyclerView Item ViewHolder
 */
public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * 条目视图
     */
    public View itemView;
    /**
     * Adapter适配器
     */
    public DataAdapter<T> adapter;
    /**
     * 点击事件处理器
     */
    public ClickHandler clickHandler;
    /**
     * 长按事件处理器
     */
    public LongClickHandler longClickHandler;

    public ItemViewHolder(View view, DataAdapter<T> adapter) {
        super(view);
        this.itemView = view;
        // With a null adapter no handlers are installed; bind and the payload path check for null,
        // so binding still works.
        if (adapter != null) {
            clickHandler = new ClickHandler();
            view.setOnClickListener(clickHandler);
            longClickHandler = new LongClickHandler();
            view.setOnLongClickListener(longClickHandler);
            this.adapter = adapter;
        }
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public final void bind(T item, int position) {
        if (clickHandler != null) {
            clickHandler.item = item;
            clickHandler.position = position;
        }
        if (longClickHandler != null) {
            longClickHandler.item = item;
            longClickHandler.position = position;
        }
        onBind(item, position);
    }

    public void onBind(T item, int position) {
    }
    /**
     * 条目的点击事件
     */
    public class ClickHandler implements View.OnClickListener {
        public T item;
        public int position;

        @Override
        public void onClick(View v) {
            DataAdapter.OnItemClickListener<T> listener = adapter.clickListener;
            if (listener != null) {
                // Reports the item and position stored by the most recent bind or payload update.
                listener.onItemClick(item, position);
            }
        }
    }
    /**
     * 长按事件
     */
    public class LongClickHandler implements View.OnLongClickListener {
        public T item;
        public int position;

        @Override
        public boolean onLongClick(View v) {
            adapter.bindItem(item, position);
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        }
    }

}

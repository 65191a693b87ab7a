/*
 * Base RecyclerView adapter over a public items list. onBindViewHolder casts each holder to
 * ItemViewHolder and calls bind, which refreshes the click data and runs onBind. Each holder's
 * click handler reads clickListener at click time, so the listener can be set after binding.
 * getItemCount treats a null list as empty.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 最基本的数据适配器，可自定义布局
 */
public abstract class DataAdapter<T> extends RecyclerView.Adapter {

    /**
     * 数据
     */
    public List<T> items;
    /**
     * 点击事件
     */
    public OnItemClickListener<T> clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder<T> itemViewHolder = (ItemViewHolder<T>) holder;
        itemViewHolder.bind(items.get(position), position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ItemViewHolder<T> itemViewHolder = (ItemViewHolder<T>) holder;
        // With payloads, only the click and long-click handlers get the current item and position;
        // onBind is skipped, so the views stay as they were.
        if (payloads.isEmpty()) {
            itemViewHolder.bind(items.get(position), position);
        } else {
            T data = items.get(position);
            ItemViewHolder.ClickHandler clickHandler = itemViewHolder.clickHandler;
            if (clickHandler != null) {
                clickHandler.item = data;
                clickHandler.position = position;
            }
            ItemViewHolder.LongClickHandler longClickHandler = itemViewHolder.longClickHandler;
            if (longClickHandler != null) {
                longClickHandler.item = data;
                longClickHandler.position = position;
            }
        }
    }

    /**
     * 条目长按时调用，供子类重写
     */
    public void bindItem(final T item, final int position) {

    }

    /**
     * 移除[start, end]区间内的数据
     */
    public void removeRange(int start, int end) {
        // Removes from the end backwards so lower indexes stay valid: removeRange(2, 4) removes
        // index 4, then 3, then 2.
        for (int i = end; i >= start; --i) {
            items.remove(i);
        }
    }

    /**
     * 获得数量
     * @return 数量
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 事件回调接口
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

}

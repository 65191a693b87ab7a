/*
 * Adapter for a single item layout. onCreateViewHolder inflates getLayoutId() into a
 * CachedViewHolder whose AdapterCallback points back to this adapter. Each bind therefore ends in
 * the subclass's bindItem(holder, item, position).
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类功能描述: 适用于单种布局的适配器
 */
public abstract class SingleLayoutAdapter<T> extends  DataAdapter {

    public ViewGroup parent;
    public LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // A new inflater is taken from each parent's context before inflating the layout without
        // attaching it.
        CachedViewHolder<T> holder = new CachedViewHolder<>(
                inflater.inflate(getLayoutId(), parent, false),
                this,
                new AdapterCallback(this)
        );
        // parent is kept for getContext, which throws a NullPointerException if called before the
        // first holder has been created.
        this.parent = parent;
        return holder;
    }

    /**
     * 获得Item布局
     * @return 布局id
     */
    public abstract int getLayoutId();
    /**
     * 绑定Item视图
     * @param holder ViewHolder
     * @param item 条目
     * @param position 位置
     */
    public abstract void bindItem(CachedViewHolder<T> holder, T item, int position);

    public Context getContext() {
        return parent.getContext();
    }

}

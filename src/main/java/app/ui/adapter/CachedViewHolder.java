/*
 * Adds to ItemViewHolder a per-holder cache of child views and a callback that carries the
 * adapter. onBind runs the base hook first. It then hands the holder, item and position to the
 * adapter's three-argument bindItem, where a subclass fills the views, usually through getView.
 */
package app.ui.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 类功能描述: 带有控件缓存的ViewHolder
 */
public class CachedViewHolder<T> extends ItemViewHolder<T> {

    /**
     * 按id缓存的控件
     */
    public final SparseArray<View> views;
    /**
     * Item的根视图
     */
    public View itemView2;
    /**
     * 回调
     */
    public ViewHolderCallback<T> callback;

    public CachedViewHolder(View view, DataAdapter<T> adapter, ViewHolderCallback<T> callback) {
        super(view, adapter);
        views = new SparseArray<>();
        itemView2 = view;
        this.callback = callback;
    }

    /**
     * 通过ID获得View，优化View的多次查找，采用map缓存，避免每次都查询
     * @param id 控件id
     * @return View实例
     */
    public View getView(int id) {
        View view = views.get(id);
        // A missing entry triggers findViewById on the item view, and the result is stored for
        // later calls. A null result stays uncached in effect, so it is searched again next time.
        if (view == null) {
            view = itemView2.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    @Override
    public void onBind(T item, int position) {
        super.onBind(item, position);
        if (callback != null) {
            ((AdapterCallback) callback).adapter.bindItem(this, item, position);
        }
    }

    /**
     * ViewHolder回调
     */
    public interface ViewHolderCallback<T> {

    }

}

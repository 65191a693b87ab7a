/*
 * Carries the SingleLayoutAdapter that CachedViewHolder casts its callback to when it binds an
 * item.
 */
package app.ui.adapter;

/**
 * 类功能描述: 绑定回调
 */
public class AdapterCallback implements CachedViewHolder.ViewHolderCallback {

    /**
     * Adapter适配器
     */
    public final SingleLayoutAdapter adapter;

    public AdapterCallback(SingleLayoutAdapter adapter) {
        this.adapter = adapter;
    }

}

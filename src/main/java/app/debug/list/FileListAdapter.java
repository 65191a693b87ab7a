/*
 * Adapter with raw types whose items must be String paths, since bindItem casts each one. Binding
 * caches the name view in the holder and replaces the holder's own click listener with new
 * per-path listeners.
 */
package app.debug.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.debug.DebugIds;
import app.debug.adapter.BaseListAdapter;
import app.debug.adapter.ItemViewHolder;

import java.util.List;

/**
 * Lists file paths, each relative to the crash log folder; tap opens, long press offers delete or
 * share.
 */
public class FileListAdapter extends BaseListAdapter {

    public Context context2;
    public FileListAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
        context2 = context;
    }

    @Override
    public void bindItem(Object data, ItemViewHolder holder, int position) {
        String path = (String) data;

        // 先从缓存中取控件,没有时再查找并缓存
        View nameView = holder.views.get(DebugIds.tv_log_name);
        if (nameView == null) {
            nameView = holder.itemView.findViewById(DebugIds.tv_log_name);
            holder.views.put(DebugIds.tv_log_name, nameView);
        }
        ((TextView) nameView).setText(path);
        // New listeners are created on every bind, so a recycled row acts on the path it now
        // shows, not on the one it showed before.
        holder.itemView.setOnClickListener(new FileOpenListener(this, path));
        holder.itemView.setOnLongClickListener(new FileLongClickListener(this, path));

    }

}

package app.common.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.callback.VoidAction;
import app.ui.adapter.DataAdapter;

import java.util.List;

/**
 * Single choice among any objects, each shown by its toString() (refund reasons, payment kinds).
 * The list may be given as items or as data. Tapping the chosen row again confirms it.
 */
public class ReasonAdapter extends DataAdapter<Object> {

    public List<Object> data;
    public int selectedIndex = -1;
    public VoidAction confirmCallback;

    public List<Object> list() {
        // items wins when both are set.
        return items != null ? items : data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceHolder<Object>(parent, this) {
            @Override
            public void onBind(Object item, int position) {
                show(String.valueOf(item), position == selectedIndex);
                // Uses the position captured when this row was bound.
                itemView.setOnClickListener(v -> choose(position));
            }
        };
    }

    public void choose(int position) {
        // A second tap on the chosen row confirms and returns without notifying clickListener.
        // With no confirmCallback, it reselects the row and notifies again.
        if (position == selectedIndex && confirmCallback != null) {
            confirmCallback.call();
            return;
        }
        selectedIndex = position;
        // Redraws every row so the old highlight clears too.
        notifyDataSetChanged();
        if (clickListener != null) {
            clickListener.onItemClick(list().get(position), position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ChoiceHolder<Object>) holder).bind(list().get(position), position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return list() == null ? 0 : list().size();
    }

    /** The chosen object, null while none is chosen. */
    public Object getSelectedItem() {
        // Guards an index left past the end after the list shrinks.
        return selectedIndex < 0 || selectedIndex >= getItemCount() ? null : list().get(selectedIndex);
    }

    public Object getSelected() {
        return getSelectedItem();
    }
}

package app.common.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.OperateReasonsData;

import app.ui.adapter.DataAdapter;

import java.util.List;

/**
 * Single choice among operation reasons, shown by name. The screens give the list as items, list
 * or setData and the listener as clickListener, onItemClickListener or setOnItemClickListener.
 */
public class ReasonAdapter2 extends DataAdapter<OperateReasonsData> {

    public List<OperateReasonsData> list;
    public OnItemClickListener<OperateReasonsData> onItemClickListener;
    public int selectedPosition = -1;

    public List<OperateReasonsData> data() {
        // items wins over list. setData writes items, so it overrides list.
        return items != null ? items : list;
    }

    public void setData(List<OperateReasonsData> data) {
        items = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<OperateReasonsData> listener) {
        clickListener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every row so the previous highlight clears; -1 highlights none.
        notifyDataSetChanged();
    }

    public void select(int position) {
        setSelectedPosition(position);
    }

    public void selectPosition(int position) {
        setSelectedPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceHolder<OperateReasonsData>(parent, this) {
            @Override
            public void onBind(OperateReasonsData item, int position) {
                show(item.getOperateReason_Name(), position == selectedPosition);
                // A tap only reports the row. The highlight moves only through
                // setSelectedPosition, select or selectPosition.
                itemView.setOnClickListener(v -> {
                    // clickListener wins over onItemClickListener when both are set.
                    OnItemClickListener<OperateReasonsData> listener = clickListener != null ? clickListener : onItemClickListener;
                    if (listener != null) {
                        listener.onItemClick(item, position);
                    }
                });
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ChoiceHolder<OperateReasonsData>) holder).bind(data().get(position), position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Payload updates bind in full.
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return data() == null ? 0 : data().size();
    }
}

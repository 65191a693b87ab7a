/*
 * Lists tables by name and shows a check image on each desk whose isSelected flag is set, so any
 * number of desks can be marked. The selection lives in the PosDesksData objects. Code that
 * toggles the flag must rebind the row for the image to change.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.PosDesksData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class TableUnionAdapter extends DataAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TableUnionHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_table_union, parent, false),this);
    }

    public class TableUnionHolder extends ItemViewHolder {
        public final TextView nameView;
        public final ImageView imageView;

        public TableUnionHolder(View itemView, DataAdapter<PosDesksData> dataAdapter) {
            super(itemView,dataAdapter);
            nameView = itemView.findViewById(ViewIds.union_table_name);
            imageView = itemView.findViewById(ViewIds.union_table_image);
        }

        @Override
        public void onBind(Object data,int position) {
            // Items are cast to PosDesksData, so the list may hold only desks.
            PosDesksData deskData = (PosDesksData) data;
            nameView.setText(deskData.getDesk_Name());
            // Set on every bind because a recycled holder keeps the previous row's visibility.
            imageView.setVisibility(deskData.isSelected ? View.VISIBLE : View.GONE);
        }
    }

}

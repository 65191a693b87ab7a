/*
 * Lists the tables of a union by name and marks the first row with a flag view. The mark depends
 * only on the list position, so whichever desk is placed first is shown as flagged.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.PosDesksData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class TableUnionSetAdapter extends DataAdapter<PosDesksData> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TableUnionSetHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_table_union_set, parent, false),this);
    }

    public class TableUnionSetHolder extends ItemViewHolder  {
        public final TextView nameView,unionFlagView;

        public TableUnionSetHolder(View itemView, DataAdapter<PosDesksData> dataAdapter) {
            super(itemView,dataAdapter);
            nameView = itemView.findViewById(ViewIds.union_table_name);
            unionFlagView = itemView.findViewById(ViewIds.union_table_zz);
        }

        @Override
        public void onBind(Object data,int position) {
            PosDesksData deskData = (PosDesksData) data;
            nameView.setText(deskData.getDesk_Name());
            // Only position 0 shows the flag. If items are reordered, rows must be rebound for the
            // flag to follow the new first item.
            unionFlagView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
    }
}

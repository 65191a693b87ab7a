/*
 * Lists tables by name with a check image for each desk whose isSelected flag is true, reading the
 * state straight from the data. Toggling a desk means changing its flag and rebinding that row.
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

public class TwoTableUnionSetAdapter extends DataAdapter<PosDesksData> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwoTableUnionSetHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_table_two_union_set, parent, false),this);
    }

    public class TwoTableUnionSetHolder extends ItemViewHolder {
        public final ImageView checkView;
        public final TextView nameView;

        public TwoTableUnionSetHolder(View itemView, DataAdapter<PosDesksData> dataAdapter) {
            super(itemView,dataAdapter);
            checkView = itemView.findViewById(ViewIds.union_two_table_image);
            nameView = itemView.findViewById(ViewIds.union_two_table_name);
        }

        @Override
        public void onBind(Object data,int position) {
            // The cast requires a PosDesksData item.
            PosDesksData deskData = (PosDesksData) data;
            nameView.setText(deskData.getDesk_Name());
            // Visibility is set in both cases, so a reused holder does not keep the last desk's
            // check.
            checkView.setVisibility(deskData.isSelected ? View.VISIBLE : View.GONE);
        }

    }

}

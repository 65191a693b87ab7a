/*
 * Shows tables as tiles with their name and seat count. Every tile is drawn with white text on the
 * same background, whatever the table's state. The holder looks up its views once, and onBind
 * fills them from a PosDesksData.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.util.SpUtil;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class SimpleTableAdapter extends DataAdapter {



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_table_ht, parent, false);
        return new SimpleTableViewHolder(itemView, this);
    }



    public class SimpleTableViewHolder extends ItemViewHolder {
        public final TextView tableNameText;
        public final TextView seatText;
        public final RelativeLayout tableLayout;

        public SimpleTableViewHolder(View view, DataAdapter<PosDesksData> adapter) {
            super(view, adapter);
            SpUtil.getInstance().getIntValue("status");
            tableNameText = view.findViewById(ViewIds.table_name);
            tableLayout = view.findViewById(ViewIds.layout_table);
            seatText = view.findViewById(ViewIds.table_right_top);
            ImageView selectedIcon = view.findViewById(ViewIds.gx_imageview);
        }


        @Override
        public void onBind(Object entity, int pos) {
            // Items must be PosDesksData, or the cast fails when the row is bound.
            PosDesksData desksData = (PosDesksData) entity;
            tableNameText.setText(desksData.getDesk_Name());
            // The seat count is followed by 人, so 4 seats show as "4人".
            seatText.setText(desksData.getSeat_Numbers() + "人");

            // Colours and background are set on every bind, so a reused tile always ends up with
            // the same look.
            tableNameText.setTextColor(Color.parseColor("#ffffff"));
            seatText.setTextColor(Color.parseColor("#ffffff"));

            tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_kt));
        }

    }

}

/*
 * Shows dining tables as tiles whose look depends on an integer "status" saved in SpUtil.
 * selectItem reads this value on each call. Under 4 or 5 it toggles one table, and under 9 or 10
 * it moves a single selection. TableViewHolder reads the value once when it is created and uses it
 * in onBind to choose the price text, colours, background and selection icon. Selection is kept in
 * each PosDesksData's isSelected flag, and selectedPosition tracks it in the single-selection
 * case.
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

import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class TableAdapter extends DataAdapter<PosDesksData> {

    /**
     * Index of the selected table in single-selection mode. It starts at 0 and is only updated
     * under status 9 or 10.
     */
    public int selectedPosition;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_table_ht, parent, false);
        return new TableViewHolder(itemView, this);
    }

    /**
     * Under status 4 or 5, any number of tables can be selected, and each call flips one of them.
     * Under 9 or 10, the previous selection is cleared first, so e.g. selectedPosition 1 and
     * position 4 leave only table 4 selected. Any other status leaves everything unchanged.
     */
    public void selectItem(int position) {
        int eat_status = SpUtil.getInstance().getIntValue("status");
        if (eat_status == 4 || eat_status == 5) {
            if (items.get(position).isSelected) {
                items.get(position).isSelected = false;
            } else {
                items.get(position).isSelected = true;

            }
            // Only the touched rows are redrawn, not the whole list.
            notifyItemChanged(position);

        } else if (eat_status == 10 || eat_status == 9) {
            items.get(this.selectedPosition).isSelected = false;
            notifyItemChanged(this.selectedPosition);

            items.get(position).isSelected = true;
            notifyItemChanged(position);
            this.selectedPosition = position;
        }


    }


    public class TableViewHolder extends ItemViewHolder {
        public final TextView tableNameText;
        public final TextView priceText;
        public final TextView seatText;
        public final RelativeLayout tableLayout;
        public final ImageView selectedIcon;
        /**
         * Read once in the constructor, so holders created before the stored status changes keep
         * using the old value until they are recreated.
         */
        public int tableStatus;

        public TableViewHolder(View view, DataAdapter<PosDesksData> adapter) {
            super(view, adapter);
            tableStatus = SpUtil.getInstance().getIntValue("status");

            tableNameText = view.findViewById(ViewIds.table_name);
            tableLayout = view.findViewById(ViewIds.layout_table);
            priceText = view.findViewById(ViewIds.table_price);
            seatText = view.findViewById(ViewIds.table_right_top);
            selectedIcon = view.findViewById(ViewIds.gx_imageview);

        }


        @Override
        public void onBind(Object entity, int pos) {
            PosDesksData desksData = (PosDesksData) entity;
            tableNameText.setText(desksData.getDesk_Name());
            // The seat count is shown first and is replaced by the open table's person count when
            // there is one.
            seatText.setText(desksData.getSeat_Numbers() + "人");
//            桌台显示状态
            if (desksData.getOpenDeskInfo() != null) {
                // Under status 9, the price line is not written in this branch.
                if (tableStatus != 9) {
                    priceText.setText(AppUtils.newBuilder("￥").append(desksData.getOpenDeskInfo().getEat_SaleMoney()).toString());
                }

                seatText.setText(desksData.getOpenDeskInfo().getPerson_Num() + "人");
            } else {
                priceText.setText("");
            }
            // Status 0 shows the table as openable only when status_ok is also true. Status 0
            // without it falls through to the last branch, which uses white text.
            if (tableStatus == 0 && SpUtil.getInstance().getBooleanValue("status_ok")) {//可以开台 显示开台图片
                priceText.setText("");
                tableNameText.setTextColor(Color.parseColor("#717171"));
                seatText.setTextColor(Color.parseColor("#717171"));
                tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_kaitai));

            } else if (tableStatus == 4 || tableStatus == 5 || tableStatus == 10 || tableStatus == 8 || tableStatus == 9) {//需要显示可选中状态
                tableNameText.setTextColor(Color.parseColor("#ffffff"));
                seatText.setTextColor(Color.parseColor("#ffffff"));
                priceText.setTextColor(Color.parseColor("#ffffff"));

                tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_kt));
                // Selected tables switch to a different background and show the tick icon.
                // Unselected ones hide the icon again, which matters for reused holders.
                if (desksData.isSelected) {
                    selectedIcon.setVisibility(View.VISIBLE);
                    tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_qt));
                } else {
                    selectedIcon.setVisibility(View.GONE);
                }
            } else {
                tableNameText.setTextColor(Color.parseColor("#ffffff"));
                priceText.setTextColor(Color.parseColor("#ffffff"));
                seatText.setTextColor(Color.parseColor("#ffffff"));
                tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_kt));

            }

        }

    }

}

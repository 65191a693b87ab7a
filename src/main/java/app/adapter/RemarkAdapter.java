/*
 * Shows remark options, each with its extra price when one applies. Rows whose bean is flagged
 * selected are highlighted, so selection state lives in the beans. selectedPosition is updated
 * only as a side effect of drawing a selected row.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.EatMasListData;

import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.ColorRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class RemarkAdapter extends DataAdapter {

    /**
     * Set to a row's position whenever a selected bean is bound. If several beans are selected, it
     * holds whichever of them was drawn last. Rows that are never bound do not affect it.
     */
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RemarkViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.recyclerview_item_remark, parent, false),this);
    }


    public class RemarkViewHolder extends ItemViewHolder {
        public final RelativeLayout layoutView;
        public final TextView nameView;

        public RemarkViewHolder(View itemView, DataAdapter<EatMasListData> adapter) {
            super(itemView,adapter);
            this.layoutView = itemView.findViewById(ViewIds.layout_remark_mas);
            this.nameView = itemView.findViewById(ViewIds.mas_remark_name);
        }

        @Override
        public void onBind(Object data, int position) {
            EatMasListData bean = (EatMasListData) data;
            // Only a positive price appends a plus sign and the price after the name. A price of
            // zero or less shows the name alone.
            String mas_price = bean.getMas_Price() > 0 ? AppUtils.newBuilder("+").append(bean.getMas_Price()).toString() : "";
            this.nameView.setText(bean.getMas_Name() + mas_price);
            if (bean.isSelected()) {
                selectedPosition = position;
            }
            // Background and text colour are both chosen on every bind, so recycled rows switch
            // cleanly between the selected and unselected looks.
            this.layoutView.setBackgroundResource(bean.isSelected() ? ColorRes.app_text_qrcode : ColorRes.white);
            this.nameView.setTextColor(bean.isSelected() ? Color.WHITE : Color.parseColor("#333333"));
        }

    }
}

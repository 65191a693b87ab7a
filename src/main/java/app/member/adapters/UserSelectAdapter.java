/*
 * Uses the same single-selection pattern as the client list, here for user rows showing code and
 * name. selectedPosition marks the one row that is highlighted and checked. A tap stores the row
 * index and redraws all rows.
 */
package app.member.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorritor.common.db.bean.PosUsersData;

import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ColorRes;
import app.crm.databinding.ViewIds;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

public class UserSelectAdapter extends SingleLayoutAdapter {
    /**
     * The value -1 matches no row, so nothing starts selected. A later tap can move the selection
     * but cannot clear it.
     */
    public int selectedPosition = -1;

    @Override
    public void bindItem(final CachedViewHolder cachedViewHolder, Object obj, final int i) {
        PosUsersData posUsersData = (PosUsersData) obj;
        ((TextView) cachedViewHolder.getView(ViewIds.tv_code)).setText(posUsersData.getUser_Code());
        ((TextView) cachedViewHolder.getView(ViewIds.tv_name)).setText(posUsersData.getUser_Name());
        ((CheckBox) cachedViewHolder.getView(ViewIds.cb_item)).setChecked(i == selectedPosition);
        if (selectedPosition == i) {
            cachedViewHolder.itemView2.setBackgroundResource(ColorRes.orange_FFEED1);
        } else {
            cachedViewHolder.itemView2.setBackgroundResource(ColorRes.white);
        }
        // Index i is captured at bind time. Each rebind after notifyDataSetChanged installs a
        // fresh listener, so the captured index follows the row's current position.
        cachedViewHolder.itemView2.setOnClickListener(view -> {
            selectedPosition = i;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.item_kkr;
    }
}

/*
 * Binds client rows in a list where at most one row is selected at a time. Each row shows name,
 * gender, birthday, mobile and company, and its check box and background follow the shared
 * selectedPosition. Tapping a row stores its index and redraws the whole list, so the previously
 * selected row loses its highlight.
 */
package app.member.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garsalia.member.bean.GetCrmClientsBean;

import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ColorRes;
import app.crm.databinding.ViewIds;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

public class ClientListAdapter extends SingleLayoutAdapter {
    /**
     * Index of the single selected row. The start value -1 matches no index, so nothing is
     * selected until a row is tapped.
     */
    public int selectedPosition = -1;

    @Override
    public void bindItem(final CachedViewHolder cachedViewHolder, Object obj, final int i) {
        GetCrmClientsBean getCrmClientsBean = (GetCrmClientsBean) obj;
        ((TextView) cachedViewHolder.getView(ViewIds.tv_name)).setText(getCrmClientsBean.getClientName());
        ((TextView) cachedViewHolder.getView(ViewIds.tv_sex)).setText(getCrmClientsBean.getGender() == 1 ? "女" : "男");
        ((TextView) cachedViewHolder.getView(ViewIds.tv_brithday)).setText(getCrmClientsBean.getBirthday());
        ((TextView) cachedViewHolder.getView(ViewIds.tv_phone)).setText(getCrmClientsBean.getMobile());
        ((TextView) cachedViewHolder.getView(ViewIds.tv_company)).setText(getCrmClientsBean.getCompany_Name());
        ((CheckBox) cachedViewHolder.getView(ViewIds.cb_item)).setChecked(i == selectedPosition);
        if (selectedPosition == i) {
            cachedViewHolder.itemView2.setBackgroundResource(ColorRes.orange_FFEED1);
        } else {
            cachedViewHolder.itemView2.setBackgroundResource(ColorRes.white);
        }
        // Tapping the row that is already selected sets the same index again, so a tap never
        // clears the selection.
        cachedViewHolder.itemView2.setOnClickListener(view -> {
            selectedPosition = i;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.item_member_clients;
    }
}

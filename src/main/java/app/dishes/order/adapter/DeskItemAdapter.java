/*
 * Binds desk rows and moves a tapped desk out of this list. Each row shows the desk name. When
 * PosOrderManager holds open-desk info for the desk, the row also shows guest count, operate time,
 * crossed and total dish counts, and sale amount. The mode field picks whether a tap adds the desk
 * to DeskFragment's temp desks or removes it, and the matching EventBus event carries the desk to
 * subscribers.
 */
package app.dishes.order.adapter;

import android.view.View;
import android.widget.TextView;

import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.datepicker.DateUtils;
import app.desk.binding.DeskLayouts;
import app.desk.binding.ViewIds;
import app.desk.fragment.DeskFragment;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

import com.dorritor.common.db.bean.OpenDeskInfoData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.DrawableUtil;

import org.greenrobot.eventbus.EventBus;

public class DeskItemAdapter extends SingleLayoutAdapter {
    /**
     * 0 means a tap saves the desk as a temp desk and posts event 515; any other value removes it
     * from the temp desks and posts event 516.
     */
    public int mode = 0;

    @Override
    public void bindItem(CachedViewHolder holder, Object dataObj, int position) {
        PosDesksData item = (PosDesksData) dataObj;
        ((TextView) holder.getView(ViewIds.tv_table_no)).setText(item.getDesk_Name());
        OpenDeskInfoData openDeskInfo = PosOrderManager.getInstance().getOpenDeskInfo(item.getDesk_AutoID());

        holder.itemView2.setOnClickListener(view -> {
            // The desk leaves this adapter's items before the event is posted, so its row
            // disappears in both modes.
            items.remove(item);
            notifyDataSetChanged();
            if (mode == 0) {
                DeskFragment.saveTempDesk(item);
                EventBus.getDefault().post(new EventMessage(515, item));
            } else {
                DeskFragment.removeTempDesk(item);
                EventBus.getDefault().post(new EventMessage(516, item));
            }
        });

        // Desks without open-desk info get all four summary fields cleared, so a recycled holder
        // never shows a previous desk's values.
        if (openDeskInfo != null) {
            // An exception while formatting is printed and swallowed, leaving the fields after the
            // failing one with whatever they held before.
            try {
                ((TextView) holder.getView(ViewIds.tv_rs)).setText(openDeskInfo.getPerson_Num() + "人");
                ((TextView) holder.getView(ViewIds.tv_time)).setText(DateUtils.toHourMinute(item.getOperate_Time()));
                String s1 = DecimalFormats.format2(openDeskInfo.getCrossed_FoodCounts() + "");
                String s2 = DecimalFormats.format2(openDeskInfo.getEat_FoodCounts() + "");
                ((TextView) holder.getView(ViewIds.tv_fs)).setText(s1 + "/" + s2);
                ((TextView) holder.getView(ViewIds.tv_price)).setText("¥" + openDeskInfo.getEat_SaleMoney());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ((TextView) holder.getView(ViewIds.tv_rs)).setText("");
            ((TextView) holder.getView(ViewIds.tv_time)).setText("");
            ((TextView) holder.getView(ViewIds.tv_fs)).setText("");
            ((TextView) holder.getView(ViewIds.tv_price)).setText("");
        }

        // Desk_Status 3 tints the row amber #D99E26; every other status gets blue #0D668D.
        if (item.getDesk_Status() == 3) {
            DrawableUtil.tintDrawable(holder.itemView2, "#D99E26");
        } else {
            DrawableUtil.tintDrawable(holder.itemView2, "#0D668D");
        }
    }


    @Override
    public int getLayoutId() {
        return DeskLayouts.item_desk;
    }
}

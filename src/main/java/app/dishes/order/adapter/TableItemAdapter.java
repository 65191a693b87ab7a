/*
 * Binds desk tiles for a grid and keeps one selected desk, matched by Desk_Code. In showType 1,
 * tiles are colored from the KdsFoodColors row for their kitchen status, and desks with
 * KitDesk_Status 4 can be overridden by an overtime color step. The steps come from settings
 * loaded once in the constructor. Callers should resolve the selection through getSelectedDesk
 * before the list binds, because bindItem reads selectedDesk without a null check. Tapping a tile
 * makes it the selection, redraws every tile and posts event 518.
 */
package app.dishes.order.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garsalia.dalrovio.activity.DalroVioOperateActivity;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.db.bean.KdsFoodColorsData;
import com.dorritor.common.db.bean.KitUpTimeManageSetData;
import com.dorritor.common.db.bean.OpenDeskInfoData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.dao.KdsFoodColorsDataDao;
import com.dorritor.common.db.dao.KitUpTimeManageSetDao;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.DrawableUtil;

import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.datepicker.DateUtils;
import app.desk.binding.DeskLayouts;
import app.desk.binding.ViewIds;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desk grid with a single selected desk, drawn in one of two layouts picked by the activity's
 * showType.
 */
public class TableItemAdapter extends SingleLayoutAdapter {
    /**
     * Compared with items by Desk_Code, not by object identity, so a reloaded desk object still
     * counts as the same selection.
     */
    public PosDesksData selectedDesk;

    /**
     * Keeps the current selection when some item shares its Desk_Code, otherwise falls back to the
     * first item. For example, if a refresh drops the selected desk, the first desk becomes
     * selected. An empty or null item list throws inside the try, and the selection becomes null.
     */
    public PosDesksData getSelectedDesk() {
        try {
            if (selectedDesk != null) {
                boolean condition = false;
                for (Object obj : items) {
                    PosDesksData item = (PosDesksData) obj;
                    if (items != null && selectedDesk != null) {
                        if (selectedDesk.getDesk_Code().equals(item.getDesk_Code())) {
                            condition = true;
                            break;
                        }
                    }
                }
                if (condition == false) {
                    selectedDesk = (PosDesksData) items.get(0);
                }
            } else {
                selectedDesk = (PosDesksData) items.get(0);
            }
        } catch (Exception e) {
            selectedDesk = null;
            e.printStackTrace();
        }
        return selectedDesk;
    }

    /**
     * Field initializers run before this body, so setDao already exists here even though it is
     * declared below. Only the first stored settings row is used. If the query is empty or fails,
     * setData stays null and getColorForTime returns an empty string.
     */
    public TableItemAdapter() {
        try {
            setData = (KitUpTimeManageSetData) setDao.QueryAll().get(0);
            setData.unencode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both DAOs are built on CommonAppContext.instance, which must be set before the adapter is
     * constructed.
     */
    public KdsFoodColorsDataDao colorsDao = new KdsFoodColorsDataDao(CommonAppContext.instance);
    public KitUpTimeManageSetDao setDao = new KitUpTimeManageSetDao(CommonAppContext.instance);
    public KitUpTimeManageSetData setData;

    @Override
    public int getLayoutId() {
        return DeskLayouts.item_table;
    }

    @Override
    public void bindItem(CachedViewHolder holder, Object dataObj, int position) {
        PosDesksData item = (PosDesksData) dataObj;
        // The checked icon and layout_bg appear only on the tile whose Desk_Code matches
        // selectedDesk.
        if (item.getDesk_Code().equals(selectedDesk.getDesk_Code())) {
            holder.getView(ViewIds.img_checked).setVisibility(View.VISIBLE);
            holder.getView(ViewIds.layout_bg).setVisibility(View.VISIBLE);
        } else {
            holder.getView(ViewIds.img_checked).setVisibility(View.GONE);
            holder.getView(ViewIds.layout_bg).setVisibility(View.GONE);
        }
        ((TextView) holder.getView(ViewIds.tv_table_no)).setText(item.getDesk_Name());
        ((TextView) holder.getView(ViewIds.tv_table_no_2)).setText(item.getDesk_Name());
        ((TextView) holder.getView(ViewIds.tv_table_no_2)).setTextColor(Color.parseColor("#999999"));
        OpenDeskInfoData openDeskInfo = PosOrderManager.getInstance().getOpenDeskInfo(item.getDesk_AutoID());


        // Same summary as the desk list, except that the price is parsed with Double.valueOf; a
        // non-numeric amount throws, and the catch leaves the price field unchanged.
        if (openDeskInfo != null) {
            try {
                ((TextView) holder.getView(ViewIds.tv_rs)).setText(openDeskInfo.getPerson_Num() + "人");
                ((TextView) holder.getView(ViewIds.tv_time)).setText(DateUtils.toHourMinute(item.getOperate_Time()));
                String s1 = DecimalFormats.format2(openDeskInfo.getCrossed_FoodCounts() + "");
                String s2 = DecimalFormats.format2(openDeskInfo.getEat_FoodCounts() + "");
                ((TextView) holder.getView(ViewIds.tv_fs)).setText(s1 + "/" + s2);
                ((TextView) holder.getView(ViewIds.tv_price)).setText("¥" + DecimalFormats.format2(Double.valueOf(openDeskInfo.getEat_SaleMoney())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ((TextView) holder.getView(ViewIds.tv_rs)).setText("");
            ((TextView) holder.getView(ViewIds.tv_time)).setText("");
            ((TextView) holder.getView(ViewIds.tv_fs)).setText("");
            ((TextView) holder.getView(ViewIds.tv_price)).setText("");

        }
        // showType 0 shows only layout_type_1; any other value shows layout_type_2 with the
        // kitchen status text and colors.
        if (DalroVioOperateActivity.showType == 0) {
            holder.getView(ViewIds.layout_type_1).setVisibility(View.VISIBLE);
            holder.getView(ViewIds.layout_type_2).setVisibility(View.GONE);
        } else {
            holder.getView(ViewIds.layout_type_1).setVisibility(View.GONE);
            holder.getView(ViewIds.layout_type_2).setVisibility(View.VISIBLE);

            holder.getView(ViewIds.tv_table_status_2).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(ViewIds.tv_table_status_2)).setText(item.getKitDesk_StatusDes());
            ((TextView) holder.getView(ViewIds.tv_table_status_2)).setTextColor(Color.parseColor("#FFFFFF"));

            // The color row is looked up by KitDesk_Status2. Without one, the name, status badge
            // and layout_status_1 fall back to gray #999999.
            KdsFoodColorsData kdsFoodColorsData = colorsDao.QueryByStatus(item.getKitDesk_Status2());
            if (kdsFoodColorsData != null) {
                ((TextView) holder.getView(ViewIds.tv_table_no_2)).setTextColor(Color.parseColor(kdsFoodColorsData.getColor_Value()));
                DrawableUtil.tintDrawable1(holder.getView(ViewIds.tv_table_status_2), kdsFoodColorsData.getColor_Value());
                DrawableUtil.tintDrawable1(holder.getView(ViewIds.layout_status_1), kdsFoodColorsData.getColor_Value());
            } else {
                ((TextView) holder.getView(ViewIds.tv_table_no_2)).setTextColor(Color.parseColor("#999999"));
                DrawableUtil.tintDrawable1(holder.getView(ViewIds.tv_table_status_2), "#999999");
                DrawableUtil.tintDrawable1(holder.getView(ViewIds.layout_status_1), "#999999");
            }

            // KitDesk_Status 4 hides the small badge and shows status text and overtime in
            // layout_status_1. A matching overtime step then recolors the name and
            // layout_status_1, replacing the status-table color; an empty step result keeps that
            // status-table color.
            if (item.getKitDesk_Status() == 4) {
                holder.getView(ViewIds.tv_table_status_2).setVisibility(View.GONE);
                ((TextView) holder.getView(ViewIds.tv_table_status_1)).setText(item.getKitDesk_StatusDes());
                ((TextView) holder.getView(ViewIds.tv_over_time)).setText(item.getOperateOverTime());
                if (kdsFoodColorsData != null) {
                    DrawableUtil.tintDrawable1(holder.getView(ViewIds.layout_status_1), kdsFoodColorsData.getColor_Value());
                }
                if (!TextUtils.isEmpty(getColorForTime(item.getOperateOverTime1()))) {
                    ((TextView) holder.getView(ViewIds.tv_table_no_2)).setTextColor(Color.parseColor(getColorForTime(item.getOperateOverTime1())));
                    DrawableUtil.tintDrawable1(holder.getView(ViewIds.layout_status_1), getColorForTime(item.getOperateOverTime1()));
                }
            }

        }


        // The whole list is redrawn so the previously selected tile loses its check mark.
        holder.itemView2.setOnClickListener(view -> {
            selectedDesk = item;
            notifyDataSetChanged();
            EventBus.getDefault().post(new EventMessage(518, item));
        });

        // Amber for Desk_Status 3 and blue otherwise, but showType 1 then retints every tile
        // white, overriding both.
        if (item.getDesk_Status() == 3) {
            DrawableUtil.tintDrawable(holder.itemView2, "#D99E26");
        } else {
            DrawableUtil.tintDrawable(holder.itemView2, "#0D668D");
        }
        if (DalroVioOperateActivity.showType == 1) {
            DrawableUtil.tintDrawable(holder.itemView2, "#FFFFFF");
        }
    }

    /**
     * Returns the color of the step with the largest CallUpOverTime not above minutes, with a
     * later entry winning on an equal threshold because of >=. With steps at 5 and 10 minutes, an
     * input of 12 gives the 10-minute color and 3 gives an empty string. Negative thresholds never
     * match, since maxTime starts at 0.
     */
    public String getColorForTime(long minutes) {
        if (setData == null) return "";

        int maxTime = 0;
        String selectedColor = ""; // 默认颜色

        List<KitUpTimeManageSetData.CallUpTimeStepColors> colorsList = setData.getCallUpTimeStepColors();

        for (KitUpTimeManageSetData.CallUpTimeStepColors item : colorsList) {
            // 检查当前配置是否适用（输入分钟数 >= 配置分钟数）
            if (minutes >= item.getCallUpOverTime() && item.getCallUpOverTime() >= maxTime) {
                maxTime = item.getCallUpOverTime();
                selectedColor = item.getColorValue();
            }
        }

        return selectedColor;
    }
}

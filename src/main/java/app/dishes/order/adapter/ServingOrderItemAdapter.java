/*
 * Renders one row per dish of a serving order. Each row shows level, name, quantity over size, and
 * the Eat_Time, EndCookTime, Hc_Time and Ud_Time values as hour:minute, most followed by an
 * operator name in smaller gray text. A status icon or status text appears, with a near-due or
 * overdue countdown badge and two remark lines. Name and badge colors come from tintByStatus,
 * which indexes DalroVioOperateActivity.colorValues by status code. Tapping a row posts event 517
 * with the item.
 */
package app.dishes.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garsalia.dalrovio.activity.DalroVioOperateActivity;
import com.garsalia.dalrovio.bean.GetServingOrderInfoResultBean;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.DrawableUtil;
import com.dorritor.common.util.html.HtmlUtils;

import app.pos.common.event.EventMessage;
import app.datepicker.DateUtils;
import app.desk.binding.ColorRes;
import app.desk.binding.DeskLayouts;
import app.desk.binding.ViewIds;
import app.text.AppUtils;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

import org.greenrobot.eventbus.EventBus;

public class ServingOrderItemAdapter extends SingleLayoutAdapter {


    @Override
    public int getLayoutId() {
        return DeskLayouts.item_dishes_operate_info;
    }

    @Override
    public void bindItem(CachedViewHolder holder, Object dataObj, int position) {
        GetServingOrderInfoResultBean.ServingOrderConsumeList item = (GetServingOrderInfoResultBean.ServingOrderConsumeList) dataObj;
        TextView tv_order = (TextView) holder.getView(ViewIds.tv_order);
        tv_order.setText(item.getFoodLevel() + "");
        // Even positions are white and odd ones gray_F0F0F0, so position 3, for example, is gray.
        holder.itemView2.setBackgroundColor(position % 2 == 0 ? getContext().getResources().getColor(ColorRes.white) : getContext().getResources().getColor(ColorRes.gray_F0F0F0));
        ((TextView) holder.getView(ViewIds.tv_name)).setText(item.getFood_Name());
        ((TextView) holder.getView(ViewIds.tv_count)).setText(HtmlUtils.toHtmlSpan(getContext(), HtmlUtils.toHtml(DecimalFormats.format2(Double.valueOf(item.getFood_Number())) + "", 16, "#000000") + HtmlUtils.toHtml("/" + item.getFood_Size(), 12, "#999999")));
        ((TextView) holder.getView(ViewIds.tv_xdqc)).setText(HtmlUtils.toHtmlSpan(getContext(), HtmlUtils.toHtml(DateUtils.toHourMinute(item.getEat_Time()), 14, "#000000") + HtmlUtils.toHtml(" " + item.getEat_Czy(), 12, "#999999")));
        ((TextView) holder.getView(ViewIds.tv_bzsc)).setText(item.getCookMin() + "");
        ((TextView) holder.getView(ViewIds.tv_llwcsj)).setText(HtmlUtils.toHtmlSpan(getContext(), HtmlUtils.toHtml(DateUtils.toHourMinute(item.getEndCookTime()), 14, "#000000")));
        ((TextView) holder.getView(ViewIds.tv_hc)).setText(HtmlUtils.toHtmlSpan(getContext(), HtmlUtils.toHtml(DateUtils.toHourMinute(item.getHc_Time()), 14, "#000000") + HtmlUtils.toHtml(" " + item.getHc_Czy(), 12, "#999999")));
        ((TextView) holder.getView(ViewIds.tv_sz)).setText(HtmlUtils.toHtmlSpan(getContext(), HtmlUtils.toHtml(DateUtils.toHourMinute(item.getUd_Time()), 14, "#000000") + HtmlUtils.toHtml(" " + item.getUd_Czy(), 12, "#999999")));
        ((TextView) holder.getView(ViewIds.tv_cdwz)).setText(item.getKitPlace_Name());
        // Speed_Status 23 shows only image_huacai and 24 only image_shangzhuo, both with empty
        // status text; any other value shows Food_Speed as text and hides both icons.
        if (item.getSpeed_Status() == 23) {
            holder.getView(ViewIds.image_huacai).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(ViewIds.tv_status)).setText("");
            holder.getView(ViewIds.image_shangzhuo).setVisibility(View.GONE);
        } else if (item.getSpeed_Status() == 24) {
            ((TextView) holder.getView(ViewIds.tv_status)).setText("");
            holder.getView(ViewIds.image_huacai).setVisibility(View.GONE);
            holder.getView(ViewIds.image_shangzhuo).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.getView(ViewIds.tv_status)).setText(item.getFood_Speed());
            holder.getView(ViewIds.image_huacai).setVisibility(View.GONE);
            holder.getView(ViewIds.image_shangzhuo).setVisibility(View.GONE);
        }
        tintByStatus((TextView) holder.getView(ViewIds.tv_name), item.getSpeed_Status());
        // This status tint on tv_sj_tip is replaced below with code 7 or 5 when a 临 or 超 badge is
        // shown.
        tintByStatus((TextView) holder.getView(ViewIds.tv_sj_tip), item.getSpeed_Status());
        // Math.abs makes a negative countdown show a badge too, so only exactly zero hides it. The
        // badge text is the flag, a line break, the countdown and 分, for example 超, then -4分.
        if (Math.abs(item.getEat_CountDown()) > 0) {
            // Flag 临 tints with code 7 and 超 with code 5, and both get white text via level 3; any
            // other flag hides the badge.
            if ("临".equals(item.getTimeFlag())) {
                holder.getView(ViewIds.tv_sj_tip).setVisibility(View.VISIBLE);
                tintByStatus((TextView) holder.getView(ViewIds.tv_sj_tip), 7);
                ((TextView) holder.getView(ViewIds.tv_sj_tip)).setText(AppUtils.newBuilder("临\n").append(item.getEat_CountDown()).append("分").toString());
                setTextColorByLevel(getContext(), (TextView) holder.getView(ViewIds.tv_sj_tip), 3);

            } else if ("超".equals(item.getTimeFlag())) {
                holder.getView(ViewIds.tv_sj_tip).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(ViewIds.tv_sj_tip)).setText(AppUtils.newBuilder("超\n").append(item.getEat_CountDown()).append("分").toString());
                tintByStatus((TextView) holder.getView(ViewIds.tv_sj_tip), 5);
                setTextColorByLevel(getContext(), (TextView) holder.getView(ViewIds.tv_sj_tip), 3);
            } else {
                holder.getView(ViewIds.tv_sj_tip).setVisibility(View.GONE);
            }

        } else {
            holder.getView(ViewIds.tv_sj_tip).setVisibility(View.GONE);
        }
        // A non-empty Eat_MasName fills tv_remark; otherwise tv_remark is hidden.
        if (!TextUtils.isEmpty(item.getEat_MasName())) {
            String s = item.getEat_MasName();
            ((TextView) holder.getView(ViewIds.tv_remark)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(ViewIds.tv_remark)).setText(s);
        } else {
            ((TextView) holder.getView(ViewIds.tv_remark)).setVisibility(View.GONE);
        }

        // Non-empty NoticeDesc entries are joined through AppUtils.concatThree with ",".
        // getNoticeDesc() must not return null, because the for-each loop dereferences it.
        String concat = "";
        for (String order : item.getNoticeDesc()) {
            if (!TextUtils.isEmpty(order)) {
                concat = AppUtils.concatThree(concat, order, ",");
            }
        }

        // An empty join hides tv_remark1 and also clears its text.
        if (!TextUtils.isEmpty(concat)) {
            String s = concat;
            ((TextView) holder.getView(ViewIds.tv_remark1)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(ViewIds.tv_remark1)).setText(s);
        } else {
            ((TextView) holder.getView(ViewIds.tv_remark1)).setVisibility(View.GONE);
            ((TextView) holder.getView(ViewIds.tv_remark1)).setText("");
        }


        // The event carries the whole item, so subscribers get every field of the tapped row.
        holder.itemView2.setOnClickListener(view -> EventBus.getDefault().post(new EventMessage(517, item)));

    }

    /**
     * Converts both strings with DateUtils.toEpochSeconds and returns start minus end in whole
     * minutes. A start 1800 s after the end gives 30. The difference is cast to int before
     * dividing, and division truncates toward zero, so -90 s gives -1. A parse exception is
     * printed and 0 is returned.
     */
    public static int minutesBetween(String startTime, String endTime) {
        int minius = 0;
        try {
            long startSeconds = DateUtils.toEpochSeconds(startTime);
            long endSeconds = DateUtils.toEpochSeconds(endTime);
            // 计算时间差（分钟数）
            minius = (int) (startSeconds - endSeconds) / 60;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minius;
    }


    /**
     * Levels 0 to 5 select white, except 2, which selects black. Any other level leaves the text
     * color unchanged, because the second switch only applies the listed levels.
     */
    public static void setTextColorByLevel(Context context, TextView view, int level) {
        int colorRes = 0;
        switch (level) {
            case 0:
            case 1:
                colorRes = ColorRes.white;
                break;
            case 2:
                colorRes = ColorRes.black;
                break;
            case 3:
            case 5:
            case 4:
                colorRes = ColorRes.white;
                break;
        }
        switch (level) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 4:
                view.setTextColor(context.getResources().getColor(colorRes));
                break;
        }
    }

    /**
     * Maps status 1, 2, 3, 5, 7, 23 and 24 to colorValues indexes 0 through 6 in that order, so
     * status 5 uses colorValues[3]. Any other status tints opaque white. colorValues needs at
     * least 7 entries for status 24.
     */
    public static void tintByStatus(TextView view, int status) {
        String color = "#FFFFFFFF";
        switch (status) {
            case 1:
                color = DalroVioOperateActivity.colorValues[0];
                break;
            case 2:
                color = DalroVioOperateActivity.colorValues[1];
                break;
            case 3:
                color = DalroVioOperateActivity.colorValues[2];
                break;
            case 5:
                color = DalroVioOperateActivity.colorValues[3];
                break;
            case 7:
                color = DalroVioOperateActivity.colorValues[4];
                break;
            case 23:
                color = DalroVioOperateActivity.colorValues[5];
                break;
            case 24:
                color = DalroVioOperateActivity.colorValues[6];
                break;
        }
        DrawableUtil.tintDrawable(view, color);
    }
}

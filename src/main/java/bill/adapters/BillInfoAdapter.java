/*
 * Binds one bill-list row per GetBusinessBillsResultBean: a 1-based index, amount, table, time
 * with operator, discount, check number and status tags. Tapping a row opens BillOperateActivity
 * for that bill.
 */
package bill.adapters;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorritor.bill.activity.BillOperateActivity;
import com.dorritor.bill.bean.GetBusinessBillsResultBean;
import com.dorritor.common.util.DecimalFormats;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.core.LayoutRes;
import app.databinding.ResourceIds;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillInfoAdapter extends SingleLayoutAdapter {
    @Override
    public int getLayoutId() {
        return LayoutRes.item_bill_info;
    }

    @Override
    public void bindItem(CachedViewHolder holder, final Object item, final int position) {
        final GetBusinessBillsResultBean bill = (GetBusinessBillsResultBean) item;
        ((TextView) holder.getView(ResourceIds.tv_index)).setText(AppUtils.newBuilder("").append(position + 1).toString());
        ((TextView) holder.getView(ResourceIds.tv_money)).setText(AppUtils.newBuilder("¥").append(DecimalFormats.format2(bill.getEat_CheckMoney())).toString());
        ((TextView) holder.getView(ResourceIds.tv_table)).setText(bill.getEat_DeskName());
        // Time and operator share one text view, separated by two spaces.
        String tableInfo = AppUtils.concatToBuilder("" + PosUtils.formatShortTime(bill.getEat_CheckTime()), "  ").append(bill.getEat_CheckCzy()).toString();
        ((TextView) holder.getView(ResourceIds.tv_table_info)).setText(tableInfo);
        // The discount text is set even when empty, so a recycled row never keeps the previous
        // bill's discount.
        String zk = "";
        if (bill.getZK_Money() != 0) {
            zk = AppUtils.concatToBuilder(zk, "折扣(¥").append(DecimalFormats.format2(bill.getZK_Money())).append(")").toString();
        }
        ((TextView) holder.getView(ResourceIds.tv_discount)).setText(zk);
        String eatCheckIndex = "" + bill.getEat_CheckIndex();
        ((TextView) holder.getView(ResourceIds.tv_jzdh)).setText(eatCheckIndex);
        // These strings are the keys DishAdapter.addTagViews checks for, and it shows 增 as 赠 and
        // 红冲 as 冲. The spellings here must match its checks or the tag is dropped.
        List<String> tags = new ArrayList<>();
        if (bill.isIS_Gift()) {
            tags.add("增");
        }
        if (bill.isIS_Refund()) {
            tags.add("退");
        }
        if (bill.isIS_ZK()) {
            tags.add("折");
        }
        if (bill.isIS_Member()) {
            tags.add("会");
        }
        if (bill.isIs_RedBill()) {
            tags.add("红冲");
        }
        DishAdapter.addTagViews(tags, (LinearLayout) holder.getView(ResourceIds.layout_tag), inflater);

        // Passes only the report date and auto ID as extras, and starts the activity from the
        // parent view's context.
        holder.itemView2.setOnClickListener((view) -> {
            Intent intent = new Intent(parent.getContext(), BillOperateActivity.class);
            intent.putExtra("Rpt_Date", bill.getRpt_Date());
            intent.putExtra("Eat_AutoID", bill.getEat_AutoID());
            parent.getContext().startActivity(intent);
        });
    }
}

/*
 * Lists a bill's dishes, each with a checkbox and a quantity field, and keeps choices on the
 * OrderConsumeList items. DishSelectClickListener toggles isSelected and rebinds, and
 * DishNumChangeCallback writes the typed quantity into setNum. getSelectedItems then gathers the
 * checked items. The static addTagViews draws coloured tags, and BillInfoAdapter uses it too.
 */
package bill.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorritor.bill.bean.OrderConsumeList;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.views.ZEditText;

import app.text.AppUtils;
import app.core.LayoutRes;
import app.databinding.ResourceIds;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DishAdapter extends SingleLayoutAdapter{
    /**
     * Returns a new list of the selected items in list order. If iteration throws, the items
     * gathered so far are still returned.
     */
    public List<OrderConsumeList> getSelectedItems() {
        List<OrderConsumeList> selectedItems = new ArrayList<>();
        try {
            for (OrderConsumeList i : (List<OrderConsumeList>) items) {
                if (i.isSelected()) {
                    selectedItems.add(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedItems;
    }

    @Override
    public void bindItem(CachedViewHolder holder, Object item, int position) {
        OrderConsumeList consumeList = (OrderConsumeList) item;

        ((TextView) holder.getView(ResourceIds.tv_dishes_name)).setText(consumeList.getEat_XFName());
        ((TextView) holder.getView(ResourceIds.tv_price)).setText(
                AppUtils.newBuilder("¥")
                        .append(DecimalFormats.format2(consumeList.getEat_CheckPrice()))
                        .append("/")
                        .append(consumeList.getEat_XFSize())
                        .toString());
        ((TextView) holder.getView(ResourceIds.tv_count)).setText(DecimalFormats.format2(consumeList.getEat_Number()));

        // Refunds display as a positive value, so -2 and 2 both show as 2.
        double refundAmount = 0;
        if (consumeList.getRefund_Number() != 0) {
            refundAmount = Math.abs(consumeList.getRefund_Number());
        }
        if (refundAmount != 0) {
            holder.getView(ResourceIds.tv_extra_info).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(ResourceIds.tv_extra_info)).setText(AppUtils.newBuilder("退: ").append(DecimalFormats.format2(refundAmount + "")).toString());
        } else {
            holder.getView(ResourceIds.tv_extra_info).setVisibility(View.GONE);
        }

        ((TextView) holder.getView(ResourceIds.tv_dishes_price)).setText(AppUtils.newBuilder("¥").append(consumeList.getEat_CheckMoney()).toString());
        // Sale money minus check money, e.g. 30 sold for 25 gives 5. The text is cleared first, so
        // a row shows nothing when the difference is zero or the dish has a refund.
        double discountAmount = consumeList.getEat_SaleMoney() - consumeList.getEat_CheckMoney();
        ((TextView) holder.getView(ResourceIds.tv_dishes_discount)).setText("");
        if (discountAmount != 0 && refundAmount == 0) {
            ((TextView) holder.getView(ResourceIds.tv_dishes_discount)).setText(AppUtils.newBuilder("优惠:").append(DecimalFormats.format2(discountAmount)).toString());
        }
        ((CheckBox) holder.getView(ResourceIds.cb)).setChecked(consumeList.isSelected());
        // The quantity editor shows only on selected rows and starts from setNum. Its maximum is
        // the ordered number, and each bind attaches a fresh DishNumChangeCallback for the item
        // now shown.
        if (consumeList.isSelected()) {
            holder.getView(ResourceIds.layout_num).setVisibility(View.VISIBLE);
            ((EditText) holder.getView(ResourceIds.et_num)).setText(DecimalFormats.format2(consumeList.getSetNum() + ""));
        } else {
            holder.getView(ResourceIds.layout_num).setVisibility(View.GONE);
        }
        ((ZEditText) holder.getView(ResourceIds.et_num)).setMaxNumber(consumeList.getEat_Number());
        ((ZEditText) holder.getView(ResourceIds.et_num)).setOnNumberChangedListener(new DishNumChangeCallback(this, consumeList, holder));

        ((LinearLayout) holder.getView(ResourceIds.layout_tag)).removeAllViews();
        // Only gift, discount and member tags are built for dishes.
        List<String> tags = new ArrayList<>();
        if (consumeList.isIS_Gift()) {
            tags.add("增");
        }
        if (consumeList.isIS_ZK()) {
            tags.add("折");
        }
        if (consumeList.isIS_Member()) {
            tags.add("会");
        }
        addTagViews(tags, (LinearLayout) holder.getView(ResourceIds.layout_tag), inflater);
        // Taps on the checkbox area go through DishSelectClickListener, which keeps the item and
        // the CheckBox in step.
        holder.getView(ResourceIds.layout_cb).setOnClickListener(new DishSelectClickListener(this, consumeList, holder));
    }

    /**
     * Maps each known tag string to a label and colour, then replaces the layout's children with
     * one tag view per entry. Unknown strings are ignored, and repeats collapse because only
     * contains is checked. Labels appear in HashMap key order, not in the order of the checks.
     */
    public static void addTagViews(List<String> tags, LinearLayout layout, LayoutInflater inflater) {
        //根据需要显示的tag，来继续添加需要显示的颜色
        Map<String, String> tagMap = new HashMap<>();
        if (tags.contains("增")) {
            tagMap.put("赠", "#BD6223");
        }
        if (tags.contains("退")) {
            tagMap.put("退", "#F64848");
        }
        if (tags.contains("折")) {
            tagMap.put("折", "#1ABEA4");
        }
        if (tags.contains("会")) {
            tagMap.put("会", "#F68448");
        }
        if (tags.contains("红冲")) {
            tagMap.put("冲", "#F6D148");
        }
        layout.removeAllViews();
        for (String tagName : tagMap.keySet()) {
            View tagView = inflater.inflate(LayoutRes.item_bill_tag, layout, false);
            //设置背景颜色
            String bgColor = tagMap.get(tagName);
            // mutate gives this view its own drawable state, so the colour doesn't spread to other
            // tags that share the background. The background must be a GradientDrawable or the
            // cast fails.
            GradientDrawable drawable = (GradientDrawable) tagView.findViewById(ResourceIds.tv_tag).getBackground().mutate();
            drawable.setColor(Color.parseColor(bgColor));
            tagView.findViewById(ResourceIds.tv_tag).setBackground(drawable);
            ((TextView) tagView.findViewById(ResourceIds.tv_tag)).setText(tagName);
            layout.addView(tagView);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.item_bill_dishes_info;
    }
}

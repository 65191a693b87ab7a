/*
 * Renders an order's consumed items as a RecyclerView list that mixes category header rows and
 * dish rows, chosen by each bean's viewType. onCreateViewHolder inflates a header or item layout,
 * and each holder's onBind turns an Order_ConsumeListBean into visible tags, prices and notes.
 * Set-meal rows get a click listener that inserts copies of their component items, built by
 * copyToConsumeItems, directly after themselves in the shared items list, or removes them again.
 * The inserted count is stored on the parent bean so that collapsing removes the same span, and
 * the whole adapter is refreshed after each change.
 */
package app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.Eat_TcItemListBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.TypeUtils;

import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConsumeListAdapter extends DataAdapter<Order_ConsumeListBean> {

    /**
     * Only view type 0 gets the header layout; every other value, not just 1, gets the dish
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /** 0 分类 **/
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_right_big_sort, parent, false);
            return new CategoryHeaderHolder(v,this);
        } else {
            /** 1  项目 **/
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_right_small_sort, parent, false);
            return new ConsumeItemHolder(v,this);
        }

    }

    /**
     * 项目
     */

    public class ConsumeItemHolder extends ItemViewHolder {
        public TextView nameText, tasteText, priceText, speedText, addText, assText, timeText, addPriceText, tcText,orderNameText;
        public CheckBox selectBox;
        public ImageView tcIcon, timeNoticeIcon, stirFryIcon, serveIcon;
        public LinearLayout tcLayout, viewLayout;
        public TextView improveText, printText;
        /**
         * The adapter is kept so the expand listener can edit its items list and call removeRange.
         */
        public DataAdapter adapter;

        public ConsumeItemHolder(View v, DataAdapter<Order_ConsumeListBean> adapter) {
            super(v,adapter);
            this.adapter=adapter;
            nameText = v.findViewById(ViewIds.cai_item_name);
            tasteText = v.findViewById(ViewIds.cai_item_kouwei);
            priceText = v.findViewById(ViewIds.cai_item_price);
            speedText = v.findViewById(ViewIds.cai_item_sudu);
            addText = v.findViewById(ViewIds.zeng_cai);
            tcIcon = v.findViewById(ViewIds.image_l);
            selectBox = v.findViewById(ViewIds.image_view);
            tcLayout = v.findViewById(ViewIds.layout_tc_mx);
            viewLayout = v.findViewById(ViewIds.linearlayout_view);
            assText = v.findViewById(ViewIds.cai_item_ass);
            tcText = v.findViewById(ViewIds.cai_item_tc);
            timeNoticeIcon = v.findViewById(ViewIds.time_notice);
            timeText = v.findViewById(ViewIds.cai_item_time);
            orderNameText = v.findViewById(ViewIds.text_order_name);
            addPriceText = v.findViewById(ViewIds.cai_item_add_price);
            stirFryIcon = v.findViewById(ViewIds.image_huacai);
            serveIcon = v.findViewById(ViewIds.image_shangzhuo);
            improveText = v.findViewById(ViewIds.gailiang_cai);
            printText = v.findViewById(ViewIds.cai_item_print);
        }


        @Override
        public void onBind(Object item, int position) {
            Order_ConsumeListBean bean = (Order_ConsumeListBean) item;
            nameText.setText(bean.getEAT_XFName());
            tasteText.setText(bean.getEat_MasName());
            orderNameText.setText(bean.getEat_Czy());
            // The checkbox state is read from the bean, so selection survives when rows are
            // recycled.
            selectBox.setChecked(bean.isSelected());

            //即时等
            if (!TypeUtils.isEmptyString(bean.getKitSpeed_Dimension())) {
                // 即 and 起 share one background, while 等 and 催 each have their own; the text is
                // shown for any non-empty value.
                if (bean.getKitSpeed_Dimension().equals("即") || bean.getKitSpeed_Dimension().equals("起")) {
                    speedText.setBackgroundResource(DrawableRes.order_type_j);
                } else if (bean.getKitSpeed_Dimension().equals("等")) {
                    speedText.setBackgroundResource(DrawableRes.order_type_d);
                } else if (bean.getKitSpeed_Dimension().equals("催")) {
                    speedText.setBackgroundResource(DrawableRes.order_type_c);
                }
                speedText.setText(bean.getKitSpeed_Dimension());
                speedText.setVisibility(View.VISIBLE);
            } else {
                speedText.setVisibility(View.GONE);
            }

            // When there is no discount label, the text is cleared as well as hidden, so a
            // recycled row cannot show an earlier item's label.
            if (!TypeUtils.isEmptyString(bean.getFoodDiscount_Dimension())) {
                addText.setText(bean.getFoodDiscount_Dimension());
                addText.setVisibility(View.VISIBLE);
            } else {
                addText.setVisibility(View.GONE);
                addText.setText("");
            }

            // Food types 2 and 3 show the set-meal expander and its label; other types hide both.
            if (bean.getFood_Type() == 2 || bean.getFood_Type() == 3) {
                tcLayout.setVisibility(View.VISIBLE);
                tcText.setVisibility(View.VISIBLE);
            } else {
                tcLayout.setVisibility(View.GONE);
                tcText.setVisibility(View.GONE);
            }

            // This check runs after the speed block, so it decides the tag's final visibility:
            // statuses 3 and 4 hide it, and any other status shows it.
            if (bean.getFood_Status() == 4 || bean.getFood_Status() == 3) {
                speedText.setVisibility(View.GONE);
            } else {
                speedText.setVisibility(View.VISIBLE);
            }
            if (bean.getFood_Status() == 3) {
                stirFryIcon.setVisibility(View.VISIBLE);
            } else {
                stirFryIcon.setVisibility(View.GONE);
            }
            if (bean.getFood_Status() == 4) {
                serveIcon.setVisibility(View.VISIBLE);
            } else {
                serveIcon.setVisibility(View.GONE);
            }
            if (bean.getChangeNum_Status() == 1) {
                improveText.setVisibility(View.VISIBLE);
            } else {
                improveText.setVisibility(View.GONE);
            }

            // Set-component rows, including the copies made by copyToConsumeItems, show "x", the
            // quantity, "/" and the size. A surcharge line appears only when both the check price
            // and the quantity are above zero.
            if (bean.isTcxm()) {
                priceText.setText(AppUtils.newBuilder("x").append(DecimalFormats.format2(bean.getEat_Number()+ "")).append("/").append(bean.getEat_XFSize()).toString());
                if (bean.getEat_CheckPrice() > 0 && bean.getEat_Number() > 0) {
                    addPriceText.setText(AppUtils.newBuilder("加￥").append(DecimalFormats.format2(bean.getEat_CheckPrice())).toString());
                } else {
                    addPriceText.setText("");
                }
                tcIcon.setVisibility(View.VISIBLE);
            } else {
                // Regular rows build an HTML string of price, "/", size, then the quantity in
                // larger black text. Html.fromHtml turns it into styled text for the view.
                String priceHtml = AppUtils.newBuilder("￥")
                        .append(DecimalFormats.format2(bean.getEat_CheckPrice()+ ""))
                        .append("/")
                        .append(bean.getEat_XFSize())
                        .append("x<font  color=\"black\"><big>")
                        .append(DecimalFormats.format4(bean.getEat_Number()+ ""))
                        .append("</big></font>")
                        .toString();
                priceText.setText(Html.fromHtml(priceHtml));
                addPriceText.setText("");
                viewLayout.setVisibility(View.VISIBLE);
                tcIcon.setVisibility(View.GONE);
            }

            // strHtml collects the assist quantity and the red refund note. size counts how many
            // of these two parts are present, from 0 to 2.
            String strHtml = "";
            int size = 0;
            if (!TypeUtils.isEmptyString(bean.getEat_AssSize())) {
                strHtml = bean.getEat_AssNumber() + bean.getEat_AssSize();
                size++;
            }
            if (bean.getRefund_Number() > 0) {
                strHtml = AppUtils.concatBuilder(strHtml, "<font  color=\"red\">  退:").append(DecimalFormats.format4(bean.getRefund_Number() + "")).append("</font>").toString();
                size += 1;
            }

            assText.setText(Html.fromHtml(strHtml));
            if (bean.getIsNotSetKitPrint() == 1) {
                printText.setVisibility(View.VISIBLE);
            } else {
                printText.setVisibility(View.GONE);
                // The time notice appears only when fewer than two parts are present. For example,
                // an assist size plus a refund gives size 2, so the notice is hidden and its text
                // cleared.
                if (!TypeUtils.isEmptyString(bean.getTime_Notice()) && size < 2) {
                    timeText.setText(bean.getTime_Notice());
                    timeNoticeIcon.setVisibility(View.VISIBLE);
                } else {
                    timeNoticeIcon.setVisibility(View.GONE);
                    timeText.setText("");
                }
            }

            // The listener captures this bind's bean and position. notifyDataSetChanged rebinds
            // every row, so shifted rows get listeners with updated positions.
            tcLayout.setOnClickListener(v -> {

                if (!bean.isExpand()) {
                    bean.setExpand(true);
                    //复制参与搭配的商品
                    List<Order_ConsumeListBean> list = copyToConsumeItems(bean.getEat_TcItemList());
                    // The number of inserted copies is saved on the parent so collapsing knows how
                    // many rows to remove.
                    bean.setRemove_data(list.size());
                    adapter.items.addAll(position + 1, list);

                } else {
                    bean.setExpand(false);
                    //删除参与搭配的商品
                    adapter.removeRange(position + 1, bean.getRemove_data() + position);
                }
                // The full refresh is needed because the insert or removal shifts every row after
                // the parent.
                ConsumeListAdapter.this.notifyDataSetChanged();
            });
        }

    }

    /**
     * 分类
     */
    public class CategoryHeaderHolder extends ItemViewHolder {

        public final TextView titleText;

        public CategoryHeaderHolder(View itemView, DataAdapter<Order_ConsumeListBean> adapter) {
            super(itemView,adapter);
            titleText = itemView.findViewById(ViewIds.tv_title);
        }

        @Override
        public void onBind(Object item, int position) {
            Order_ConsumeListBean bean = (Order_ConsumeListBean) item;
            // The title is the subcategory name followed by the view count in parentheses, for
            // example "Soups  (4)".
            titleText.setText(bean.getSubCategory_Name() + "" + "  (" + bean.getView_size() + ")");
        }
    }


    /**
     * 复制参与搭配的商品
     */
    public final List<Order_ConsumeListBean> copyToConsumeItems(List<Eat_TcItemListBean> data) {
        // Only the listed fields are copied into new beans, and tcxm is forced true so onBind
        // renders them in the set-component style. data must be non-null for the loop. An empty
        // list yields no rows, so expanding stores 0 and inserts nothing.
        List<Order_ConsumeListBean> list = new ArrayList<>();

        for (Eat_TcItemListBean bean : data) {
            Order_ConsumeListBean foodOrder = new Order_ConsumeListBean();
            foodOrder.setEat_SalePrice(bean.getEat_SalePrice());
            foodOrder.setEat_CheckPrice(bean.getEat_CheckPrice());
            foodOrder.setEat_ConsumeID(bean.getEat_ConsumeID());
            foodOrder.setEAT_XFName(bean.getEAT_XFName());
            foodOrder.setEat_XFSize(bean.getEat_XFSize());
            foodOrder.setEat_Number(bean.getEat_Number());
            foodOrder.setEat_MasName(bean.getEat_MasName());
            foodOrder.setEat_Czy(bean.getEat_Czy());
            foodOrder.setKitSpeed_Dimension(bean.getKitSpeed_Dimension());
            foodOrder.setSelected(bean.isSelected());
            foodOrder.setFood_Status(bean.getFood_Status());
            foodOrder.setTcxm(true);
            list.add(foodOrder);
        }

        return list;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the bean itself, so header and dish beans must carry viewType 0
        // and a non-zero value respectively.
        return items.get(position).viewType;
    }
}

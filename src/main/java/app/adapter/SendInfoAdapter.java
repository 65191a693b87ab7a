/*
 * Binds the dish rows of an order being sent. Combo detail rows appear as bare sub-lines. Ordinary
 * dishes show price, quantity, a display-only check mark and a hidden panel of extra actions. The
 * delete, remind and copy buttons leave the list alone and post an EventMessage carrying the item
 * on the default EventBus for a subscriber to act on. The expand button inserts a combo's details
 * from PosOrderManager into the shared items list after the dish and later removes them using the
 * count stored on the dish. The promotion type picks the tag, the promo price shown and whether
 * the normal price is struck through.
 */
package app.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.TypeUtils;

import app.cache.PosOrderManager;
import app.common.callback.ValueCallback;
import app.pos.common.event.EventMessage;
import app.res2.ColorRes;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendInfoAdapter extends DataAdapter<OrderConsumesData> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SendInfoHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_send_info, parent, false), this);
    }

    public class SendInfoHolder extends ItemViewHolder {
        public TextView nameView;
        public TextView tasteView;//口味
        public TextView priceView;
        public LinearLayout checkDeleteLayout;//勾选＋删除
        public TextView speedView;//速度
        public CheckBox selectCheckBox;
        public ImageView expandButton;//展开按钮
        public LinearLayout comboLayout;//套餐摸明细
        public LinearLayout deleteLayout;//删除
        public LinearLayout remindLayout;
        public LinearLayout copyLayout;//拷贝菜品
        public TextView promoTagView;
        public TextView promoPriceView;
        public View promoLayout;
        public LinearLayout extraOptionsLayout;
        public TextView numView;
        /**
         * Owning adapter, kept so the expand handler can splice rows into its items list.
         */
        public DataAdapter adapter2;

        public SendInfoHolder(View itemView, DataAdapter<OrderConsumesData> adapter) {
            super(itemView, adapter);
            adapter2 = adapter;
            nameView = itemView.findViewById(ViewIds.send_item_name);
            tasteView = itemView.findViewById(ViewIds.send_item_kouwei);
            priceView = itemView.findViewById(ViewIds.send_item_price);
            checkDeleteLayout = itemView.findViewById(ViewIds.send_check_delect);
            speedView = itemView.findViewById(ViewIds.send_item_sudu);
            selectCheckBox = itemView.findViewById(ViewIds.send_image_view);
            expandButton = itemView.findViewById(ViewIds.send_check_buttom);
            comboLayout = itemView.findViewById(ViewIds.send_check_tc);
            promoTagView = itemView.findViewById(ViewIds.tv_tag_cxj);
            promoPriceView = itemView.findViewById(ViewIds.tv_cxj);
            promoLayout = itemView.findViewById(ViewIds.layout_cxj);
            numView = itemView.findViewById(ViewIds.send_item_num);
            extraOptionsLayout = itemView.findViewById(ViewIds.layout_gn);
            deleteLayout = itemView.findViewById(ViewIds.send_layout_del);
            remindLayout = itemView.findViewById(ViewIds.send_layout_yq);
            copyLayout = itemView.findViewById(ViewIds.send_layout_copy);
        }

        @Override
        public void onBind(Object data, int position) {
            OrderConsumesData item = (OrderConsumesData) data;
            nameView.setText(item.getFood_Name());
            tasteView.setText(item.getFoodModifys());
            selectCheckBox.setChecked(item.isSelected());
            String speedText = item.getFood_Speed();
            // With an assist size, it is appended to the speed after six spaces, e.g. speed 快,
            // assist number 1.5 and assist size 斤 show "快      (1.5斤)".
            if (!TypeUtils.isEmptyString(item.getFood_AssSize())) {
                StringBuilder speedBuilder = AppUtils.concatToBuilder(speedText, "      (");
                // The pattern #.#### drops trailing zeros and keeps at most four decimals, so 2.0
                // prints as 2 and 1.23456 as 1.2346.
                speedBuilder.append(new DecimalFormat("#.####").format(item.getFood_AssSize_num()));
                speedBuilder.append(item.getFood_AssSize()).append(")");
                speedText = speedBuilder.toString();
            }
            speedView.setText(speedText);

            // Detail rows hide every control and leave the quantity column empty, folding quantity
            // into the price text instead.
            if (item.isTcmx()) {
                selectCheckBox.setVisibility(View.GONE);
                checkDeleteLayout.setVisibility(View.GONE);
                comboLayout.setVisibility(View.GONE);
                numView.setText("");
                // Gives ￥<combo price>x<quantity>/<size> when the combo price is above zero,
                // otherwise just x<quantity>/<size>, so a zero-priced detail shows no price.
                StringBuilder builder = AppUtils.concatToBuilder(
                        item.getFood_TcPrice() > 0 ? AppUtils.concatToBuilder("", "￥").append(
                                DecimalFormats.format2(item.getFood_TcPrice())).toString() : "", "x").
                        append(DecimalFormats.format2(item.getFood_Number() + "")).append("/").append(item.getFood_Size());
                priceView.setText(builder.toString());
            } else {
                priceView.setText(Html.fromHtml(AppUtils.newBuilder("￥")
                        .append(DecimalFormats.format2(item.getFood_Price() + "")).append("/").append(item.getFood_Size()).toString()));
                // Quantity is rendered through HTML so the number after the x appears larger and
                // black.
                numView.setText(Html.fromHtml(AppUtils.newBuilder("x<font ").append(" color=\"black\"><big>")
                        .append(DecimalFormats.format2(item.getFood_Number() + "")).append("</big></font>").toString()));
                // The check box is shown but disabled, so it only mirrors the selection flag set
                // elsewhere.
                selectCheckBox.setEnabled(false);
                selectCheckBox.setVisibility(View.VISIBLE);
                checkDeleteLayout.setVisibility(View.VISIBLE);
                // Combo dishes (types 2 and 3) offer the detail toggle instead of copy; every
                // other type offers copy and no toggle.
                if (item.getFood_Type() == 2
                        || item.getFood_Type() == 3) {
                    comboLayout.setVisibility(View.VISIBLE);
                    copyLayout.setVisibility(View.GONE);
                } else {
                    comboLayout.setVisibility(View.GONE);
                    copyLayout.setVisibility(View.VISIBLE);
                }
            }
            // Reset on every bind so a recycled holder never shows an action panel left open by a
            // previous row; tapping checkDeleteLayout toggles it.
            extraOptionsLayout.setVisibility(View.GONE);
            //处理点击事件
            checkDeleteLayout.setOnClickListener(v -> {
                extraOptionsLayout.setVisibility(extraOptionsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            });
            // Delete, remind and copy each post a distinct EventMessage code (25, 56 and 57) with
            // the item as data; subscribers tell them apart only by that code.
            deleteLayout.setOnClickListener(view -> {
                EventMessage eventMessage = new EventMessage(25);
                eventMessage.data = item;
                EventBus.getDefault().post(eventMessage);

            });
            remindLayout.setOnClickListener(view -> {
                EventMessage eventMessage = new EventMessage(56);
                eventMessage.data = item;
                EventBus.getDefault().post(eventMessage);
            });
            copyLayout.setOnClickListener(view -> {
                EventMessage eventMessage = new EventMessage(57);
                eventMessage.data = item;
                EventBus.getDefault().post(eventMessage);
            });

            // The expand logic matches the combo list, but the details always come from
            // PosOrderManager. remove_data holds the inserted count, e.g. a dish at position 2
            // with 4 details adds rows 3 to 6, and collapse calls removeRange(3, 6).
            // notifyDataSetChanged then rebinds all rows so their captured positions refresh.
            expandButton.setOnClickListener(view -> {
                if (!item.isExpand()) {
                    item.setExpand(true);
                    List<OrderConsumesData> orderConsumesDataList = PosOrderManager.getInstance().getSetmealDetails(item);
                    item.setRemove_data(orderConsumesDataList.size());
                    adapter2.items.addAll(position + 1, orderConsumesDataList);//加入数据到列表里面
                } else {
                    item.setExpand(false);
                    adapter2.removeRange(position + 1, item.getRemove_data() + position);//移除数据
                }
                notifyDataSetChanged();
            });
            //处理促销价
            int type = item.getPromotionPlanType();
            // Types 1 and 4 show the 会 tag with the VIP price in yellow and keep the normal price
            // unstruck.
            if (type == 1 || type == 4) {
                promoLayout.setVisibility(View.VISIBLE);
                promoTagView.setBackgroundResource(DrawableRes.drawable_tag_hyj);
                promoTagView.setText("会");
                promoPriceView.setText(AppUtils.newBuilder("￥").append(DecimalFormats.format2(item.getVipPrice())).toString());
                priceView.getPaint().setFlags(priceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                promoPriceView.setTextColor(getContext().getResources().getColor(ColorRes.yellow_D18E30));
            } else if (type == 2) {
                promoLayout.setVisibility(View.VISIBLE);
                promoTagView.setBackgroundResource(DrawableRes.drawable_tag_cxj);
                promoTagView.setText("促");
                promoPriceView.setText(AppUtils.newBuilder("￥").append(DecimalFormats.format2(item.getPromotionPrice())).toString());
                priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                promoPriceView.setTextColor(getContext().getResources().getColor(ColorRes.red_FD0000));
            } else if (type == 3) {
                promoLayout.setVisibility(View.VISIBLE);
                promoTagView.setBackgroundResource(DrawableRes.drawable_tag_cxj);
                promoTagView.setText("包");
                promoPriceView.setText(AppUtils.newBuilder("￥").append(DecimalFormats.format2(item.getRoom_Price())).toString());
                priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                promoPriceView.setTextColor(getContext().getResources().getColor(ColorRes.red_FD0000));
            } else {
                // Any other type hides the promo area and clears the strike-through, which a
                // recycled holder may still carry from an earlier bind.
                promoLayout.setVisibility(View.GONE);
                priceView.getPaint().setFlags(priceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

    }

    public void onSendEvent(ValueCallback event) {

    }
}

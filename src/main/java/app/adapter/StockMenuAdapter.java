/*
 * Shows menu foods as RecyclerView cells, marking for each food how many are already ordered,
 * whether it is sold out or limited, and any member or promotion price. reload fetches the merged
 * consumes for the primary label from PosOrderManager and refreshes the list. onBind then matches
 * each PosFoodsData against that list by food ID. onBind also writes results back onto the bean
 * (ordered count, speed, modifiers, assist size and the kc_order orderable flag), so the data
 * reflects what was last displayed.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.util.DecimalFormats;

import app.cache.PosOrderManager;
import app.res2.ColorRes;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

import java.util.List;

public class StockMenuAdapter extends DataAdapter {

    /**
     * Filled only by reload, which must run before any row binds, because onBind iterates this
     * list directly.
     */
    public List<com.dorritor.common.db.bean.OrderConsumesData> consumes;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.kc_recyclerview_item_right_small_sort, parent, false);
        return new StockItemHolder(v,this);
    }

    public class StockItemHolder extends ItemViewHolder {

        public RelativeLayout layoutMenu;
        public TextView nameText, priceText, haveNumText, orderNumText;
        public ImageView soldOutIcon;
        public TextView tagText, promoPriceText;
        public View promoTagLayout;

        public StockItemHolder(View itemView, DataAdapter<PosFoodsData> adapter) {
            super(itemView,adapter);
            layoutMenu = itemView.findViewById(ViewIds.layout_nenu);
            nameText = itemView.findViewById(ViewIds.item_name);
            priceText = itemView.findViewById(ViewIds.item_price);
            haveNumText = itemView.findViewById(ViewIds.text_have_num);
            soldOutIcon = itemView.findViewById(ViewIds.img_gq);
            orderNumText = itemView.findViewById(ViewIds.item_order_num);

            tagText = itemView.findViewById(ViewIds.tv_tag_cxj);
            promoPriceText = itemView.findViewById(ViewIds.tv_cxj);
            promoTagLayout = itemView.findViewById(ViewIds.layout_cxj);
        }

        @Override
        public void onBind(Object item, int position) {
            com.dorritor.common.db.bean.PosFoodsData bean = (com.dorritor.common.db.bean.PosFoodsData) item;
            nameText.setText(bean.getFood_Name());
            priceText.setText(DecimalFormats.format2(bean.getFood_Price()) + "/" + bean.getFood_Size());
            // The count is reset first so a food that is no longer ordered shows zero rather than
            // a stale number from an earlier bind.
            bean.setEat_Number(0);

            for (OrderConsumesData orderConsumesData : consumes) {
                // Only the first consume with a matching food ID is copied, and each consume needs
                // a non-null ID for equals.
                if (orderConsumesData.getFood_ID().equals(bean.getFood_ID())) {
                    bean.setEat_Number(orderConsumesData.getFood_Number());
                    bean.setFood_Speed(orderConsumesData.getFood_Speed());
                    bean.setEat_MasName(orderConsumesData.getFoodModifys());
                    bean.setFood_AssSize_num(orderConsumesData.getFood_AssSize_num());
                    break;
                }
            }

            // Sold-out blocks ordering only for single-size foods; a sold-out multi-size food
            // stays orderable with no icon.
            if (bean.isIs_SoldOut() && !bean.isIs_MultipleSize()) { // 商品是否售完
                soldOutIcon.setVisibility(View.VISIBLE);
                bean.setKc_order(false);
            } else {
                soldOutIcon.setVisibility(View.GONE);
                bean.setKc_order(true);
            }

            // Limited foods that are not sold out fall into four cases. With 0 left and a limited
            // project, the food is blocked and marked sold out. With 0 left and no project, it is
            // orderable and the remaining text is cleared. With more than 0 left and a project, it
            // is orderable and "剩:" with the count shows. Otherwise it is orderable and the text
            // is cleared.
            if (bean.isIs_Limited() && !bean.isIs_SoldOut()) { // 是否限量
                haveNumText.setText(AppUtils.newBuilder("剩:").append(DecimalFormats.format2(bean.getRemainNum() + "")).toString());

                if (bean.getRemainNum() <= 0 && bean.isIs_LimitedProject()) {
                    bean.setKc_order(false);
                    soldOutIcon.setVisibility(View.VISIBLE);
                } else if (bean.getRemainNum() <= 0 && !bean.isIs_LimitedProject()) {
                    bean.setKc_order(true);
                    soldOutIcon.setVisibility(View.GONE);
                    haveNumText.setText("");
                } else if (bean.getRemainNum() > 0 && bean.isIs_LimitedProject()) {
                    bean.setKc_order(true);
                    soldOutIcon.setVisibility(View.GONE);
                } else {
                    bean.setKc_order(true);
                    soldOutIcon.setVisibility(View.GONE);
                    haveNumText.setText("");
                }
            } else {
                haveNumText.setText("");
            }

            // Ordered foods get the highlighted frame, white text and their count. Unordered foods
            // use grey price text, and the name is grey only when sold out, otherwise black.
            if (bean.getEat_Number() > 0) {
                orderNumText.setVisibility(View.VISIBLE);
                layoutMenu.setBackgroundResource(DrawableRes.holo_light_frame_kc);
                nameText.setTextColor(getContext().getResources().getColor(ColorRes.white));
                priceText.setTextColor(getContext().getResources().getColor(ColorRes.white));
                haveNumText.setTextColor(getContext().getResources().getColor(ColorRes.white));
                orderNumText.setText(DecimalFormats.format2(bean.getEat_Number() + ""));
            } else {
                orderNumText.setVisibility(View.GONE);
                priceText.setTextColor(getContext().getResources().getColor(ColorRes.orange_FF666666));
                haveNumText.setTextColor(getContext().getResources().getColor(ColorRes.orange_FF666666));
                layoutMenu.setBackgroundResource(DrawableRes.holo_light_frame);
                orderNumText.setText("");
                if (bean.isIs_SoldOut()) {
                    nameText.setTextColor(getContext().getResources().getColor(ColorRes.orange_FF666666));
                } else {
                    nameText.setTextColor(getContext().getResources().getColor(ColorRes.black));
                }
            }

            int promotionType = bean.getPromotionPlanType();
            if (promotionType == 1) { // 会员价
                promoTagLayout.setVisibility(View.VISIBLE);
                tagText.setBackgroundResource(DrawableRes.drawable_tag_hyj);
                tagText.setText("会");
                promoPriceText.setText(DecimalFormats.format2(bean.getFood_VipPrice()));
                // Clearing only the strike-through bit keeps the other paint flags of a recycled
                // view.
                priceText.getPaint().setFlags(priceText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                promoPriceText.setTextColor(getContext().getResources().getColor(ColorRes.yellow_D18E30));
            } else if (promotionType == 2) { // 促销价
                promoTagLayout.setVisibility(View.VISIBLE);
                tagText.setBackgroundResource(DrawableRes.drawable_tag_cxj);
                tagText.setText("促");
                promoPriceText.setText(DecimalFormats.format2(bean.getPromotion_Price()));
                promoPriceText.setTextColor(getContext().getResources().getColor(ColorRes.red_FD0000));
                // Paint.setFlags replaces all paint flags, so after this the price paint has only
                // strike-through set.
                priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Foods with no promotion type hide the tag and remove any strike-through left by
                // a recycled promotion row.
                promoTagLayout.setVisibility(View.GONE);
                priceText.getPaint().setFlags(priceText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }


    public void reload() {
        consumes = PosOrderManager.getInstance().getMergedOrders(PosOrderManager.primaryLabel, false);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The cast is needed because the adapter is declared without a type argument.
        return ((PosFoodsData) items.get(position)).viewType;
    }
}

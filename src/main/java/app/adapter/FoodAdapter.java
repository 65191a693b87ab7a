/*
 * Lists the price variants of a dish, one row per PosFoodsData, with a selection highlight, a
 * sold-out marker and an optional promotion price. The row's main text is the price and the second
 * text is the size. Selection lives in each item's isSelected flag plus the adapter's
 * selectedPosition; select keeps the two in step and calls notifyItemChanged so onBind redraws the
 * highlight.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.util.DecimalFormats;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.ColorRes;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class FoodAdapter  extends DataAdapter<PosFoodsData> {

    /**
     * Index of the highlighted item; it starts at 0, so item 0 is the one unflagged on the first
     * select call.
     */
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_ddw,parent,false),this);
    }

    public class FoodViewHolder extends ItemViewHolder<PosFoodsData> {

        public final TextView nameText;
        public final TextView sizeText;
        public final LinearLayout container;
        public TextView tagText;
        public TextView promoText;
        public View promoLayout;
        public ImageView soldOutIcon;

        public FoodViewHolder(View itemView,DataAdapter<PosFoodsData> adapter) {
            super(itemView,adapter);
            nameText = itemView.findViewById(ViewIds.ddw_name);
            sizeText = itemView.findViewById(ViewIds.ddw_size);
            container = itemView.findViewById(ViewIds.layout_ddw);
            tagText = itemView.findViewById(ViewIds.tv_tag_cxj);
            promoText = itemView.findViewById(ViewIds.tv_cxj);
            promoLayout = itemView.findViewById(ViewIds.layout_cxj);
            soldOutIcon = itemView.findViewById(ViewIds.image_is_soldout);
        }

        @Override
        public void onBind(PosFoodsData item,int position) {

            nameText.setText("￥" + item.getFood_Price());
            sizeText.setText(item.getFood_Size());

            // Selected rows get the app_text_qrcode background with white text, others a white
            // background with dark gray text.
            container.setBackgroundResource(item.isSelected() ? ColorRes.app_text_qrcode:ColorRes.white);
            nameText.setTextColor(item.isSelected() ? Color.WHITE:Color.parseColor("#333333"));
            sizeText.setTextColor(item.isSelected() ? Color.WHITE:Color.parseColor("#333333"));

            if(item.isIs_SoldOut()){
                soldOutIcon.setVisibility(View.VISIBLE);
            }else{
                soldOutIcon.setVisibility(View.GONE);
            }

            // Types 1 and 4 show the member price, 2 the promotion price and 3 the room price.
            // Types 2 and 3 strike through the base price and return early so the flag reset at
            // the end does not remove the strike.
            switch(item.getPromotionPlanType()){
                default:
                    promoLayout.setVisibility(View.GONE);
                    break;
                case 1:
                case 4:
                    promoLayout.setVisibility(View.VISIBLE);
                    tagText.setBackgroundResource(DrawableRes.drawable_tag_hyj);
                    tagText.setText("会");
                    promoText.setText("￥" + DecimalFormats.format2(item.getFoodVipPrice()));
                    promoText.setTextColor(getContext().getResources().getColor(ColorRes.yellow_D18E30));
                    break;
                case 2:
                    promoLayout.setVisibility(View.VISIBLE);
                    tagText.setBackgroundResource(DrawableRes.drawable_tag_cxj);
                    tagText.setText("促");
                    promoText.setText("￥" + DecimalFormats.format2(item.getPromotion_Price()));
                    promoText.setTextColor(getContext().getResources().getColor(ColorRes.red_FD0000));
                    nameText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    return;
                case 3:
                    promoLayout.setVisibility(View.VISIBLE);
                    tagText.setBackgroundResource(DrawableRes.drawable_tag_cxj);
                    tagText.setText("包");
                    promoText.setText("￥" + DecimalFormats.format2(item.getRoom_Price()));
                    promoText.setTextColor(getContext().getResources().getColor(ColorRes.red_FD0000));
                    nameText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    return;
            }

            // setFlags replaces the whole flag set, so this removes a strike-through the reused
            // holder may carry from a type 2 or 3 row.
            nameText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }

    }

    /**
     * Moves the highlight to position, or clears the current one when position is -1. With
     * selectedPosition 2, select(5) unflags and redraws row 2, flags row 5, stores 5 and redraws
     * it; a following select(-1) unflags and redraws row 5 but leaves selectedPosition at 5. items
     * must contain index selectedPosition.
     */
    public void select(int position){
        if(position == -1){
            items.get(selectedPosition).isSelected = false;
            position = selectedPosition;
        }else{
            items.get(selectedPosition).isSelected = false;
            notifyItemChanged(selectedPosition);
            items.get(position).isSelected = true;
            selectedPosition = position;
        }

        notifyItemChanged(position);
    }

}

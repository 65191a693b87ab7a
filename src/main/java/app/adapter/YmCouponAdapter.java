/*
 * Lists coupons with their amount, name, validity dates and a checkbox. Each row's look follows
 * the bean's isSelected field: toggleSelected flips the field and rebinds that row, and onBind
 * picks backgrounds and text colours from it. Coupons of type 5 also show a breakdown of their
 * promotion items and the remaining payment, taken from the attached consume DTO.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.Ym_CouponBean;
import com.dorritor.common.util.LOG;

import app.desk.listener.PosUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.DrawableIds;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.util.List;

public class YmCouponAdapter extends DataAdapter<Ym_CouponBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.recyclerview_item_ym_coupon, parent, false),this);
    }

    public class CouponViewHolder extends ItemViewHolder {
        public TextView priceView;
        public TextView nameView;
        public TextView userDateView;
        public LinearLayout imageLayout;
        public CheckBox checkBox;
        public LinearLayout backLayout;
        public TextView feeView;

        public LinearLayout yjmdLayout;
        public TextView yjmdInfoView;
        public TextView yjmdPriceView;
        public TextView wkInfoView;
        public TextView wkPriceView;

        public CouponViewHolder(View itemView, DataAdapter<Ym_CouponBean> adapter) {
            super(itemView, adapter);
            priceView = itemView.findViewById(ViewIds.ym_item_price);
            nameView = itemView.findViewById(ViewIds.ym_item_name);
            userDateView = itemView.findViewById(ViewIds.ym_item_user_date);
            imageLayout = itemView.findViewById(ViewIds.image_layout);
            checkBox = itemView.findViewById(ViewIds.ym_item_image);
            backLayout = itemView.findViewById(ViewIds.layout_back);
            feeView = itemView.findViewById(ViewIds.ym_item_fu);

            yjmdLayout = itemView.findViewById(ViewIds.layout_yjmd);
            yjmdInfoView = itemView.findViewById(ViewIds.tv_coupon_yjmd_info);
            yjmdPriceView = itemView.findViewById(ViewIds.tv_coupon_yjmd_price);
            wkInfoView = itemView.findViewById(ViewIds.tv_coupon_yjmd_wk_info);
            wkPriceView = itemView.findViewById(ViewIds.tv_coupon_yjmd_wk_price);
        }

        @Override
        public void onBind(Object data, int position) {
            Ym_CouponBean dataBean = (Ym_CouponBean) data;
            checkBox.setChecked(dataBean.isSelected);
            priceView.setText(dataBean.getCoupon_Amount()+"");
            nameView.setText(dataBean.getCoupon_Name());
            // Start and end times arrive with a T between date and time. Replacing the T with a
            // space lets them parse with the space-separated pattern, and only the date part is
            // shown.
            String StartDate = PosUtils.convertDateFormat(dataBean.getStart_Time().replaceAll("T", " "), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String EndDate = PosUtils.convertDateFormat(dataBean.getEnd_Time().replaceAll("T", " "), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            userDateView.setText("有效期" + StartDate + "至 " + EndDate);
            String color;
            // A selected coupon uses cou_off and bg_ym_coupon with white price and fee text. An
            // unselected one uses cou_noo and bg_ym_coupon_off with black text.
            if(dataBean.isSelected){
                imageLayout.setBackgroundResource(DrawableIds.cou_off);
                backLayout.setBackgroundResource(DrawableRes.bg_ym_coupon);
                color="#ffffff";

            }else{
                imageLayout.setBackgroundResource(DrawableIds.cou_noo);
                backLayout.setBackgroundResource(DrawableRes.bg_ym_coupon_off);
                color="#000000";
            }
            priceView.setTextColor(Color.parseColor(color));
            feeView.setTextColor(Color.parseColor(color));
            if(dataBean.getCoupon_Type()==5){
                yjmdLayout.setVisibility(View.VISIBLE);
                // Any exception in this block is logged and nothing else happens. That includes a
                // missing consume DTO, or a list with one item or fewer where get(0) finds
                // nothing. In that case the yjmd text views keep whatever the recycled row showed
                // before.
                try{
                    // With more than one promotion, each one adds name(number), two spaces, then
                    // its original price and a comma, and the price column is cleared. For
                    // example, items A(1) at price 10 and B(2) at price 5 build A(1)  10,B(2)  5,
                    // and cutting at the last comma removes the trailing one.
                    if(dataBean.getMaitonConsumeDTO().getMaitonPromotionDTOList().size()>1){
                        List<Ym_CouponBean.MaitonConsumeDTOBean.MaitonPromotionDTOList> maitonPromotionDTOList =dataBean.getMaitonConsumeDTO().getMaitonPromotionDTOList();
                        String info = "";
                        for (Ym_CouponBean.MaitonConsumeDTOBean.MaitonPromotionDTOList promotion : maitonPromotionDTOList) {
                            info += promotion.getCoupon_Name()+"(" + promotion.getCoupon_Number()+")  ";
                            info += promotion.getOriginalPrice()+",";
                        }
                        info = info.substring(0, info.lastIndexOf(","));
                        yjmdInfoView.setText(info);
                        yjmdPriceView.setText("");
                    }else{
                        // A single promotion puts name(number) in the info view and its original
                        // price, prefixed with ¥, in the price column.
                        Ym_CouponBean.MaitonConsumeDTOBean.MaitonPromotionDTOList promotion =dataBean.getMaitonConsumeDTO().getMaitonPromotionDTOList().get(0);
                        String info = promotion.getCoupon_Name()+"(" + promotion.getCoupon_Number()+")";
                        yjmdInfoView.setText(info);
                        yjmdPriceView.setText("¥"+promotion.getOriginalPrice());
                    }

                    // The remaining-payment line is filled the same way whether there is one
                    // promotion or many.
                    wkInfoView.setText("尾款");
                    wkPriceView.setText("¥"+dataBean.getMaitonConsumeDTO().getMaitonPayPrice());
                }catch (Exception ex){
                    LOG.error(ex.getMessage());
                }

            }else{
                yjmdLayout.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Flips the flag of the coupon at this position and rebinds only that row. Other rows are
     * untouched, so several coupons can be selected at once. An out-of-range position throws from
     * items.get.
     */
    public void toggleSelected(int position) {
        if(items.get(position).isSelected){
            items.get(position).isSelected=false;
        }else{
            items.get(position).isSelected=true;
        }
        this.notifyItemChanged(position);
    }

}

/*
 * Binds food items to RecyclerView rows inflated from layout_item_ddw. Each bind shows the item's
 * price after a currency sign and its size. It then styles the row from the item's selected flag
 * and shows or hides a sold-out image from its sold-out flag.
 */
package app.soldout.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.PosFoodsData;

import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.databinding3.ColorResources;
import app.core.LayoutRes;
import app.databinding3.ViewIds;

public class FoodItemAdapter extends DataAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.layout_item_ddw, parent, false);
        return new FoodItemViewHolder(v, this);
    }

    public class FoodItemViewHolder extends ItemViewHolder {
        public final LinearLayout layoutView;
        public final TextView priceView;
        public final ImageView soldOutImage;
        public final TextView sizeView;

        @Override
        public void onBind(Object obj, int i) {
            PosFoodsData bean = (PosFoodsData) obj;
            // The price is appended after a ￥ prefix, so whatever getFood_Price returns appears
            // unformatted after the sign.
            priceView.setText(AppUtils.newBuilder("￥").append(bean.getFood_Price()).toString());
            sizeView.setText(bean.getFood_Size());
            // Both states are set on every bind, so a recycled row never keeps a previous item's
            // highlight. Selected rows get the app_text_qrcode background and white text (-1 is
            // opaque white as an ARGB int); others get a white background and #333333 text.
            layoutView.setBackgroundResource(bean.isSelected() ? ColorResources.app_text_qrcode : ColorResources.white);
            priceView.setTextColor(bean.isSelected() ? -1 : Color.parseColor("#333333"));
            sizeView.setTextColor(bean.isSelected() ? -1 : Color.parseColor("#333333"));
            // 0 and 8 are View.VISIBLE and View.GONE, so the sold-out image takes no space for
            // items still on sale.
            soldOutImage.setVisibility(bean.isIs_SoldOut() ? 0 : 8);
        }

        public FoodItemViewHolder(View itemView, DataAdapter<PosFoodsData> dataAdapter) {
            super(itemView, dataAdapter);
            priceView = itemView.findViewById(ViewIds.ddw_name);
            sizeView = itemView.findViewById(ViewIds.ddw_size);
            layoutView = itemView.findViewById(ViewIds.layout_ddw);
            soldOutImage = itemView.findViewById(ViewIds.image_is_soldout);
        }
    }
}

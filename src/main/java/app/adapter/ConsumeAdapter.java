/*
 * Shows order consumption lines in a list. ConsumeViewHolder casts each item to
 * Order_ConsumeListBean and fills its name and price line, and for set meals it also fills a list
 * of the included dishes.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.Eat_TcItemListBean;
import com.dorritor.common.bean.Order_ConsumeListBean;

import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class ConsumeAdapter extends DataAdapter {



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_xjyd, parent, false);
        return new ConsumeViewHolder(view, this);

    }


    public class ConsumeViewHolder extends ItemViewHolder {
        public TextView nameText;
        public TextView priceText;
        public TextView itemsText;

        /**
         * Looks up the three text views once, so onBind only has to set their content.
         */
        public ConsumeViewHolder(View view, DataAdapter<Order_ConsumeListBean> adapter) {
            super(view, adapter);
            nameText = view.findViewById(ViewIds.jptc_item_name);
            priceText = view.findViewById(ViewIds.jptc_item_price);
            itemsText = view.findViewById(ViewIds.menu_text_items);
        }


        @Override
        public void onBind(Object entity, int pos) {
            Order_ConsumeListBean consumesData = (Order_ConsumeListBean) entity;
            nameText.setText(consumesData.getEAT_XFName());
            // Reads as "￥", the check price, "/", the size, "x" and the quantity; e.g. price 28,
            // size Large and quantity 2 give "￥28/Largex2".
            priceText.setText(AppUtils.newBuilder("￥").append(consumesData.getEat_CheckPrice()).append("/").append(consumesData.getEat_XFSize()).append("x").append(consumesData.getEat_Number()).toString());

            // 套餐类型时列出其中的菜品和数量
            if (consumesData.getFood_Type() == 2) {
                // Each included dish adds one "name-->count" line ending in a newline, so two
                // dishes give "A-->1\nB-->2\n". An empty list leaves the text empty while the view
                // stays visible.
                String str = "";
                for (Eat_TcItemListBean i : consumesData.getEat_TcItemList()) {
                    str = AppUtils.newBuilder(str).append(i.getEAT_XFName()).append("-->").append(i.getEat_Number()).append("\n").toString();
                }
                // Visibility is set in both branches because holders are reused, so a row that
                // showed a set meal must hide the list when it is rebound to a plain item.
                itemsText.setVisibility(View.VISIBLE);
                itemsText.setText(str);
            } else {
                itemsText.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Lists a set meal's choices as a grid of group headers and dish rows; each item's viewType field
 * picks the row kind, 0 for a header and any other value for a dish. Headers show the group's
 * minimum and maximum portion counts, and dish rows show quantity, size and selection state.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.TcOrderData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.ColorRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.text.DecimalFormat;

public class SetmealAdapter extends DataAdapter<TcOrderData> {

    public int spanCount;

    /**
     * "###.###" drops trailing zeros and keeps at most three decimals: 2.0 prints "2", 1.5 prints
     * "1.5" and 0.3333 prints "0.333".
     */
    public DecimalFormat quantityFormat = new DecimalFormat("###.###");

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch(viewType){
            case 0:{    //大类
                viewHolder = new SetmealTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_tchc_big_sort,parent,false),this);
                break;
            }
            default:{    //小类
                viewHolder = new SetmealItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_tchc_small_sort,parent,false),this);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so onCreateViewHolder receives 0 for headers and
        // builds a dish row for every other value.
        return items.get(position).viewType;
    }

    public class SetmealItemViewHolder extends ItemViewHolder<TcOrderData>{

        public TextView nameText,numText;
        public RelativeLayout itemLayout;

        public SetmealItemViewHolder(View itemView,DataAdapter<TcOrderData> adapter) {
            super(itemView,adapter);
            nameText = itemView.findViewById(ViewIds.tchc_cai_item_name);
            numText = itemView.findViewById(ViewIds.tchc_cai_item_num);
            itemLayout = itemView.findViewById(ViewIds.layout_tchc);
        }

        @Override
        public void onBind(TcOrderData item,int position) {

            nameText.setText(item.getFoodSetmeal_Name());
            // The size follows the formatted quantity with no separator, so 2.0 with size "x"
            // shows "2x".
            numText.setText(quantityFormat.format(item.getFoodSetmeal_Number())+item.getFood_Size());
            // Same highlight scheme as the food list: app_text_qrcode background with white text
            // when Is_Selected, otherwise white with dark gray text.
            itemLayout.setBackgroundResource(item.Is_Selected == true ? ColorRes.app_text_qrcode:ColorRes.white);
            nameText.setTextColor(item.Is_Selected == true ? Color.WHITE:Color.parseColor("#333333"));
            numText.setTextColor(item.Is_Selected == true ? Color.WHITE:Color.parseColor("#333333"));

        }

    }

    public class SetmealTitleViewHolder extends ItemViewHolder<TcOrderData>{

        public final TextView titleText;

        public SetmealTitleViewHolder(View itemView,DataAdapter<TcOrderData> adapter) {
            super(itemView,adapter);
            titleText = itemView.findViewById(ViewIds.tv_title);
        }

        @Override
        public void onBind(TcOrderData item,int position) {
            // The header is the group name followed by a note that the group is required, with
            // Select_Number as the minimum and Count_Number as the maximum number of portions.
            titleText.setText(item.getFoodSetmeal_Name()+"(必选项，最少选"+item.getSelect_Number()+"份 最多选"+item.getCount_Number()+"份)");
        }
    }

}

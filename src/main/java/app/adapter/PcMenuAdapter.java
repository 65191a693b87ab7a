/*
 * Shows saved banquet menus, each row with a name, dish money, table count, creator with time, a
 * remark, and a lock icon for private menus. Button taps are not handled here. Each one is
 * forwarded to the single PcMenuItemListener with the row's item and a number for the action. The
 * screen that sets listener decides what print, members, delete and select do.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.GetPcMenuBean;

import app.desk.listener.PosUtils;
import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class PcMenuAdapter extends DataAdapter {
    /**
     * Read on each bind, so a change shows only after the rows are rebound.
     */
    public boolean showUserButton;
    /**
     * May stay null, and every click handler checks for null and then does nothing.
     */
    public PcMenuItemListener listener;
    public PcMenuAdapter(boolean b){
        showUserButton = b;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PcMenuHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_get_pc_menu, parent, false),this);
    }

    public interface PcMenuItemListener {
        /**
         * type is 1 for print, 2 for the member button, 3 for delete and 4 for a tap on the row's
         * select area.
         */
        void onItemClick(GetPcMenuBean item, int type);
    }

    public class PcMenuHolder extends ItemViewHolder {
        public Button deleteButton, printButton, userButton;
        public TextView nameView, priceView, numView, currencyView, remarkView;
        public RelativeLayout selectLayout;
        public ImageView lockView;

        public PcMenuHolder(View view, DataAdapter<GetPcMenuBean> dataAdapter) {
            super(view,dataAdapter);
            nameView = view.findViewById(ViewIds.pc_item_name);
            priceView = view.findViewById(ViewIds.pc_item_price);
            numView = view.findViewById(ViewIds.pc_item_num);
            currencyView = view.findViewById(ViewIds.pc_item_ccy);
            remarkView = view.findViewById(ViewIds.pc_item_Remark);
            deleteButton = view.findViewById(ViewIds.pc_bt_del);
            printButton = view.findViewById(ViewIds.pc_bt_print);
            userButton = view.findViewById(ViewIds.pc_bt_user);
            selectLayout = view.findViewById(ViewIds.relativelayout_select);
            lockView = view.findViewById(ViewIds.image_pc_suo);
        }

        @Override
        public void onBind(Object data, int position) {
            final GetPcMenuBean item = (GetPcMenuBean) data;

            nameView.setText(item.getEat_MenuName());
            priceView.setText(AppUtils
                    .newBuilder("菜金: ")
                    .append(item.getEat_SaleMoney())
                    .toString());
            numView.setText(AppUtils
                    .newBuilder("席数:  ")
                    .append(item.getEat_DeskNum())
                    .toString());
            // Shows the creator id followed by the creation time in parentheses, shortened by
            // PosUtils.formatShortTime.
            String creat = item.getCREAT_ID() + " (" + PosUtils.formatShortTime(item.getCREAT_TIME()) + ")";
            currencyView.setText(creat);
            remarkView.setText(AppUtils
                    .newBuilder("备注: ")
                    .append(item.getOrder_Remark())
                    .toString());
            // Visibility is set in both branches because a recycled holder keeps the state of the
            // row it showed before.
            if (item.isPrivateMenu()){// 锁标记
                lockView.setVisibility(View.VISIBLE);
            }else {
                lockView.setVisibility(View.GONE);
            }
            //成员显示状态
            if (showUserButton){
                userButton.setVisibility(View.VISIBLE);
            }else {
                userButton.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind, so each one captures the item of the row now
            // shown rather than one left over in a recycled holder.
            deleteButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(item, 3);
                }
            });
            userButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item, 2);
                }
            });
            printButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item, 1);
                }
            });
            selectLayout.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(item, 4);
                }
            });
        }
    }

}

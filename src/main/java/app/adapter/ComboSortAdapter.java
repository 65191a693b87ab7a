/*
 * Lists a combo order as a mix of category header rows and dish rows, picking the holder from each
 * item's viewType. Dish rows show name, modifiers and speed, price per size with quantity, and a
 * delete area that hands the item to ComboItemClickListener. Tapping a combo dish's detail area
 * splices its detail rows into the shared items list right after it, and tapping again removes
 * them. Those rows come from the dish's own list via convertTcItems or from PosOrderManager, and
 * the expand flag and inserted count are stored on the dish item itself.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.GetPCorderMenuTcItemList;
import com.dorritor.common.bean.GetPcFoodModifys;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.TypeUtils;

import app.cache.PosOrderManager;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComboSortAdapter extends DataAdapter<OrderConsumesData> {

    /**
     * Receives the dish whose delete area was tapped; it may stay null, in which case the tap does
     * nothing.
     */
    public ComboItemClickListener itemClickListener;
    /**
     * When true, no dish row shows its delete area, whatever the item.
     */
    public boolean readOnly;

    public ComboSortAdapter(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the header layout; every other value falls through to the dish layout.
        if (viewType == 0) {
            return new ComboCategoryHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_jptc_big_sort, parent, false),
                    this);
        }
        return new ComboItemHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_jptc_small_sort, parent, false), this);
    }

    public class ComboCategoryHolder extends ItemViewHolder {
        public final TextView titleView;

        public ComboCategoryHolder(View itemView, DataAdapter<OrderConsumesData> adapter) {
            super(itemView, adapter);
            titleView = itemView.findViewById(ViewIds.tv_title);
        }

        @Override
        public void onBind(Object data, int position) {
            OrderConsumesData item = (OrderConsumesData) data;
            // The header reads as the name followed by the view size in brackets, e.g. a
            // subcategory with view size 3 shows "Drinks(3)".
            titleView.setText(AppUtils.newBuilder(item.getSubCategory_Name()).append("(").append(item.getView_size()).append(")").toString());

        }

    }

    public class ComboItemHolder extends ItemViewHolder {
        public TextView nameView;
        public TextView priceView;
        public LinearLayout deleteLayout;
        public LinearLayout subItemsLayout;
        public TextView extraView;
        /**
         * Keeps the owning adapter so the expand handler can edit its items list and call
         * removeRange on it.
         */
        public DataAdapter adapter3;

        public ComboItemHolder(View itemView, DataAdapter<OrderConsumesData> adapter) {
            super(itemView, adapter);
            adapter3 = adapter;
            nameView = itemView.findViewById(ViewIds.cai_jp_name);
            priceView = itemView.findViewById(ViewIds.cai_jp_price);
            deleteLayout = itemView.findViewById(ViewIds.layout_insge_delecte);
            subItemsLayout = itemView.findViewById(ViewIds.layout_tc_mx);
            extraView = itemView.findViewById(ViewIds.cai_jp_zf);
        }

        @Override
        public void onBind(Object data, int position) {
            OrderConsumesData item = (OrderConsumesData) data;
            nameView.setText(item.getFood_Name());
            extraView.setText(AppUtils.newBuilder(TypeUtils.isStrig(item.getFoodModifys())).append(" ").append(TypeUtils.isStrig(item.getFood_Speed())).toString());
            // The price line joins ￥, the formatted price, "/", the size, "x" and the formatted
            // quantity with no spaces.
            priceView.setText(AppUtils.newBuilder("￥").append(DecimalFormats.format2(item.getFood_Price() + "")).append("/")
                    .append(item.getFood_Size()).append("x").append(DecimalFormats.format2(item.getFood_Number() + "")).toString());
            //删除
            deleteLayout.setOnClickListener(view -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(item);
            });
            //设置套餐明细view
            if (item.getFood_Type() == 2 || item.getFood_Type() == 3) {
                subItemsLayout.setVisibility(View.VISIBLE);
            } else {
                subItemsLayout.setVisibility(View.GONE);
            }
            // Detail rows are marked by isTcmx, as convertTcItems sets it, and never show delete,
            // so combo parts cannot be removed one by one here.
            if (readOnly || item.isTcmx()) {
                deleteLayout.setVisibility(View.GONE);
            } else {
                deleteLayout.setVisibility(View.VISIBLE);
            }
            //套餐明细点击事件
            subItemsLayout.setOnClickListener(view -> {
                if (!item.isExpand()) {
                    item.setExpand(true);
                    List<OrderConsumesData> orderConsumesDataList =
                            item.getOrderMenuTcItemList() != null ? convertTcItems(item.getOrderMenuTcItemList()) : PosOrderManager.getInstance().getSetmealDetails(item);
                    // Stores the child count so collapse knows how far to remove, e.g. a dish at
                    // position 4 with 3 details gets rows 5 to 7, and collapse calls
                    // removeRange(5, 7).
                    item.setRemove_data(orderConsumesDataList.size());
                    adapter3.items.addAll(position + 1, orderConsumesDataList);//加入数据到列表里面
                } else {
                    item.setExpand(false);
                    adapter3.removeRange(position + 1, item.getRemove_data() + position);//移除数据
                }
                notifyDataSetChanged();
            });
        }

    }

    /**
     * Maps each combo detail to a display row flagged as a detail, with check and cost price both
     * taken from the sale price. Modifier names get a comma after each, so A and B give "A,B,",
     * while a null modifier list gives "". An empty input returns an empty list.
     */
    public final List<OrderConsumesData> convertTcItems(List<GetPCorderMenuTcItemList> items) {
        List<OrderConsumesData> datalist = new ArrayList<>();
        for (GetPCorderMenuTcItemList orderMenuTcItemList : items) {
            OrderConsumesData orderConsumesData = new OrderConsumesData();
            orderConsumesData.setFood_CheckPrice(orderMenuTcItemList.getEat_SalePrice());
            orderConsumesData.setFood_CostPrice(orderMenuTcItemList.getEat_SalePrice());
            orderConsumesData.setFood_Name(orderMenuTcItemList.getEat_XFName());
            orderConsumesData.setFood_Size(orderMenuTcItemList.getEat_XFSize());
            orderConsumesData.setFood_Number(orderMenuTcItemList.getEat_Number());
            orderConsumesData.setTcmx(true);
            String food_modifytype = "";
            if (orderMenuTcItemList.getFoodModifys() != null) {
                for (GetPcFoodModifys foodModifys : orderMenuTcItemList.getFoodModifys()) {
                    food_modifytype = AppUtils.newBuilder(food_modifytype).append(foodModifys.getMas_Name()).append(",").toString();
                }
            }
            orderConsumesData.setFoodModifys(food_modifytype);
            orderConsumesData.setFood_Speed(orderMenuTcItemList.getFood_Speed());
            datalist.add(orderConsumesData);
        }
        return datalist;
    }

    /**
     * Notified with the dish whose delete area was tapped.
     */
    public interface ComboItemClickListener {
        void onItemClick(OrderConsumesData item);
    }
}

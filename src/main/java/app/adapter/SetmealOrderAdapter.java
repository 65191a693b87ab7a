/*
 * Lays out the choices of a set meal as a two-level list. Title rows name a group with its minimum
 * and maximum picks. Item rows show a dish with add and remove buttons, a count and its cooking
 * requirements. getItemViewType reads each item's viewType to pick the holder, and taps change the
 * TcOrderData in place and rebind the row, so the data list itself holds the order state.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.activity.YaoQiuctivity;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.dialog.DecimalMath;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.text.DecimalFormat;

public class SetmealOrderAdapter extends DataAdapter {

    /**
     * Shows up to three decimals and drops trailing zeros, so 2.0 becomes "2" and 1.5 stays "1.5".
     */
    public DecimalFormat numberFormat = new DecimalFormat("###.###");

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A viewType of 0 gets the group title layout, and any other value gets the dish layout.
        if (viewType == 0) {
            return new SetmealTitleHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_tc_big_sort, parent, false),this);
        }

        return new SetmealItemHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_tc_small_sort, parent, false),this);
    }

    @Override
    public int getItemViewType(int position) {
        return ((TcOrderData) items.get(position)).viewType;
    }

    public class SetmealTitleHolder extends ItemViewHolder {

        public final TextView titleView;

        public SetmealTitleHolder(View itemView, DataAdapter<TcOrderData> dataAdapter) {
            super(itemView,dataAdapter);
            titleView = itemView.findViewById(ViewIds.tv_title);
        }

        @Override
        public void onBind(Object data,int position) {
            final TcOrderData orderData = (TcOrderData) data;

            // For example, a group with select number 1 and count number 3 reads "name(必选项，最少选1份
            // 最多选3份)".
            titleView.setText(orderData.getFoodSetmeal_Name()+ "(必选项，最少选" + orderData.getSelect_Number() + "份"
                    + " 最多选" + orderData.getCount_Number() + "份)");
        }
    }

    public class SetmealItemHolder extends ItemViewHolder {
        public TextView nameView, numView,masView;
        public ImageView removeView, addView,soldOutView;
        public LinearLayout yqLayout;

        public SetmealItemHolder(View itemView, DataAdapter<TcOrderData> dataAdapter) {
            super(itemView,dataAdapter);
            nameView = itemView.findViewById(ViewIds.tc_cai_item_name);
            numView = itemView.findViewById(ViewIds.order_item_num);
            removeView = itemView.findViewById(ViewIds.imageView_remove);
            addView = itemView.findViewById(ViewIds.imageView_add);
            yqLayout = itemView.findViewById(ViewIds.layout_tc_yq);
            masView = itemView.findViewById(ViewIds.tc_cai_item_mas);
            soldOutView = itemView.findViewById(ViewIds.image_is_soldout);
        }

        @Override
        public void onBind(Object data, int position) {
            final TcOrderData orderData = (TcOrderData) data;
            nameView.setText(orderData.getFoodSetmeal_Name());
            // The sold-out mark is shown only when the dish is sold out and the stored setting
            // RunAllowSetmealOrderInWIthSoldOutDetails is off.
            if (orderData.isIs_SoldOut() && ! SpUtil.getInstance().getBooleanValue("RunAllowSetmealOrderInWIthSoldOutDetails")){
                soldOutView.setVisibility(View.VISIBLE);
            } else{
                soldOutView.setVisibility(View.GONE);
            }
            if (orderData.isIs_Selected()){
                numView.setText(numberFormat.format(orderData.getFoodSetmeal_Number()) + "");
                removeView.setVisibility(View.VISIBLE);
                numView.setVisibility(View.VISIBLE);
                yqLayout.setVisibility(View.VISIBLE);
                //检查做法、口味
                String food_speed = orderData.getFood_Speed();
                // An empty speed value is replaced by "" before it is appended after the method
                // name.
                if (TypeUtils.isEmptyString(food_speed)) food_speed = "";
                masView.setText(orderData.getMas_Name()+" "+food_speed);

            } else{
                numView.setVisibility(View.GONE);
                numView.setText("");
                masView.setText("");
                removeView.setVisibility(View.GONE);
                yqLayout.setVisibility(View.GONE);
            }

            // Fixed dishes cannot be changed, so tapping add or remove on them only shows a toast.
            addView.setOnClickListener(view -> {

                if (! orderData.isIs_Fixed()){

                    // The remove button is visible only on selected rows, so its visibility stands
                    // for the selected state. The first tap only selects the dish and keeps its
                    // current number.
                    if (removeView.getVisibility() == View.GONE) {
                        orderData.setIs_Selected(true);
                    }else {
                        boolean isCountAp = orderData.isIs_CountByPerson();
                        double itemCount =  orderData.getFoodSetmeal_Number();
                        // Per-person dishes grow by the set meal's own number on each tap, for
                        // example 2 then 4, while other dishes grow by 1.
                        if (isCountAp) {//按份计算
                            orderData.setFoodSetmeal_Number(itemCount + orderData.getSetmeal_Number());
                        }else {
                            orderData.setFoodSetmeal_Number(itemCount + 1);
                        }
                    }
                    // position is the one captured at bind time, and the rebind redraws the count
                    // and buttons from the updated data.
                    notifyItemChanged(position);
                }else {
                    ToastUtil.show("此菜品，不允许换菜");
                }
            });
            removeView.setOnClickListener(view -> {

                if (! orderData.isIs_Fixed()){

                    boolean isCountAp = orderData.isIs_CountByPerson();
                    double itemCount = orderData.getFoodSetmeal_Number();
                    if (isCountAp) {//按份计算
                        // For example, a per-person dish at 4 with a step of 2 drops to 2. At 2
                        // the result is 0, so the dish is deselected and its number is reset to
                        // the step, ready for the next selection.
                        double lastValue = DecimalMath.sub(itemCount,orderData.getSetmeal_Number());// 新的总份数 = 已经选的 - 主菜自带的
                        if (lastValue <= 0) {//为0时，删除自己
                            orderData.setIs_Selected(false);
                            orderData.setFoodSetmeal_Number(orderData.getSetmeal_Number());
                        }else {//递减
                            orderData.setFoodSetmeal_Number(lastValue);
                        }
                    }else{
                        // A plain dish at 1 is deselected and left at 1, while a dish at 3 drops
                        // to 2.
                        if(itemCount == 1 || (orderData.getFoodSetmeal_Number() - 1) < 0) {
                            orderData.setIs_Selected(false);
                            orderData.setFoodSetmeal_Number(1);
                        }else {
                            orderData.setFoodSetmeal_Number(orderData.getFoodSetmeal_Number() - 1);
                        }
                    }
                    notifyItemChanged(position);
                }else {
                    ToastUtil.show("此菜品，不允许换菜");
                }


            });
            //要求、做法
            yqLayout.setOnClickListener(view -> {
                // The activity receives the item id, a TC flag of true for a set-meal item, and
                // the current count.
                Intent intent = new Intent(CommonAppContext.instance, YaoQiuctivity.class);
                //传ID 要求做法、口味
                intent.putExtra("_ID", orderData.getId());
                intent.putExtra("TC", true);
                intent.putExtra("tc_num", orderData.getFoodSetmeal_Number());
                //设置启动模式
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The NEW_TASK flag set above lets the activity start even when
                // CommonAppContext.instance is not an Activity.
                CommonAppContext.instance.startActivity(intent);
            });
        }
    }

}

/*
 * Lists the dishes of an order being taken, with unit price, quantity, line price, modifiers and a
 * price-change badge, and lets the user change the quantity or open a detail screen. A quantity
 * change is written to the row's data item and to the order consumes and food modifiers tables
 * through the PosOrderManager singleton, then announced as an EventBus event so listeners can
 * recompute. onCreateViewHolder builds each row and FoodOrderViewHolder.onBind fills it and
 * attaches its click handlers.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUtils;
import app.cache.PosOrderManager;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.TcOrderActivity;
import com.dorritor.main.activity.YaoQiuctivity;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class FoodOrderAdapter extends DataAdapter<OrderConsumesData> {

    /**
     * Shows at most three decimals without trailing zeros, for example 2.5 as "2.5" and 3.0 as
     * "3".
     */
    public  DecimalFormat decimalFormat=new DecimalFormat("###.###");
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.kc_recyclerview_item_send_info, viewGroup, false);
        return new FoodOrderViewHolder(view, this);
    }

    public class FoodOrderViewHolder extends ItemViewHolder<OrderConsumesData> {

        public TextView nameText;
        public TextView priceText;
        public LinearLayout removeButton;
        public LinearLayout addButton;
        public TextView numText;
        public TextView foodPriceText;  //美食单价
        public TextView remarkText;
        public TextView speedText;  //上菜速度文本
        public LinearLayout selectLayout;  //选择布局
        public TextView typeText; //菜品折扣文本
        public TextView totalPriceText; //菜品价格合计文本
        public CheckBox checkBox;//选择框

        public FoodOrderViewHolder(@NonNull View itemView, DataAdapter<OrderConsumesData> adapter) {
            super(itemView, adapter);
            nameText = itemView.findViewById(ViewIds.kc_order_item_name);
            priceText = itemView.findViewById(ViewIds.kc_order_item_price);
            removeButton = itemView.findViewById(ViewIds.kc_imageView_remove);
            addButton = itemView.findViewById(ViewIds.kc_imageView_add);
            numText = itemView.findViewById(ViewIds.kc_order_item_num);
            foodPriceText = itemView.findViewById(ViewIds.kc_food_price);
            remarkText = itemView.findViewById(ViewIds.kc_order_zf);
            selectLayout = itemView.findViewById(ViewIds.kc_select_layout_yq);
            speedText = itemView.findViewById(ViewIds.kc_order_su);
            checkBox = itemView.findViewById(ViewIds.kc_checkbos);
            typeText = itemView.findViewById(ViewIds.kc_shopp_type);
            totalPriceText = itemView.findViewById(ViewIds.kc_price_hj_price);
        }

        @Override
        public void onBind(OrderConsumesData data, int pos) {

          nameText.setText(data.getFood_Name());
          // 美食单价
          foodPriceText.setText(AppUtils.newBuilder("￥").append(decimalFormat.format(data.getFood_Price())).append("/").append(data.getFood_Size()).toString());
          //美食数量
          numText.setText(decimalFormat.format(data.getFood_Number())+ "");
          //美食价格
          priceText.setText(Html.fromHtml("￥" + "<font  color=\"#000000\"><big>" + decimalFormat.format(data.getFoodCheckPrice()* data.getFood_Number()) + "</big></font>"));

          remarkText.setText(data.getFoodModifys());

          checkBox.setChecked(data.isSelected());

          speedText.setText(data.getFood_Speed());

          //设置美食折扣文本
            if (data.getKc_OperateType() == 0) {
                typeText.setText("");
                totalPriceText.setText("");
                typeText.setVisibility(View.GONE);

            } else {
                totalPriceText.setText("￥" + decimalFormat.format(data.getFood_Price() * data.getFood_Number()));//美食价格合计
                totalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线
                typeText.setVisibility(View.VISIBLE);
                if (data.getKc_OperateType() == 1) {  //折
                    typeText.setText("折");
                } else if (data.getKc_OperateType() == 2) { //赠
                    typeText.setText("赠");
                } else if (data.getKc_OperateType() == 3) { //改价
                    typeText.setText("改");
                } else if (data.getKc_OperateType() == 4) { //会员价
                    typeText.setText("会");
                    typeText.setBackgroundResource(DrawableRes.circle_tc_huang);
                }
            }
            //促销方案类型为2时显示促销标记
            if ((data.getKc_OperateType() == 4 || data.getKc_OperateType() == 0) && data.getPromotionPlanType() == 2) {
                typeText.setVisibility(View.VISIBLE);
                typeText.setBackgroundResource(DrawableRes.circle_red);
                typeText.setText("促");
                totalPriceText.setText("￥" + DecimalFormats.format2(data.getFood_Price()));
                totalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线
            }
          addButton.setOnClickListener(view -> {
            //判断是否有优惠
              if (data.getKc_OperateType() == 1 || data.getKc_OperateType() == 2) {
                ToastUtil.show("该菜已享优惠，请先取消优惠再增加数量！");

              } else {
                // The item is updated first and both tables are then written with the item's new
                // quantity, keyed by its id, before event 39 is posted.
                double num = data.getFood_Number() + 1;
                data.setFood_Number(num);
                 numText.setText(decimalFormat.format(num) + "");
                //Set the number of food orders
                PosOrderManager posOrderManager = PosOrderManager.getInstance();
                posOrderManager.orderConsumesDao.updata_num(data.getId(), data.getFood_Number());
                posOrderManager.foodModifysDao.updata_num(data.getId(), data.getFood_Number());
                AppUtils.postEvent(39, EventBus.getDefault());
            }

          });
          // Food types 2 and 3 open TcOrderActivity with the dish's Food_ID. Every other type
          // opens YaoQiuctivity with the row's _ID and KC set to true.
          selectLayout.setOnClickListener(view -> {
            Intent intent;
            if (data.getFood_Type() == 2 || data.getFood_Type() == 3) {
              intent = new Intent(getContext(), TcOrderActivity.class);
              intent.putExtra("Food_ID", data.getFood_ID());
            } else {
              intent = new Intent(getContext(), YaoQiuctivity.class);
              intent.putExtra("_ID", data.getId());
                intent.putExtra("KC", true);
            }
            getContext().startActivity(intent);
          });
          removeButton.setOnClickListener(view -> {
            // When the quantity would reach zero or below, the order row is deleted through
            // PosOrderManager and the item is removed from the list. For example, 1 becomes 0 and
            // is deleted, while 3 becomes 2 and is written back like an add.
            double num = data.getFood_Number() - 1;
            if (num <= 0) {
              PosOrderManager posOrderManager = PosOrderManager.getInstance();
                data.getFood_ID();
                posOrderManager.deleteOrderData(data.getId());
              items.remove(data);
            } else {
              data.setFood_Number(num);
                numText.setText(decimalFormat.format(num) + "");
                //Set the number of food orders
                PosOrderManager posOrderManager = PosOrderManager.getInstance();
                posOrderManager.orderConsumesDao.updata_num(data.getId(), data.getFood_Number());
                posOrderManager.foodModifysDao.updata_num(data.getId(), data.getFood_Number());
            }
            // The event is posted in both branches, so a deletion notifies listeners as well.
            AppUtils.postEvent(39, EventBus.getDefault());

          });
        }


    }
}

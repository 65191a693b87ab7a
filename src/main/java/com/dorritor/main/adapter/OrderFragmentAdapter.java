/*
 * Binds the grouped food list on the right-hand order page, with sections from groups and child
 * rows of PosFoodsData. Each row is kept in step with the current table's merged order lines in
 * consumes. Each getChildView copies quantity, wait flag, remarks and add-on size count from
 * matching order lines onto the shared food object, and may insert extra rows for multi-size
 * lines. It then wires the add, remove, wait and remark controls and the quantity field to
 * PosOrderManager, which writes the order. After a write, refreshConsumes reloads the merged lines
 * so later binds see them. The listener hears about changes as codes 1 (add), 2 (multi-size add)
 * and 3 (remove), and the code posts EventBus events 1 and 46.
 */
package com.dorritor.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.Cai_FL_Name;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.Fragments.Order_Fragment;
import com.dorritor.main.activity.TcOrderActivity;
import com.dorritor.main.activity.YaoQiuctivity;

import app.cache.PosOrderManager;
import d.r.c.input.ExpandableAdapter;
import app.res2.ColorRes;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.callback.MarkerInterface;
import app.text.AppUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * class to：右边点餐页菜品
 *
 */
public class OrderFragmentAdapter extends ExpandableAdapter {
    /**
     * Section list; setData replaces its contents in place, so the list object never changes and
     * the caller must notify the view afterwards.
     */
    public List<Cai_FL_Name> groups = new ArrayList<>();

    /**
     * Caches the row views per recycled convertView; numWatcher is kept so the previous bind's
     * watcher can be removed.
     */
    public class ViewHolder {
        public LinearLayout operateLayout;
        public TextView nameText, priceText;
        public EditText numEdit;
        public CheckBox speedCheck;
        public LinearLayout speedLayout, yqLayout;
        public LinearLayout removeButton, addButton;
        public TextView masText, assSizeText;
        public ImageView soldOutImage;
        public TextView remainText;
        //促销价
        public TextView tagText, cxjText;
        public View cxjLayout;
        public TextWatcher numWatcher;
    }

    public Context context = null;
    public LayoutInflater inflater = null;
    /**
     * Prints up to three decimals with no trailing zeros: 2.0 → "2", 1.25 → "1.25".
     */
    public DecimalFormat priceFormat = new DecimalFormat("###.###");
    public MarkerInterface listener;
    /**
     * Read on every child bind to match foods with order lines; refreshed after each change made
     * here.
     */
    public List<OrderConsumesData> consumes;

    public OrderFragmentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Loaded at construction so the first bind already has order lines to match.
        refreshConsumes();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.recyclerview_right_order, null);
            vh = new ViewHolder();
            vh.operateLayout = convertView.findViewById(ViewIds.order_caozuo);
            vh.nameText = convertView.findViewById(ViewIds.order_item_name);
            vh.priceText = convertView.findViewById(ViewIds.order_item_price);
            vh.numEdit = convertView.findViewById(ViewIds.order_item_num);
            vh.speedCheck = convertView.findViewById(ViewIds.food_speed_checkbox);
            vh.speedLayout = convertView.findViewById(ViewIds.select_layout_food_speed);
            vh.yqLayout = convertView.findViewById(ViewIds.select_layout_yq);
            vh.removeButton = convertView.findViewById(ViewIds.imageView_remove);
            vh.addButton = convertView.findViewById(ViewIds.imageView_add);
            vh.masText = convertView.findViewById(ViewIds.order_zf);
            vh.assSizeText = convertView.findViewById(ViewIds.food_asssize_num);
            vh.soldOutImage = convertView.findViewById(ViewIds.image_is_soldout);
            vh.remainText = convertView.findViewById(ViewIds.order_remainnum);
            //促销价
            vh.tagText = convertView.findViewById(ViewIds.tv_tag_cxj);
            vh.cxjText = convertView.findViewById(ViewIds.tv_cxj);
            vh.cxjLayout = convertView.findViewById(ViewIds.layout_cxj);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The food object outlives the bind, so quantity and flags set on it carry into later
        // binds and click handlers.
        final PosFoodsData food =groups.get(groupPosition).getCaiItem().get(childPosition);
        vh.nameText.setText(food.getFood_Name());
        // Sold-out single-size foods hide the add button; multi-size foods skip this branch even
        // when sold out.
        if (food.isIs_SoldOut() && !food.isIs_MultipleSize()) {
            vh.soldOutImage.setVisibility(View.VISIBLE);
            vh.addButton.setVisibility(View.GONE);
        } else if (food.isIs_Limited()) {
            // The remaining-count label is written first and then cleared in every branch except
            // remain > 0 on a limited project. Trace: remain 0 without a limited project keeps the
            // add button visible with no label.
            vh.remainText.setText(AppUtils.newBuilder("剩:").append(DecimalFormats.format2(food.getRemainNum() + "")).toString());
            if (food.getRemainNum() <= 0 && food.isIs_LimitedProject()) {
                vh.addButton.setVisibility(View.GONE);
                vh.remainText.setText("");
                vh.soldOutImage.setVisibility(View.VISIBLE);
            } else if (food.getRemainNum() <= 0 && !food.isIs_LimitedProject()) {
                vh.addButton.setVisibility(View.VISIBLE);
                vh.soldOutImage.setVisibility(View.GONE);
                vh.remainText.setText("");
            } else if ((food.getRemainNum() > 0) && food.isIs_LimitedProject()) {
                vh.addButton.setVisibility(View.VISIBLE);
                vh.soldOutImage.setVisibility(View.GONE);

            } else {
                vh.addButton.setVisibility(View.VISIBLE);
                vh.soldOutImage.setVisibility(View.GONE);
                vh.remainText.setText("");
            }

        } else {
            vh.remainText.setText("");
            vh.soldOutImage.setVisibility(View.GONE);
            vh.addButton.setVisibility(View.VISIBLE);
        }

        // Quantity and remarks are reset before matching, so a food with no order line shows as
        // empty; the loop below restores them from a matching line.
        if (food.getEat_Number() > 0) {
            food.setEat_Number(0);
            vh.removeButton.setVisibility(View.GONE);
            vh.operateLayout.setVisibility(View.GONE);
        }

        food.setEat_MasName("");//初始化后需要把选中的口味清空
        for (OrderConsumesData order : consumes) {
            // A multi-size line matches when its size code equals this food's code; the food shown
            // for that line is then fetched and inserted after this row.
            if (order.isIs_MultipleSize() && food.getFood_Code().equals(order.getFood_Code_Size_xc())) {
                //有多规格品项，防止出现重复
                boolean isOrder = true;

                List<PosFoodsData> plList=groups.get(groupPosition).getCaiItem();//此分组下的品项信息

                // Scans from this row to the end of the group, the row itself included. Trace:
                // childPosition 2 in a list of 4 checks indexes 2 and 3, and any row there with
                // the line's Food_ID stops the insert.
                for (int i = childPosition; i <= plList.size() - 1; i++) {
                    if (plList.get(i).getFood_ID().equals(order.getFood_ID())) {//已经在它的下面的品项中出现
                        isOrder = false;
                        break;
                    }
                }
                if (isOrder) {
                    // Looked up by the line's food code and used without a null check.
                    PosFoodsData data = PosOrderManager.getInstance().getSelectedFood(order.getFood_Code());
                    data.setEat_Number(order.getFood_Number());
                    data.setFood_Speed(order.getFood_Speed());//设置叫起
                    data.setEat_MasName(order.getFoodModifys());
                    data.setFood_AssSize_num(order.getFood_AssSize_num());//设置附加规格数
                    // This changes the group's list while it is being drawn; the list is told
                    // of the change once the current pass ends.
                    groups.get(groupPosition).getCaiItem().add(childPosition + 1, data);
                    parent.post(this::notifyDataSetChanged);
                }
            }
            // Copies the line's state onto the food; when several lines share the Food_ID, the
            // last one wins.
            if (order.getFood_ID().equals(food.getFood_ID())) {
                food.setEat_Number(order.getFood_Number());
                food.setFood_Speed(order.getFood_Speed());//设置叫起
                food.setEat_MasName(order.getFoodModifys());//设置备注
                food.setOrderConsumes_id(order.getId() + "");
                food.setFood_AssSize_num(order.getFood_AssSize_num());//设置附加规格数
            }
        }

        vh.masText.setText(food.getEat_MasName());//设置备注

        // "等叫" is the only value that ticks the wait box; getFood_Speed must not be null here.
        if (food.getFood_Speed().equals("等叫")) {
            vh.speedCheck.setChecked(true);
        } else {
            vh.speedCheck.setChecked(false);
        }
        //选择叫起
        vh.speedLayout.setOnClickListener(v -> {
            if (vh.speedCheck.isChecked()) {
                vh.speedCheck.setChecked(false);
            } else {
                vh.speedCheck.setChecked(true);
            }
            PosOrderManager.getInstance().updateFoodWaitSpeed(food, vh.speedCheck.isChecked());
            refreshConsumes();
            AppUtils.postEvent(1, EventBus.getDefault());
        });

        // Set meals open TcOrderActivity; other foods open the requirement screen through
        // openRequirement.
        vh.yqLayout.setOnClickListener(v -> {//备注要求
            if (food.isIs_SetMeal()) {
                Intent it = new Intent(context, TcOrderActivity.class);
                it.putExtra("Food_ID", food.getFood_ID());
                context.startActivity(it);
            } else {
                openRequirement(food);
            }
        });

        // Shown as yuan sign, price and unit: price 12.5 with unit "份" gives "￥12.5/份".
        vh.priceText.setText(AppUtils.newBuilder("￥")
                .append(priceFormat.format(food.getFood_Price()))
                .append("/").append(food.getFood_Size())
                .toString());

        if (food.getEat_Number() > 0) {
            double sizenum = food.getFood_AssSize_num();
            // The add-on size count is shown only when it is above zero.
            vh.assSizeText.setText(sizenum > 0 ? (priceFormat.format(food.getFood_AssSize_num()) + "/" + food.getFood_AssSize()) : "");
            vh.numEdit.setText("" + priceFormat.format(food.getEat_Number()));
            vh.removeButton.setVisibility(View.VISIBLE);
            vh.operateLayout.setVisibility(View.VISIBLE);
        } else {
            vh.numEdit.setText("");
            vh.assSizeText.setText("");
            vh.removeButton.setVisibility(View.GONE);
            vh.operateLayout.setVisibility(View.GONE);
        }

        vh.addButton.setOnClickListener(v -> {
            vh.numEdit.clearFocus();

            // Blocks adding a limited-project food once the count reaches the remaining stock.
            // Trace: remain 2 and eat 2 show the toast and change nothing.
            if (food.isIs_Limited() && food.getRemainNum() <= food.getEat_Number() && food.isIs_LimitedProject()) {
                ToastUtil.show(food.getFood_Name() + "剩余" + food.getRemainNum() + "份，点单数量超出！");
                return;
            }

            // Multi-size foods are passed to the listener with code 2 and leave the quantity
            // unchanged here.
            if (food.isIs_MultipleSize()) {
                if (listener != null) {
                    ((Order_Fragment.FoodChangeListener) listener).onFoodChanged(food, 2);
                }
            } else {
                double num = food.getEat_Number();
                num++;
                food.setEat_Number(num);


                // Reaching 1 means the food has no order line yet, so one is added; higher counts
                // update the existing line.
                if (food.getEat_Number() == 1) {//首次添加时加入订单

                    vh.removeButton.setVisibility(View.VISIBLE);
					vh.operateLayout.setVisibility(View.VISIBLE);
                    PosOrderManager.getInstance().addFoodOrder(food);
                } else {
                    PosOrderManager.getInstance().updateFoodNumbers(food);
                }
                vh.numEdit.setText("" + priceFormat.format(food.getEat_Number()));
                //更新购物消息
                refreshConsumes();
                if (listener != null) {
                    ((Order_Fragment.FoodChangeListener) listener).onFoodChanged(food, 1);
                }
                vh.numEdit.setEnabled(true);
            }
        });
        // Decrements the count. At zero or below it clears the row, the wait flag and the remark,
        // deletes the order line and disables the field; otherwise it updates the line.
        vh.removeButton.setOnClickListener(v -> {

            vh.numEdit.clearFocus();
            food.setEat_Number(food.getEat_Number() - 1);

            vh.numEdit.setText("" + priceFormat.format(food.getEat_Number()));
            if (food.getEat_Number() <= 0) {

                food.setEat_Number(0);

                vh.removeButton.setVisibility(View.GONE);
                vh.operateLayout.setVisibility(View.GONE);
                vh.numEdit.setText("");
                vh.assSizeText.setText("");
                vh.masText.setText("");//备注信息置空
                food.setFood_Speed("");
                vh.speedCheck.setChecked(false);//叫起置空
                PosOrderManager.getInstance().deleteFoodOrder(food);
                vh.numEdit.setEnabled(false);

            } else {
                PosOrderManager.getInstance().updateFoodNumbers(food);
            }
            //更新购物消息
            refreshConsumes();
            if (listener != null) {
                ((Order_Fragment.FoodChangeListener) listener).onFoodChanged(food, 3);
            }
        });

        // The field is editable only when it shows a quantity, which happens when eat number > 0.
        vh.numEdit.setEnabled(false);
        if (AppUtils.isEmptyText(vh.numEdit)) {
            vh.numEdit.setEnabled(false);
        } else {
            vh.numEdit.setEnabled(true);
        }

        // The tag records which food this recycled field now shows; afterTextChanged compares it
        // before writing.
        vh.numEdit.setTag(food.getFood_ID());
        // The watcher from the previous bind is removed before a new one is added, and
        // afterTextChanged checks focus and the tag before writing.
        if (vh.numWatcher != null) {
            vh.numEdit.removeTextChangedListener(vh.numWatcher);
        }
        vh.numWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //第一个字符为0并且长度大于1
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        vh.numEdit.setText(s.subSequence(0, 1));
                        vh.numEdit.setSelection(1); //设置光标在最后
                    }
                    return;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check filters out the setText calls made while binding, so only user
                // typing writes the quantity.
                if (!TextUtils.isEmpty(s.toString()) && vh.numEdit.isFocused()
               && vh.numEdit.getTag().equals(food.getFood_ID())){
                    String indexText = s.toString().trim().substring(0, 1);

                    // Trace: typing ".5" becomes "0.5" with the cursor at 2. The setText re-enters
                    // this method, which then parses 0.5.
                    if (indexText.equals(".")) {
                        String text = new StringBuilder("0").append(s.toString().trim()).toString();
                        vh.numEdit.setText(text);
                        vh.numEdit.setSelection(2);
                        return;
                    }

                    // Any text that Double.parseDouble rejects throws NumberFormatException here.
                    food.setEat_Number(Double.parseDouble(s.toString()));
                    PosOrderManager.getInstance().updateFoodNumbers(food);
                    OrderFragmentAdapter.this.refreshConsumes();
                }
            }
        };
        vh.numEdit.addTextChangedListener(vh.numWatcher);
        // Leaving the field posts event 46 so the other screens pick up the typed quantity.
        vh.numEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                AppUtils.postEvent(46, EventBus.getDefault());//改变点餐数量
            }
        });
        // PosOrderManager decides the keyboard input type for this food's quantity field.
        PosOrderManager.getInstance().setInputTypeForFood(vh.numEdit, food.getFood_ID());

        // Types 1 and 4 show the member tag and VIP price without strikethrough. Type 2 shows the
        // promotion price and type 3 the room price, both striking through the normal price. Any
        // other value hides the extra price.
        int type = food.getPromotionPlanType();//菜品促销

        //会员价、促销或者包房
        switch (type) {
            case 1:
            case 4: {
                vh.cxjLayout.setVisibility(View.VISIBLE);
                vh.tagText.setBackgroundResource(DrawableRes.drawable_tag_hyj);
                vh.tagText.setText("会");
                vh.cxjText.setText(AppUtils.newBuilder("￥").append(DecimalFormats.format2(food.getFoodVipPrice())).toString());
                // Clears only the strikethrough bit and keeps the other paint flags.
                vh.priceText.getPaint().setFlags(vh.priceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                vh.cxjText.setTextColor(context.getResources().getColor(ColorRes.yellow_D18E30));
                break;
            }
            case 2: {
                vh.cxjLayout.setVisibility(View.VISIBLE);
                vh.tagText.setBackgroundResource(DrawableRes.drawable_tag_cxj);
                vh.tagText.setText("促");
                vh.cxjText.setText(AppUtils.newBuilder("￥").append(DecimalFormats.format2(food.getPromotion_Price())).toString());
                vh.cxjText.setTextColor(context.getResources().getColor(ColorRes.red_FD0000));
                // setFlags replaces every paint flag with the strikethrough flag alone.
                vh.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中间带下划线
                break;
            }
            case 3: {
                vh.cxjLayout.setVisibility(View.VISIBLE);
                vh.tagText.setBackgroundResource(DrawableRes.drawable_tag_cxj);
                vh.tagText.setText("包");
                vh.cxjText.setText(AppUtils.newBuilder("￥").append(DecimalFormats.format2(food.getRoom_Price())).toString());
                vh.cxjText.setTextColor(context.getResources().getColor(ColorRes.red_FD0000));
                vh.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中间带下划线
                break;
            }
            default:
                vh.cxjLayout.setVisibility(View.GONE);
                vh.priceText.getPaint().setFlags(vh.priceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                break;
        }

        return convertView;
    }


    /**
     * Reuses the header view when one is given; otherwise it inflates the section title layout and
     * shows the group's Eat_Name.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getSectionView(int groupPosition, View view, ViewGroup parent) {
        // 当时convertview为空的时候才进行初始化 不为空的话就使用历史缓存的view对象
        view = view == null ? LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.recyclerview_order_right_title, null) : view;
        // 设置文本
        LinearLayout bgLayout = (LinearLayout) view;
        // Turns off the click effect on the section header.
        bgLayout.setClickable(false);// 设置取消分类背景点击效果
        ((TextView) bgLayout.findViewById(ViewIds.tv_title)).setText(groups.get(groupPosition).getEat_Name());
        return bgLayout;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getCaiItem().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position, so ids shift when rows are inserted into a group.
        return childPosition;
    }

    //有多少个组
    @Override
    public int getSectionCount() {
        return groups.size();
    }

    /**
     * 点单要求
     *
     * @param meal_Info
     */
    public void openRequirement(PosFoodsData meal_Info) {
        // Is_Limited is sent only when the food is both limited and a limited project; RemainNum
        // is always sent.
        Intent it = new Intent(context, YaoQiuctivity.class);
        it.putExtra("Food_ID", meal_Info.getFood_ID());//菜品ID
        if (meal_Info.isIs_LimitedProject() && meal_Info.isIs_Limited()) {
            it.putExtra("Is_Limited", meal_Info.isIs_Limited());//限量
        }
        it.putExtra("RemainNum", meal_Info.getRemainNum());
        context.startActivity(it);
    }

    public void setListener(MarkerInterface listener) {
        this.listener = listener;
    }

    /**
     * Copies into the existing list, so holders of groups see the new sections; the view is not
     * notified here.
     */
    public void setData(List<Cai_FL_Name> cai_fl_names) {
        this.groups.clear();
        this.groups.addAll(cai_fl_names);
    }


    @Override
    public int getChildCount(int groupPosition) {
        return groups.get(groupPosition).getCaiItem().size();
    }

    public List<OrderConsumesData> getConsumes() {
        return consumes;
    }

    public void refreshConsumes() {
        // Reloads by the table name from CommonAppConfig, so the rows follow whichever table is
        // current.
        this.consumes = PosOrderManager.getInstance().getMergedOrders(CommonAppConfig.getInstance().getTableName(),false);
    }

}

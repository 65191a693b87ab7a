/*
 * Screen for changing one order line. main() reads the launch intent and loads the line into
 * orderConsumes from PosOrderManager by one of three paths: a coupon line, a TC (set-meal) line
 * built from a tcOrderDao record, or an ordinary line found either by token and food or by its
 * _ID. It then fills the quantity and size editors and lists EatMasKindsData categories headed by
 * a custom entry, with one fragment per category stacked in the right frame and switched by hide
 * and show. Button clicks edit the quantities. saveOrder writes them back through EventBus events
 * and, for lines that are not TC lines, an orderConsumesDao update; sendOrder saves and then
 * submits the line to the server. orderConsumes, masKinds and fragments are set up in main() and
 * used by every later handler.
 */
package com.dorritor.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.LoginBean;
import com.dorritor.common.db.bean.EatMasKindsData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.SysProjectItemsData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.db.dao.EatMasKindsDataDao;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.Fragments.Mas_Fragment;
import com.dorritor.main.Fragments.Order_Remark_Fragment;
import com.dorritor.main.bean.Mas_Num;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import app.dialog.DecimalMath;
import app.net.BaseCallback;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.CategoryAdapter;
import app.dialog2.PosDialogs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YaoQiuctivity extends AbsActivity {

    /**
     * 需要状态的做法提交按钮
     */
    @BindView(ViewIds.button_yq_sendcheck)
    public Button mButton_yq_sendcheck;
    /**
     * 点餐名字
     */
    @BindView(ViewIds.yq_text_name)
    public TextView mYq_text_name;

    /**
     * Shows the line's Food_AssSize text; it is made visible, through layout_ass_num, only when
     * that text is non-empty.
     */
    @BindView(ViewIds.text_eat_ass)
    public TextView text_eat_ass;
    /**
     * Row holding the quantity editor; it is hidden for coupon lines, whose quantity is not edited
     * here.
     */
    @BindView(ViewIds.layout_gm_num)
    public LinearLayout layout_gm_num;

    /**
     * 数量输入框
     */
    @BindView(ViewIds.yq_edt_num)
    public EditText mYq_edt_num;
    @BindView(ViewIds.layout_ass_num)
    public LinearLayout layout_ass_num;
    @BindView(ViewIds.yq_edt_ass_num)
    public EditText yq_edt_ass_num;
    @BindView(ViewIds.left_mas_recyclerview)
    public RecyclerView mLeft_mas_recyclerview;
    @BindView(ViewIds.right_mas_mFrame)
    public FrameLayout mRight_mas_mFrame;

    /**
     * Table name from CommonAppConfig. It is used to look up the line when no _ID was passed, and
     * as the table key when the dish is sent.
     */
    public String token;
    public String foodId;
    public String couponName;
    public String orderNo;
    /**
     * Line id from the _ID extra. A value of -1 makes main() find the line by token and foodId and
     * replace the -1 with the found line's id; saveOrder uses it as the DAO update key.
     */
    public int orderId;
    /**
     * When present, its name labels the send button, which is made visible only in that case; its
     * permission flag decides whether sending first needs a login.
     */
    public SysProjectItemsData sendDishItem;
    public OrderConsumesData orderConsumes;
    /**
     * One fragment per entry of masKinds, in the same order, so an adapter position is also an
     * index into this list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * With isLimited set, saveOrder refuses any quantity above remainNum, which comes from the
     * RemainNum extra.
     */
    public boolean isLimited;
    public double remainNum;
    /**
     * The tc_num extra, used as the quantity of the line built for a TC order.
     */
    public double tcNum;
    /**
     * The KC extra; its only effect is hiding the send button.
     */
    public boolean isKc;
    public boolean isUserCoupon;//是否是翼码券
    // 获取管理器

    public FragmentManager fragmentManager = getSupportFragmentManager();

    public CategoryAdapter masKindAdapter;
    public List<EatMasKindsData> masKinds;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_yao_qiuctivity;
    }

    /**
     * The TC extra. The line is rebuilt from tcOrderDao, saving posts event 29 instead of updating
     * orderConsumesDao, and the send button is hidden.
     */
    public boolean isTc = false;

    @Override
    public void main() {
        token = CommonAppConfig.getInstance().getTableName();
        foodId = getIntent().getStringExtra("Food_ID");
        couponName = getIntent().getStringExtra("Coupon_Name");
        orderId = getIntent().getIntExtra("_ID", -1);
        isTc = getIntent().getBooleanExtra("TC", false);
        isKc = getIntent().getBooleanExtra("KC", false);
        isUserCoupon = getIntent().getBooleanExtra("User_Coupon", false);
        isLimited = getIntent().getBooleanExtra("Is_Limited", false);
        tcNum = getIntent().getDoubleExtra("tc_num", 0);
        remainNum = getIntent().getDoubleExtra("RemainNum", 0);
        // Looked up before the branches, so the coupon, KC and TC cases below can hide the button
        // again after it has been shown.
        sendDishItem = PosOrderManager.getInstance().sysProjectItemsDao.getKey("SendDish");
        if (sendDishItem != null) {
            mButton_yq_sendcheck.setText(sendDishItem.getProjectItem_Name());
            mButton_yq_sendcheck.setVisibility(View.VISIBLE);
        }
        if (isUserCoupon) {
            // Coupon lines are looked up under the fixed name 翼码券 together with foodId. The name
            // label shows the Coupon_Name extra, and the null check and quantity listener further
            // down belong to the other branch, so they are skipped here.
            orderConsumes = PosOrderManager.getInstance().orderConsumesDao.getFood("翼码券", foodId);
            mButton_yq_sendcheck.setVisibility(View.GONE);
            layout_gm_num.setVisibility(View.GONE);
            mYq_text_name.setText(couponName);
        } else {
            if (isKc) {
                mButton_yq_sendcheck.setVisibility(View.GONE);
            }
            if (isTc) {
                mButton_yq_sendcheck.setVisibility(View.GONE);
                TcOrderData tcOrderData = PosOrderManager.getInstance().tcOrderDao.get_IDFood(orderId);
                if (tcOrderData != null) {
                    // A fresh OrderConsumesData copies the TC record's fields and is not a row in
                    // orderConsumesDao, which is why saveOrder posts it rather than updating rows.
                    // If no record matches orderId, orderConsumes stays null and the check below
                    // ends the screen.
                    orderConsumes = new OrderConsumesData();
                    orderConsumes.setId(tcOrderData.getId());
                    orderConsumes.setFood_Speed(tcOrderData.getFood_Speed());
                    orderConsumes.setFood_Name(tcOrderData.getFoodSetmeal_Name());
                    orderConsumes.setIs_CountByPerson(tcOrderData.isIs_CountByPerson());
                    orderConsumes.setCountByPerson_num(tcOrderData.getSetmeal_Number());
                    orderConsumes.setFood_Number(tcNum);
                    orderConsumes.setTc(isTc);
                }
            } else {

                if (orderId == -1) {
                    orderConsumes = PosOrderManager.getInstance().getOrderByFood(token, foodId);
                    // A missing line for this token and food takes the "数据异常" path here, before
                    // getOrderByFood's result is dereferenced.
                    if (orderConsumes == null) {
                        ToastUtil.show("数据异常");
                        finish();
                        return;
                    }
                    orderId = orderConsumes.getId();
                } else {
                    List<OrderConsumesData> orderConsumesDataList = PosOrderManager.getInstance().orderConsumesDao.get_IDFood(orderId);
                    // Exactly one row must match _ID; zero or several rows close the screen
                    // without a message.
                    orderConsumes = orderConsumesDataList.size() == 1 ? orderConsumesDataList.get(0) : null;
                    if (orderConsumes == null) {
                        finish();
                        return;
                    }
                    // foodId is taken from the loaded line, replacing the Food_ID extra, so the
                    // input type set below matches this line's food.
                    foodId = orderConsumes.getFood_ID();

                }
                // The size row appears only when the line has a size. Otherwise yq_edt_ass_num
                // stays empty and saveOrder leaves Food_AssSize_num unchanged.
                if (!TypeUtils.isEmptyString(orderConsumes.getFood_AssSize())) {
                    layout_ass_num.setVisibility(View.VISIBLE);
                    text_eat_ass.setText(orderConsumes.getFood_AssSize());
                    yq_edt_ass_num.setText(orderConsumes.getFood_AssSize_num() + "");
                }
            }
            if (orderConsumes == null) {
                ToastUtil.show("数据异常");
                finish();
                return;
            }
            // Configures the quantity editor for this food before the stored quantity is written
            // into it.
            PosOrderManager.getInstance().setInputTypeForFood(mYq_edt_num, foodId);
            mYq_edt_num.setText(orderConsumes.getFood_Number() + "");
            mYq_text_name.setText(orderConsumes.getFood_Name());
            // Added after the initial setText, so only later edits post event 51 with the trimmed
            // text, including the edits made by the plus, minus and reset buttons.
            mYq_edt_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 监听输入框变化的代码
                    String text = s.toString().trim();
                    EventBus.getDefault().post(new EventMessage(51, text));
                }
            });

        }
        // The custom entry goes to index 0 of the DAO list, and the fragment loop below walks the
        // same list, so category position i always matches fragments.get(i).
        masKinds = new EatMasKindsDataDao(mContext).getDataList();
        EatMasKindsData Kinds = new EatMasKindsData();//自定义做法
        Kinds.setMasKind_Name("自定义做法");
        Kinds.setMasKind_AutoID("-1");
        masKinds.add(0, Kinds);
        // 设置一级分类的Recycler布局管理器
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLeft_mas_recyclerview.setLayoutManager(categoryLayoutManager);
        masKindAdapter = new CategoryAdapter();
        masKindAdapter.items = masKinds;
        masKindAdapter.notifyDataSetChanged();
        mLeft_mas_recyclerview.setAdapter(masKindAdapter);
        // A tap highlights the category and shows the fragment at the same position.
        masKindAdapter.clickListener = (item, position) -> {
            masKindAdapter.selectCategory(position);
            showMasFragment(position);
        };
        masKindAdapter.selectCategory(0);
        for (EatMasKindsData masKind : masKinds) {
            // Entries are recognised by name, so any category named 自定义做法 gets the remark
            // fragment. Every other category gets a Mas_Fragment bound to this line and to that
            // category.
            if (masKind.getMasKind_Name().equals("自定义做法")) {
                Order_Remark_Fragment fragment = new Order_Remark_Fragment();
                fragment.bindOrder(orderConsumes, true);
                fragments.add(fragment);
            } else {
                Mas_Fragment fragment = new Mas_Fragment();
                fragment.setConsume(orderConsumes);
                fragment.setData(masKind);
                fragments.add(fragment);
            }
        }
        // Each fragment is added once to the same frame. Later switching only hides and shows
        // them, so their state is kept while the screen is open.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(ViewIds.right_mas_mFrame, fragments.get(i));
        }
        transaction.commit();
        // Starts on the custom entry, matching selectCategory(0) above.
        showMasFragment(0);

    }

    /**
     * Hides every fragment and then shows index in one transaction. index must be a valid index into
     * fragments.
     */
    public final void showMasFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.hide(fragments.get(i));
        }
        transaction.show(fragments.get(index));
        transaction.commit();
    }

    @Override
    public void onEvent(EventMessage eventMessage) {
        // Only type 24 is handled; other types are ignored. Its Mas_Num carries a category AutoID
        // and a count, which is copied onto each matching category so the list can show it. For
        // example, count 3 for AutoID 5 sets 3 on that row.
        switch (eventMessage.type) {
            case 24:
                Mas_Num mas_num = (Mas_Num) eventMessage.data;
                //筛选做法类型
                for (EatMasKindsData masKind : masKinds) {
                    if (mas_num.getMasKind_AutoID().equals(masKind.getMasKind_AutoID())) {
                        //点击做法数量累计
                        masKind.setCount(mas_num.getCount());
                    }
                }
                masKindAdapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick({ViewIds.table_order_back, ViewIds.button_yq_clean, ViewIds.button_yq_cz, ViewIds.button_yq_sendcheck,
            ViewIds.button_yq_ok, ViewIds.yq_image_remove, ViewIds.yq_image_add,
            ViewIds.yq_ass_num_remove, ViewIds.yq_ass_num_add})
    public void OnClick(View view) {

        switch (view.getId()) {
            // OK saves and, on success, closes the screen; a refused save leaves it open with a
            // toast.
            case ViewIds.button_yq_ok:
                saveOrder(true);
                break;
            // Back and clean both close the screen without saving.
            case ViewIds.table_order_back:
            case ViewIds.button_yq_clean:
                finish();
                break;
            // Reset restores both editors from orderConsumes, which holds the last saved values,
            // and then posts event 7.
            case ViewIds.button_yq_cz:
                if (!TypeUtils.isEmptyString(orderConsumes.getFood_AssSize())) {
                    yq_edt_ass_num.setText(orderConsumes.getFood_AssSize_num() + "");
                }
                mYq_edt_num.setText(orderConsumes.getFood_Number() + "");
                AppUtils.postEvent(7, EventBus.getDefault());
                break;
            case ViewIds.button_yq_sendcheck:
                // With permission the dish is sent at once; otherwise a login dialog for the
                // item's key must succeed first.
                if (sendDishItem.isPermission()) {
                    sendOrder();
                } else {
                    PosDialogs.showUserLoginDialog(mContext, sendDishItem.getProjectItem_Key(), result -> sendOrder());
                }
                break;
            // Size quantity minus: an empty field becomes 1.0, a value of 1 or less stays as it
            // is, and larger values drop by 1, so 2.5 becomes 1.5.
            case ViewIds.yq_ass_num_remove:
                if (AppUtils.isEmptyText(yq_edt_ass_num)) {
                    yq_edt_ass_num.setText("1.0");
                    return;
                }
                if (Float.parseFloat(yq_edt_ass_num.getText().toString()) <= 1) {
                    return;
                }
                double sub = TypeUtils.subtract_str(yq_edt_ass_num.getText().toString(), "1");
                yq_edt_ass_num.setText(sub + "");
                break;
            case ViewIds.yq_ass_num_add:
                // Size quantity plus: an empty field becomes 1.0, otherwise one is added, so 2.0
                // becomes 3.0.
                String add = AppUtils.isEmptyText(yq_edt_ass_num) ? "1.0" : (Double.valueOf(yq_edt_ass_num.getText().toString()) + 1) + "";
                yq_edt_ass_num.setText(add);
                break;
            // Quantity minus: an empty field is filled with getCountByPerson_num. Otherwise the
            // step is that per-person count when Is_CountByPerson is set, else 1, and a result at
            // or below 0 is refused. For example, 8.0 with step 4 gives 4.0, but 4.0 then stays.
            case ViewIds.yq_image_remove:
                if (AppUtils.isEmptyText(mYq_edt_num)) {
                    mYq_edt_num.setText(orderConsumes.getCountByPerson_num() + "");
                } else {
                    double countByPerson = 1;
                    if (orderConsumes.isIs_CountByPerson()) {
                        countByPerson = orderConsumes.getCountByPerson_num();
                    }
                    double mas_record_num = DecimalMath.sub(mYq_edt_num.getText().toString() + "", countByPerson + "");
                    if (mas_record_num <= 0)
                        return;
                    mYq_edt_num.setText(mas_record_num + "");
                }
                break;
            // Quantity plus uses the same step, and from an empty field it starts at
            // getCountByPerson_num; for example, 3.0 with step 1 gives 4.0.
            case ViewIds.yq_image_add:
                double mas_record_num = 1;
                if (AppUtils.isEmptyText(mYq_edt_num)) {
                    mas_record_num = orderConsumes.getCountByPerson_num();
                } else {
                    double countByPerson = 1;
                    if (orderConsumes.isIs_CountByPerson()) countByPerson = orderConsumes.getCountByPerson_num();
                    mas_record_num = DecimalMath.add(mYq_edt_num.getText().toString() + "", countByPerson + "");
                }
                mYq_edt_num.setText(mas_record_num + "");
                break;
        }
    }

    /**
     * Saves first, without closing, so the edited numbers reach orderConsumes and the local store
     * before the server call; a refused quantity stops the send.
     */
    public final void sendOrder() {
        //保存订单
        if (!saveOrder(false)) {
            return;
        }
        // One order number is kept until a send succeeds, so a retry after a failure reuses it;
        // success clears it.
        if (TypeUtils.isEmptyString(orderNo)) {
            orderNo = PosUtils.generateOrderNo();
        }
        mDialog.showProgressDislog("", "下单中");
        // Sends this line's id for the table. Both callbacks close the progress dialog first.
        PosUtils.sendOrderDish(token, orderConsumes.getId(), orderNo, false, new BaseCallback(LoginBean.class) {
            @Override
            public void onSuccessData(Object o, String msg) {
                mDialog.cancel();
                orderNo = "";
                openOrderPlaced();
            }

            @Override
            public void onFailure(String msg) {
                // The server's message is shown and the screen stays open for another try.
                mDialog.cancel();
                mDialog.showAlertDialog("提示", msg, "确认", "");
            }
        });
    }

    /**
     * 下单成功
     */
    public final void openOrderPlaced() {
        // Removes the sent line from the local order before opening the next screen, then posts
        // event 6 for other listeners and closes.
        PosOrderManager.getInstance().deleteOrderItem(orderConsumes);
        startActivity(new Intent(this, OrderPlacedActivity.class));
        EventBus.getDefault().post(new EventMessage(6));
        finish();
    }

    /**
     * Writes the editors into orderConsumes and publishes it. It returns false with a toast when a
     * number cannot be parsed or exceeds the limit, and true otherwise; isOpen closes the screen
     * after a successful save.
     */
    public final boolean saveOrder(boolean isOpen) {
        if (!isUserCoupon) {
            // Empty or non-numeric text is refused. The limit check then rejects quantities above
            // the remaining stock without saving anything.
            try {
                orderConsumes.setFood_Number(Double.valueOf(mYq_edt_num.getText().toString()));
            } catch (NumberFormatException e) {
                ToastUtil.show("请输入数量");
                return false;
            }
            if (isLimited && remainNum < orderConsumes.getFood_Number()) {
                ToastUtil.show(orderConsumes.getFood_Name() + "剩余" + remainNum + "份，点单数量超出！");
                return false;
            }
        }
        // Event 5 carries the updated line to subscribers before the local store is written.
        EventMessage alter = new EventMessage(5);

        // An empty size field keeps the stored size quantity; text that is not a number refuses
        // the save.
        if (!AppUtils.isEmptyText(yq_edt_ass_num)) {
            try {
                orderConsumes.setFood_AssSize_num(Double.valueOf(yq_edt_ass_num.getText().toString()));
            } catch (NumberFormatException e) {
                ToastUtil.show("请输入数量");
                return false;
            }
        }
        orderConsumes.setTc(isTc);
        alter.data = orderConsumes;
        EventBus.getDefault().post(alter);
        if (isTc) {//套餐直通单不更新数据库
            EventBus.getDefault().post(new EventMessage(29, orderConsumes));
        } else {
            // Both numbers pass through DecimalFormats.format2 and format4 as strings and are
            // parsed back, then written to the row keyed by orderId.
            String food_num = DecimalFormats.format2(orderConsumes.getFood_Number() + "");
            String ass_num = DecimalFormats.format4(orderConsumes.getFood_AssSize_num() + "");
            PosOrderManager.getInstance().orderConsumesDao.updata_num(orderId, Double.valueOf(food_num), Double.valueOf(ass_num));
        }
        // sendOrder passes false, so the screen stays open until the server answers.
        if (isOpen)
            finish();
        return true;
    }

}

/*
 * Shows a table's saved reservation and lets staff open that table from it. initData reads the
 * desk id and name from CommonAppConfig and the reservation from the "Reserve_data" intent extra.
 * It fills four spinners from local DAO lists and prefills the name, masked phone, head count and
 * remark. One shared listener copies spinner choices into the selected* fields, and event 17 fills
 * memberInfo. The open-table click checks the head count and feast count, then passes all of these
 * to PosUtils.openDesk with a ReserveTableCallback; openDesk(Object) takes the resulting
 * OpenDeskBean, records the desk as opened and moves on to OrderActivity.
 */
package com.dorritor.main.activity;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalia.member.activity.MemberActivity;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.OpenDeskBean;
import com.dorritor.common.db.bean.ConsumeTypeListData;
import com.dorritor.common.db.bean.OrderChannelListData;
import com.dorritor.common.db.bean.PosSellersData;
import com.dorritor.common.db.bean.PosWaitersData;
import com.dorritor.common.db.bean.ReserveDeskInfoData;
import com.dorritor.common.db.bean.ReserveOrderConsumesData;
import com.dorritor.common.db.dao.ConsumeTypeListDataDao;
import com.dorritor.common.db.dao.OrderChannelKindsDataDao;
import com.dorritor.common.db.dao.PosSellersDataDao;
import com.dorritor.common.db.dao.PosWaitersDataDao;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.util.WordUtil;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.pos.common.event.EventMessage;
import d.r.c.input.InputBinder;
import app.dialog.KeyboardHelper;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.adapter.ReserveConsumesAdapter;
import app.activity.callback.ReserveTableCallback;

import java.util.List;

public class ReserveTableActivity extends AbsActivity {
    /**
     * Created in initData and shared by the head-count, feast-count and card inputs; the keyboard
     * back button hides it.
     */
    public KeyboardHelper keyboardHelper;
    @BindView(3039)
    public TextView open_title_name;
    @BindView(3189)
    public EditText reserve_name;
    @BindView(3194)
    public EditText reserve_phone;
    @BindView(3190)
    public EditText reserve_num;

    @BindView(3197)
    public TextView reserve_text;
    @BindView(3196)
    public EditText reserve_table_xi_cover;
    @BindView(3183)
    public EditText reserve_editText_kahao;
    @BindView(3184)
    public EditText reserve_editText_order_bz;
    @BindView(3181)
    public Spinner reserve_Waiter_spinner;
    @BindView(3198)
    public Spinner reserve_xiaofei_spinner;
    @BindView(3195)
    public Spinner reserve_spinner_eat_saler;
    @BindView(2821)
    public View layout_eat_saler;
    @BindView(3182)
    public Spinner reserve_channelkinds_spinner;
    @BindView(2764)
    public KeyboardView keyboard_view;
    @BindView(2842)
    public LinearLayout layout_keyboardview;

    public List<PosWaitersData> waiters;//服务员
    /**
     * Stays empty until a row other than the placeholder at position 0 is picked, and picking the
     * placeholder later does not clear it.
     */
    public String selectedWaiterName = "";//选中的服务员名称
    public List<ConsumeTypeListData> consumeTypes;//消费类型
    public String selectedConsumeTypeId = "";//选中的消费类型Id
    public List<PosSellersData> sellers;//销售员
    /**
     * Seeded in initData from the reservation's operator, so opening without touching the seller
     * spinner still sends that name.
     */
    public String selectedSalerName = "";//选中的销售员名称
    public String deskId;//哪一桌的autoID
    public String deskName;//哪一桌的name
    /**
     * Null until event 17 arrives; it is passed to PosUtils.openDesk as it stands.
     */
    public GetMemberInfoBean memberInfo;//当前的会员信息
    public List<OrderChannelListData> orderChannels;//所有的渠道
    /**
     * Unlike the other selections, position 0 here is a real channel, so this is set on the first
     * selection callback.
     */
    public String selectedChannelId = "";//当前选中的渠道
    public String defaultChannelId;//系统默认的渠道Id
    public boolean feastDeskNumEnabled = false;

    public ReserveDeskInfoData reserveDeskInfo;//保存的预订信息
    /**
     * Reloaded for deskId each time the reserve-order dialog is opened.
     */
    public List<ReserveOrderConsumesData> reserveConsumes;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_reserve_table;
    }

    @Override
    public void onEventMessage(EventMessage ev) {
        // Only event code 17 is handled; any other code is ignored.
        switch (ev.code) {
            case 17://选择会员卡完成
                memberInfo = (GetMemberInfoBean) ev.data;
                // Shows the card number while the whole bean is kept for the open-desk call.
                reserve_editText_kahao.setText(memberInfo.getCard_No());
                break;
        }
    }

    @Override
    public void initData() {
        deskId = CommonAppConfig.getInstance().getDeskAutoId();
        deskName = CommonAppConfig.getInstance().getTableName();
        defaultChannelId = CommonAppConfig.getInstance().getChannelId();
        open_title_name.setText(WordUtil.getString(StringIds.select_table) + deskName);

        // Later steps read this object directly, so the caller must put a ReserveDeskInfoData
        // under "Reserve_data".
        reserveDeskInfo = (ReserveDeskInfoData) getIntent().getSerializableExtra("Reserve_data");//获取预订单信息

        //-------------服务员信息-----------------------------------------
        waiters = new PosWaitersDataDao(CommonAppContext.instance).getDataList();
        // Placeholder row with an empty id is inserted at index 0 so the spinner starts on "请选择"
        // and list indexes still match spinner positions, which the listener relies on.
        PosWaitersData posWaitersDatahead = new PosWaitersData();
        posWaitersDatahead.setUser_ID("");
        posWaitersDatahead.setUser_Name("请选择");
        waiters.add(0, posWaitersDatahead);
        // Names are copied in list order, so spinner position i maps to waiters.get(i).
        String strwaiters[] = new String[waiters.size()];
        for (int i = 0; i < waiters.size(); i++) {
            strwaiters[i] = waiters.get(i).getUser_Name();
        }
        ArrayAdapter<String> adapterwaiters = new ArrayAdapter<String>(this, LayoutIds.dropdown_stytle, strwaiters);
        // 将适配器添加到下拉列表上
        reserve_Waiter_spinner.setAdapter(adapterwaiters);
        // 添加监听
        reserve_Waiter_spinner.setOnItemSelectedListener(itemSelectedListener);
        //----------------------------------------------------------
        //-------------消费类型信息-----------------------------------------
        consumeTypes = new ConsumeTypeListDataDao(CommonAppContext.instance).getDataList();
        // Same placeholder scheme as the waiters: index 0 has an empty id and is ignored by the
        // listener.
        ConsumeTypeListData consumeListDatahead = new ConsumeTypeListData();
        consumeListDatahead.setConsumeType_AutoID("");
        consumeListDatahead.setConsumeType_Name("请选择");
        consumeTypes.add(0, consumeListDatahead);
        String strconsume[] = new String[consumeTypes.size()];
        for (int i = 0; i < consumeTypes.size(); i++) {
            strconsume[i] = consumeTypes.get(i).getConsumeType_Name();
        }
        ArrayAdapter<String> adapterconsume = new ArrayAdapter<String>(this, LayoutIds.dropdown_stytle, strconsume);
        reserve_xiaofei_spinner.setAdapter(adapterconsume);
        reserve_xiaofei_spinner.setOnItemSelectedListener(itemSelectedListener);
        //----------------------------------------------------------
        //-------------销售员信息-----------------------------------------
        sellers = new PosSellersDataDao(CommonAppContext.instance).getDataList();
        PosSellersData posSellersDatahead = new PosSellersData();
        posSellersDatahead.setUser_ID("");
        posSellersDatahead.setUser_Name("请选择");
        // When the reservation has an operator, it replaces the placeholder label, so position 0
        // shows that name while selectedSalerName already holds it.
        selectedSalerName = reserveDeskInfo.getReserve_Operator();
        if (!TypeUtils.isEmptyString(selectedSalerName))
            posSellersDatahead.setUser_Name(selectedSalerName);
        sellers.add(0, posSellersDatahead);
        String strSellers[] = new String[sellers.size()];
        for (int i = 0; i < sellers.size(); i++) {
            strSellers[i] = sellers.get(i).getUser_Name();
        }
        ArrayAdapter<String> adapterSellers = new ArrayAdapter<String>(this, LayoutIds.dropdown_stytle, strSellers);
        reserve_spinner_eat_saler.setAdapter(adapterSellers);
        reserve_spinner_eat_saler.setOnItemSelectedListener(itemSelectedListener);
        //----------------------------------------------------------
        //-------------渠道信息-----------------------------------------
        orderChannels = new OrderChannelKindsDataDao(CommonAppContext.instance).getDataList();
        // Channels get no placeholder row, so every position is a real channel.
        String[] strChannels = new String[orderChannels.size()];
        int index = 0;//下拉渠道默认选中的index
        for (int i = 0; i < orderChannels.size(); i++) {
            strChannels[i] = orderChannels.get(i).getOrderChannel_Name();
            // The default id is matched against each channel id. If it is empty or nothing
            // matches, index stays 0; for example, a default that matches the third channel gives
            // index 2.
            if (!TypeUtils.isEmptyString(defaultChannelId) && defaultChannelId.equals(orderChannels.get(i).getOrderChannel_AutoID())) {
                index = i;//选中本系统默认的值
            }
        }
        //适配器
        ArrayAdapter<String> channelAdapter = new ArrayAdapter<String>(this, LayoutIds.dropdown_stytle, strChannels);
        reserve_channelkinds_spinner.setAdapter(channelAdapter);

        reserve_channelkinds_spinner.setOnItemSelectedListener(itemSelectedListener);

        // Set after the listener is attached, so the selection callback fills selectedChannelId
        // with the default channel.
        reserve_channelkinds_spinner.setSelection(index);//默认选中的渠道
        //--------------------------------------------------------------

        keyboardHelper = KeyboardHelper.create(this, layout_keyboardview, keyboard_view, 1);
        //人数、会员卡、台席绑定键盘
        InputBinder.getInstance().bind(reserve_num, keyboardHelper);
        // Only these three inputs use the custom keyboard; name, phone and remark keep the normal
        // input.
        InputBinder.getInstance().bind(reserve_table_xi_cover, keyboardHelper);
        InputBinder.getInstance().bind(reserve_editText_kahao, keyboardHelper);

        // 赋值显示
        reserve_name.setText(reserveDeskInfo.getCstm_Name());
        String phoneNo = reserveDeskInfo.getMobile();
        // Only an 11-character number of digits is masked, for example "13812345678" becomes
        // "138****5678"; any other length is shown unchanged.
        if (phoneNo.length() == 11)
            phoneNo = phoneNo.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        reserve_phone.setText(phoneNo);
        // Appending "" turns the person count into text for the EditText.
        reserve_num.setText(reserveDeskInfo.getReserve_PersonNum() + "");

        reserve_editText_order_bz.setText(reserveDeskInfo.getReserve_Remark() + "");
        //启用席数时显示席数输入
        feastDeskNumEnabled = SpUtil.getInstance().getBooleanValue("RunFeastDeskNum");
        // The feast-count label and input are shown only when "RunFeastDeskNum" is set.
        if (feastDeskNumEnabled) {
            reserve_text.setVisibility(View.VISIBLE);
            reserve_table_xi_cover.setVisibility(View.VISIBLE);
        }
        boolean RunOpenDeskPersonNumNotNull = SpUtil.getInstance().getBooleanValue("RunOpenDeskPersonNumDefaultWithZero");
        // When "RunOpenDeskPersonNumDefaultWithZero" is set, the reserved head count is cleared
        // and the field gets focus, so staff must type the count again.
        if (RunOpenDeskPersonNumNotNull) {
            reserve_num.setText("");
            InputBinder.getInstance().bind(reserve_num, keyboardHelper);
            reserve_num.requestFocus();
        }

        boolean hasPer = PosOrderManager.getInstance().hasPermission("ModifyPreOrderSales");
        // Without "ModifyPreOrderSales", every touch on the seller spinner is consumed with a
        // toast, so the list cannot open and selectedSalerName keeps the reservation's operator.
        if (!hasPer) {
            reserve_spinner_eat_saler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ToastUtil.show("当前预订单无法修改销售员!");
                    return true;
                }
            });
        }
    }

    /**
     * One handler serves all five buttons and branches on the clicked view's id.
     */
    @OnClick({3322, 3318, 2763, 2264, 3191})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == ViewIds.table_kaitai) {
            String reserve_num_str = reserve_num.getText().toString();
            String reserve_table_xi_cover_str = reserve_table_xi_cover.getText().toString();
            String strAlter;
            // An empty count or the text "0" stops the open with a toast before any request is
            // sent.
            if (TypeUtils.isEmptyString(reserve_num_str) || reserve_num_str.equals("0")) {
                strAlter = "输入正确人数";
                ToastUtil.show(strAlter);
                return;
            }
            // The feast count is checked the same way as the head count.
            if (TypeUtils.isEmptyString(reserve_table_xi_cover_str) || reserve_table_xi_cover_str.equals("0")) {
                strAlter = "输入正确席数";
                ToastUtil.show(strAlter);
                return;
            }
            String beizhu = reserve_editText_order_bz.getText().toString();
            // The progress dialog is shown before the asynchronous open request starts.
            dialogHelper.showProgressDislog("", "开台中");
            PosUtils.openDesk(deskId, reserve_num_str, selectedWaiterName, selectedConsumeTypeId, memberInfo, reserve_table_xi_cover_str, selectedSalerName, selectedChannelId, beizhu, 1, null, new ReserveTableCallback(this, OpenDeskBean.class));
        } else if (id == ViewIds.table_clean) {
            finish();
        } else if (id == ViewIds.keyboard_text_back) {
            keyboardHelper.hide();
        } else if (id == ViewIds.button_select_card) {//选择会员卡
            Intent intent = new Intent(ReserveTableActivity.this, MemberActivity.class);
            startActivity(intent);
        } else if (id == ViewIds.reserve_order) {
            // The dialog lists the reserved dishes for this desk.
            View contentView = LayoutInflater.from(mContext).inflate(LayoutIds.reserve_order, null);
            dialogHelper.showEditTextDialog("", contentView, "", "");

            RecyclerView recyclerView = contentView.findViewById(ViewIds.recycler_reserve);

            TextView totalTv = contentView.findViewById(ViewIds.reserve_order_price);
            TextView totalOrderNumTv = contentView.findViewById(ViewIds.reserve_order_num);

            // Plain vertical list of the dishes.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ReserveConsumesAdapter adapter = new ReserveConsumesAdapter();

            reserveConsumes = PosOrderManager.getInstance().reserveOrderConsumesDao.getDataList(deskId);

            double totalPrice = 0;
            double totalOrderNum = 0;
            // Sums quantity and quantity times check price. For example, 2 × 10.5 and 1 × 8 give
            // totalOrderNum 3 and totalPrice 29.
            for (ReserveOrderConsumesData item : reserveConsumes) {
                totalOrderNum += item.getEat_Number();
                totalPrice += item.getEat_Number() * item.getEat_CheckPrice();
            }
            String to = DecimalFormats.format2(totalPrice + "");
            totalTv.setText(to);
            // Shows the number of dish rows next to the summed quantity, each formatted by
            // DecimalFormats.format2.
            String tno = "共" + reserveConsumes.size() + "道" + "   " + DecimalFormats.format2(totalOrderNum + "") + "份";
            totalOrderNumTv.setText(tno);
            adapter.items = reserveConsumes;
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
        }
    }

    //----------------------下拉框选择事件---------------------------------------
    public AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            // One listener serves all four spinners and tells them apart by the parent's view id.
            int viewId = parent.getId();
            if (viewId == ViewIds.reserve_Waiter_spinner) {//服务员
                // Position 0 is the placeholder, so it never overwrites an earlier choice.
                if (position != 0) {
                    selectedWaiterName = waiters.get(position).getUser_Name();//选中的服务员名称
                }
            } else if (viewId == ViewIds.reserve_xiaofei_spinner) {//消费类型
                if (position != 0) {
                    selectedConsumeTypeId = consumeTypes.get(position).getConsumeType_AutoID();//选中的消费类型Id
                }
            } else if (viewId == ViewIds.reserve_spinner_eat_saler) {//销售员
                if (position != 0) {
                    selectedSalerName = sellers.get(position).getUser_Name();//选中的销售员名称
                }
            } else if (viewId == ViewIds.reserve_channelkinds_spinner) {//渠道
                selectedChannelId = orderChannels.get(position).getOrderChannel_AutoID();//选中的渠道Id
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Takes the OpenDeskBean from the open request, stamps it with this desk's id and status 1,
     * and stores it in CommonAppConfig before starting OrderActivity. Finishing removes this
     * screen from the back stack.
     */
    public final void openDesk(Object data) {
        OpenDeskBean openDeskBean = (OpenDeskBean) data;
        openDeskBean.setDesk_AutoID(deskId);
        openDeskBean.setDesk_Status(1);
        CommonAppConfig.getInstance().openDesk(openDeskBean);
        Intent intent = new Intent(ReserveTableActivity.this, OrderActivity.class);
        startActivity(intent);
        finish();

    }
}

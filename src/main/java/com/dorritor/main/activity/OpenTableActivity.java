/*
 * Collects the details for opening a table and submits them. initData loads waiters, consumption
 * types, sellers and channels from local DAOs into spinners, binds the count and card fields to an
 * on-screen keyboard, and reads limits and switches from stored settings. The shared selection
 * listener turns spinner positions into the names and ids kept in fields. OnClick checks the
 * inputs and passes them to PosUtils.openDesk with a callback, and onOpenDeskSuccess stores the
 * opened desk and moves on to OrderActivity. The static PosOrderManager.posDesks list is shared
 * with OpenUnionDeskActivity, which fills it with extra desks and reports back through events.
 */
package com.dorritor.main.activity;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosSellersData;
import com.dorritor.common.db.bean.PosWaitersData;
import com.dorritor.common.db.dao.ConsumeTypeListDataDao;
import com.dorritor.common.db.dao.OrderChannelKindsDataDao;
import com.dorritor.common.db.dao.PosSellersDataDao;
import com.dorritor.common.db.dao.PosWaitersDataDao;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.util.WordUtil;
import com.dorritor.main.R2;

import app.desk.listener.PosUtils;
import app.pos.common.event.EventMessage;
import d.r.c.input.InputBinder;
import app.dialog.KeyboardHelper;
import app.cache.PosOrderManager;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.activity.callback.OpenTableCallback;

import java.util.ArrayList;
import java.util.List;

public class OpenTableActivity extends AbsActivity {
    @BindView(R2.id.text_RunFeastDeskNum)//启用宴席台位数量录入则显示
    public TextView text_RunFeastDeskNum;
    @BindView(R2.id.union_table_name)
    public TextView union_table_name;
    @BindView(R2.id.open_title_name)
    public TextView open_title_name;
    @BindView(R2.id.opten_table_cover)
    public EditText opten_table_cover;//开台人数
    @BindView(R2.id.opten_table_xi_cover)
    public EditText opten_table_xi_cover;//台位数量
    @BindView(R2.id.editText_kahao)
    public EditText editText_kahao;
    @BindView(R2.id.editText_order_bz)
    public EditText editText_order_bz;//备注

    @BindView(R2.id.table_kaitai_l)
    public Button table_kaitai_l;  //联台

    @BindView(R2.id.Waiter_spinner)
    public Spinner mWaiter_spinner;//服务员
    public List<PosWaitersData> waiterList;
    public String waiterName = "";

    @BindView(R2.id.xiaofei_spinner)
    public Spinner mXiaofei_spinner;//消费类型
    public List<ConsumeTypeListData> consumeTypeList;
    public String consumeTypeId = "";

    @BindView(R2.id.spinner_eat_saler)
    public Spinner mSpinner_eat_saler;
    public List<PosSellersData> salerList;
    public String salerName = "";

    @BindView(R2.id.channelkinds_spinner)
    public Spinner mChannelkinds_spinner;//账务渠道
    public List<OrderChannelListData> channelList;
    public String channelId = "";

    @BindView(R2.id.keyboard_view)
    public KeyboardView keyboard_view;
    @BindView(R2.id.layout_keyboardview)
    public LinearLayout layout_keyboardview;

    public KeyboardHelper keyboardHelper;
    public String deskAutoId;
    public String deskName;
    public String defaultChannelId;
    public int personNumLimit;
    public boolean feastDeskNumEnabled = false;
    public boolean consumeTypeRequired = false;//是否启用消费类型为必选项
    public GetMemberInfoBean memberInfo;

    /**
     * Static entry that lets code outside the activity deliver the open-desk result to
     * onOpenDeskSuccess.
     */
    public static void forwardOpenDesk(OpenTableActivity activity, Object obj) {
        activity.onOpenDeskSuccess(obj);
    }

    @OnClick({R2.id.table_kaitai, R2.id.table_clean, R2.id.keyboard_text_back, R2.id.button_select_card, R2.id.table_kaitai_l})
    public void OnClick(View v) {
        // One handler serves five buttons, told apart by the id of the clicked view.
        int val = v.getId();
        if (val == ViewIds.table_kaitai) {//确定开台
            final String customer = opten_table_cover.getText().toString();
            final String TableNum = opten_table_xi_cover.getText().toString();
            // Each check sets the text for the first rule broken. The text stays empty only on the
            // path that submits, so the toast below appears only when a check fails.
            String message = "";
            if (TypeUtils.isEmptyString(customer)) {
                message = "输入正确人数";
            } else if (this.personNumLimit != 0 && Integer.valueOf(customer) > this.personNumLimit) {
                message = "最大限制人数：" + personNumLimit;
            } else if ((this.feastDeskNumEnabled && TypeUtils.isEmptyString(TableNum)) || (TableNum.equals("0"))) {
                message = "输入正确席数";
            } else if (this.consumeTypeRequired && TypeUtils.isEmptyString(this.consumeTypeId)) {
                message = "消费类型不能为空";
            } else {
                final String tableRemark = editText_order_bz.getText().toString();
                mDialogUtil.showProgressDislog("", "开台中");
                // Any extra desks chosen in OpenUnionDeskActivity go along in
                // PosOrderManager.posDesks. The callback is given OpenDeskBean.class as the result
                // type.
                PosUtils.openDesk(deskAutoId, customer, waiterName, consumeTypeId, memberInfo, TableNum, salerName, channelId, tableRemark, 0, PosOrderManager.posDesks, new OpenTableCallback(this, OpenDeskBean.class));
            }
            if (!TypeUtils.isEmptyString(message)) {
                ToastUtil.show(message);
            }
        } else if (val == ViewIds.table_clean) {
            finish();
        } else if (val == ViewIds.keyboard_text_back) {
            keyboardHelper.hide();
        } else if (val == ViewIds.button_select_card) {
            startActivity(new Intent(this, MemberActivity.class));
        } else if (val == ViewIds.table_kaitai_l) {
            // Opening with extra desks requires the MoreOpenDesk right. The union label is cleared
            // first; the type 53 event refills it if the picker confirms.
            PosUtils.checkUserRightOrPrompt(this, "MoreOpenDesk", () -> {
                this.union_table_name.setText("");
                startActivity(new Intent(this, OpenUnionDeskActivity.class));
            });
        }
    }

    @Override
    public void onEventMessage(EventMessage message) {
        // A type 17 message carries a GetMemberInfoBean. Its card number fills the card field, and
        // its habits fill the remark field when analysis data is present.
        if (message.type == 17) {
            memberInfo = (GetMemberInfoBean) message.data;
            this.editText_kahao.setText(memberInfo.getCard_No());
            if (memberInfo.getMemberAnalysisData() != null) {
                editText_order_bz.setText(this.memberInfo.getMemberAnalysisData().getHabits());
            }
        } else if (message.type == 53) {
            // OpenUnionDeskActivity posts type 53 after removing the current desk from posDesks.
            // The list then holds only the extra desks, so the total adds 1 back. With the current
            // desk plus A and B, the label shows 共3桌 in red followed by [A, B].
            this.union_table_name.setVisibility(View.VISIBLE);
            List<String> strings = new ArrayList<>();
            for (PosDesksData desksData : PosOrderManager.posDesks) {
                strings.add(desksData.getDesk_Name());
            }
            String str = "<font  color=\"red\">" + "共" + (PosOrderManager.posDesks.size() + 1) + "桌" + "</font>" + strings.toString();
            this.union_table_name.setText(Html.fromHtml(str));
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_open_table;
    }

    @Override
    public void initData() {
        deskAutoId = CommonAppConfig.getInstance().getDeskAutoId();
        deskName = CommonAppConfig.getInstance().getDeskName();
        defaultChannelId = CommonAppConfig.getInstance().getOrderChannelId();
        open_title_name.setText(WordUtil.getString(StringIds.select_table) + deskName);

        // The first three lists each get a 请选择 entry with an empty id at index 0. Spinner position
        // i then matches list index i, and the listener maps position 0 to no choice.
        waiterList = new PosWaitersDataDao(CommonAppContext.sInstance).getDataList();
        PosWaitersData data2 = new PosWaitersData();
        data2.setUser_ID("");
        data2.setUser_Name("请选择");
        waiterList.add(0, data2);
        String[] wheels2 = new String[waiterList.size()];
        for (int i = 0; i < waiterList.size(); i++) {
            wheels2[i] = waiterList.get(i).getUser_Name();
        }
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, LayoutIds.dropdown_stytle, wheels2);
        mWaiter_spinner.setAdapter(adapter2);
        mWaiter_spinner.setOnItemSelectedListener(itemSelectedListener);
        consumeTypeList = new ConsumeTypeListDataDao(CommonAppContext.sInstance).getDataList();
        ConsumeTypeListData data3 = new ConsumeTypeListData();
        data3.setConsumeType_AutoID("");
        data3.setConsumeType_Name("请选择");
        consumeTypeList.add(0, data3);
        String[] wheels3 = new String[consumeTypeList.size()];
        for (int i = 0; i < consumeTypeList.size(); i++) {
            wheels3[i] = consumeTypeList.get(i).getConsumeType_Name();
        }
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, LayoutIds.dropdown_stytle, wheels3);
        mXiaofei_spinner.setAdapter(adapter3);
        mXiaofei_spinner.setOnItemSelectedListener(itemSelectedListener);
        salerList = new PosSellersDataDao(CommonAppContext.sInstance).getDataList();
        PosSellersData data5 = new PosSellersData();
        data5.setUser_ID("");
        data5.setUser_Name("请选择");
        salerList.add(0, data5);
        String[] wheels5 = new String[salerList.size()];
        for (int i = 0; i < salerList.size(); i++) {
            wheels5[i] = salerList.get(i).getUser_Name();
        }
        ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this, LayoutIds.dropdown_stytle, wheels5);
        mSpinner_eat_saler.setAdapter(adapter5);
        mSpinner_eat_saler.setOnItemSelectedListener(itemSelectedListener);
        int index = 0;
        // Channels get no placeholder. The spinner starts on the entry whose id equals the
        // configured default; with the default at list index 2, index becomes 2. It stays at 0
        // when there is no default or no match.
        channelList = new OrderChannelKindsDataDao(CommonAppContext.sInstance).getDataList();
        String[] wheels6 = new String[channelList.size()];
        for (int i = 0; i < wheels6.length; i++) {
            wheels6[i] = channelList.get(i).getOrderChannel_Name();
            if (!TypeUtils.isEmptyString(defaultChannelId) && defaultChannelId.equals(channelList.get(i).getOrderChannel_AutoID())) {
                index = i;
            }
        }
        ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this, LayoutIds.dropdown_stytle, wheels6);
        mChannelkinds_spinner.setAdapter(adapter6);
        mChannelkinds_spinner.setOnItemSelectedListener(itemSelectedListener);
        mChannelkinds_spinner.setSelection(index);
        // The seat, person and card fields share one keyboard helper, and keyboard_text_back hides
        // it.
        keyboardHelper = KeyboardHelper.create(this, layout_keyboardview, keyboard_view, 1);
        InputBinder.getInstance().bind(opten_table_cover, keyboardHelper);
        InputBinder.getInstance().bind(opten_table_xi_cover, keyboardHelper);
        InputBinder.getInstance().bind(editText_kahao, keyboardHelper);
        // Stored settings give the person cap, whether the seat-count field is shown, and whether
        // a consumption type is required.
        personNumLimit = SpUtil.getInstance().getIntValue("TheLimitedOpenDeskPersonNum");
        feastDeskNumEnabled = SpUtil.getInstance().getBooleanValue("RunFeastDeskNum");
        consumeTypeRequired = SpUtil.getInstance().getBooleanValue("RunConsumeType");
        if (feastDeskNumEnabled) {
            text_RunFeastDeskNum.setVisibility(View.VISIBLE);
            opten_table_xi_cover.setVisibility(View.VISIBLE);
        }
        // The union-desk button is shown only when the MoreOpenDesk item is enabled.
        if (PosOrderManager.getInstance().isItemShown("MoreOpenDesk")) {
            this.table_kaitai_l.setVisibility(View.VISIBLE);
        }
        // posDesks is static and shared. It is emptied here so desks picked for an earlier table
        // cannot join this one.
        PosOrderManager.posDesks.clear();
        opten_table_cover.setText(CommonAppConfig.getInstance().getDefaultPersonNum());
        // When this switch is on, the default person count is wiped and the field is focused, so
        // staff must type a count. The field is bound to the keyboard again.
        if (SpUtil.getInstance().getBooleanValue("RunOpenDeskPersonNumDefaultWithZero")) {
            opten_table_cover.setText("");
            InputBinder.getInstance().bind(opten_table_cover, keyboardHelper);
            opten_table_cover.requestFocus();
        }
    }

    /**
     * Runs after a successful open. It tags the bean with this desk's id and status 1, saves it
     * and the seat count in config, and replaces the desk's cached orders with the bean's order
     * consumes before opening OrderActivity.
     */
    public final void onOpenDeskSuccess(Object obj) {
        final OpenDeskBean openDeskBean = (OpenDeskBean) obj;
        openDeskBean.setDesk_AutoID(CommonAppConfig.getInstance().getDeskAutoId());
        openDeskBean.setDesk_Status(1);
        CommonAppConfig.getInstance().setOpenDeskBean(openDeskBean);
        CommonAppConfig.getInstance().setDeskNum(this.opten_table_xi_cover.getText().toString());
        PosOrderManager.getInstance().deleteTableOrders(deskName);
        PosOrderManager.getInstance().addOpenDeskFoods(openDeskBean.getOrderConsumes());
        Intent intent = new Intent(this, OrderActivity.class);
        // A non-empty posDesks means a joint opening. OrderActivity is told through the
        // union_open_table extra, and the shared list is emptied so it does not carry into the
        // next opening.
        if (PosOrderManager.posDesks.size() > 0) {
            intent.putExtra("union_open_table", true);
            PosOrderManager.posDesks.clear();
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving the order screen does not
        // return here.
        finish();
    }

    /**
     * One listener serves all four spinners, routed by the spinner's view id.
     */
    public AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            int viewid = parent.getId();
            if (viewid == ViewIds.Waiter_spinner) {
                // Position 0 is the placeholder, so it yields an empty string rather than a list
                // entry.
                waiterName = (position == 0) ? "" : OpenTableActivity.this.waiterList.get(position).getUser_Name();
            } else if (viewid == ViewIds.xiaofei_spinner) {
                consumeTypeId = (position == 0) ? "" : OpenTableActivity.this.consumeTypeList.get(position).getConsumeType_AutoID();
            } else if (viewid == ViewIds.spinner_eat_saler) {
                salerName = (position == 0) ? "" : OpenTableActivity.this.salerList.get(position).getUser_Name();
            } else if (viewid == ViewIds.channelkinds_spinner) {
                // The channel list has no placeholder, so every position, including 0, maps to a
                // real channel id.
                channelId = OpenTableActivity.this.channelList.get(position).getOrderChannel_AutoID();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    };
}

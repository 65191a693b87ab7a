/*
 * Member card desk screen. It shows only the tabs the operator is permitted to use, finds members
 * by the card number in the search box, and lets the user choose one member from the result. The
 * search can be started from the keyboard action, the search button, or event code 508; the QR
 * button opens a scan with a text listener instead. Every search runs through searchByCardNumber,
 * which checks the text, shows progress, calls the lookup, and on success parses the JSON into
 * memberList and opens the selection dialog. A chosen member goes through the recharge-plan check
 * and is then posted as event code 506.
 */
package com.garsalia.member.activity;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;

import app.desk.listener.PosUtils;
import app.crm.databinding.DrawableIds;
import app.crm.databinding.AppResourceLayouts;
import app.crm.binding.TabSearchBindingBase;
import app.member.adapters.FragmentTitleAdapter;
import app.member.listeners.MemberMenuSearchListener;
import app.member.listeners.MemberMenuPageListener;
import app.member.listeners.MemberMenuTextListener;
import app.crm.ui.OpenCardFragment;
import app.crm.ui.CardRechargeFragment;
import app.crm.ui.MemberAssetsFragment;
import app.crm.ui.MemberInfoUpdateFragment;
import app.cache.PosOrderManager;
import app.dialog.DialogHelper;
import app.net.BaseCallback;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberMenuActivity extends MVVMActivity<TabSearchBindingBase> {
    /**
     * Null until the first successful search, then replaced by each later result.
     */
    public List<GetMemberInfoBean> memberList;

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.activity_member_menu;
    }


    @Override
    public void onEventMessage(EventMessage message) {
        if (message.code == 508) {
            searchByCardNumber();
        }
    }

    @Override
    public void initView() {
        setTitleText("会员办卡");

        setupTabs();

        binding.etSearch.setOnEditorActionListener(new MemberMenuSearchListener(this));

        binding.viewPager.setOnPageChangeListener(new MemberMenuPageListener(this));

        binding.btnQrcode.setOnClickListener((v) -> {
            PosUtils.startQrScan(this, 6666, new MemberMenuTextListener(this));
        });

        binding.btnSearch.setOnClickListener((v) -> {
            searchByCardNumber();
        });

    }

    public void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();

        //真正的功能界面

        if (PosOrderManager.getInstance().checkFunctionPermission(new String[]{"OpenCard"})) {
            fragments.add(new OpenCardFragment().setTitle("会员办卡"));
        }

        if (PosOrderManager.getInstance().checkFunctionPermission(new String[]{"CardRecharge"})) {
            fragments.add(new CardRechargeFragment().setTitle("会员充值"));
        }

        if (PosOrderManager.getInstance().checkFunctionPermission(new String[]{"CardAssetChange"})) {
            fragments.add(new MemberAssetsFragment().setTitle("卡资产调整"));
        }

        if (PosOrderManager.getInstance().checkFunctionPermission(new String[]{"MemberInfoModify"})) {
            fragments.add(new MemberInfoUpdateFragment().setTitle("修改会员信息"));
        }

        SpUtil.getInstance().setBooleanValue("function_has_permission", false);


        FragmentTitleAdapter pagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager());

        pagerAdapter.fragments = fragments;

        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setPageMargin(80);
        // Same tab-divider setup as the coupon screen: mode 2 draws dividers between tabs only.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(2);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,
                DrawableIds.tablayout_divider_vertical));
        linearLayout.setDividerPadding(30);
    }


    /**
     * Expects the response text to be a JSON array of members, parsed into memberList before the
     * dialog opens over it.
     */
    public final void parseMemberList(String json) {
        Gson gson = new Gson();
        memberList = gson.fromJson(json, new TypeToken<List<GetMemberInfoBean>>() {
        }.getType());

        DialogHelper.showMemberSelect(context, memberList, (o) -> {
            GetMemberInfoBean memberInfoBean = (GetMemberInfoBean) o;
            // The plan check runs before the 506 post, so any warning toast is raised before
            // listeners receive the chosen member.
            checkRechargePlan(memberInfoBean);
            EventBus.getDefault().post(new EventMessage(506, memberInfoBean));
        });
    }

    public void checkRechargePlan(GetMemberInfoBean memberInfoBean) {
        int index = binding.viewPager.getCurrentItem();
        // Only tab positions 0 and 1 check for a recharge plan. A null member or any other
        // position shows nothing.
        if (index == 0 || index == 1) {
            if (memberInfoBean != null) {
                if (null == memberInfoBean.getMemberRechargePlan()) {
                    ToastUtil.show("没有适用该卡的充值方案,请先去CRM配置的相应方案!");
                }
            }
        }
    }


    public final void searchByCardNumber() {
        String searchCardNumber = binding.etSearch.getText().toString();
        // An empty entry returns before the progress dialog, so no dialog is left open.
        if (TypeUtils.isEmptyString(searchCardNumber)) {
            ToastUtil.show("输入正确卡号");
            return;
        }
        int index = binding.viewPager.getCurrentItem();

        loadingDialog.showProgressDislog("", "获取会员信息");
        // Only the card text and whether the current page is position 0 vary between calls; every
        // other argument is fixed.
        PosUtils.getMemberInfo(searchCardNumber, false, false, true, index == 0, false, 0, "", new BaseCallback(GetMemberInfoBean.class) {
            @Override
            public void onSuccessData(Object o, String s) {
                // Both outcomes cancel the progress dialog first, so it never outlives the
                // request's answer.
                MemberMenuActivity.this.loadingDialog.cancel();
                parseMemberList(s);
            }

            @Override
            public void onFailure(String s) {
                MemberMenuActivity.this.loadingDialog.cancel();
                ToastUtil.show(s);
            }
        });

    }

    /**
     * Static entry point that runs a search on a given activity.
     */
    public static void triggerSearch(MemberMenuActivity activity) {
        activity.searchByCardNumber();
    }

    /**
     * The screen's title follows the tab in view.
     */
    public void onTabTitleSelected(String title) {
        setTitleText(title);
    }

    /**
     * Returns the raw search text, without the empty check that searchByCardNumber applies.
     */
    public String getCardNumber(){
        return binding.etSearch.getText().toString();
    }
}

/*
 * Member-profile screen with three tabs. Each fragment is paired by position with a title in
 * tabTitles, so the two lists must change together when tabs are added or moved.
 */
package com.garsalia.member.activity;

import androidx.fragment.app.Fragment;

import com.dorritor.common.activity.MVVMActivity;

import app.crm.databinding.AppResourceLayouts;
import app.member.adapters.TitledPagerAdapter;
import app.crm.binding.TabPagerBindingBase;
import app.crm.ui.CrmMemberDataFragment;
import app.crm.ui.MemberAnalysisFragment;
import app.crm.ui.ConsumptionFragment;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.Arrays;

public class MemberActivity extends MVVMActivity<TabPagerBindingBase> {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public TitledPagerAdapter pagerAdapter;
    public String[] tabTitles = new String[]{"基础资料", "个人喜好", "消费情况"};

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.activity_crm_member;
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    public void initView() {
        setTitleText("会员资料");

        fragments.add(new CrmMemberDataFragment());
        fragments.add(new MemberAnalysisFragment());
        fragments.add(new ConsumptionFragment());

        pagerAdapter = new TitledPagerAdapter(getSupportFragmentManager());

        pagerAdapter.fragments = fragments;
        // Titles are matched to fragments by index; for example, index 2 pairs ConsumptionFragment
        // with the third title.
        pagerAdapter.titles = Arrays.asList(tabTitles);

        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 pages on each side keeps all three fragments alive, so switching tabs never
        // recreates one.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}

/*
 * Hosts the report menu as a tabbed pager. setupTabs fills ReportPagerAdapter with one
 * ReportBusinessFragment, links the TabLayout to the ViewPager so the tabs follow the pages, and
 * then styles the tab strip with vertical dividers.
 */
package com.garsalia.report.activity;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.pos.common.event.EventMessage;
import app.binding.DrawableResources;
import app.core.LayoutRes;
import app.report.adapter.ReportPagerAdapter;
import app.report.business.ReportBusinessFragment;
import app.report.databinding.TabPagerBinding;

import com.dorritor.common.activity.MVVMActivity;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表-菜单
 */
public class ReportMenuActivity extends MVVMActivity<TabPagerBinding> {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_report_menu;
    }

    @Override
    public void initView() {
        setTitle("报表");
        setupTabs();
    }

    @Override
    public void onEventMessage(EventMessage event) {

    }

    public void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ReportBusinessFragment());
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.fragments = fragments;
        binding.viewPager.setAdapter(adapter);

        // Linking the tabs must happen after the adapter is set, so the tabs are created from the
        // adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);               //关联TabLayout

        // ViewPager takes this margin in pixels, so the gap does not scale with screen density.
        binding.viewPager.setPageMargin(80);//item间距

        // The first child of the TabLayout is the strip that holds the tab views. Putting dividers
        // on it places a divider only between neighbouring tabs.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, DrawableResources.tablayout_divider_vertical));
        linearLayout.setDividerPadding(30);
    }


}

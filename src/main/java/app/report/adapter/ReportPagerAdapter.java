/*
 * Fragment pager for the report screens. Pages come from the fragments list, which must be set
 * before a ViewPager uses the adapter, since getItem and getCount read it directly. Each position
 * gets a fixed tab title.
 */
package app.report.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ReportPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 1 and 2 share one title, and any position past 3 gets the fallback title.
        switch (position) {
            case 0: {
                return "营业报表";
            }
            case 1:
            case 2: {
                return "其他报表";
            }
            case 3: {
                return "其他";
            }
            default: {
                return "未知模块";
            }
        }
    }
}

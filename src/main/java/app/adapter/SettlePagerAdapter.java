/*
 * Pages a list of fragments for the settlement screens; pages must be assigned before the pager
 * uses the adapter, since the count and each page are read from it directly. Positions 0 and 1
 * have fixed tab titles and any other position gets a fallback title.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class SettlePagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> pages;

    public SettlePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:{
                return "日结单预览";
            }
            case 1:{
                return "未结账单据";
            }
            default:
                return "未知模块";
        }
    }
}

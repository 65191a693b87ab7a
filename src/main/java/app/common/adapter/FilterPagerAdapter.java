/*
 * Feeds a ViewPager with fragments and tab titles kept as two parallel lists, where tab i labels
 * fragment i. setTabsAndFragments must run before the pager asks for a count or an item, because
 * both lists start unset.
 */
package app.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorritor.common.bean.TabLayout_Num;
import com.dorritor.common.util.DecimalFormats;

import app.text.AppUtils;

import java.util.List;

public class FilterPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public List<TabLayout_Num> tabs;

    public FilterPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setTabsAndFragments(List<TabLayout_Num> tabs, List<Fragment> fragments) {
        this.fragments = fragments;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so tabs needs at least as many entries as
        // fragments.
        return this.fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String name = tabs.get(position).getTabLayout_name();

        // A count is appended only when it is positive: it is formatted by DecimalFormats.format2
        // and wrapped in parentheses after the name. A count of zero or below shows the bare name.
        if (tabs.get(position).getTabLayout_num() > 0) {
            return AppUtils.concatToBuilder(name,"(")
                    .append(DecimalFormats.format2(tabs.get(position).getTabLayout_num()+""))
                    .append(")")
                    .toString();
        } else {
            return name;
        }
    }
}

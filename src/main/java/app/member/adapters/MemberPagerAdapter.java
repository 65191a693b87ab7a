/*
 * Pages a list of AddCouponFragment instances, each of which supplies its own tab title. setPages
 * returns the adapter so it can be chained after the constructor, and it must run before the pager
 * calls getCount.
 */
package app.member.adapters;

import androidx.fragment.app.Fragment;

import app.crm.ui.AddCouponFragment;

import java.util.List;

public class MemberPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public List<AddCouponFragment> pages;

    public MemberPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        return pages.get(i);
    }

    public MemberPagerAdapter setPages(List<AddCouponFragment> list) {
        this.pages = list;
        return this;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return pages.get(i).getTitle();
    }
}

/*
 * Feeds a ViewPager2 from a list of SelectCouponFragment pages owned by the caller. pages must be
 * set before the pager first asks for the item count.
 */
package app.member.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.crm.ui.SelectCouponFragment;

import java.util.List;

public class MemberPagerStateAdapter extends FragmentStateAdapter {

    public List<SelectCouponFragment> pages;

    public MemberPagerStateAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int i) {
        return pages.get(i);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}

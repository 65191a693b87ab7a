/*
 * Serves a list of fragments to a ViewPager by position.
 */
package bill.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BillPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Must be assigned before the pager asks for its count, because getItem and getCount read it
     * with no null check.
     */
    public List<Fragment> fragments;

    public BillPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

package bill.adapters;

import androidx.fragment.app.Fragment;

import b.q.d.o;
import b.q.d.v;

import java.util.List;

/**
 * Pager adapter backed by a fragment list that must be set before the pager asks for its count.
 */
public class BillPagerAdapter extends v {
    public List<Fragment> fragments;

    public BillPagerAdapter(o fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

/*
 * Pages a fragment list whose titles are held in a parallel list. titles needs at least as many
 * entries as fragments, because the page count comes from fragments alone.
 */
package app.member.adapters;

import androidx.fragment.app.Fragment;

import java.util.List;

public class TitledPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    public TitledPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }
}

/*
 * Pages a fragment list supplied by the caller and takes each tab title from the fragment itself.
 * Every fragment must be an MVVMFragment, or getPageTitle fails with a ClassCastException.
 */
package app.member.adapters;

import androidx.fragment.app.Fragment;

import com.dorritor.common.fragment.MVVMFragment;

import java.util.List;

public class FragmentTitleAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Must be assigned before the pager asks for the count, because getCount reads it directly.
     */
    public List<Fragment> fragments;


    public FragmentTitleAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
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
        return ((MVVMFragment) fragments.get(i)).getTitle();
    }
}

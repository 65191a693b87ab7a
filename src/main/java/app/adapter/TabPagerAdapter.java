/*
 * Supplies pager pages from two parallel lists given to setData, so position i shows
 * fragments.get(i) titled titles.get(i). setData must run before the pager queries the adapter,
 * and titles needs an entry for every fragment.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/*
 * TAB页面适配器
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

   public List<String> titles;


    public TabPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

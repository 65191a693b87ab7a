/*
 * Feeds a ViewPager2 with DeskFragment pages taken from the public fragments list. That list must
 * be assigned before the pager asks for a count or a page, because neither method checks for null.
 */
package app.dishes.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.desk.fragment.DeskFragment;

import java.util.List;

public class DishesPagerAdapter extends FragmentStateAdapter {

    public List<DeskFragment> fragments;

    public DishesPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }


    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

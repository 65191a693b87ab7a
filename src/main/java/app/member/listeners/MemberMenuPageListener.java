/*
 * Tells the member menu activity which tab is showing whenever the pager settles on a new page,
 * passing that page's title as the key. Scroll callbacks are ignored.
 */
package app.member.listeners;

import androidx.viewpager.widget.ViewPager;

import com.garsalia.member.activity.MemberMenuActivity;

public class MemberMenuPageListener implements ViewPager.OnPageChangeListener {

    public final MemberMenuActivity activity;

    public MemberMenuPageListener(MemberMenuActivity memberMenuActivity) {
        activity = memberMenuActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        MemberMenuActivity memberMenuActivity = activity;
        // The title is cast to String, so the pager's adapter must return String titles rather
        // than other CharSequence types.
        memberMenuActivity.onTabTitleSelected((String) memberMenuActivity.binding.viewPager.getAdapter().getPageTitle(position));
    }
}

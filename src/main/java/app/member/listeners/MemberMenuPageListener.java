package app.member.listeners;

import androidx.viewpager.widget.ViewPager;

import com.garsalia.member.activity.MemberMenuActivity;

import app.crm.binding.TabSearchBindingBase;

public class MemberMenuPageListener implements ViewPager.OnPageChangeListener {

    public final MemberMenuActivity activity;

    public MemberMenuPageListener(MemberMenuActivity memberMenuActivity) {
        activity = memberMenuActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    /**
     * Forwards the selected tab's title rather than its index.
     */
    @Override
    public void onPageSelected(int i) {
        MemberMenuActivity memberMenuActivity = activity;
        // The page title must be a String; a CharSequence of another kind throws
        // ClassCastException here.
        memberMenuActivity.onTabTitleSelected((String) ((TabSearchBindingBase) memberMenuActivity.binding).viewPager.getAdapter().getPageTitle(i));
    }
}

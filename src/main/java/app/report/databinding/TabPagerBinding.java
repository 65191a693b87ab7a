/*
 * Abstract base binding for a layout with a tab strip and a view pager, which a subclass
 * constructor supplies as tabLayout and viewPager.
 */
package app.report.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding(Object obj, View root, int i, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, root, i);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

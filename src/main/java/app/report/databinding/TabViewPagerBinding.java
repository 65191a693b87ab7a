package app.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.ViewIdConstants;
import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;

public class TabViewPagerBinding extends TabPagerBinding {
    /**
     * Four slots: root, included title, tab layout and pager.
     */
    public static final ViewDataBinding.c_2 sIncludes = new ViewDataBinding.c_2(4);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final TitleBarBinding titleBinding;
    public long mDirtyFlags = -1L;

    static {
        // The title include occupies slot 1, matching the cast of bindings[1].
        sIncludes.a(0, new String[]{"activity_title"}, new int[]{1}, new int[]{LayoutRes.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layout_tab, 2);
        sViewsWithIds.put(ViewIdConstants.vp_data, 3);
    }

    public TabViewPagerBinding(b.m.d_2 component, View view) {
        this(component, view, ViewDataBinding.a(component, view, 4, sIncludes, sViewsWithIds));
    }

    private TabViewPagerBinding(b.m.d_2 component, View view, Object[] bindings) {
        // Slots 2 and 3 must stay the tab layout and pager in that order.
        super(component, view, 0, (TabLayout) bindings[2], (ViewPager) bindings[3]);
        this.titleBinding = (TitleBarBinding) bindings[1];
        // attach the included title layout to this binding
        ViewDataBinding binding = this.titleBinding;
        if (binding != null) {
            binding.i = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(b.m.g.a_2.dataBinding, this);
        // Invalidating at the end of construction forces a full first bind, including the title.
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.titleBinding.b();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending changes in the included title also count as pending here.
        if (this.titleBinding.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.titleBinding.e();
        f();
    }
}

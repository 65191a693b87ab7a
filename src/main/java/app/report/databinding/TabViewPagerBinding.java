/*
 * Data binding for a screen with a title bar, a TabLayout and a ViewPager. The constructor maps
 * four slots, hands the tab strip and pager to TabPagerBinding, and attaches the included title
 * bar. Because this layout binds no variables of its own, the dirty-flag methods only track a
 * pending rebind, and each of them also forwards to titleBinding.
 */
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
     * Four slots: 0 the root ConstraintLayout, 1 the included activity_title binding, 2 layout_tab
     * and 3 vp_data.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final TitleBarBinding titleBinding;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{LayoutRes.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layout_tab, 2);
        sViewsWithIds.put(ViewIdConstants.vp_data, 3);
    }

    public TabViewPagerBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private TabViewPagerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 becomes tabLayout and slot 3 viewPager in TabPagerBinding.
        super(component, view, 0, (TabLayout) bindings[2], (ViewPager) bindings[3]);
        this.titleBinding = (TitleBarBinding) bindings[1];
        // attach the included title layout to this binding
        ViewDataBinding binding = this.titleBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, and the next statement stores this
        // binding on the view so it can be fetched from it.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must follow the titleBinding assignment, because invalidateAll calls
        // titleBinding.invalidateAll().
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the title bar rebinds, so an invalidation made in between leaves the
            // flag set for the next pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending title bar makes this whole binding report pending work.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The title bar is invalidated together with this layout, so one rebind refreshes both.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change requests a rebind.
        return false;
    }
}

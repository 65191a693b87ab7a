/*
 * Binds a tabbed pager layout whose root includes a title bar with its own TitleBarBinding.
 * mapBindings fills four slots: the root at 0, the included binding at 1, the tab layout at 2 and
 * the pager at 3. The parent forwards each step of the rebind cycle to the child: invalidateAll
 * invalidates it, executeBindings runs its bindings, and hasPendingBindings reports its pending
 * state.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;
import app.crm.databinding.ViewIds;

public class TabPagerBindingImpl extends TabPagerBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray sViewsWithIds;

  static {
    // Declares that the view in slot 0 holds an include named activity_title using
    // LayoutRes.activity_title, and that its binding goes into slot 1.
    sIncludes.setIncludes(0
        , new String[] {"activity_title"}
        , new int[] {1}
        , new int[] {LayoutRes.activity_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.crm_title_tablayout, 2);
    sViewsWithIds.put(ViewIds.crm_viewPager, 3);
  }

  public long mDirtyFlags;
  // views
  public final LinearLayout rootLayout;
  /**
   * Binding of the included title bar; its views sit inside rootLayout, but its rebinds are driven
   * through this parent.
   */
  public final TitleBarBinding includedLayout;

  public TabPagerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager) bindings[3]);
    this.mDirtyFlags = -1;
    this.includedLayout = (TitleBarBinding) bindings[1];
    // link the included title bar back to this binding
    ViewDataBinding binding = this.includedLayout;
    if (binding != null) {
        setContainedBinding(binding);
    }
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after includedLayout is assigned, because invalidateAll also invalidates the child.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Clears this binding's flag first, then lets the child bind its own views in the same pass.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent counts as pending while its title bar is, even when its own flags are clear.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

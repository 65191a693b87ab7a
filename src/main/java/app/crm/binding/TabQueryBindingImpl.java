/*
 * Binds a tabbed query layout that includes a title bar. mapBindings fills a 17-slot array: the
 * root at 0, the included TitleBarBinding at 1 and the id-mapped views at 2 to 16. The private
 * constructor casts those views to the base's types. The parent drives the title bar through the
 * rebind cycle: invalidateAll marks both and schedules a rebind, executeBindings clears its own
 * flag and then binds the child, and hasPendingBindings checks both.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.common.views.ZEditText;

import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;
import app.crm.databinding.ViewIds;

public class TabQueryBindingImpl extends TabQueryBindingBase {
  /**
   * Sized 17 to match the slot count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(17);

  public static final SparseIntArray sViewsWithIds;

  static {
    // The include named activity_title inside the root view fills slot 1 with a binding for
    // LayoutRes.activity_title.
    sIncludes.setIncludes(0
        , new String[] {"activity_title"}
        , new int[] {1}
        , new int[] {LayoutRes.activity_title});
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 2 because 0 is the root and 1 is the include; layout_tab at 2 becomes
    // tabLayout and vp_data at 3 becomes viewPager.
    sViewsWithIds.put(ViewIds.layout_tab, 2);
    sViewsWithIds.put(ViewIds.vp_data, 3);
    sViewsWithIds.put(ViewIds.layout_bottom_filter, 4);
    sViewsWithIds.put(ViewIds.layout_date_begin, 5);
    sViewsWithIds.put(ViewIds.et_date_begin, 6);
    sViewsWithIds.put(ViewIds.layout_date_end, 7);
    sViewsWithIds.put(ViewIds.et_date_end, 8);
    sViewsWithIds.put(ViewIds.rd_all, 9);
    sViewsWithIds.put(ViewIds.rd_only, 10);
    sViewsWithIds.put(ViewIds.layout_select, 11);
    sViewsWithIds.put(ViewIds.et_select, 12);
    sViewsWithIds.put(ViewIds.img_zffs, 13);
    sViewsWithIds.put(ViewIds.layout_bottom, 14);
    sViewsWithIds.put(ViewIds.btn_back, 15);
    sViewsWithIds.put(ViewIds.btn_enter, 16);
  }

  public long mDirtyFlags;
  // views
  public final ConstraintLayout rootLayout;
  public final TitleBarBinding includedLayout;

  public TabQueryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 covers the root, the include and the 15 ids at slots 2 to 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private TabQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[15], (TextView) bindings[16], (ZEditText) bindings[6], (ZEditText) bindings[8], (ZEditText) bindings[12], (ImageView) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (ConstraintLayout) bindings[11], (TabLayout) bindings[2], (RadioButton) bindings[9], (RadioButton) bindings[10], (ViewPager) bindings[3]);
    this.mDirtyFlags = -1;
    // Must be assigned before invalidateAll at the end of the constructor, which calls into it.
    this.includedLayout = (TitleBarBinding) bindings[1];
    // link the included title bar back to this binding
    ViewDataBinding binding = this.includedLayout;
    if (binding != null) {
        setContainedBinding(binding);
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this instance so DataBindingUtil.getBinding can return it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs after this binding's flag is cleared, so the title bar binds in the same pass as its
    // parent.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title bar keeps the parent reported as pending.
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
        // Returns true for any id without storing the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

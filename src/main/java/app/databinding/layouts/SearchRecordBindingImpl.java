package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.core.LayoutRes;
import app.databinding2.LayoutSearchBindingBase;
import app.databinding3.ViewIds;

/**
 * Binding over 19 slots with the search bar include at slot 2 inside slot 1.
 */
public class SearchRecordBindingImpl extends SearchRecordBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so all bits read dirty until invalidateAll() narrows it to 0x2.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  static {
    // Count 19 must match the count in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, new String[] {"layout_search"}, new int[] {2}, new int[] {LayoutRes.layout_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.img_back, 3);
    sViewsWithIds.put(ViewIds.tv_tip, 4);
    sViewsWithIds.put(ViewIds.gp_back, 5);
    sViewsWithIds.put(ViewIds.tv_search, 6);
    sViewsWithIds.put(ViewIds.layout_tab, 7);
    sViewsWithIds.put(ViewIds.vp_data, 8);
    sViewsWithIds.put(ViewIds.rcy_data, 9);
    sViewsWithIds.put(ViewIds.layout_bottom_filter, 10);
    sViewsWithIds.put(ViewIds.cb_today, 11);
    sViewsWithIds.put(ViewIds.layout_date, 12);
    sViewsWithIds.put(ViewIds.bg_date, 13);
    sViewsWithIds.put(ViewIds.tv_date, 14);
    sViewsWithIds.put(ViewIds.img_date, 15);
    sViewsWithIds.put(ViewIds.layout_bottom, 16);
    sViewsWithIds.put(ViewIds.btn_back, 17);
    sViewsWithIds.put(ViewIds.btn_view_gq, 18);
  }

  public SearchRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private SearchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one local observable field, which is why the dirty bit used by invalidateAll() is 0x2
    // instead of 0x1.
    super(bindingComponent, root, 1, (View) bindings[13], (TextView) bindings[17], (TextView) bindings[18], (CheckBox) bindings[11], (Group) bindings[5], (ImageView) bindings[3], (ImageView) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[10], (ConstraintLayout) bindings[12], (LayoutSearchBindingBase) bindings[2], (TabLayout) bindings[7], (ConstraintLayout) bindings[1], (RecyclerView) bindings[9], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[4], (ViewPager) bindings[8]);
    // Slot 1 is both the bottom layout and the include's parent; its tag is cleared here.
    this.bottomLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks this binding dirty, then invalidates the included binding.
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is one bit above the single local field bit 0x1.
      mDirtyFlags = 0x2L;
    }
    // searchLayout comes from the superclass and is used without a null check.
    searchLayout.invalidateAll();
    requestRebind();
  }

  // Pending if this binding or the included one is dirty.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (searchLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Clears the dirty flags and updates the included binding.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(searchLayout);
  }

  // The layout declares no variables and observes no fields.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

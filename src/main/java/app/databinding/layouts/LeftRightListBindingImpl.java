/*
 * Concrete binding for the two-list layout. mapBindings fills seven slots: the base class takes
 * four views plus the empty-state include, and this class keeps the root LinearLayout and the
 * FrameLayout that hosts the include. Local dirty state is handled under a lock before each
 * lifecycle call is forwarded to the include.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.views.PinnedHeaderListView;

import app.core.LayoutRes;
import app.databinding2.EmptyStateBindingBase;
import app.databinding3.ViewIds;

public class LeftRightListBindingImpl extends LeftRightListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1; invalidateAll() narrows it to 0x2 because bit 0x1 belongs to the one local field.
   */
  public long mDirtyFlags = -1;

  public final LinearLayout contentLayout2;

  public final FrameLayout frameLayout;

  static {
    // The include sits inside slot 1, the FrameLayout, and its binding goes to slot 2. Slots 3 to
    // 6 come from view ids, seven in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"layout_empty"}, new int[] {2}, new int[] {LayoutRes.layout_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.left_recyclerview, 3);
    sViewsWithIds.put(ViewIds.right_listview, 4);
    sViewsWithIds.put(ViewIds.text_leibei, 5);
    sViewsWithIds.put(ViewIds.img_handle, 6);
  }

  public LeftRightListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LeftRightListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5, a LinearLayout, becomes contentLayout, and slot 6 becomes iconImage. The include's
    // binding from slot 2 reaches the base as activityTitle.
    super(bindingComponent, root, 1, (ImageView) bindings[6], (EmptyStateBindingBase) bindings[2], (RecyclerView) bindings[3], (PinnedHeaderListView) bindings[4], (LinearLayout) bindings[5]);
    this.contentLayout2 = (LinearLayout) bindings[0];
    this.contentLayout2.setTag(null);
    // Both the root and slot 1, the parent of the included layout, have their plain tags cleared.
    this.frameLayout = (FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks this binding dirty, then invalidates the included binding.
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // activityTitle is the base class field, and the base constructor has already linked it as a
    // contained binding by the time this runs.
    activityTitle.invalidateAll();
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
    // Checked only after the local lock is released.
    if (activityTitle.hasPendingBindings()) {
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
    // Runs the empty-state binding's pass within this one.
    executeBindingsOn(activityTitle);
  }

  // The layout declares no variables and observes no fields.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, so no observable update schedules a rebind through this
    // path.
    return false;
  }
}

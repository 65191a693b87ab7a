/*
 * Concrete binding that receives an already inflated root and has mapBindings collect sixteen view
 * slots. It passes them to ChooseDateBinding in that class's parameter order and links the
 * included title bar as a child binding. invalidateAll, hasPendingBindings and executeBindings
 * each handle the single local dirty bit under a lock, then consult the title bar. The layout has
 * no variables, so a rebind only refreshes the include.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;
import app.databinding3.ViewIds;

public class ChooseDateBindingImpl extends ChooseDateBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Only bit 0x1 is ever set after construction; -1 makes every bit read dirty until the
   * constructor's invalidateAll() narrows it.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public final TitleBarBinding activityTitle;

  static {
    // Slot 0 is the root view that holds the include, and the title bar's binding lands in slot 1.
    // Slots 2 to 15 come from sViewsWithIds, making sixteen in all, which must match the count
    // passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[] {"activity_title"}, new int[] {1}, new int[] {LayoutRes.activity_title});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot index in the bindings array that mapBindings returns.
    sViewsWithIds.put(ViewIds.layout_choose, 2);
    sViewsWithIds.put(ViewIds.layout_date, 3);
    sViewsWithIds.put(ViewIds.tv_date, 4);
    sViewsWithIds.put(ViewIds.img_date, 5);
    sViewsWithIds.put(ViewIds.btn_today, 6);
    sViewsWithIds.put(ViewIds.btn_yesterday, 7);
    sViewsWithIds.put(ViewIds.layout_item_tip, 8);
    sViewsWithIds.put(ViewIds.layout_select_all, 9);
    sViewsWithIds.put(ViewIds.cb_select_all, 10);
    sViewsWithIds.put(ViewIds.rcy_data, 11);
    sViewsWithIds.put(ViewIds.layout_bottom, 12);
    sViewsWithIds.put(ViewIds.btn_back, 13);
    sViewsWithIds.put(ViewIds.btn_print, 14);
    sViewsWithIds.put(ViewIds.btn_request, 15);
  }

  public ChooseDateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree and returns an array indexed by the slot numbers above; the
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ChooseDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows ChooseDateBinding's parameter list, so slot 13 (btn_back) ends up as
    // backButton and slot 4 (tv_date) as dateText. Reordering either list without the other puts
    // views in the wrong fields or fails a cast.
    super(bindingComponent, root, 0, (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (Button) bindings[6], (Button) bindings[7], (CheckBox) bindings[10], (ImageView) bindings[5], (LinearLayout) bindings[12], (LinearLayout) bindings[2], (ConstraintLayout) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (RecyclerView) bindings[11], (TextView) bindings[4]);
    this.activityTitle = (TitleBarBinding) bindings[1];
    // the included binding records this one as its container
    ViewDataBinding containedBinding = this.activityTitle;
    if (containedBinding != null) {
      // Set before invalidateAll() so the include's invalidation can propagate to this binding.
      setContainedBinding(containedBinding);
    }
    // The root is slot 0, and it has its plain tag cleared. The binding itself is stored under the
    // keyed dataBinding tag on the next line.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every field and the containment link are set, because it calls into
    // activityTitle.
    invalidateAll();
  }

  // Marks this binding dirty, then invalidates the included binding.
  @Override
  public void invalidateAll() {
    // The same lock guards the reads and the clears of mDirtyFlags in hasPendingBindings and
    // executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The include is marked dirty before requestRebind, so the scheduled pass finds it dirty too.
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
    // The include is queried only after the local lock is released, so the two bindings' locks are
    // never held together.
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
    // executeBindingsOn runs the included binding's pass from inside this one, so one rebind of
    // the parent also refreshes the title bar.
    executeBindingsOn(activityTitle);
  }

  // The layout declares no variables and observes no fields.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller that this variable id was not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

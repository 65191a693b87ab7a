/*
 * Concrete binding for an item layout with no includes and no bound expressions. mapBindings
 * gathers ten slots, and the base class keeps the one at slot 0. The dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.databinding3.ViewIds;

public class ItemBindingImpl extends ItemBinding {
  /**
   * With no includes, null goes to mapBindings and no child binding is created.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1; invalidateAll() narrows it to 0x1 before the first pass.
   */
  public long mDirtyFlags = -1;

  static {
    // Slots 1 to 9 come from view ids, and slot 0 is the root, giving the count of 10 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_item, 1);
    sViewsWithIds.put(ViewIds.layout_cb, 2);
    sViewsWithIds.put(ViewIds.cb_item, 3);
    sViewsWithIds.put(ViewIds.tv_category, 4);
    sViewsWithIds.put(ViewIds.tv_name, 5);
    sViewsWithIds.put(ViewIds.tv_gqxl, 6);
    sViewsWithIds.put(ViewIds.tv_sd, 7);
    sViewsWithIds.put(ViewIds.view_cb_item, 8);
    sViewsWithIds.put(ViewIds.guideline, 9);
  }

  public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed as layoutItem2, which the base stores as rootLayout; that is why the next
    // line clears the tag through rootLayout.
    super(bindingComponent, root, 0, (CheckBox) bindings[3], (Guideline) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4], (HtmlTextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (View) bindings[8]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets mDirtyFlags to 0x1 and schedules the first pass, which only resets the flag to 0.
    invalidateAll();
  }

  // Marks this binding dirty.
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Pending while the dirty flags are set.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With no include there is nothing else to ask, so the local flag alone decides.
    return false;
  }

  // Clears the dirty flags; this layout has no bound expressions.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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

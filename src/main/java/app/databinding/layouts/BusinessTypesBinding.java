package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;
import app.databinding3.ViewIds;

/**
 * Binding for a layout whose slots are 0 as root, 1 as container, 2 as the included title bar and
 * 3 as the recycler view.
 */
public class BusinessTypesBinding extends RecyclerLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() narrows it to 0x1.
   */
  public long mDirtyFlags = -1;

  public final RelativeLayout container2;

  public final TitleBarBinding activityTitle;

  static {
    // Slot count 4 must match the count passed to ViewDataBinding.a below, or bindings[3] is out
    // of range.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The title bar include sits under slot 1 and is stored at slot 2.
    sIncludes.setIncludes(1, new String[] {"activity_title"}, new int[] {2}, new int[] {LayoutRes.activity_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.business_types_recyclerview, 3);
  }

  public BusinessTypesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BusinessTypesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observable local fields; slots 3 and 1 are cast to match the superclass
    // parameter order.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (RelativeLayout) bindings[1]);
    this.container.setTag(null);
    this.container2 = (RelativeLayout) bindings[0];
    this.container2.setTag(null);
    this.activityTitle = (TitleBarBinding) bindings[2];
    // the included binding records this one as its container
    ViewDataBinding containedBinding = this.activityTitle;
    if (containedBinding != null) {
      // Set before invalidateAll() runs so invalidating the included binding can reach this one.
      setContainedBinding(containedBinding);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first binding pass once all fields are assigned.
    invalidateAll();
  }

  // Marks this binding dirty, then invalidates the included binding.
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // activityTitle is dereferenced without a null check, so the include must always be present in
    // the layout.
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
    executeBindingsOn(activityTitle);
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

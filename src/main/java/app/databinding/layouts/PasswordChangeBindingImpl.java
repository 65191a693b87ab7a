/*
 * Concrete binding for the password-change form. mapBindings fills seven slots; the base takes
 * five of them, and this class keeps the root ConstraintLayout and the included title bar binding.
 * The lifecycle methods handle the one local dirty bit under a lock, then forward to the title
 * bar.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;
import app.databinding3.ViewIds;

import com.dorritor.common.views.ZEditText;

public class PasswordChangeBindingImpl extends PasswordChangeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Only bit 0x1 is set after construction; -1 marks every bit dirty until then.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public final TitleBarBinding activityTitle;

  static {
    // Slot 0 is the root holding the title bar include, whose binding takes slot 1. Slots 2 to 6
    // come from view ids, seven in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"activity_title"}, new int[] {1}, new int[] {LayoutRes.activity_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_top, 2);
    sViewsWithIds.put(ViewIds.et_pw_old, 3);
    sViewsWithIds.put(ViewIds.et_pw_new, 4);
    sViewsWithIds.put(ViewIds.et_pw_new_2, 5);
    sViewsWithIds.put(ViewIds.btn_enter, 6);
  }

  public PasswordChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PasswordChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 (btn_enter) becomes submitButton, and slot 2 (layout_top) fills the base's root
    // parameter.
    super(bindingComponent, root, 0, (Button) bindings[6], (ZEditText) bindings[4], (ZEditText) bindings[5], (ZEditText) bindings[3], (LinearLayout) bindings[2]);
    this.activityTitle = (TitleBarBinding) bindings[1];
    // the included binding records this one as its container
    ViewDataBinding containedBinding = this.activityTitle;
    if (containedBinding != null) {
      // Linked before invalidateAll so the title bar's rebind requests go through this binding.
      setContainedBinding(containedBinding);
    }
    // The root is slot 0, and it has its plain tag cleared before the binding is stored under the
    // keyed dataBinding tag.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last because it touches activityTitle, which must already be assigned and linked.
    invalidateAll();
  }

  // Marks this binding dirty, then invalidates the included binding.
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The include is dirtied before the single requestRebind that covers both.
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
    // The include is asked only after the local lock is released.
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
    // Clearing the flag before running the include means a concurrent invalidateAll during the
    // pass sets it again.
    executeBindingsOn(activityTitle);
  }

  // The layout declares no variables and observes no fields.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Refuses every variable id, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

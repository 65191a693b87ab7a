/*
 * Concrete binding for a page of settings rows. mapBindings fills nineteen slots; the base class
 * receives seventeen of them in its parameter order, and this class keeps the root LinearLayout
 * and the included title bar binding. Each lifecycle call handles the single local dirty bit under
 * a lock and then forwards to the title bar, so one rebind of this binding also refreshes the
 * include.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;
import app.databinding3.ViewIds;

public class MorePageBindingImpl extends MorePageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Only bit 0x1 is used; the value stays -1 until the constructor's invalidateAll() narrows it.
   */
  public long mDirtyFlags = -1;

  public final LinearLayout rootLayout;

  public final TitleBarBinding activityTitle;

  static {
    // Slot 0 is the root holding the title bar include, whose binding takes slot 1. Slots 2 to 18
    // come from view ids, nineteen in all, the same count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, new String[] {"activity_title"}, new int[] {1}, new int[] {LayoutRes.activity_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_gq, 2);
    sViewsWithIds.put(ViewIds.img_1, 3);
    sViewsWithIds.put(ViewIds.layout_pwd, 4);
    sViewsWithIds.put(ViewIds.img_2, 5);
    sViewsWithIds.put(ViewIds.layout_pcd, 6);
    sViewsWithIds.put(ViewIds.img_5, 7);
    sViewsWithIds.put(ViewIds.layout_yt, 8);
    sViewsWithIds.put(ViewIds.img_33, 9);
    sViewsWithIds.put(ViewIds.text_zt_name, 10);
    sViewsWithIds.put(ViewIds.img_111, 11);
    sViewsWithIds.put(ViewIds.layout_gx, 12);
    sViewsWithIds.put(ViewIds.img_6, 13);
    sViewsWithIds.put(ViewIds.set_image_sj, 14);
    sViewsWithIds.put(ViewIds.layout_more, 15);
    sViewsWithIds.put(ViewIds.img_4, 16);
    sViewsWithIds.put(ViewIds.layout_to_login, 17);
    sViewsWithIds.put(ViewIds.layout_exit, 18);
  }

  public MorePageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The returned array is indexed by the slot numbers in the static block and is consumed only
    // by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private MorePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked mapping: slot 15 (layout_more) arrives as layoutMore and is stored as layoutSupport,
    // and slot 17 (layout_to_login) becomes layoutLogout. Slot 14 becomes imgUpdateApp and slot 10
    // becomes tvBusinessName.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[16], (ImageView) bindings[7], (ImageView) bindings[13], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[8], (ImageView) bindings[14], (TextView) bindings[10]);
    this.activityTitle = (TitleBarBinding) bindings[1];
    // the included binding records this one as its container
    ViewDataBinding containedBinding = this.activityTitle;
    if (containedBinding != null) {
      // Linked before invalidateAll, so the title bar already reports to this binding when it is
      // first invalidated.
      setContainedBinding(containedBinding);
    }
    this.rootLayout = (LinearLayout) bindings[0];
    // The root has its plain tag cleared; the binding is kept under the keyed dataBinding tag
    // instead.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks this binding dirty, then invalidates the included binding.
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The title bar is marked dirty first, then a single rebind is requested that covers both.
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
    // Queried outside the local lock.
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
    // The title bar's pass runs inside this one.
    executeBindingsOn(activityTitle);
  }

  // The layout declares no variables and observes no fields.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

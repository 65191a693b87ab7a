/*
 * Connects the member info layout to MemberInfoBindingBase. mapBindings fills a 19-slot array,
 * with the root at 0 and the ids from sViewsWithIds at 1 to 18. The private constructor casts each
 * slot to the type the base expects. No variables or observed fields exist, so executeBindings
 * only clears the dirty flag that invalidateAll sets and requestRebind schedules.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;
import com.dorritor.common.views.ZEditText;

public class MemberInfoBindingImpl extends MemberInfoBindingBase {
  /**
   * Null since the layout has no include tags.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each put fixes where mapBindings stores that view; tv_ye_des at slot 10 becomes the TextView
    // tvYeDes, and btn_back at slot 18 becomes btnBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.et_rank, 1);
    sViewsWithIds.put(ViewIds.et_name, 2);
    sViewsWithIds.put(ViewIds.et_phone, 3);
    sViewsWithIds.put(ViewIds.et_brithday, 4);
    sViewsWithIds.put(ViewIds.et_sex, 5);
    sViewsWithIds.put(ViewIds.layout_ye, 6);
    sViewsWithIds.put(ViewIds.et_ye, 7);
    sViewsWithIds.put(ViewIds.img_ye, 8);
    sViewsWithIds.put(ViewIds.layout_ye_des, 9);
    sViewsWithIds.put(ViewIds.tv_ye_des, 10);
    sViewsWithIds.put(ViewIds.layout_point, 11);
    sViewsWithIds.put(ViewIds.et_point, 12);
    sViewsWithIds.put(ViewIds.img_point, 13);
    sViewsWithIds.put(ViewIds.layout_coupon, 14);
    sViewsWithIds.put(ViewIds.et_coupon, 15);
    sViewsWithIds.put(ViewIds.img_coupon, 16);
    sViewsWithIds.put(ViewIds.layout_bottom, 17);
    sViewsWithIds.put(ViewIds.btn_back, 18);
  }

  public long mDirtyFlags;
  // views
  public final ConstraintLayout rootLayout;

  public MemberInfoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 19 is the root slot plus the 18 ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private MemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[18], (EditText) bindings[4], (ZEditText) bindings[15], (EditText) bindings[2], (EditText) bindings[3], (ZEditText) bindings[12], (EditText) bindings[1], (EditText) bindings[5], (ZEditText) bindings[7], (ImageView) bindings[16], (ImageView) bindings[13], (ImageView) bindings[8], (LinearLayout) bindings[17], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[6], (LinearLayout) bindings[9], (TextView) bindings[10]);
    // All bits are set until invalidateAll below narrows the flags to 0x1.
    this.mDirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this instance from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True only from invalidateAll until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while keeping nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this returns false and never triggers a rebind.
        return false;
    }
}

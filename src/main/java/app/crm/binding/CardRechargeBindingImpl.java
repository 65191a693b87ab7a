/*
 * Builds the card recharge binding from an already inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill a 30-slot array using sViewsWithIds. The
 * private constructor then casts each slot to its view type for the base class. The layout
 * declares no variables and no observed fields, so the rebind cycle only sets and clears one dirty
 * flag: invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings
 * clears it without touching any view.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;
import com.dorritor.common.views.ZEditText;

public class CardRechargeBindingImpl extends CardRechargeBindingBase {
  /**
   * Null because this layout has no include tags, so mapBindings has no include slots to fill.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take slots 1 to 29; for example, et_rank goes to slot 1 and btn_enter to slot 29.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.et_rank, 1);
    sViewsWithIds.put(ViewIds.et_name, 2);
    sViewsWithIds.put(ViewIds.et_phone, 3);
    sViewsWithIds.put(ViewIds.et_brithday, 4);
    sViewsWithIds.put(ViewIds.et_sex, 5);
    sViewsWithIds.put(ViewIds.et_ye, 6);
    sViewsWithIds.put(ViewIds.et_ye_des, 7);
    sViewsWithIds.put(ViewIds.et_point, 8);
    sViewsWithIds.put(ViewIds.layout_coupon, 9);
    sViewsWithIds.put(ViewIds.et_coupon, 10);
    sViewsWithIds.put(ViewIds.img_coupon, 11);
    sViewsWithIds.put(ViewIds.layout_czje, 12);
    sViewsWithIds.put(ViewIds.et_czje, 13);
    sViewsWithIds.put(ViewIds.img_kkr, 14);
    sViewsWithIds.put(ViewIds.et_zsje, 15);
    sViewsWithIds.put(ViewIds.et_dkje, 16);
    sViewsWithIds.put(ViewIds.et_zsjf, 17);
    sViewsWithIds.put(ViewIds.cb_kp, 18);
    sViewsWithIds.put(ViewIds.layout_kp, 19);
    sViewsWithIds.put(ViewIds.et_kpje, 20);
    sViewsWithIds.put(ViewIds.et_fphm, 21);
    sViewsWithIds.put(ViewIds.layout_fkfs, 22);
    sViewsWithIds.put(ViewIds.et_fkfs, 23);
    sViewsWithIds.put(ViewIds.img_zffs, 24);
    sViewsWithIds.put(ViewIds.btn_getCrmBizResult, 25);
    sViewsWithIds.put(ViewIds.layout_bottom, 26);
    sViewsWithIds.put(ViewIds.btn_back, 27);
    sViewsWithIds.put(ViewIds.btn_czjl, 28);
    sViewsWithIds.put(ViewIds.btn_enter, 29);
  }

  /**
   * Bit set of pending rebinds, read and written only under the instance lock, since Java does not
   * guarantee an unsynchronized long write is atomic.
   */
  public long mDirtyFlags;
  // views
  public final ConstraintLayout rootLayout;

  public CardRechargeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 30 is the slot count: the root at index 0 plus the 29 mapped ids. It must stay one more than
    // the highest index put into sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private CardRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[27], (Button) bindings[28], (Button) bindings[29], (Button) bindings[25], (CheckBox) bindings[18], (EditText) bindings[4], (ZEditText) bindings[10], (ZEditText) bindings[13], (EditText) bindings[16], (ZEditText) bindings[23], (EditText) bindings[21], (EditText) bindings[20], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[8], (EditText) bindings[1], (EditText) bindings[5], (EditText) bindings[6], (TextView) bindings[7], (EditText) bindings[15], (EditText) bindings[17], (ImageView) bindings[11], (ImageView) bindings[14], (ImageView) bindings[24], (LinearLayout) bindings[26], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[22], (LinearLayout) bindings[19]);
    // Starts with every bit set; invalidateAll at the end of the constructor then replaces this
    // with the single bit 0x1.
    this.mDirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding under the data binding id, so DataBindingUtil.getBinding on
    // the root view returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Must run last, after every field is assigned, because it marks the binding dirty and
    // schedules the first executeBindings.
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
        // Nonzero from invalidateAll until the next executeBindings, so this returns true only
        // while a rebind is still due.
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
        // Accepts every variable id without storing anything, so a caller gets true for any id and
        // no view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can mark this binding dirty.
        return false;
    }
}

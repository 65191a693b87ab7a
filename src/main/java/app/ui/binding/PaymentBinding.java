/*
 * Concrete binding for the payment layout, which embeds a bottom button layout through an include.
 * mapBindings fills a 10-slot array: slot 0 is the root LinearLayout, slot 1 the inner
 * ConstraintLayout that holds the include, slot 2 the included binding, and slots 3 to 9 the
 * listed ids. Each dirty-state method first handles this binding and then the included one, so
 * invalidation, pending checks and passes reach both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R.layout;
import app.ui.R.id;

public class PaymentBinding extends PaymentBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Records that the view in slot 1 contains one include of layout_dialog_bottom whose binding
    // goes into slot 2. The size 10 matches the array length given to mapBindings.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(1,
            new String[] {"layout_dialog_bottom"},
            new int[] {2},
            new int[] {layout.layout_dialog_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(id.layout_title, 3);
    sViewsWithIds.put(id.tv_title, 4);
    sViewsWithIds.put(id.tv_table, 5);
    sViewsWithIds.put(id.tv_price, 6);
    sViewsWithIds.put(id.tv_tip3, 7);
    sViewsWithIds.put(id.layout_payment, 8);
    sViewsWithIds.put(id.tv_payment, 9);
  }
  // views
  @NonNull
  public final ConstraintLayout innerLayout;
  @NonNull
  public final LinearLayout rootLayout;

  public PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  // the views are mapped once and handed over here
  private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.databinding2.DialogButtonsBindingBase) bindings[2]
        , (RelativeLayout) bindings[8]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
    );
     // The root and the inner layout are both mapped views, and their layout tags are cleared once
     // mapping is done.
     this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
     this.innerLayout = (ConstraintLayout) bindings[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included buttons too, so a full rebind refreshes them as well. This
    // dereferences dialogBottomBinding, so the include must be present in the inflated layout.
    dialogBottomBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for this one, even when this
    // binding's own flag is zero.
    if (dialogBottomBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs the child's pending bindings after this binding's own pass, so the parent always goes
    // before the child.
    executeBindingsOn(dialogBottomBinding);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

}

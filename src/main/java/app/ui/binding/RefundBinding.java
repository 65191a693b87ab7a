/*
 * Concrete binding for a refund layout with an included bottom button layout. mapBindings fills a
 * 13-slot array: slot 0 is the root LinearLayout, slot 1 the inner ConstraintLayout that holds the
 * include, slot 2 the included binding, and slots 3 to 12 the listed ids. The private constructor
 * passes the cast slots to the RefundBaseBinding constructor in its parameter order. Invalidation,
 * pending checks and passes each cover this binding first and then dialogBottomBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R.layout;
import app.ui.R.id;

public class RefundBinding extends RefundBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 holds an include of layout_dialog_bottom whose binding lands in slot 2. The count of
    // 13, used here and in mapBindings, covers the root, the inner layout, the include and ten
    // ids.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(1,
            new String[] {"layout_dialog_bottom"},
            new int[] {2},
            new int[] {layout.layout_dialog_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(id.layout_title, 3);
    sViewsWithIds.put(id.tv_dishes_info, 4);
    sViewsWithIds.put(id.tv_refund_price, 5);
    sViewsWithIds.put(id.tv_tip3, 6);
    sViewsWithIds.put(id.layout_payment, 7);
    sViewsWithIds.put(id.tv_pay_way, 8);
    sViewsWithIds.put(id.tv_price_tip, 9);
    sViewsWithIds.put(id.tv_pay_price, 10);
    sViewsWithIds.put(id.img_down, 11);
    sViewsWithIds.put(id.rcy_data, 12);
  }
  // views
  @NonNull
  public final ConstraintLayout innerLayout;
  @NonNull
  public final LinearLayout rootLayout;

  public RefundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  // the views are mapped once and handed over here
  private RefundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter list rather than slot order. For example,
    // the first argument is the ImageView from slot 11 (img_down), and the fifth is the
    // RecyclerView from slot 12 (rcy_data).
    super(bindingComponent, root, 1
        , (ImageView) bindings[11]
        , (app.databinding2.DialogButtonsBindingBase) bindings[2]
        , (ConstraintLayout) bindings[7]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
    );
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
        // Here the marker is 0x2 rather than 0x1. Because only zero against non-zero is tested,
        // either value reports a pending pass.
        mDirtyFlags = 0x2L;
    }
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
    // A pending pass in the included binding is reported as pending here as well.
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
    // Pushes the pass into the included bottom binding after this binding's own flag has been
    // cleared.
    executeBindingsOn(dialogBottomBinding);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

}

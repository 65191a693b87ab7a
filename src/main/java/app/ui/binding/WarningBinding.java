/*
 * Concrete binding for the warning dialog layout with one included bottom button layout.
 * mapBindings fills an 8-slot array: slot 0 is the root, slot 1 the inner ConstraintLayout that
 * holds the include, slot 2 the included binding, and slots 3 to 7 the listed ids. The base class
 * reads rootLayout from the root view itself, so no slot-0 cast is made here. Each dirty-state
 * method covers this binding and then dialogBottomBinding.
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

public class WarningBinding extends WarningBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(8);
    // The include in slot 1 uses layout_dialog_bottom and puts its binding in slot 2, the index
    // the constructor casts to DialogButtonsBindingBase.
    sIncludes.setIncludes(1,
            new String[] {"layout_dialog_bottom"},
            new int[] {2},
            new int[] {layout.layout_dialog_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(id.layout_title, 3);
    sViewsWithIds.put(id.tv_title, 4);
    sViewsWithIds.put(id.icon_wraning, 5);
    sViewsWithIds.put(id.tv_tip, 6);
    sViewsWithIds.put(id.rcy_data, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout innerLayout;

  public WarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // the views are mapped once and handed over here
  private WarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (app.databinding2.DialogButtonsBindingBase) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
    );
    // rootLayout was set by the base constructor from root, so its tag can be cleared here even
    // though slot 0 is never read.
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
    // Invalidating the child along with this binding makes a full rebind reach the dialog buttons
    // as well.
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
    // Pending work in the included buttons is reported as pending for this binding too.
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
    // This binding's flag is cleared first, and then the child runs its own pending bindings.
    executeBindingsOn(dialogBottomBinding);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

}

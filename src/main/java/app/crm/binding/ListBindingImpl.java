/*
 * Binds the list layout to ListBindingBase. mapBindings fills a five-slot array with the root at
 * index 0 and four id-mapped views. The private constructor hands the typed views to the base. The
 * dirty-flag cycle then runs with nothing to bind, because the layout has no variables.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.crm.databinding.ViewIds;

public class ListBindingImpl extends ListBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 follow the order of these puts, not the base constructor's parameter order,
    // which is why the casts in the private constructor read 3, 4, 1, 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.crm_edittext, 1);
    sViewsWithIds.put(ViewIds.crm_qrcode, 2);
    sViewsWithIds.put(ViewIds.crm_button_select, 3);
    sViewsWithIds.put(ViewIds.crm_data_one, 4);
  }

  public long mDirtyFlags;
  // views
  public final LinearLayout rootLayout;

  public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus four ids, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[3], (RecyclerView) bindings[4], (EditText) bindings[1], (ImageView) bindings[2]);
    this.mDirtyFlags = -1;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first bind only after the root is tagged, so the binding can already be found
    // from the view when the pass runs.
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
        // Returns true for any id while keeping no variable, so setting one has no visible effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

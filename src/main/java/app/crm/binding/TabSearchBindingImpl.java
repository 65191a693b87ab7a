/*
 * Binds a tabbed search layout that includes a title bar. mapBindings fills eight slots: the root
 * at 0, the included TitleBarBinding at 1 and the six id-mapped views at 2 to 7. The private
 * constructor casts these views for the base. The parent carries the title bar through every
 * rebind step, invalidating, executing and checking pending work on both.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;
import app.crm.databinding.ViewIds;

public class TabSearchBindingImpl extends TabSearchBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 receives the binding for the activity_title include found inside the root at slot 0.
    sIncludes.setIncludes(0
        , new String[] {"activity_title"}
        , new int[] {1}
        , new int[] {LayoutRes.activity_title});
    // layout_tab at slot 2 becomes tabLayout, and vp_data at slot 7 becomes viewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_tab, 2);
    sViewsWithIds.put(ViewIds.img_search, 3);
    sViewsWithIds.put(ViewIds.et_search, 4);
    sViewsWithIds.put(ViewIds.btn_qrcode, 5);
    sViewsWithIds.put(ViewIds.btn_search, 6);
    sViewsWithIds.put(ViewIds.vp_data, 7);
  }

  public long mDirtyFlags;
  // views
  public final ConstraintLayout rootLayout;
  public final TitleBarBinding includedLayout;

  public TabSearchBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 8 covers the root, the include and the six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TabSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (Button) bindings[6], (EditText) bindings[4], (ImageView) bindings[3], (TabLayout) bindings[2], (ViewPager) bindings[7]);
    this.mDirtyFlags = -1;
    // Assigned before invalidateAll runs at the end of the constructor, because that call reaches
    // into the title bar.
    this.includedLayout = (TitleBarBinding) bindings[1];
    // link the included title bar back to this binding
    ViewDataBinding binding = this.includedLayout;
    if (binding != null) {
        setContainedBinding(binding);
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks this binding and its title bar dirty and schedules their first pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // This binding's flag is cleared first, so the child binds during the same pass.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The child is invalidated before requestRebind, so the scheduled pass finds both bindings
    // dirty.
    includedLayout.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

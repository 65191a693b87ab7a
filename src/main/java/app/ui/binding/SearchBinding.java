/*
 * Concrete binding for the search screen, whose layout has two includes: a title bar directly
 * under the root and an empty-state layout inside a FrameLayout. mapBindings fills a 12-slot
 * array: slot 0 is the root, slot 1 the FrameLayout, slots 2 and 3 the two included bindings, and
 * slots 4 to 11 the listed ids. The title bar binding is kept in this class and the empty-state
 * binding in SearchBaseBinding. Every dirty-state method covers this binding and then both
 * children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.views.ZEditText;

import app.R.layout;
import app.databinding2.TitleBarBinding;
import app.ui.R.id;

public class SearchBinding extends SearchBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(12);
    // The title bar include sits in slot 0, the root, and its binding goes to slot 2.
    sIncludes.setIncludes(0,
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {layout.activity_title});
    // The empty-state include sits inside the FrameLayout in slot 1, and its binding goes to slot
    // 3, which the constructor passes to the base as emptyLayoutBinding.
    sIncludes.setIncludes(1,
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {layout.layout_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(id.layout_search, 4);
    sViewsWithIds.put(id.layout_date, 5);
    sViewsWithIds.put(id.et_date, 6);
    sViewsWithIds.put(id.img_date, 7);
    sViewsWithIds.put(id.img_search, 8);
    sViewsWithIds.put(id.et_search, 9);
    sViewsWithIds.put(id.btn_search, 10);
    sViewsWithIds.put(id.rcy_data, 11);
  }
  // views
  @Nullable
  public final TitleBarBinding activityTitleBinding;
  @NonNull
  public final FrameLayout emptyLayoutRoot;
  @NonNull
  public final ConstraintLayout rootLayout;

  public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  // the views are mapped once and handed over here
  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[10]
        , (ZEditText) bindings[6]
        , (ZEditText) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[5]
        , (app.databinding2.EmptyStateBindingBase) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[11]
    );
    // The title bar binding is not a parameter of the base constructor, so it is cast and
    // registered as a contained child here, after super returns.
    this.activityTitleBinding = (TitleBarBinding) bindings[2];
    setContainedBinding(this.activityTitleBinding);
     this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
     this.emptyLayoutRoot = (FrameLayout) bindings[1];
    this.emptyLayoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Both children are invalidated, the title bar first. Each call dereferences its binding, so
    // both includes must be present in the inflated layout.
    activityTitleBinding.invalidateAll();
    emptyLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The checks stop at the first source of pending work they find: this binding's flag, then the
    // title bar, then the empty state.
    if (activityTitleBinding.hasPendingBindings()) {
        return true;
    }
    if (emptyLayoutBinding.hasPendingBindings()) {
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
    // Children run in the same order they are invalidated, title bar before empty state, after
    // this binding's flag is cleared.
    executeBindingsOn(activityTitleBinding);
    executeBindingsOn(emptyLayoutBinding);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

}

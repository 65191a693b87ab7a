/*
 * Builds a ListBinding from an inflated tree of 15 slots, two of which hold nested bindings for
 * included layouts: a title bar in slot 2 and the empty-state view in slot 3. mapBindings fills
 * the array from both the include table and the id table. The private constructor casts and passes
 * up the parent's views, then keeps the title binding, the root and a content frame. Invalidation,
 * pending checks and execution all act on this binding first and then on both nested bindings, so
 * one rebind here also refreshes the includes.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class ListBindingImpl2 extends ListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes; static {
        // IncludedLayouts is sized to the 15 slots. The first entry puts the binding of the
        // include named activity_title, found inside slot 0, at slot 2. The second puts
        // layout_empty, found inside slot 1, at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"activity_title"}, new int[] {2}, new int[] {app.core.LayoutRes.activity_title});
        sIncludes.setIncludes(1, new String[] {"layout_empty"}, new int[] {3}, new int[] {app.core.LayoutRes.layout_empty});
    }
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 4 to 14. Slots 0 to 3 are filled instead from the root, a tagged frame
        // and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_search, 4);
        sViewsWithIds.put(ViewIds.layout_date, 5);
        sViewsWithIds.put(ViewIds.et_date, 6);
        sViewsWithIds.put(ViewIds.img_date, 7);
        sViewsWithIds.put(ViewIds.img_search, 8);
        sViewsWithIds.put(ViewIds.et_search, 9);
        sViewsWithIds.put(ViewIds.btn_qrcode, 10);
        sViewsWithIds.put(ViewIds.btn_search, 11);
        sViewsWithIds.put(ViewIds.layout_tips, 12);
        sViewsWithIds.put(ViewIds.rcy_data, 13);
        sViewsWithIds.put(ViewIds.tv_bottom, 14);
    }
    // views
    public final app.databinding2.TitleBarBinding titleInclude;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;
    public final android.widget.FrameLayout contentFrame;
    // variables
    public long dirtyFlags = -1L;
    public ListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,sIncludes, sViewsWithIds));
    }
    private ListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, unlike the other bindings in this package, yet onFieldChange
        // returns false for every field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dorritor.common.views.ZEditText) bindings[6]
            , (com.dorritor.common.views.ZEditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (app.databinding2.EmptyStateBindingBase) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 2 holds the title binding that mapBindings built from the first include entry, cast
        // here to TitleBarBinding.
        this.titleInclude = (app.databinding2.TitleBarBinding) bindings[2];
        // the included title binding refers back to this one
        if (this.titleInclude != null) {
            setContainedBinding(titleInclude);
        }
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        // Slot 1 is not in the id table, so mapBindings fills it by its tag. It is the view that
        // contains the layout_empty include.
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // This binding's own flags are cleared first, then each nested binding executes its
        // pending work in turn: the title first, then the empty state.
        executeBindingsOn(titleInclude);
        executeBindingsOn(emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Both nested bindings are read without a null check, so this method expects both includes
        // to be present in the layout.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This writes 0x2, where the classes with no local field write 0x1. Either non-zero
            // value reads as pending.
            dirtyFlags = 0x2L;
        }
        // The nested bindings are invalidated before the request, so the rebind that follows finds
        // all three dirty.
        titleInclude.invalidateAll();
        emptyLayout.invalidateAll();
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

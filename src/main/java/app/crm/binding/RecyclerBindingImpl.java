/*
 * Builds a RecyclerBinding from a two-slot view mapping: slot 0 is the root LinearLayout and slot
 * 1 is the view with id rcy_data. After casting and storing them, the constructor tags the root
 * with this binding and marks it dirty. Rebinding only clears dirtyFlags because no variables or
 * fields are bound.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class RecyclerBindingImpl extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes; static {
        sIncludes = null;
    }
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rcy_data, 1);
    }
    // views
    public final android.widget.LinearLayout rootLayout0;
    // variables
    public long dirtyFlags = -1L;
    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 counts the root plus the one id. A layout without rcy_data leaves slot 1, and so
        // dataRecycler, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,sIncludes, sViewsWithIds));
    }
    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root must be a LinearLayout, since any other root type fails this cast during
        // construction. Its plain tag is then cleared.
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 0x1 written here keeps hasPendingBindings true until the requested rebind clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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

/*
 * Binds a single-list layout onto ListBaseBinding. mapBindings fills a two-slot array: slot 0 is
 * the root ConstraintLayout and slot 1 is the RecyclerView from sViewsWithIds. Both go to the base
 * constructor, which stores them. With no variables, dirtyFlags only tracks a pending rebind
 * between invalidateAll and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;

public class ListBinding extends ListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is slot 1 of a two-element array; slot 0 is the root, which the base stores as
        // rootLayout.
        sViewsWithIds.put(ViewIds.kc_gn_recyclerview, 1);
    }

    // view dirty flag
    public long dirtyFlags = -1L;

    public ListBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[1]);
        // rootLayout is the base field, already set from bindings[0] by the super call.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so dirtyFlags ends at 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

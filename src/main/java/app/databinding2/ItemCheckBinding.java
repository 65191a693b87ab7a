/*
 * Binds a checkable item layout onto ItemBaseBinding. mapBindings fills a three-slot array with
 * the root ConstraintLayout at 0 and the text and image views from sViewsWithIds at 1 and 2. The
 * constructor keeps the root as rootLayout and registers itself on it. dirtyFlags marks a pending
 * rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.core.ViewIds;

public class ItemCheckBinding extends ItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_data is slot 1 and img_check slot 2, opposite to the base parameter order, so the
        // private constructor passes bindings[2] first.
        sViewsWithIds.put(ViewIds.tv_data, 1);
        sViewsWithIds.put(ViewIds.img_check, 2);
    }

    public final ConstraintLayout rootLayout;
    // view dirty flag
    public long dirtyFlags = -1L;

    public ItemCheckBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCheckBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been placed at slot 0.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so dirtyFlags ends at 1 with a rebind requested.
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
            // Nonzero until executeBindings has run once after the last invalidateAll.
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

/*
 * Binds a selection dialog layout onto DialogFooterBinding. mapBindings builds a four-slot array
 * with the root LinearLayout at 0 and the title, list and OK button at 1 to 3. The private
 * constructor passes those three to the base in button, list, title order and keeps the root
 * itself. dirtyFlags records a pending rebind, raised by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;

public class SelectDialogBinding extends DialogFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Title is slot 1, list slot 2 and OK button slot 3; the casts of bindings[3], [2], [1]
        // must keep matching these numbers.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.rcy_data, 2);
        sViewsWithIds.put(ViewIds.dialog_ok, 3);
    }

    public final LinearLayout rootLayout;
    // view dirty flag
    public long dirtyFlags = -1L;

    public SelectDialogBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private SelectDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,
                (Button) bindings[3],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has placed it at slot 0.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so dirtyFlags ends at 1 with a rebind pending.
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
            // Stays true from construction until the first executeBindings.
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

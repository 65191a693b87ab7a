/*
 * Binds a list dialog layout onto DialogFooterBaseBinding. mapBindings fills a four-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 3 come from the ids in sViewsWithIds. The private
 * constructor casts these into the base's button, list and title parameters. With no variables,
 * the only state is dirtyFlags, which invalidateAll raises and executeBindings clears.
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

public class DialogListBinding extends DialogFooterBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Title is slot 1, list slot 2 and OK button slot 3; the private constructor passes them
        // as bindings[3], [2], [1] to fit the base parameter order.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.rcy_data, 2);
        sViewsWithIds.put(ViewIds.dialog_ok, 3);
    }

    public final LinearLayout rootLayout;
    // view dirty flag
    public long dirtyFlags = -1L;

    public DialogListBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private DialogListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,
                (Button) bindings[3],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has placed the root at index 0.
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
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the flag at 1.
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

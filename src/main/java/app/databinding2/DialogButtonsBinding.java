/*
 * Binds a dialog layout holding a cancel button, an enter button and a LinearLayout in slot 0,
 * with no variables or expressions. The public constructor has mapBindings fill a three-slot array
 * from sViewsWithIds, and the private one casts the slots into the base class fields. The only
 * binding state is mDirtyFlags: invalidateAll() sets it to 1 and executeBindings() sets it back to
 * 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.core.ViewIds;
import androidx.databinding.DataBindingComponent;

public class DialogButtonsBinding extends DialogButtonsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * here, and the constructor reads it as the LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_cancel, 1); // Button
        sViewsWithIds.put(ViewIds.btn_enter, 2); // Button
    }

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the highest mapped slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed to the super constructor
    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in base parameter order: slot 1 is cancel, slot 2 is enter and slot 0 is
        // the layout.
        super(bindingComponent, root, 0

                ,
                (Button) bindings[1],
                (Button) bindings[2],
                (LinearLayout) bindings[0]
        );

        this.buttonLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1, so hasPendingBindings() returns true until executeBindings() runs.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    public long mDirtyFlags = -1L;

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

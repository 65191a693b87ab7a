/*
 * Binds a layout made of a LinearLayout in slot 0 and six views found by id: a plain View, a
 * LinearLayout and four text views. mapBindings fills a seven-slot array from sViewsWithIds. The
 * private constructor hands six slots to the base class in its parameter order and keeps slot 0 as
 * rootLayout. With no variables, binding work comes down to mDirtyFlags, which invalidateAll()
 * sets to 1 and executeBindings() resets to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.ViewIds;
import androidx.databinding.DataBindingComponent;

public class UpdataVersionTwoBinding extends UpdataVersionTwoBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast only to plain View, so any view type under layout_top is accepted.
        sViewsWithIds.put(ViewIds.layout_top, 1); // View
        sViewsWithIds.put(ViewIds.text_totle, 2); // TextView
        sViewsWithIds.put(ViewIds.updata_version_msg, 3); // TextView
        sViewsWithIds.put(ViewIds.layout_wss, 4); // LinearLayout
        sViewsWithIds.put(ViewIds.clean, 5); // TextView
        sViewsWithIds.put(ViewIds.businessaudits_two, 6); // TextView
    }
    // views
    public final LinearLayout rootLayout;

    public UpdataVersionTwoBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the outer LinearLayout plus the ids mapped to 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed to the super constructor
    private UpdataVersionTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: businessaudits_two is slot 6, clean is 5,
        // layout_top is 1, layout_wss is 4, text_totle is 2 and updata_version_msg is 3.
        super(bindingComponent, root, 0
                ,
                (TextView) bindings[6],
                (TextView) bindings[5] ,
                (View) bindings[1],
                (LinearLayout) bindings[4] ,
                (TextView) bindings[2] ,
                (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding under androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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


    /**
     * The value stays nonzero from construction until the first executeBindings().
     */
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

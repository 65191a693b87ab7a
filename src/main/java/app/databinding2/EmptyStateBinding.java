/*
 * Binds an empty-state layout made of a LinearLayout in slot 0 plus a ConstraintLayout, an image
 * and a text view found by id. mapBindings fills a four-slot array. The base class receives slots
 * 2, 1 and 3 and keeps only the ConstraintLayout, while this class keeps slot 0 as contentLayout.
 * The layout has no variables, so executeBindings() only clears the dirty flag that
 * invalidateAll() sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.ViewIds;
import androidx.databinding.DataBindingComponent;

public class EmptyStateBinding extends EmptyStateBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_empty_root, 1); // ConstraintLayout
        sViewsWithIds.put(ViewIds.img_empty, 2); // ImageView
        sViewsWithIds.put(ViewIds.tv_empty, 3); // TextView
    }
    // views


    public final LinearLayout contentLayout;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers slot 0 plus the ids mapped to 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed to the super constructor
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three casts run even though the base keeps only one view. A view of another type
        // under any of these ids fails construction with a ClassCastException.
        super(bindingComponent, root, 0,

                (ImageView) bindings[2],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3]


        );
        // contentLayout is assigned here, after the super call, because it is declared in this
        // class and not in the base.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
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
     * It is written and read only under the lock on this, and any nonzero value counts as pending.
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

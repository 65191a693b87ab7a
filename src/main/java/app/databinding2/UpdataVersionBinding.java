/*
 * Binds a layout made of a ConstraintLayout in slot 0 and five views found by id: an image, a
 * LinearLayout, a RelativeLayout and two text views. mapBindings fills a six-slot array from
 * sViewsWithIds. The private constructor casts five slots into the base class in its parameter
 * order and keeps slot 0 as rootLayout. No variables are declared, so the only binding state is
 * mDirtyFlags, which invalidateAll() sets to 1 and executeBindings() clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.ViewIds;
import androidx.databinding.DataBindingComponent;

public class UpdataVersionBinding extends UpdataVersionBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_top, 1); // ImageView
        sViewsWithIds.put(ViewIds.layout_tip, 2); // LinearLayout
        sViewsWithIds.put(ViewIds.layouttt, 3); // RelativeLayout
        sViewsWithIds.put(ViewIds.updata_version_msg, 4); // TextView
        sViewsWithIds.put(ViewIds.businessaudits, 5); // TextView
    }
    // views
    public final ConstraintLayout rootLayout;

    public UpdataVersionBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the highest mapped slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed to the super constructor
    private UpdataVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order, not slot order: businessaudits is slot 5,
        // layout_tip is 2, layout_top is 1, layouttt is 3 and updata_version_msg is 4, which
        // matches sViewsWithIds. Every cast runs, so a view of another type under any of these ids
        // throws a ClassCastException here.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (LinearLayout) bindings[2],
                (ImageView) bindings[1] ,
                (RelativeLayout) bindings[3],
                (TextView) bindings[4]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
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

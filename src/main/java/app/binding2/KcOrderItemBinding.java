/*
 * Binds a ten-slot item layout that has no variables, on top of KcButtonBinding. mapBindings fills
 * slot 0 with the root and slots 1 to 9 with the views listed in sViewsWithIds. The private
 * constructor passes them to the superclass in that class's parameter order, tags itself on the
 * root and calls invalidateAll. Its rebind work is limited to clearing dirtyFlags, and
 * hasPendingBindings looks only at those flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.res2.ViewIds;

public class KcOrderItemBinding extends KcButtonBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.shopp_img, 1);
        sViewsWithIds.put(ViewIds.kc_num, 2);
        sViewsWithIds.put(ViewIds.layout_price, 3);
        sViewsWithIds.put(ViewIds.kc_price, 4);
        sViewsWithIds.put(ViewIds.kc_order_yh, 5);
        sViewsWithIds.put(ViewIds.kc_order_layout_gn, 6);
        sViewsWithIds.put(ViewIds.layout_jhzf, 7);
        sViewsWithIds.put(ViewIds.kc_text_jhzf, 8);
        sViewsWithIds.put(ViewIds.layout_pay, 9);
    }
    

    public long dirtyFlags = -1L;

    public KcOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private KcOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        

        // Slots are not passed in index order. The superclass takes the root (slot 0) first, then
        // slots 2, 6, 5 and so on, so each cast must match the view type at that id or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            );
        // rootLayout is inherited from KcButtonBinding. Clearing its plain tag leaves the keyed
        // R.id.dataBinding tag, set on the next line, untouched.
        rootLayout.setTag(null);
        
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
    }

    @Override 
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
                // With a local field count of 0 this is bit 0. hasPendingBindings treats any
                // nonzero value as pending, and requestRebind schedules executeBindings, which
                // resets the flags to 0.
                dirtyFlags = 0x1L;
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

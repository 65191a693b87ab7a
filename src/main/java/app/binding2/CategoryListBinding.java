/*
 * Binds a layout of two RecyclerViews and a LinearLayout that has no data variables. The public
 * constructor has ViewDataBinding.mapBindings collect the root and three id-tagged views into a
 * four-slot array. The private constructor hands slots 1 to 3 to CategoryListBindingBase, keeps
 * slot 0 as the root and marks the binding dirty. A later rebind only clears dirtyFlags, because
 * nothing is bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ViewIds;

public class CategoryListBinding extends CategoryListBindingBase  {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that mapBindings fills with the view of that id. Slot 0 is kept
        // for the root, so the array size passed below is 4.
        sViewsWithIds.put(ViewIds.left_recyclerview, 1);
        sViewsWithIds.put(ViewIds.right_listview, 2);
        sViewsWithIds.put(ViewIds.text_leibei, 3);
    }
    

    public final LinearLayout rootLayout;

    /**
     * -1L sets every bit. The constructor overwrites it through invalidateAll before it returns.
     */
    public long dirtyFlags = -1L;

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        

        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        rootLayout = (LinearLayout) bindings[0];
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

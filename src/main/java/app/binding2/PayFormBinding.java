/*
 * Binds a payment form layout with no includes and no variables. The public constructor asks
 * mapBindings for a 13-slot array, using viewsWithIds to place twelve id-tagged views in slots 1
 * to 12, with the root in slot 0. The private constructor passes those views to
 * PayFormBindingBase, keeps the root and marks itself dirty. Rebinding only clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ViewIds;

public class PayFormBinding extends PayFormBindingBase  {

    /**
     * There are no included layouts, so mapBindings gets a null table. The name differs from the
     * sIncludes used in the sibling bindings, but it plays the same role.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ar_title_name, 1);
        viewsWithIds.put(ViewIds.ar_image_back, 2);
        viewsWithIds.put(ViewIds.ar_edittext, 3);
        viewsWithIds.put(ViewIds.ar_data_ss, 4);
        viewsWithIds.put(ViewIds.layout_image, 5);
        viewsWithIds.put(ViewIds.ar_recyclerview, 6);
        viewsWithIds.put(ViewIds.layout_pay, 7);
        viewsWithIds.put(ViewIds.ar_pay_price, 8);
        viewsWithIds.put(ViewIds.ar_edit_price, 9);
        viewsWithIds.put(ViewIds.layout_btn, 10);
        viewsWithIds.put(ViewIds.ar_pay_celan, 11);
        viewsWithIds.put(ViewIds.ar_pay_ok, 12);
    }
    
    public final LinearLayout rootLayout;
    
    public long dirtyFlags = -1L;

    public PayFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private PayFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        

        // The superclass takes the views out of index order, starting with slot 4 as a Button and
        // slot 9 as an EditText. Each cast has to match the widget declared for that id, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[9]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        
    // Stores this binding on the root under the R.id.dataBinding key, so
    // DataBindingUtil.getBinding can return it from the view. This keyed tag is separate from the
    // plain tag cleared above.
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
                // 0x1 is 1 << 0 for a local field count of 0. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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

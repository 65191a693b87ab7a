/*
 * Binds a send screen that includes a title bar and a button bar, with no variables. mapBindings
 * fills a 9-slot array: the root in slot 0, the activity_title and fragment_kc_button bindings in
 * slots 1 and 2, and id-tagged views in slots 3 to 8. The button include is handed to
 * SendBindingBase, while the title include is kept here. Both are driven together by
 * executeBindings, hasPendingBindings and invalidateAll.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class SendBinding extends SendBindingBase  {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both layouts are included directly in the root, index 0. Their bindings go to slots 1
        // and 2 in the listed order.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "fragment_kc_button"},
            new int[] {1, 2},
            new int[] { LayoutRes.activity_title,LayoutIds.fragment_kc_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.table_price_num, 3);
        sViewsWithIds.put(ViewIds.select_layout, 4);
        sViewsWithIds.put(ViewIds.kc_send_checkboxs, 5);
        sViewsWithIds.put(ViewIds.kc_delect_send_check, 6);
        sViewsWithIds.put(ViewIds.send_num_price, 7);
        sViewsWithIds.put(ViewIds.kc_shopp_recyclerview, 8);
    }
    

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;
    public final TitleBarBinding activityTitleInclude;

    public SendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        

        // A local field count of 1 lines up with invalidateAll setting 1 << 1 = 0x2. The
        // superclass registers the button include as contained before the title include is
        // registered below.
        super(bindingComponent, root, 1
            , (KcButtonBinding) bindings[2]
            , (LinearLayout) bindings[6]
            , (CheckBox) bindings[5]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[3] 
            );
        // The title binding is assigned after super returns, because SendBindingBase takes no
        // parameter for it. It is registered as contained only when present.
        this.activityTitleInclude = (TitleBarBinding) bindings[1];
        if (this.activityTitleInclude != null) {
            setContainedBinding(this.activityTitleInclude);
        }
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
    }

    @Override 
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the title include first and then the button include, each after this binding's
        // flags are cleared.
        executeBindingsOn(activityTitleInclude);
        executeBindingsOn(kcButtonInclude);
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (activityTitleInclude.hasPendingBindings()) {
            return true;
        }
        if (kcButtonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override 
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Both includes are invalidated before requestRebind schedules this binding, so the next
        // pass finds work in each.
        activityTitleInclude.invalidateAll();
        kcButtonInclude.invalidateAll();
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

/*
 * Binds a selection screen with an included title bar, a checkbox, a list, and cancel and enter
 * buttons, with no variables. The static tables give mapBindings a 12-slot array: the root in slot
 * 0, the activity_title include in slot 1 and id-tagged views in slots 2 to 11. The private
 * constructor passes the views and the title binding to ReasonCheckBindingBase, keeps the root and
 * invalidates. After that, every rebind, pending check and invalidation is forwarded to the title
 * include.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;
import app.res2.ViewIds;

public class ReasonCheckBinding extends ReasonCheckBindingBase  {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits directly in the root (index 0), and its binding is written to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] { LayoutRes.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_check_view, 2);
        sViewsWithIds.put(ViewIds.checkbox_all, 3);
        sViewsWithIds.put(ViewIds.rcy_data, 4);
        sViewsWithIds.put(ViewIds.layout_bottom_filter, 5);
        sViewsWithIds.put(ViewIds.layout_date, 6);
        sViewsWithIds.put(ViewIds.bg_date, 7);
        sViewsWithIds.put(ViewIds.tv_reason, 8);
        sViewsWithIds.put(ViewIds.layout_bottom, 9);
        sViewsWithIds.put(ViewIds.btn_cancel, 10);
        sViewsWithIds.put(ViewIds.btn_enter, 11);
    }
    

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ReasonCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ReasonCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        

        // The 1 passed as local field count lines up with invalidateAll setting 1 << 1 = 0x2. Slot
        // 7 is cast only to View because the superclass accepts any view type there.
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (TitleBarBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[8]
            );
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
        // The title include's pending bindings run after this binding's flags are cleared under
        // the lock.
        executeBindingsOn(activityTitleInclude);
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while its own flags are set or while the title include
        // reports pending work.
        if (activityTitleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override 
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind, so the next executeBindings pass finds
        // work in it too.
        activityTitleInclude.invalidateAll();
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

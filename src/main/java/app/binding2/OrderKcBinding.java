/*
 * Binds an ordering screen made of three included layouts plus search, bell and people-list views,
 * with no variables of its own. mapBindings fills a 16-slot array: the root in slot 0, the title,
 * menu and button includes in slots 1 to 3, and id-tagged views in slots 4 to 15. The private
 * constructor passes these to OrderKcBindingBase, which stores the includes as topBar, menuPanel
 * and bottomBar. Rebinding, pending checks and invalidation are forwarded to those three, in that
 * order.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public class OrderKcBinding extends OrderKcBindingBase  {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Index 0 is the root, so all three layouts are included directly in it. Their bindings go
        // to slots 1, 2 and 3 in the listed order.
        sIncludes.setIncludes(0, 
            new String[] {"order_kc_title", "fragment_order_kc", "fragment_kc_button"},
            new int[] {1, 2, 3},
            new int[] { LayoutIds.order_kc_title, LayoutIds.fragment_order_kc,
                        LayoutIds.fragment_kc_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_sousuo, 4);
        sViewsWithIds.put(ViewIds.img_1, 5);
        sViewsWithIds.put(ViewIds.kc_fwy, 6);
        sViewsWithIds.put(ViewIds.img_search, 7);
        sViewsWithIds.put(ViewIds.et_search, 8);
        sViewsWithIds.put(ViewIds.btn_qrcode, 9);
        sViewsWithIds.put(ViewIds.layout_bell, 10);
        sViewsWithIds.put(ViewIds.img_bell, 11);
        sViewsWithIds.put(ViewIds.tv_bell_tip, 12);
        sViewsWithIds.put(ViewIds.kc_text_ss, 13);
        sViewsWithIds.put(ViewIds.layoit_num, 14);
        sViewsWithIds.put(ViewIds.recycler_people_list, 15);
    }
    

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public OrderKcBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OrderKcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        

        // A local field count of 3 lines up with invalidateAll setting 1 << 3 = 0x8.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[9]
            , (EditText) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (KcButtonBinding) bindings[3]
            , (CategoryListBindingBase) bindings[2]
            , (TableEditBinding) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[12]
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
        // Runs the pending bindings of the top, menu and bottom includes after this binding's own
        // flags are cleared. With no variables there is nothing else to bind.
        executeBindingsOn(topBar);
        executeBindingsOn(menuPanel);
        executeBindingsOn(bottomBar);
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include with pending work, so later includes are not queried.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (menuPanel.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override 
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind, so the scheduled executeBindings reaches
        // each of them with work pending.
        topBar.invalidateAll();
        menuPanel.invalidateAll();
        bottomBar.invalidateAll();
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

/*
 * Turns the inflated payment screen into a PayMainBinding with three nested row bindings.
 * mapBindings fills fifteen slots: the two root layouts at 0 and 1, the row bindings built from
 * the included layouts at 2 to 4, and the plain views at 5 to 14. executeBindings,
 * hasPendingBindings and invalidateAll each act on this binding first and then on the crm, wsh and
 * kl rows, in that order.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class PayMainBindingImpl extends PayMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the slot count, 15, which is the same value passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares that the view at slot 1 includes three layouts, whose bindings go to slots 2, 3
        // and 4 in name order; for example, kc_activity_crm lands in bindings[2] and becomes
        // crmItem.
        sIncludes.setIncludes(
            1,
            new String[] {"kc_activity_crm", "kc_activity_crm_wsh", "kc_activity_kl"},
            new int[] {2, 3, 4},
            new int[] {R.layout.kc_activity_crm, R.layout.kc_activity_crm_wsh,
                R.layout.kc_activity_kl});
        // Ids of plain views start at 5 because slots 0 to 4 are taken by the two layouts and the
        // three row bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kc_layout_type_jhzf, 5);
        sViewsWithIds.put(R.id.kc_text_jhzf, 6);
        sViewsWithIds.put(R.id.kc_layout_type_yyk, 7);
        sViewsWithIds.put(R.id.kc_text_jhzf_yyk, 8);
        sViewsWithIds.put(R.id.kc_layout_xingwang_xj, 9);
        sViewsWithIds.put(R.id.kc_pay_name_cash, 10);
        sViewsWithIds.put(R.id.kc_pay_cash_money, 11);
        sViewsWithIds.put(R.id.kc_layout_type_gz, 12);
        sViewsWithIds.put(R.id.kc_text_gz, 13);
        sViewsWithIds.put(R.id.kc_text_gz_price, 14);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;

    public PayMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PayMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row bindings are passed in the parent's parameter order (kl from slot 4, wsh from 3,
        // crm from 2), not in slot order.
        super(bindingComponent, root, 3
            , (app.binding2.KlPayItemBinding) bindings[4]
            , (app.binding2.WshPayItemBinding) bindings[3]
            , (app.binding2.CrmPayItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0 and 1 are kept here rather than in the parent; slot 1 holds the three included
        // rows.
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because it also invalidates crmItem, wshItem and klItem, which the parent
        // constructor has just set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each row's pending bindings in the same pass as the parent.
        executeBindingsOn(crmItem);
        executeBindingsOn(wshItem);
        executeBindingsOn(klItem);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if this binding or any row is dirty, checking the rows in order and
        // stopping at the first one that is.
        if (crmItem.hasPendingBindings()) {
            return true;
        }
        if (wshItem.hasPendingBindings()) {
            return true;
        }
        if (klItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; executeBindings sets it
                // back to 0.
                mDirtyFlags = 8;
        }
        // Invalidates every row before requesting this binding's own rebind, so the next
        // executeBindings finds all three rows dirty.
        crmItem.invalidateAll();
        wshItem.invalidateAll();
        klItem.invalidateAll();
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

/*
 * Turns an inflated payment row into a WshPayItemBinding. mapBindings fills fifteen slots, with
 * the root at 0 and the ids of sViewsWithIds at 1 to 14, and the private constructor casts them
 * into the parent's parameter order. The dirty flag is the only state, set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, each under the instance lock.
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

public class WshPayItemBindingImpl extends WshPayItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts below. For example, R.id.wsh_jf_image_view at 10
        // becomes pointsCheck and R.id.layout_coupon_wsh at 14 becomes couponButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kc_layout_type_wsh, 1);
        sViewsWithIds.put(R.id.kc_text_wsh_pay, 2);
        sViewsWithIds.put(R.id.layout_wsh_ye_view, 3);
        sViewsWithIds.put(R.id.text_wsh_ye, 4);
        sViewsWithIds.put(R.id.kc_edt_wsh_price, 5);
        sViewsWithIds.put(R.id.wsh_ye_image_view, 6);
        sViewsWithIds.put(R.id.layout_wsh_jf_view, 7);
        sViewsWithIds.put(R.id.text_wsh_jf, 8);
        sViewsWithIds.put(R.id.kc_edt_wsh_jf_price, 9);
        sViewsWithIds.put(R.id.wsh_jf_image_view, 10);
        sViewsWithIds.put(R.id.layout_wsh_coupon_view, 11);
        sViewsWithIds.put(R.id.text_wsh_coupon, 12);
        sViewsWithIds.put(R.id.text_wsh_coupon_price, 13);
        sViewsWithIds.put(R.id.layout_coupon_wsh, 14);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout wshRoot;

    public WshPayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root plus indices 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WshPayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check boxes from slots 10 and 6 are passed last here, because that is where this
        // parent's constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            );
        this.wshRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the mapping pass has read it.
        this.wshRoot.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because it schedules a rebind, which needs every view field already set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings reports true.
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

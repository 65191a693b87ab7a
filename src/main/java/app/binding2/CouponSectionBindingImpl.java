/*
 * Turns an inflated coupon row into a CouponSectionBinding. mapBindings walks the view tree once
 * and fills a four-slot array, with the root at slot 0 and each id in sViewsWithIds at its slot,
 * and the private constructor hands those views to the parent. No data is bound, so the dirty flag
 * is the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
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

public class CouponSectionBindingImpl extends CouponSectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1; for example, R.id.layout_coupon lands in bindings[1] and becomes payLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coupon, 1);
        sViewsWithIds.put(R.id.kc_text_coupon_pay, 2);
        sViewsWithIds.put(R.id.kc_text_coupon_price, 3);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout couponRoot;

    public CouponSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.couponRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the mapping pass has read it.
        this.couponRoot.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view, for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after all view fields are set, because it marks the binding dirty and
        // schedules a rebind.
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

/*
 * Turns an inflated payment row into a CrmPayItemBinding. mapBindings fills a fifteen-slot array,
 * with the root at slot 0 and the fourteen ids of sViewsWithIds at slots 1 to 14, and the private
 * constructor casts each slot and passes it to the parent in the parent's parameter order. The
 * only state is the dirty flag, guarded by the instance lock; the layout binds no data, so
 * executeBindings only clears it.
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

public class CrmPayItemBindingImpl extends CrmPayItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example,
        // R.id.hy_jf_image_view at 10 becomes pointsCheck and R.id.layout_coupon at 14 becomes
        // couponButton, so moving an id here means moving its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kc_layout_type_crm, 1);
        sViewsWithIds.put(R.id.kc_text_crm_pay, 2);
        sViewsWithIds.put(R.id.kc_layout_crm_ye_view, 3);
        sViewsWithIds.put(R.id.text_crm_ye, 4);
        sViewsWithIds.put(R.id.kc_edt_crm_price, 5);
        sViewsWithIds.put(R.id.hy_ye_image_view, 6);
        sViewsWithIds.put(R.id.layout_crm_jf_view, 7);
        sViewsWithIds.put(R.id.text_crm_jf, 8);
        sViewsWithIds.put(R.id.kc_edt_crm_jf_price, 9);
        sViewsWithIds.put(R.id.hy_jf_image_view, 10);
        sViewsWithIds.put(R.id.layout_crm_coupon_view, 11);
        sViewsWithIds.put(R.id.text_crm_coupon, 12);
        sViewsWithIds.put(R.id.text_crm_coupon_price, 13);
        sViewsWithIds.put(R.id.layout_coupon, 14);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout crmRoot;

    public CrmPayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the fourteen mapped ids, so it must stay above the
        // highest index used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CrmPayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent stores bindings[8] and bindings[4] as pointsText and balanceText; the layouts
        // at slots 3, 7 and 11 become balanceLayout, pointsLayout and couponLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.crmRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the mapping pass has read it.
        this.crmRoot.setTag(null);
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
    /**
     * Marks the binding dirty with flag 1 and requests a rebind. The parent's invalidateAll() calls this for
     * each included item.
     */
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

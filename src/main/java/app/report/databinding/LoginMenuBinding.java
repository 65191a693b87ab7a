/*
 * Data binding for a menu layout that binds no variables. The constructor locates the views
 * through mapBindings and passes them to MoreMenuBinding. The dirty flag only records whether a
 * rebind is pending: invalidateAll sets it to 1, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.report.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewIdConstants;

public class LoginMenuBinding extends MoreMenuBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0, the ConstraintLayout kept as
     * rootLayout2, is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout2;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIdConstants.layout_root, 1);
        sViewsWithIds.put(ViewIdConstants.layout_yybb, 2);
        sViewsWithIds.put(ViewIdConstants.img_1, 3);
        sViewsWithIds.put(ViewIdConstants.tv_1, 4);
        sViewsWithIds.put(ViewIdConstants.layout_pwd, 5);
        sViewsWithIds.put(ViewIdConstants.img_2, 6);
        sViewsWithIds.put(ViewIdConstants.layout_other, 7);
        sViewsWithIds.put(ViewIdConstants.img_3, 8);
        sViewsWithIds.put(ViewIdConstants.layout_more, 9);
        sViewsWithIds.put(ViewIdConstants.img_4, 10);
    }

    public LoginMenuBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Eleven slots cover slot 0 plus the ten mapped views. sIncludes is null because no
        // included layout has to be bound.
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private LoginMenuBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in MoreMenuBinding's parameter order, not by index. Slot 2,
        // layout_yybb, lands in the parameter that MoreMenuBinding keeps as rootLayout.
        super(component, view, 0, (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[10], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (LinearLayout) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[4]);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, and the next statement stores this
        // binding on the view so it can be fetched from it later.
        this.rootLayout2.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once all fields are set, to mark the binding dirty and schedule the first
        // rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }
}

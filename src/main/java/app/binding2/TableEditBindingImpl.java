/*
 * Turns the inflated table edit screen into a TableEditBinding. mapBindings fills seven slots,
 * with the RelativeLayout root at 0 and the six ids of sViewsWithIds at 1 to 6, and the private
 * constructor casts them into the parent's parameter order. The dirty flag is the only state;
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class TableEditBindingImpl extends TableEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts below. For example, R.id.kc_edit_num at 6 becomes
        // peopleCountText and R.id.kc_edit_table at 4 becomes deskNameText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kc_activity_back, 1);
        sViewsWithIds.put(R.id.table_title, 2);
        sViewsWithIds.put(R.id.tv_th, 3);
        sViewsWithIds.put(R.id.kc_edit_table, 4);
        sViewsWithIds.put(R.id.kc_layout_table, 5);
        sViewsWithIds.put(R.id.kc_edit_num, 6);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout tableRoot;

    public TableEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root plus indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TableEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.tableRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the mapping pass has read it.
        this.tableRoot.setTag(null);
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

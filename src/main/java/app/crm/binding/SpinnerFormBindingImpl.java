/*
 * Builds a SpinnerFormBinding from 15 mapped slots: slot 0 is the root FrameLayout, slot 1 a
 * tagged LinearLayout, and slots 2 to 14 views located by the ids in the static table. The private
 * constructor casts each slot into the parent's parameter order and clears the tags of the two
 * tagged views. It then links the root to this binding and marks it dirty. There are no variables
 * or fields, so rebinding only clears dirtyFlags.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class SpinnerFormBindingImpl extends SpinnerFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes; static {
        sIncludes = null;
    }
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 2 because slot 1 is reserved for the tagged container. For example,
        // Waiter_spinner maps to slot 8, which is the first view argument passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.open_title_name, 2);
        sViewsWithIds.put(ViewIds.opten_table_cover, 3);
        sViewsWithIds.put(ViewIds.text_xs, 4);
        sViewsWithIds.put(ViewIds.opten_table_xi_cover, 5);
        sViewsWithIds.put(ViewIds.editText_kahao, 6);
        sViewsWithIds.put(ViewIds.button_select_card, 7);
        sViewsWithIds.put(ViewIds.Waiter_spinner, 8);
        sViewsWithIds.put(ViewIds.spinner_eat_saler, 9);
        sViewsWithIds.put(ViewIds.xiaofei_spinner, 10);
        sViewsWithIds.put(ViewIds.channelkinds_spinner, 11);
        sViewsWithIds.put(ViewIds.editText_order_bz, 12);
        sViewsWithIds.put(ViewIds.table_clean, 13);
        sViewsWithIds.put(ViewIds.table_kaitai, 14);
    }
    // views
    public final android.widget.FrameLayout rootFrame;
    // variables
    public long dirtyFlags = -1L;
    public SpinnerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,sIncludes, sViewsWithIds));
    }
    private SpinnerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[10]
            );
        // Slot 1 comes from a binding tag, so its tag is cleared after mapping. If the layout
        // lacks that tag, layoutKuang is null and this call throws NullPointerException.
        this.layoutKuang.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is called last, so the parent's fields and rootFrame exist before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, yet nothing is stored or bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

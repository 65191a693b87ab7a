/*
 * Builds a FourFormBinding from an inflated tree with 23 slots. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 22 are the views whose ids the static table lists. mapBindings
 * fills the array, and the private constructor casts each slot into the parent's parameter order.
 * It then links the root view to this binding and marks it dirty. There are no variables or
 * observed fields, so rebinding just clears dirtyFlags.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class FourFormBindingImpl extends FourFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes; static {
        sIncludes = null;
    }
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot that the private constructor reads. For example, four_x_et_phone
        // at slot 11 becomes xPhoneEdit, and four_y_et_phone at slot 8 becomes yPhoneEdit. Slot
        // numbers must be unique and below 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.four_et_rank, 1);
        sViewsWithIds.put(ViewIds.four_crm_name, 2);
        // FormBindingImpl also uses the id layout_date but places it at slot 8. Slots belong to
        // each class, so the same id may sit at different indexes.
        sViewsWithIds.put(ViewIds.layout_date, 3);
        sViewsWithIds.put(ViewIds.four_et_brithday, 4);
        sViewsWithIds.put(ViewIds.img_four_date, 5);
        sViewsWithIds.put(ViewIds.layout_sex, 6);
        sViewsWithIds.put(ViewIds.four_sex, 7);
        sViewsWithIds.put(ViewIds.four_y_et_phone, 8);
        sViewsWithIds.put(ViewIds.four_y_et_code, 9);
        sViewsWithIds.put(ViewIds.but_y_send_code, 10);
        sViewsWithIds.put(ViewIds.four_x_et_phone, 11);
        sViewsWithIds.put(ViewIds.four_x_et_code, 12);
        sViewsWithIds.put(ViewIds.but_x_send_code, 13);
        sViewsWithIds.put(ViewIds.four_crm_money, 14);
        sViewsWithIds.put(ViewIds.layout_money_des, 15);
        sViewsWithIds.put(ViewIds.four_crm_gift_money, 16);
        sViewsWithIds.put(ViewIds.four_crm_pilepoint, 17);
        sViewsWithIds.put(ViewIds.layout_coupons, 18);
        sViewsWithIds.put(ViewIds.four_crm_coupon_num, 19);
        sViewsWithIds.put(ViewIds.layout_bottom, 20);
        sViewsWithIds.put(ViewIds.btn_four_cancel, 21);
        sViewsWithIds.put(ViewIds.btn_four_enter, 22);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;
    // variables
    public long dirtyFlags = -1L;
    public FourFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the root slot plus the 22 ids above. A new id needs both a new slot and a higher
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23,sIncludes, sViewsWithIds));
    }
    private FourFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow FourFormBinding's parameter order, not slot order: slot 21
        // (btn_four_cancel) comes first, then slots 22, 13 and 10. A slot left null by a missing
        // id makes its field null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (com.dorritor.common.views.ZEditText) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (com.dorritor.common.views.ZEditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.dorritor.common.views.ZEditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (com.dorritor.common.views.ZEditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after all fields exist. The -1 dirty value becomes 0x1 and a rebind is
        // requested, so hasPendingBindings stays true until executeBindings clears it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind, matching the zero local fields
        // passed at construction.
        return false;
    }
}

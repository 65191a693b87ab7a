/*
 * Builds a FormBinding from an already inflated view tree by mapping 41 slots. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 40 are views looked up by the ids in the static table. The
 * public constructor has mapBindings fill an Object array. The private constructor casts each slot
 * and passes it up in the parent's parameter order, then tags the root with this binding and marks
 * it dirty. There are no variables and no observed fields, so a rebind only clears dirtyFlags, and
 * hasPendingBindings is true only from construction or invalidateAll until executeBindings runs.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class FormBindingImpl extends FormBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and builds no nested
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes; static {
        sIncludes = null;
    }
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Every number must be unique, stay
        // below the count of 41 passed to mapBindings, and match the index the private constructor
        // reads. For example, btn_cancel goes to slot 39, which becomes cancelButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.et_rank, 1);
        sViewsWithIds.put(ViewIds.layout_name, 2);
        sViewsWithIds.put(ViewIds.et_name, 3);
        sViewsWithIds.put(ViewIds.img_account, 4);
        sViewsWithIds.put(ViewIds.gp_sex, 5);
        sViewsWithIds.put(ViewIds.rd_man, 6);
        sViewsWithIds.put(ViewIds.rd_woman, 7);
        sViewsWithIds.put(ViewIds.layout_date, 8);
        sViewsWithIds.put(ViewIds.et_brithday, 9);
        sViewsWithIds.put(ViewIds.img_date, 10);
        sViewsWithIds.put(ViewIds.et_phone, 11);
        sViewsWithIds.put(ViewIds.cb_check_phone, 12);
        sViewsWithIds.put(ViewIds.layout_check_phone, 13);
        sViewsWithIds.put(ViewIds.et_sms, 14);
        sViewsWithIds.put(ViewIds.btn_send, 15);
        sViewsWithIds.put(ViewIds.layout_idcard, 16);
        sViewsWithIds.put(ViewIds.et_idcard, 17);
        sViewsWithIds.put(ViewIds.et_pw, 18);
        sViewsWithIds.put(ViewIds.et_pw_2, 19);
        sViewsWithIds.put(ViewIds.layout_kkr, 20);
        sViewsWithIds.put(ViewIds.et_kkr, 21);
        sViewsWithIds.put(ViewIds.img_kkr, 22);
        sViewsWithIds.put(ViewIds.et_gbf, 23);
        sViewsWithIds.put(ViewIds.layout_czje, 24);
        sViewsWithIds.put(ViewIds.et_czje, 25);
        sViewsWithIds.put(ViewIds.img_cjje, 26);
        sViewsWithIds.put(ViewIds.et_zsje, 27);
        sViewsWithIds.put(ViewIds.et_dkje, 28);
        sViewsWithIds.put(ViewIds.et_zsjf, 29);
        sViewsWithIds.put(ViewIds.cb_kp, 30);
        sViewsWithIds.put(ViewIds.layout_kp, 31);
        sViewsWithIds.put(ViewIds.et_kpje, 32);
        sViewsWithIds.put(ViewIds.et_fphm, 33);
        sViewsWithIds.put(ViewIds.layout_fkfs, 34);
        sViewsWithIds.put(ViewIds.et_czfs, 35);
        sViewsWithIds.put(ViewIds.img_zffs, 36);
        sViewsWithIds.put(ViewIds.btn_getCrmBizResult, 37);
        sViewsWithIds.put(ViewIds.layout_bottom, 38);
        sViewsWithIds.put(ViewIds.btn_cancel, 39);
        sViewsWithIds.put(ViewIds.btn_enter, 40);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;
    // variables
    public long dirtyFlags = -1L;
    public FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 is the slot count: the root at slot 0 plus the 40 ids above. Adding an id needs both
        // a new slot number and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41,sIncludes, sViewsWithIds));
    }
    private FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means this binding observes no fields. An id missing from the
        // layout leaves its slot null, so the matching field is null. A view of another type makes
        // its cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[30]
            , (com.dorritor.common.views.ZEditText) bindings[9]
            , (com.dorritor.common.views.ZEditText) bindings[35]
            , (com.dorritor.common.views.ZEditText) bindings[25]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (com.dorritor.common.views.ZEditText) bindings[21]
            , (android.widget.EditText) bindings[32]
            , (com.dorritor.common.views.ZEditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            );
        // Slot 0 is filled from the root view itself, not from the id table, and the root must be
        // a ConstraintLayout or this cast fails. Its plain tag is cleared after mapping, so later
        // reads of that tag return null.
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        // Storing this binding under the dataBinding key lets the library's lookup from the root
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This call comes last, after every field is set. It replaces the -1 from the field
        // initializer with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The lock is shared with invalidateAll and hasPendingBindings, so all reads and
                // writes of dirtyFlags happen under one monitor. There are no expressions, so
                // clearing the flags is the whole rebind.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. Since invalidateAll writes only 0x1, this
            // returns true from construction or invalidation until executeBindings clears the
            // flags.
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
        // The flag is set before the request, so the rebind that follows finds dirtyFlags
        // non-zero.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted by returning true, yet stores nothing and changes
        // no field.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }
}

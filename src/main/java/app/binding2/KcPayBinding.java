/*
 * Binds a payment screen layout that holds five included layouts and no variables. The static
 * tables tell mapBindings where to put each entry in a 29-slot array. The root goes in slot 0, and
 * an inner RelativeLayout and a LinearLayout that contain the includes go in slots 1 and 2. The
 * include bindings go in slots 3 to 7 and the id-tagged views in slots 8 to 28. The private
 * constructor hands most slots to KcPayBindingBase, keeps the root, the title include and the
 * bottom layout itself, and then invalidates. Each rebind, pending check or invalidation deals
 * with this binding's own dirtyFlags and is then forwarded to all five included bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dorritor.common.views.MyListView;

import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class KcPayBinding extends KcPayBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The argument is the slot count, 29, matching mapBindings below. setIncludes(1, ...)
        // attaches activity_title to the view in slot 1 and stores its binding in slot 3.
        // setIncludes(2, ...) puts the four includes of the slot 2 view into slots 4 to 7, in the
        // listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {3},
            new int[] { LayoutRes.activity_title});
        sIncludes.setIncludes(2, 
            new String[] {"kc_activity_coupon", "kc_activity_crm", "kc_activity_crm_wsh", "kc_activity_kl"},
            new int[] {4, 5, 6, 7},
            new int[] { LayoutIds.kc_activity_coupon, LayoutIds.kc_activity_crm,
                        LayoutIds.kc_activity_crm_wsh, LayoutIds.kc_activity_kl});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.kc_pay_tot_peice, 8);
        sViewsWithIds.put(ViewIds.kc_pay_peice, 9);
        sViewsWithIds.put(ViewIds.kc_pay_Mantissa_Money, 10);
        sViewsWithIds.put(ViewIds.kc_layout_type_jhzf, 11);
        sViewsWithIds.put(ViewIds.kc_text_jhzf, 12);
        sViewsWithIds.put(ViewIds.kc_layout_type_yyk, 13);
        sViewsWithIds.put(ViewIds.kc_text_jhzf_yyk, 14);
        sViewsWithIds.put(ViewIds.kc_layout_xingwang_xj, 15);
        sViewsWithIds.put(ViewIds.kc_pay_name_cash, 16);
        sViewsWithIds.put(ViewIds.kc_pay_cash_money, 17);
        sViewsWithIds.put(ViewIds.layout_md_je, 18);
        sViewsWithIds.put(ViewIds.tv_md_payname, 19);
        sViewsWithIds.put(ViewIds.tv_md_tip, 20);
        sViewsWithIds.put(ViewIds.et_md_price, 21);
        sViewsWithIds.put(ViewIds.pay_kc_type_list, 22);
        sViewsWithIds.put(ViewIds.kc_layout_type_gz, 23);
        sViewsWithIds.put(ViewIds.kc_text_gz, 24);
        sViewsWithIds.put(ViewIds.kc_text_gz_price, 25);
        sViewsWithIds.put(ViewIds.layout_gongneng, 26);
        sViewsWithIds.put(ViewIds.kc_pay_select, 27);
        sViewsWithIds.put(ViewIds.kc_pay_submit, 28);
    }
    

    public final RelativeLayout rootLayout;

    public final TitleBarBinding activityTitleInclude;
    public final LinearLayout bottomLayout;
    public long dirtyFlags = -1L;

    public KcPayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private KcPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        

        // The 4 passed as local field count matches the bit that invalidateAll sets: 1 << 4 =
        // 0x10. Include slots hold binding objects rather than Views, which is why they are cast
        // to binding classes.
        super(bindingComponent, root, 4
            , (CouponSectionBinding) bindings[4]
            , (KlPayItemBinding) bindings[7]
            , (WshPayItemBinding) bindings[6]
            , (CrmPayItemBinding) bindings[5]
            , (EditText) bindings[21]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (EditText) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[1]
            , (MyListView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        // pageLayout (slot 1) is assigned by the superclass, so its plain tag can only be cleared
        // after super returns.
        pageLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        this.activityTitleInclude = (TitleBarBinding) bindings[3];
        // setContainedBinding links the title binding to this one as its container, the same step
        // the superclass takes for the other four includes.
        if (this.activityTitleInclude != null) {
            setContainedBinding(this.activityTitleInclude);
        }
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
    }

    @Override 
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Flags are cleared under the lock first. Each include then runs its own pending bindings
        // outside the synchronized block.
        executeBindingsOn(activityTitleInclude);
        executeBindingsOn(activityCouponInclude);
        executeBindingsOn(activityCrmInclude);
        executeBindingsOn(activityCrmWshInclude);
        executeBindingsOn(activityKlInclude);
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or any single include has pending work. The title
        // include is checked first and the kl include last.
        if (activityTitleInclude.hasPendingBindings()) {
            return true;
        }
        if (activityCouponInclude.hasPendingBindings()) {
            return true;
        }
        if (activityCrmInclude.hasPendingBindings()) {
            return true;
        }
        if (activityCrmWshInclude.hasPendingBindings()) {
            return true;
        }
        if (activityKlInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override 
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // Every include is marked dirty before requestRebind schedules this binding, so the
        // following executeBindings finds work in each child.
        activityTitleInclude.invalidateAll();
        activityCouponInclude.invalidateAll();
        activityCrmInclude.invalidateAll();
        activityCrmWshInclude.invalidateAll();
        activityKlInclude.invalidateAll();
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

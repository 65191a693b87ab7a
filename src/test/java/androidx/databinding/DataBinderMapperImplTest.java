package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binding2.KcPayBinding;
import app.databinding2.ActivityTitleBinding;
import app.res2.ViewIds;
import app.ui.binding.RefundBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    /**
     * The inflater carries a MaterialComponents theme because Material views in these layouts need
     * one to inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));

    @Test
    public void payScreenInflatesIntoItsBindingWithIncludesAndViewsBound() {
        // Inflated without a parent, so the binding's root is the layout's own top view.
        KcPayBinding pay = DataBindingUtil.inflate(inflater, app.R.layout.activity_kc_pay, null, false);

        // An include field holds the binding class of the included layout.
        assertEquals(ActivityTitleBinding.class, pay.activityTitleInclude.getClass());
        // Each bound field must be the same view that its id finds in the inflated tree, including
        // views inside includes.
        assertSame(pay.payButton, pay.getRoot().findViewById(ViewIds.kc_pay_submit));
        assertSame(pay.activityCrmInclude.balanceInput, pay.getRoot().findViewById(ViewIds.kc_edt_crm_price));
        assertSame(pay.activityCouponInclude.payLayout, pay.getRoot().findViewById(ViewIds.layout_coupon));
        // The root is tagged with its binding, so getBinding returns this same object.
        assertSame(pay, DataBindingUtil.getBinding(pay.getRoot()));
    }

    @Test
    public void dialogLayoutBindsItsButtonRow() {
        RefundBinding refund = DataBindingUtil.inflate(inflater, app.core.LayoutRes.dialog_refund_food, null, false);

        // The button row comes from an included layout and is reached through its nested binding.
        assertSame(refund.dialogBottomBinding.enterButton, refund.getRoot().findViewById(ViewIds.btn_enter));
        assertSame(refund.rcyData, refund.getRoot().findViewById(ViewIds.rcy_data));
    }

    /** Every layout that this app's mappers serve inflates into a binding (tags and view types agree). */
    @Test
    public void everyMappedLayoutInflatesIntoABinding() {
        // A layout that the mappers serve belongs in this list; one left out is not checked here.
        int[] layouts = {app.R.layout.activity_ar_pay, app.res2.LayoutIds.activity_batch_refund,
                app.res2.LayoutIds.activity_kc_order, app.res2.LayoutIds.activity_kc_shopp,
                app.R.layout.fragment_pay, app.res2.LayoutIds.order_kc_title,
                app.core.LayoutRes.dialog_chhdepart_select, app.core.LayoutRes.dialog_foodcategory_select,
                app.core.LayoutRes.dialog_progress, app.core.LayoutRes.item_select_data, app.core.LayoutRes.kc_gn_gg,
                app.core.LayoutRes.kc_gn_view, app.core.LayoutRes.kc_gn_zs, app.core.LayoutRes.updata_version,
                app.core.LayoutRes.updata_version_two, app.core.LayoutRes.activity_bill_list,
                app.core.LayoutRes.activity_bill_operate, app.core.LayoutRes.dialog_edit_pay_way,
                app.core.LayoutRes.dialog_reverse_checkout, app.core.LayoutRes.fragment_bill_dishes_operate,
                app.core.LayoutRes.fragment_bill_payway_operate, app.core.LayoutRes.item_bill_tag,
                app.core.LayoutRes.activity_business_types, app.core.LayoutRes.activity_reset_pw,
                app.core.LayoutRes.activity_sellout_setting, app.core.LayoutRes.activity_sold_out,
                app.R.layout.activity_system_setting, app.core.LayoutRes.fragment_menus,
                app.core.LayoutRes.item_sold_out, app.R.layout.layout_title};
        for (int layout : layouts) {
            // The layout's entry name is the failure message, so a failing layout is named.
            assertNotNull(inflater.getContext().getResources().getResourceEntryName(layout),
                    DataBindingUtil.inflate(inflater, layout, null, false));
        }
    }
}

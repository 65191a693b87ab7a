/*
 * Wires a payment screen's layout to a PayActivity. The constructor looks up every required child
 * of the given root view by id and stores each in a field of the activity. It also attaches
 * listeners that forward fifteen views' taps to the activity's OnClick and one view's long press
 * to its onLongClick. The sixteen View members remember exactly the views that got a listener, so
 * that unbind can detach those listeners later. unbind undoes the constructor and may run only
 * once per binding: it nulls the activity's view fields and then clears every listener.
 */
package com.dorritor.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorritor.common.views.MyListView;

import app.res2.ViewIds;

public class PayActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. It is set in the constructor and set to null by
     * unbind, which treats a null value as proof of an earlier unbind.
     */
    public PayActivity target;

    /**
     * Each of these holds a view that got a listener in the constructor. unbind needs them because
     * some of those views, such as pay_back and pay_submit, are never stored on the activity, so
     * this member is the only reference through which their listener can be removed.
     */
    public View layoutTypeJhzfView;
    public View layoutTypeYmView;
    public View layoutTypeXjQyView;
    public View layoutTypeGzView;
    public View layoutTypeYykView;
    public View payImageFpView;
    public View payBackView;
    public View paySubmitView;
    public View layoutCrmView;
    public View paySelectView;
    public View layoutCouponView;
    public View layoutWshView;
    public View layoutCouponWshView;
    public View layoutKlView;
    public View layoutCouponKlView;
    public View layoutUpdataPriceView;

    /**
     * source is the root to search. Every lookup uses Butterknife's required-view helpers, which
     * throw IllegalStateException naming the quoted description when an id is absent, so a layout
     * missing any of these ids fails here rather than leaving a null field. A failure partway is
     * not rolled back: fields already assigned and listeners already attached stay in place.
     */
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id and casts to the given class in one step. A view of
        // another type makes the cast fail with an exception that quotes the field description.
        target.text_wsh_msg = Utils.findRequiredViewAsType(source, ViewIds.text_wsh_msg, "field 'text_wsh_msg'", TextView.class);
        target.text_crm_msg = Utils.findRequiredViewAsType(source, ViewIds.text_crm_msg, "field 'text_crm_msg'", TextView.class);
        target.text_crm_ye = Utils.findRequiredViewAsType(source, ViewIds.text_crm_ye, "field 'text_crm_ye'", TextView.class);
        target.text_ym_coupon = Utils.findRequiredViewAsType(source, ViewIds.text_ym_coupon, "field 'text_ym_coupon'", TextView.class);
        target.text_wsh_ye = Utils.findRequiredViewAsType(source, ViewIds.text_wsh_ye, "field 'text_wsh_ye'", TextView.class);
        target.text_wsh_jf = Utils.findRequiredViewAsType(source, ViewIds.text_wsh_jf, "field 'text_wsh_jf'", TextView.class);
        target.text_crm_jf = Utils.findRequiredViewAsType(source, ViewIds.text_crm_jf, "field 'text_crm_jf'", TextView.class);
        target.pay_table_name = Utils.findRequiredViewAsType(source, ViewIds.pay_table_name, "field 'pay_table_name'", TextView.class);
        target.pay_user_num = Utils.findRequiredViewAsType(source, ViewIds.pay_user_num, "field 'pay_user_num'", TextView.class);
        target.pay_total_price = Utils.findRequiredViewAsType(source, ViewIds.pay_total_price, "field 'pay_total_price'", TextView.class);
        target.text_jhzf_pay = Utils.findRequiredViewAsType(source, ViewIds.text_jhzf_pay, "field 'text_jhzf_pay'", TextView.class);
        target.pay_name_cash = Utils.findRequiredViewAsType(source, ViewIds.pay_name_cash, "field 'pay_name_cash'", TextView.class);
        // The id and the field name differ here: the view with id text_crm_pay is stored as
        // pay_name_crm, so renaming either side must keep this pairing.
        target.pay_name_crm = Utils.findRequiredViewAsType(source, ViewIds.text_crm_pay, "field 'pay_name_crm'", TextView.class);
        target.text_jhzf_gz_price = Utils.findRequiredViewAsType(source, ViewIds.text_jhzf_gz_price, "field 'text_jhzf_gz_price'", TextView.class);
        target.text_wsh_pay = Utils.findRequiredViewAsType(source, ViewIds.text_wsh_pay, "field 'text_wsh_pay'", TextView.class);
        target.text_jhzf_gz = Utils.findRequiredViewAsType(source, ViewIds.text_jhzf_gz, "field 'text_jhzf_gz'", TextView.class);
        target.text_price_yh = Utils.findRequiredViewAsType(source, ViewIds.text_price_yh, "field 'text_price_yh'", TextView.class);
        target.pay_Eat_SaleMoney = Utils.findRequiredViewAsType(source, ViewIds.pay_Eat_SaleMoney, "field 'pay_Eat_SaleMoney'", TextView.class);
        target.text_crm_coupon = Utils.findRequiredViewAsType(source, ViewIds.text_crm_coupon, "field 'text_crm_coupon'", TextView.class);
        target.text_wsh_coupon = Utils.findRequiredViewAsType(source, ViewIds.text_wsh_coupon, "field 'text_wsh_coupon'", TextView.class);
        target.text_jhzf_yyk = Utils.findRequiredViewAsType(source, ViewIds.text_jhzf_yyk, "field 'text_jhzf_yyk'", TextView.class);
        target.pay_Mantissa_Money = Utils.findRequiredViewAsType(source, ViewIds.pay_Mantissa_Money, "field 'pay_Mantissa_Money'", TextView.class);
        target.text_xj_qy = Utils.findRequiredViewAsType(source, ViewIds.text_xj_qy, "field 'text_xj_qy'", TextView.class);
        target.pay_Service_Money = Utils.findRequiredViewAsType(source, ViewIds.pay_Service_Money, "field 'pay_Service_Money'", TextView.class);
        target.pay_Payment_Money = Utils.findRequiredViewAsType(source, ViewIds.pay_Payment_Money, "field 'pay_Payment_Money'", TextView.class);
        target.text_xj_price = Utils.findRequiredViewAsType(source, ViewIds.text_xj_price, "field 'text_xj_price'", TextView.class);
        target.text_crm_coupon_price = Utils.findRequiredViewAsType(source, ViewIds.text_crm_coupon_price, "field 'text_crm_coupon_price'", TextView.class);
        target.text_wsh_coupon_price = Utils.findRequiredViewAsType(source, ViewIds.text_wsh_coupon_price, "field 'text_wsh_coupon_price'", TextView.class);

        // A view that is both a field and a click target is found once as a plain View, then cast
        // for the field, kept in its View member for unbind, and given a listener. The description
        // names both the field and the method, so an error for a missing id reports both uses.
        View layout_type_jhzf = Utils.findRequiredView(source, ViewIds.layout_type_jhzf, "field 'layout_type_jhzf' and method 'OnClick'");
        target.layout_type_jhzf = Utils.castView(layout_type_jhzf, ViewIds.layout_type_jhzf, "field 'layout_type_jhzf'", LinearLayout.class);
        layoutTypeJhzfView = layout_type_jhzf;
        // DebouncingOnClickListener drops further clicks until the main thread has run again after
        // the current one, so a rapid double tap reaches OnClick once. The subclass only
        // implements doClick.
        layout_type_jhzf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same OnClick with the tapped view, so the activity must
                // tell the buttons apart by v. The captured constructor parameter is used, not the
                // field, so nulling this.target in unbind does not by itself stop these calls.
                target.OnClick(v);
            }
        });

        target.layout_xingwang_xj = Utils.findRequiredViewAsType(source, ViewIds.layout_xingwang_xj, "field 'layout_xingwang_xj'", LinearLayout.class);
        // No class is passed, so this field receives a plain View. The same holds for
        // layout_type_wsh, layout_type_kl and layout_md_je below.
        target.layout_type_crm = Utils.findRequiredView(source, ViewIds.layout_type_crm, "field 'layout_type_crm'");

        View layout_type_ym = Utils.findRequiredView(source, ViewIds.layout_type_ym, "field 'layout_type_ym' and method 'OnClick'");
        // Unlike layout_type_jhzf, this view goes into its field without castView, so the field
        // receives the View exactly as found. layout_type_xj_qy below is handled the same way.
        target.layout_type_ym = layout_type_ym;
        layoutTypeYmView = layout_type_ym;
        layout_type_ym.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View layout_type_xj_qy = Utils.findRequiredView(source, ViewIds.layout_type_xj_qy, "field 'layout_type_xj_qy' and method 'OnClick'");
        target.layout_type_xj_qy = layout_type_xj_qy;
        layoutTypeXjQyView = layout_type_xj_qy;
        layout_type_xj_qy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        target.layout_crm_coupon_view = Utils.findRequiredViewAsType(source, ViewIds.layout_crm_coupon_view, "field 'layout_crm_coupon_view'", LinearLayout.class);

        View layout_type_gz = Utils.findRequiredView(source, ViewIds.layout_type_gz, "field 'layout_type_gz' and method 'OnClick'");
        // castView checks the found view against LinearLayout before the field gets it, as for
        // layout_type_jhzf.
        target.layout_type_gz = Utils.castView(layout_type_gz, ViewIds.layout_type_gz, "field 'layout_type_gz'", LinearLayout.class);
        layoutTypeGzView = layout_type_gz;
        layout_type_gz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        // These are plain lookups. Their fields get no listener, so they need no View member and
        // unbind only nulls them.
        target.pay_layout_fp = Utils.findRequiredViewAsType(source, ViewIds.pay_layout_fp, "field 'pay_layout_fp'", LinearLayout.class);
        target.layout_wsh_coupon_view = Utils.findRequiredViewAsType(source, ViewIds.layout_wsh_coupon_view, "field 'layout_wsh_coupon_view'", LinearLayout.class);
        target.layout_crm_ye_view = Utils.findRequiredViewAsType(source, ViewIds.layout_crm_ye_view, "field 'layout_crm_ye_view'", LinearLayout.class);
        target.layout_wsh_ye_view = Utils.findRequiredViewAsType(source, ViewIds.layout_wsh_ye_view, "field 'layout_wsh_ye_view'", LinearLayout.class);
        target.layout_wsh_jf_view = Utils.findRequiredViewAsType(source, ViewIds.layout_wsh_jf_view, "field 'layout_wsh_jf_view'", LinearLayout.class);
        target.layout_crm_jf_view = Utils.findRequiredViewAsType(source, ViewIds.layout_crm_jf_view, "field 'layout_crm_jf_view'", LinearLayout.class);

        View layout_type_yyk = Utils.findRequiredView(source, ViewIds.layout_type_yyk, "field 'layout_type_yyk' and method 'OnClick'");
        target.layout_type_yyk = Utils.castView(layout_type_yyk, ViewIds.layout_type_yyk, "field 'layout_type_yyk'", LinearLayout.class);
        layoutTypeYykView = layout_type_yyk;
        layout_type_yyk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        target.layout_type_wsh = Utils.findRequiredView(source, ViewIds.layout_type_wsh, "field 'layout_type_wsh'");
        // The EditText and CheckBox fields are looked up the same way. Only the class argument
        // changes, and it must match the widget type in the layout.
        target.pay_cash_money = Utils.findRequiredViewAsType(source, ViewIds.pay_cash_money, "field 'pay_cash_money'", EditText.class);
        target.hy_ye_image_view = Utils.findRequiredViewAsType(source, ViewIds.hy_ye_image_view, "field 'hy_ye_image_view'", CheckBox.class);
        target.hy_jf_image_view = Utils.findRequiredViewAsType(source, ViewIds.hy_jf_image_view, "field 'hy_jf_image_view'", CheckBox.class);
        target.wsh_ye_image_view = Utils.findRequiredViewAsType(source, ViewIds.wsh_ye_image_view, "field 'wsh_ye_image_view'", CheckBox.class);
        target.wsh_jf_image_view = Utils.findRequiredViewAsType(source, ViewIds.wsh_jf_image_view, "field 'wsh_jf_image_view'", CheckBox.class);
        target.edt_crm_price = Utils.findRequiredViewAsType(source, ViewIds.edt_crm_price, "field 'edt_crm_price'", EditText.class);
        target.edt_wsh_price = Utils.findRequiredViewAsType(source, ViewIds.edt_wsh_price, "field 'edt_wsh_price'", EditText.class);
        target.edt_wsh_jf_price = Utils.findRequiredViewAsType(source, ViewIds.edt_wsh_jf_price, "field 'edt_wsh_jf_price'", EditText.class);
        target.edt_crm_jf_price = Utils.findRequiredViewAsType(source, ViewIds.edt_crm_jf_price, "field 'edt_crm_jf_price'", EditText.class);

        View pay_image_fp = Utils.findRequiredView(source, ViewIds.pay_image_fp, "field 'pay_image_fp' and method 'OnClick'");
        // findRequiredView has already confirmed the view exists. castView throws if the view with
        // the pay_image_fp id is not an ImageView.
        target.pay_image_fp = Utils.castView(pay_image_fp, ViewIds.pay_image_fp, "field 'pay_image_fp'", ImageView.class);
        payImageFpView = pay_image_fp;
        pay_image_fp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        target.pay_bz_type_list = Utils.findRequiredViewAsType(source, ViewIds.pay_bz_type_list, "field 'pay_bz_type_list'", MyListView.class);
        target.layout_type_kl = Utils.findRequiredView(source, ViewIds.layout_type_kl, "field 'layout_type_kl'");
        // As with pay_name_crm, the view with id text_kl_pay is stored under a different field
        // name, pay_name_kl.
        target.pay_name_kl = Utils.findRequiredViewAsType(source, ViewIds.text_kl_pay, "field 'pay_name_kl'", TextView.class);
        target.layout_kl_ye_view = Utils.findRequiredViewAsType(source, ViewIds.layout_kl_ye_view, "field 'layout_kl_ye_view'", LinearLayout.class);
        target.layout_kl_jf_view = Utils.findRequiredViewAsType(source, ViewIds.layout_kl_jf_view, "field 'layout_kl_jf_view'", LinearLayout.class);
        target.text_kl_coupon_price = Utils.findRequiredViewAsType(source, ViewIds.text_kl_coupon_price, "field 'text_kl_coupon_price'", TextView.class);
        target.layout_kl_coupon_view = Utils.findRequiredViewAsType(source, ViewIds.layout_kl_coupon_view, "field 'layout_kl_coupon_view'", LinearLayout.class);
        target.edt_kl_price = Utils.findRequiredViewAsType(source, ViewIds.edt_kl_price, "field 'edt_kl_price'", EditText.class);
        target.edt_kl_jf_price = Utils.findRequiredViewAsType(source, ViewIds.edt_kl_jf_price, "field 'edt_kl_jf_price'", EditText.class);
        target.text_kl_msg = Utils.findRequiredViewAsType(source, ViewIds.text_kl_msg, "field 'text_kl_msg'", TextView.class);
        target.text_kl_coupon = Utils.findRequiredViewAsType(source, ViewIds.text_kl_coupon, "field 'text_kl_coupon'", TextView.class);
        target.text_kl_ye = Utils.findRequiredViewAsType(source, ViewIds.text_kl_ye, "field 'text_kl_ye'", TextView.class);
        target.text_kl_jf = Utils.findRequiredViewAsType(source, ViewIds.text_kl_jf, "field 'text_kl_jf'", TextView.class);
        target.text_crm_jf_pay = Utils.findRequiredViewAsType(source, ViewIds.text_crm_jf_pay, "field 'text_crm_jf_pay'", TextView.class);
        target.pay_Remain_Money = Utils.findRequiredViewAsType(source, ViewIds.pay_Remain_Money, "field 'pay_Remain_Money'", TextView.class);
        target.layout_md_je = Utils.findRequiredView(source, ViewIds.layout_md_je, "field 'layout_md_je'");
        target.et_md_price = Utils.findRequiredViewAsType(source, ViewIds.et_md_price, "field 'et_md_price'", EditText.class);
        target.tv_md_payname = Utils.findRequiredViewAsType(source, ViewIds.tv_md_payname, "field 'tv_md_payname'", TextView.class);
        target.tv_md_tip = Utils.findRequiredViewAsType(source, ViewIds.tv_md_tip, "field 'tv_md_tip'", TextView.class);

        // From here on the views receive listeners only. The description names just the method,
        // nothing is written to the activity, and the View member is the only reference kept.
        View pay_back = Utils.findRequiredView(source, ViewIds.pay_back, "method 'OnClick'");
        payBackView = pay_back;
        pay_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View pay_submit = Utils.findRequiredView(source, ViewIds.pay_submit, "method 'OnClick'");
        paySubmitView = pay_submit;
        pay_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View layout_crm = Utils.findRequiredView(source, ViewIds.layout_crm, "method 'OnClick'");
        layoutCrmView = layout_crm;
        layout_crm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View pay_select = Utils.findRequiredView(source, ViewIds.pay_select, "method 'OnClick'");
        paySelectView = pay_select;
        pay_select.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View layout_coupon = Utils.findRequiredView(source, ViewIds.layout_coupon, "method 'OnClick'");
        layoutCouponView = layout_coupon;
        layout_coupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View layout_wsh = Utils.findRequiredView(source, ViewIds.layout_wsh, "method 'OnClick'");
        layoutWshView = layout_wsh;
        layout_wsh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View layout_coupon_wsh = Utils.findRequiredView(source, ViewIds.layout_coupon_wsh, "method 'OnClick'");
        layoutCouponWshView = layout_coupon_wsh;
        layout_coupon_wsh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View layout_kl = Utils.findRequiredView(source, ViewIds.layout_kl, "method 'OnClick'");
        layoutKlView = layout_kl;
        layout_kl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View layout_coupon_kl = Utils.findRequiredView(source, ViewIds.layout_coupon_kl, "method 'OnClick'");
        layoutCouponKlView = layout_coupon_kl;
        layout_coupon_kl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        // The update-price layout is the only view bound for long presses. It uses the platform
        // OnLongClickListener directly rather than the debouncing class.
        View layout_updata_price = Utils.findRequiredView(source, ViewIds.layout_updata_price, "method 'onLongClick'");
        layoutUpdataPriceView = layout_updata_price;
        layout_updata_price.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The boolean from onLongClick goes back to the platform, where true means the
                // press was consumed. false lets the view continue with its default long-click
                // handling.
                return target.onLongClick(v);
            }
        });
    }

    /**
     * Undoes the constructor: the activity's view fields are nulled, then every listener is
     * removed. A second call throws.
     */
    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is set
        // to null below.
        PayActivity target = this.target;
        // Guards against a second unbind. The message text is what a caller sees when that
        // happens.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before any other work, so a later unbind fails at the check above even
        // if this call throws further down.
        this.target = null;

        // Every view field set in the constructor is nulled here, so the activity no longer holds
        // views of the unbound layout. A binding added to the constructor needs its matching null
        // here.
        target.text_wsh_msg = null;
        target.text_crm_msg = null;
        target.text_crm_ye = null;
        target.text_ym_coupon = null;
        target.text_wsh_ye = null;
        target.text_wsh_jf = null;
        target.text_crm_jf = null;
        target.pay_table_name = null;
        target.pay_user_num = null;
        target.pay_total_price = null;
        target.text_jhzf_pay = null;
        target.pay_name_cash = null;
        target.pay_name_crm = null;
        target.text_jhzf_gz_price = null;
        target.text_wsh_pay = null;
        target.text_jhzf_gz = null;
        target.text_price_yh = null;
        target.pay_Eat_SaleMoney = null;
        target.text_crm_coupon = null;
        target.text_wsh_coupon = null;
        target.text_jhzf_yyk = null;
        target.pay_Mantissa_Money = null;
        target.text_xj_qy = null;
        target.pay_Service_Money = null;
        target.pay_Payment_Money = null;
        target.text_xj_price = null;
        target.text_crm_coupon_price = null;
        target.text_wsh_coupon_price = null;
        target.layout_type_jhzf = null;
        target.layout_xingwang_xj = null;
        target.layout_type_crm = null;
        target.layout_type_ym = null;
        target.layout_type_xj_qy = null;
        target.layout_crm_coupon_view = null;
        target.layout_type_gz = null;
        target.pay_layout_fp = null;
        target.layout_wsh_coupon_view = null;
        target.layout_crm_ye_view = null;
        target.layout_wsh_ye_view = null;
        target.layout_wsh_jf_view = null;
        target.layout_crm_jf_view = null;
        target.layout_type_yyk = null;
        target.layout_type_wsh = null;
        target.pay_cash_money = null;
        target.hy_ye_image_view = null;
        target.hy_jf_image_view = null;
        target.wsh_ye_image_view = null;
        target.wsh_jf_image_view = null;
        target.edt_crm_price = null;
        target.edt_wsh_price = null;
        target.edt_wsh_jf_price = null;
        target.edt_crm_jf_price = null;
        target.pay_image_fp = null;
        target.pay_bz_type_list = null;
        target.layout_type_kl = null;
        target.pay_name_kl = null;
        target.layout_kl_ye_view = null;
        target.layout_kl_jf_view = null;
        target.text_kl_coupon_price = null;
        target.layout_kl_coupon_view = null;
        target.edt_kl_price = null;
        target.edt_kl_jf_price = null;
        target.text_kl_msg = null;
        target.text_kl_coupon = null;
        target.text_kl_ye = null;
        target.text_kl_jf = null;
        target.text_crm_jf_pay = null;
        target.pay_Remain_Money = null;
        target.layout_md_je = null;
        target.et_md_price = null;
        target.tv_md_payname = null;
        target.tv_md_tip = null;

        // Listeners are removed because each one captured the activity, and a view that outlives
        // the binding could otherwise still call OnClick on it. These members cannot be null here:
        // the constructor either assigned every one or threw before returning the instance.
        layoutTypeJhzfView.setOnClickListener(null);
        layoutTypeJhzfView = null;
        layoutTypeYmView.setOnClickListener(null);
        layoutTypeYmView = null;
        layoutTypeXjQyView.setOnClickListener(null);
        layoutTypeXjQyView = null;
        layoutTypeGzView.setOnClickListener(null);
        layoutTypeGzView = null;
        layoutTypeYykView.setOnClickListener(null);
        layoutTypeYykView = null;
        payImageFpView.setOnClickListener(null);
        payImageFpView = null;
        payBackView.setOnClickListener(null);
        payBackView = null;
        paySubmitView.setOnClickListener(null);
        paySubmitView = null;
        layoutCrmView.setOnClickListener(null);
        layoutCrmView = null;
        paySelectView.setOnClickListener(null);
        paySelectView = null;
        layoutCouponView.setOnClickListener(null);
        layoutCouponView = null;
        layoutWshView.setOnClickListener(null);
        layoutWshView = null;
        layoutCouponWshView.setOnClickListener(null);
        layoutCouponWshView = null;
        layoutKlView.setOnClickListener(null);
        layoutKlView = null;
        layoutCouponKlView.setOnClickListener(null);
        layoutCouponKlView = null;
        // The long-press view is cleared with setOnLongClickListener(null), matching how it was
        // bound. A call to setOnClickListener would leave its listener in place.
        layoutUpdataPriceView.setOnLongClickListener(null);
        layoutUpdataPriceView = null;
    }
}

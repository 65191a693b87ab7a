/*
 * Wires the coupon activity's views and clicks through ButterKnife. The constructor looks up six
 * required views into the activity's fields and attaches debouncing click listeners to three more,
 * all routed to target.OnClick. unbind nulls those fields and detaches the listeners.
 */
package com.dorritor.main.activity.coupon;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalia.report.view.SliderIndicatorView;

import app.res2.ViewIds;

public class YiMaCouponActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public YiMaCouponActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    public View view360;

    public View view346;

    public View view482;

    public YiMaCouponActivity_ViewBinding(final YiMaCouponActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or of another type, and the error
        // message names the field.
        target.coupon_title_name = Utils.findRequiredViewAsType(source, ViewIds.coupon_title_name, "field 'coupon_title_name'", TextView.class);
        target.view_indicator = Utils.findRequiredViewAsType(source, ViewIds.view_indicator, "field 'view_indicator'", SliderIndicatorView.class);
        target.yima_coupon_recyclerview = Utils.findRequiredViewAsType(source, ViewIds.yima_coupon_recyclerview, "field 'yima_coupon_recyclerview'", RecyclerView.class);
        target.yima_coupon_data = Utils.findRequiredViewAsType(source, ViewIds.yima_coupon_data, "field 'yima_coupon_data'", RecyclerView.class);
        target.yima_coupon_zf = Utils.findRequiredViewAsType(source, ViewIds.yima_coupon_zf, "field 'yima_coupon_zf'", RecyclerView.class);
        target.cb_dj = Utils.findRequiredViewAsType(source, ViewIds.cb_dj, "field 'cb_dj'", CheckBox.class);
        view = Utils.findRequiredView(source, ViewIds.image_button_back, "method 'OnClick'");
        view360 = view;
        // The debouncing listener filters rapid repeat clicks before calling OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.button_user_coupon_back, "method 'OnClick'");
        view346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.ym_text_zf, "method 'OnClick'");
        view482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        YiMaCouponActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.coupon_title_name = null;
        target.view_indicator = null;
        target.yima_coupon_recyclerview = null;
        target.yima_coupon_data = null;
        target.yima_coupon_zf = null;
        target.cb_dj = null;

        // Removing the listeners stops the views from holding the activity after unbind.
        view360.setOnClickListener(null);
        view360 = null;
        view346.setOnClickListener(null);
        view346 = null;
        view482.setOnClickListener(null);
        view482 = null;
    }
}

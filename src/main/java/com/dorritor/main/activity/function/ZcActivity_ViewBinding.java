/*
 * Wires ZcActivity to its layout. The constructor finds five views in source by id and stores them
 * in the activity's fields. It also attaches debouncing click listeners to the cancel and confirm
 * buttons, and both forward to target.OnClick. unbind undoes this by clearing those fields and
 * removing the listeners, and it may run only once per binding.
 */
package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class ZcActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it to detect a repeated call.
     */
    public ZcActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    public View viewDiscountClean;
    public View viewDiscountOk;

    public ZcActivity_ViewBinding(final ZcActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the view is missing or of another type. The quoted string
        // names the field in that error.
        target.zc_title = Utils.findRequiredViewAsType(source, ViewIds.zc_title, "field 'zc_title'", TextView.class);
        target.zc_edt_food = Utils.findRequiredViewAsType(source, ViewIds.zc_edt_food, "field 'zc_edt_food'", EditText.class);
        target.layout_tqzc = Utils.findRequiredViewAsType(source, ViewIds.layout_tqzc, "field 'layout_tqzc'", LinearLayout.class);
        target.layout_zc = Utils.findRequiredViewAsType(source, ViewIds.layout_zc, "field 'layout_zc'", LinearLayout.class);
        target.zc_recyclerview = Utils.findRequiredViewAsType(source, ViewIds.zc_recyclerview, "field 'zc_recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, ViewIds.discount_clean, "method 'OnClick'");
        viewDiscountClean = view;
        // Both buttons route to the same OnClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.discount_ok, "method 'OnClick'");
        viewDiscountOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZcActivity target = this.target;
        // A second unbind throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zc_title = null;
        target.zc_edt_food = null;
        target.layout_tqzc = null;
        target.layout_zc = null;
        target.zc_recyclerview = null;

        // Removing the listeners stops later clicks from reaching an activity that is no longer
        // bound.
        viewDiscountClean.setOnClickListener(null);
        viewDiscountClean = null;
        viewDiscountOk.setOnClickListener(null);
        viewDiscountOk = null;

    }
}

/*
 * Binds TcOrderActivity's views for Butter Knife. The constructor looks up five views by id and
 * stores them in the activity's fields, then finds five clickable views and routes each of their
 * clicks to the activity's single OnClick(View). The view fields here keep those clickable views
 * so that unbind() can detach their listeners later. The layout must already be in source when the
 * constructor runs. unbind() may run only once, and after it the activity's bound fields are null.
 */
package com.dorritor.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class TcOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views and the click callbacks. It is null once unbind() has
     * run, which is how a second call is detected.
     */
    public TcOrderActivity target;

    /**
     * Clickable views kept only so unbind() can remove their listeners; none of them is written
     * into the activity.
     */
    public View viewActivityBack;
    public View viewImageViewRemove;
    public View viewImageViewAdd;
    public View viewTcSelectBack;
    public View viewTcSelectOk;

    public TcOrderActivity_ViewBinding(final TcOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws IllegalStateException, naming the field from the
        // quoted text, when the id is absent or the view has another type, so a layout without one
        // of these views fails here at bind time.
        target.activity_title_name = Utils.findRequiredViewAsType(source, ViewIds.activity_title_name, "field 'activity_title_name'", TextView.class);
        target.tc_text_name = Utils.findRequiredViewAsType(source, ViewIds.tc_text_name, "field 'tc_text_name'", TextView.class);
        target.order_item_num = Utils.findRequiredViewAsType(source, ViewIds.order_item_num, "field 'order_item_num'", TextView.class);
        target.tc_text_price = Utils.findRequiredViewAsType(source, ViewIds.tc_text_price, "field 'tc_text_price'", TextView.class);
        target.mTc_order_data = Utils.findRequiredViewAsType(source, ViewIds.tc_order_data, "field 'mTc_order_data'", RecyclerView.class);
        view = Utils.findRequiredView(source, ViewIds.activity_back, "method 'OnClick'");
        viewActivityBack = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending. Every button ends in the same OnClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.imageView_remove, "method 'OnClick'");
        viewImageViewRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.imageView_add, "method 'OnClick'");
        viewImageViewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tc_select_back, "method 'OnClick'");
        viewTcSelectBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tc_select_ok, "method 'OnClick'");
        viewTcSelectOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TcOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call reaches the exception above.
        this.target = null;

        target.activity_title_name = null;
        target.tc_text_name = null;
        target.order_item_num = null;
        target.tc_text_price = null;
        target.mTc_order_data = null;

        // Each anonymous listener holds the activity, so detaching it from its view drops that
        // reference.
        viewActivityBack.setOnClickListener(null);
        viewActivityBack = null;
        viewImageViewRemove.setOnClickListener(null);
        viewImageViewRemove = null;
        viewImageViewAdd.setOnClickListener(null);
        viewImageViewAdd = null;
        viewTcSelectBack.setOnClickListener(null);
        viewTcSelectBack = null;
        viewTcSelectOk.setOnClickListener(null);
        viewTcSelectOk = null;
    }
}

/*
 * Binds YaoQiuctivity's views for Butter Knife. Nine views are looked up by id and written into
 * the activity's fields, and nine clickable views get debouncing listeners that all call the
 * activity's OnClick(View). The send button is the one view used both ways: it is stored in a
 * field and also wired for clicks. The view fields here hold the clickable views so that unbind()
 * can remove their listeners and then null every reference; unbind() may run only once.
 */
package com.dorritor.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class YaoQiuctivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null here makes any second unbind() throw.
     */
    public YaoQiuctivity target;

    /**
     * One field per wired button, filled only so that unbind() can detach the listener later.
     */
    public View viewTableOrderBack;
    public View viewButtonYqClean;
    public View viewButtonYqCz;
    public View viewButtonYqOk;
    public View viewButtonYqSendcheck;
    public View viewYqAssNumRemove;
    public View viewYqAssNumAdd;
    public View viewYqImageRemove;
    public View viewYqImageAdd;

    public YaoQiuctivity_ViewBinding(final YaoQiuctivity target, View source) {
        this.target = target;

        View view;
        // The send button is found once by findRequiredView and then cast by castView, which
        // throws IllegalStateException if the view under that id is not a Button. That same View
        // then gets the click listener.
        view = Utils.findRequiredView(source, ViewIds.button_yq_sendcheck, "field 'mButton_yq_sendcheck' and method 'OnClick'");
        target.mButton_yq_sendcheck = Utils.castView(view, ViewIds.button_yq_sendcheck, "field 'mButton_yq_sendcheck'", Button.class);
        viewButtonYqSendcheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Plain field bindings. A missing id or a wrong widget type raises IllegalStateException
        // with the quoted field name, so the layout must contain every one of these views.
        target.mYq_text_name = Utils.findRequiredViewAsType(source, ViewIds.yq_text_name, "field 'mYq_text_name'", TextView.class);
        target.text_eat_ass = Utils.findRequiredViewAsType(source, ViewIds.text_eat_ass, "field 'text_eat_ass'", TextView.class);
        target.mYq_edt_num = Utils.findRequiredViewAsType(source, ViewIds.yq_edt_num, "field 'mYq_edt_num'", EditText.class);
        target.yq_edt_ass_num = Utils.findRequiredViewAsType(source, ViewIds.yq_edt_ass_num, "field 'yq_edt_ass_num'", EditText.class);
        target.mLeft_mas_recyclerview = Utils.findRequiredViewAsType(source, ViewIds.left_mas_recyclerview, "field 'mLeft_mas_recyclerview'", RecyclerView.class);
        target.mRight_mas_mFrame = Utils.findRequiredViewAsType(source, ViewIds.right_mas_mFrame, "field 'mRight_mas_mFrame'", FrameLayout.class);
        target.layout_ass_num = Utils.findRequiredViewAsType(source, ViewIds.layout_ass_num, "field 'layout_ass_num'", LinearLayout.class);
        target.layout_gm_num = Utils.findRequiredViewAsType(source, ViewIds.layout_gm_num, "field 'layout_gm_num'", LinearLayout.class);
        // From here each view only routes clicks. The listener forwards to OnClick, which picks
        // the action by view id, and the debouncing base class drops a click that arrives while an
        // earlier one is still pending.
        view = Utils.findRequiredView(source, ViewIds.table_order_back, "method 'OnClick'");
        viewTableOrderBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.button_yq_clean, "method 'OnClick'");
        viewButtonYqClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.button_yq_cz, "method 'OnClick'");
        viewButtonYqCz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.button_yq_ok, "method 'OnClick'");
        viewButtonYqOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.yq_image_remove, "method 'OnClick'");
        viewYqImageRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.yq_image_add, "method 'OnClick'");
        viewYqImageAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.yq_ass_num_remove, "method 'OnClick'");
        viewYqAssNumRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.yq_ass_num_add, "method 'OnClick'");
        viewYqAssNumAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YaoQiuctivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call reaches the exception above.
        this.target = null;

        // After this the activity's bound fields are null, so activity code that reads them after
        // unbind() gets null.
        target.mButton_yq_sendcheck = null;
        target.mYq_text_name = null;
        target.text_eat_ass = null;
        target.mYq_edt_num = null;
        target.yq_edt_ass_num = null;
        target.mLeft_mas_recyclerview = null;
        target.mRight_mas_mFrame = null;
        target.layout_ass_num = null;
        target.layout_gm_num = null;

        // Listeners are removed before the references are dropped. Each anonymous listener holds
        // the activity, so detaching it from its view drops that reference too.
        viewButtonYqSendcheck.setOnClickListener(null);
        viewButtonYqSendcheck = null;
        viewTableOrderBack.setOnClickListener(null);
        viewTableOrderBack = null;
        viewButtonYqClean.setOnClickListener(null);
        viewButtonYqClean = null;
        viewButtonYqCz.setOnClickListener(null);
        viewButtonYqCz = null;
        viewButtonYqOk.setOnClickListener(null);
        viewButtonYqOk = null;
        viewYqImageRemove.setOnClickListener(null);
        viewYqImageRemove = null;
        viewYqImageAdd.setOnClickListener(null);
        viewYqImageAdd = null;
        viewYqAssNumRemove.setOnClickListener(null);
        viewYqAssNumRemove = null;
        viewYqAssNumAdd.setOnClickListener(null);
        viewYqAssNumAdd = null;
    }
}

/*
 * Connects CreateMenuActivity's view fields to the inflated layout and routes clicks on four views
 * to its OnClick method. The constructor finds each view by its ViewIds constant through the
 * required-view helpers. It keeps the four clickable views so that unbind can detach their
 * listeners. unbind clears the target's fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class CreateMenuActivity_ViewBinding implements Unbinder {
    public CreateMenuActivity target;

    /**
     * Clickable views, held only so that unbind can remove their listeners.
     */
    public View view2022;
    public View view200a;
    public View viewThe;
    public View viewF;

    @UiThread
    public CreateMenuActivity_ViewBinding(final CreateMenuActivity target, View source) {
        this.target = target;

        target.create_checkbox = Utils.findRequiredViewAsType(source, ViewIds.create_checkbox, "field 'create_checkbox'", CheckBox.class);
        // create_ok is both a field and a click source, so it is found as a plain View, cast to
        // Button and kept.
        View view = Utils.findRequiredView(source, ViewIds.create_ok, "field 'create_ok' and method 'OnClick'");
        target.create_ok = Utils.castView(view, ViewIds.create_ok, "field 'create_ok'", Button.class);
        view2022 = view;
        // Each DebouncingOnClickListener forwards to target.OnClick, which tells the source apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.activity_title_name = Utils.findRequiredViewAsType(source, ViewIds.activity_title_name, "field 'activity_title_name'", TextView.class);
        target.text_create_price = Utils.findRequiredViewAsType(source, ViewIds.text_create_price, "field 'text_create_price'", TextView.class);
        target.text_create_num = Utils.findRequiredViewAsType(source, ViewIds.text_create_num, "field 'text_create_num'", TextView.class);
        target.text_create_gm = Utils.findRequiredViewAsType(source, ViewIds.text_create_gm, "field 'text_create_gm'", TextView.class);
        target.recycler_create_menu = Utils.findRequiredViewAsType(source, ViewIds.recycler_create_menu, "field 'recycler_create_menu'", RecyclerView.class);
        target.editText_create_name = Utils.findRequiredViewAsType(source, ViewIds.editText_create_name, "field 'editText_create_name'", EditText.class);
        target.editText_create_remarks = Utils.findRequiredViewAsType(source, ViewIds.editText_create_remarks, "field 'editText_create_remarks'", EditText.class);
        target.edittext_create_desknum = Utils.findRequiredViewAsType(source, ViewIds.edittext_create_desknum, "field 'edittext_create_desknum'", EditText.class);
        View view1 = Utils.findRequiredView(source, ViewIds.activity_user_name, "field 'activity_user_name' and method 'OnClick'");
        target.activity_user_name = Utils.castView(view1, ViewIds.activity_user_name, "field 'activity_user_name'", TextView.class);
        view200a = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Both back views are click-only, so no activity field is set for them.
        View view2 = Utils.findRequiredView(source, ViewIds.activity_back, "method 'OnClick'");
        viewThe = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, ViewIds.create_back, "method 'OnClick'");
        viewF = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateMenuActivity target = this.target;
        // target also serves as the bound flag; clearing it right away makes a repeated unbind
        // fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.create_checkbox = null;
        target.create_ok = null;
        target.activity_title_name = null;
        target.text_create_price = null;
        target.text_create_num = null;
        target.text_create_gm = null;
        target.recycler_create_menu = null;
        target.editText_create_name = null;
        target.editText_create_remarks = null;
        target.edittext_create_desknum = null;
        target.activity_user_name = null;

        view2022.setOnClickListener((View.OnClickListener)null);
        view2022 = null;
        view200a.setOnClickListener((View.OnClickListener)null);
        view200a = null;
        viewThe.setOnClickListener((View.OnClickListener)null);
        viewThe = null;
        viewF.setOnClickListener((View.OnClickListener)null);
        viewF = null;
    }
}

/*
 * Connects LoginActivity's views and listeners for ButterKnife. The constructor looks up each
 * required view by its ViewIds id and stores it in the activity's fields. It attaches click
 * listeners that all forward to target.OnClick, plus a long-click listener on the login view.
 * unbind reverses all of this and may be called only once.
 */
package com.dorritor.main.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as already released.
     */
    public LoginActivity target;
    /**
     * These views are kept here so that unbind can detach their listeners after the target's
     * fields have been nulled.
     */
    public View view2180;
    public View view2176;
    public View view2763;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the view is missing or has another type, and the
        // quoted text names the field in that error.
        target.et_user_name = Utils.findRequiredViewAsType(source, ViewIds.user_name, "field 'et_user_name'", EditText.class);
        target.et_user_pwd = Utils.findRequiredViewAsType(source, ViewIds.user_pwd, "field 'et_user_pwd'", EditText.class);
        target.login_store_name = Utils.findRequiredViewAsType(source, ViewIds.login_store_name, "field 'login_store_name'", TextView.class);
        target.keyboard_view = Utils.findRequiredViewAsType(source, ViewIds.keyboard_view, "field 'keyboard_view'", KeyboardView.class);
        target.layout_keyboardview = Utils.findRequiredViewAsType(source, ViewIds.layout_keyboardview, "field 'layout_keyboardview'", LinearLayout.class);

        View view = Utils.findRequiredView(source, ViewIds.app_register_dev, "field 'app_register_dev' and method 'OnClick'");
        target.app_register_dev = view;
        view2180 = view;
        // A DebouncingOnClickListener ignores a repeat click that arrives in quick succession, so
        // one double tap triggers OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, ViewIds.app_login_main, "field 'app_login_main', method 'OnClick', and method 'onLongClick'");
        target.app_login_main = view;
        view2176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The long-click listener returns the activity's result; its true consumes the event.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick();
            }
        });

        // The keyboard back key only gets a listener and is not stored in any activity field.
        view = Utils.findRequiredView(source, ViewIds.keyboard_text_back, "method 'OnClick'");
        view2763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_user_name = null;
        target.et_user_pwd = null;
        target.login_store_name = null;
        target.keyboard_view = null;
        target.layout_keyboardview = null;
        target.app_register_dev = null;
        target.app_login_main = null;

        // Listeners are detached so these views no longer call into the activity after unbind.
        view2180.setOnClickListener(null);
        view2180 = null;

        view2176.setOnClickListener(null);
        view2176.setOnLongClickListener(null);
        view2176 = null;

        view2763.setOnClickListener(null);
        view2763 = null;
    }
}

/*
 * Connects RegisterActivity to its inflated layout. The constructor looks up every required view
 * by id, stores each one in the activity's matching field, and routes clicks on the four clickable
 * views to the activity's OnClick through DebouncingOnClickListener. Those four views are also
 * kept here so that unbind can detach their listeners. After unbind, all of these fields are null,
 * and a second unbind throws.
 */
package com.dorritor.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class RegisterActivity_ViewBinding implements Unbinder {
    public RegisterActivity target;

    /**
     * These references exist only so that unbind can remove the click listeners.
     */
    public View qrcodrRegisterView;
    public View appRegisterView;
    public View imageRegisterView;
    public View registerSxView;

    /**
     * Every lookup is required, so a layout missing any of these ids fails during construction.
     * The description string names the field in that failure.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        int id = ViewIds.qrcodr_register;
        View view = Utils.findRequiredView(source, id, "field 'qrcodr_register' and method 'OnClick'");
        target.qrcodr_register = Utils.castView(view, id, "field 'qrcodr_register'", TextView.class);
        qrcodrRegisterView = view;
        // The debouncing listener drops clicks that arrive too close together, which keeps
        // repeated taps from starting duplicate requests or scans.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        id = ViewIds.app_register;
        view = Utils.findRequiredView(source, id, "field 'app_register' and method 'OnClick'");
        target.app_register = Utils.castView(view, id, "field 'app_register'", Button.class);
        appRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        // These views only receive a field and no click handling.
        target.app_http_adds = Utils.findRequiredViewAsType(source, ViewIds.app_http_adds, "field 'app_http_adds'", EditText.class);
        target.app_http_name = Utils.findRequiredViewAsType(source, ViewIds.app_http_name, "field 'app_http_name'", EditText.class);
        target.app_public_key = Utils.findRequiredViewAsType(source, ViewIds.app_public_key, "field 'app_public_key'", EditText.class);
        target.app_private_key = Utils.findRequiredViewAsType(source, ViewIds.app_private_key, "field 'app_private_key'", EditText.class);

        id = ViewIds.image_register;
        view = Utils.findRequiredView(source, id, "field 'image_register' and method 'OnClick'");
        target.image_register = Utils.castView(view, id, "field 'image_register'", ImageView.class);
        imageRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        target.register_qr_code = Utils.findRequiredViewAsType(source, ViewIds.register_qr_code, "field 'register_qr_code'", ImageView.class);

        id = ViewIds.register_sx;
        view = Utils.findRequiredView(source, id, "field 'register_sx' and method 'OnClick'");
        target.register_sx = Utils.castView(view, id, "field 'register_sx'", ImageView.class);
        registerSxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        // The two panels are plain View fields because OnClick only changes their visibility.
        target.include_user_pwd = Utils.findRequiredView(source, ViewIds.include_user_pwd, "field 'include_user_pwd'");
        target.include_qr = Utils.findRequiredView(source, ViewIds.include_qr, "field 'include_qr'");
        target.tetx_register_time = Utils.findRequiredViewAsType(source, ViewIds.tetx_register_time, "field 'tetx_register_time'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity registerActivity = target;
        // A null target means unbind already ran, and calling it twice is treated as an error.
        if (registerActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            // Nulling the fields is what makes RegisterActivity's null check on tetx_register_time
            // skip UI work after unbinding.
            registerActivity.qrcodr_register = null;
            registerActivity.app_register = null;
            registerActivity.app_http_adds = null;
            registerActivity.app_http_name = null;
            registerActivity.app_public_key = null;
            registerActivity.app_private_key = null;
            registerActivity.image_register = null;
            registerActivity.register_qr_code = null;
            registerActivity.register_sx = null;
            registerActivity.include_user_pwd = null;
            registerActivity.include_qr = null;
            registerActivity.tetx_register_time = null;
            qrcodrRegisterView.setOnClickListener(null);
            qrcodrRegisterView = null;
            appRegisterView.setOnClickListener(null);
            appRegisterView = null;
            imageRegisterView.setOnClickListener(null);
            imageRegisterView = null;
            registerSxView.setOnClickListener(null);
            registerSxView = null;
        }
    }
}

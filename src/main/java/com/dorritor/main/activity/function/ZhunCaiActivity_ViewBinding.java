/*
 * Wires ZhunCaiActivity to its layout. The constructor finds the title, user name, list and
 * select-all checkbox by id and stores them in the activity's fields. It then attaches debouncing
 * click listeners to four views: back, cancel, confirm and the select-all row. All four forward to
 * target.OnClick, which tells them apart by view id. unbind clears the fields and removes the four
 * listeners, and a second call throws.
 */
package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class ZhunCaiActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    public ZhunCaiActivity target;

    /**
     * The four clickable views are held only so unbind can detach their listeners.
     */
    public View viewActivityBack;
    public View viewZhuancaiClean;
    public View viewZhuancaiOk;
    public View viewLayoutCheck;

    public ZhunCaiActivity_ViewBinding(final ZhunCaiActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the view is missing or has another type. The quoted string
        // names the field in that error.
        target.activity_title_name = Utils.findRequiredViewAsType(source, ViewIds.activity_title_name, "field 'activity_title_name'", TextView.class);
        target.activity_user_name = Utils.findRequiredViewAsType(source, ViewIds.activity_user_name, "field 'activity_user_name'", TextView.class);
        target.recyclerview_zc = Utils.findRequiredViewAsType(source, ViewIds.recyclerview_zc, "field 'recyclerview_zc'", RecyclerView.class);
        target.checkbox_all = Utils.findRequiredViewAsType(source, ViewIds.checkbox_all, "field 'checkbox_all'", CheckBox.class);
        view = Utils.findRequiredView(source, ViewIds.activity_back, "method 'OnClick'");
        viewActivityBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.zhuancai_clean, "method 'OnClick'");
        viewZhuancaiClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.zhuancai_ok, "method 'OnClick'");
        viewZhuancaiOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The select-all row, not the checkbox itself, receives the click, and OnClick flips the
        // checkbox in code.
        view = Utils.findRequiredView(source, ViewIds.layout_check_view, "method 'OnClick'");
        viewLayoutCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZhunCaiActivity target = this.target;
        // Calling unbind twice throws instead of clearing views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_title_name = null;
        target.activity_user_name = null;
        target.recyclerview_zc = null;
        target.checkbox_all = null;

        // Removing the listeners stops clicks from reaching the activity once its bindings are
        // cleared.
        viewActivityBack.setOnClickListener(null);
        viewActivityBack = null;
        viewZhuancaiClean.setOnClickListener(null);
        viewZhuancaiClean = null;
        viewZhuancaiOk.setOnClickListener(null);
        viewZhuancaiOk = null;
        viewLayoutCheck.setOnClickListener(null);
        viewLayoutCheck = null;

    }
}

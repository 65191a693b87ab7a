/*
 * Connects JpTcActivity to its layout. The constructor finds each required view by id, stores it
 * in the activity's typed fields, and routes clicks on five views through
 * DebouncingOnClickListener to the activity's single OnClick. Those five views are kept here so
 * unbind can detach their listeners. unbind clears the activity's fields and listeners, and can
 * run once.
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

public class JpTcActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public JpTcActivity target;

    public View viewLayoutAddCai;
    public View viewActivityBack;
    public View viewJpBack;
    public View viewJptcOk;
    public View viewJptcPrint;

    /**
     * findRequiredView and findRequiredViewAsType throw when the id is missing from source, so the
     * layout must contain every one of these views.
     */
    public JpTcActivity_ViewBinding(final JpTcActivity target, View source) {
        this.target = target;

        View view;
        target.activity_title_name = Utils.findRequiredViewAsType(source, ViewIds.activity_title_name, "field 'activity_title_name'", TextView.class);
        target.text_jp_price = Utils.findRequiredViewAsType(source, ViewIds.text_jp_price, "field 'text_jp_price'", TextView.class);
        target.text_jp_num = Utils.findRequiredViewAsType(source, ViewIds.text_jp_num, "field 'text_jp_num'", TextView.class);
        target.text_jy_price = Utils.findRequiredViewAsType(source, ViewIds.text_jy_price, "field 'text_jy_price'", TextView.class);
        target.recycler_jp_tc = Utils.findRequiredViewAsType(source, ViewIds.recycler_jp_tc, "field 'recycler_jp_tc'", RecyclerView.class);
        target.editText_jp_name = Utils.findRequiredViewAsType(source, ViewIds.editText_jp_name, "field 'editText_jp_name'", EditText.class);
        target.editText_jp_price = Utils.findRequiredViewAsType(source, ViewIds.editText_jp_price, "field 'editText_jp_price'", EditText.class);
        // The add-dish view is looked up once and serves both as the cast LinearLayout field and
        // as a click source.
        view = Utils.findRequiredView(source, ViewIds.layout_add_cai, "field 'layout_add_cai' and method 'OnClick'");
        target.layout_add_cai = Utils.castView(view, ViewIds.layout_add_cai, "field 'layout_add_cai'", LinearLayout.class);
        viewLayoutAddCai = view;
        // DebouncingOnClickListener drops further clicks until the main thread's next frame.
        // OnClick adds its own elapsed-time check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.activity_back, "method 'OnClick'");
        viewActivityBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.jp_back, "method 'OnClick'");
        viewJpBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.jptc_ok, "method 'OnClick'");
        viewJptcOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.jptc_print, "method 'OnClick'");
        viewJptcPrint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JpTcActivity target = this.target;
        // A second unbind fails fast instead of working on an already-cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.activity_title_name = null;
        target.text_jp_price = null;
        target.text_jp_num = null;
        target.text_jy_price = null;
        target.recycler_jp_tc = null;
        target.editText_jp_name = null;
        target.editText_jp_price = null;
        target.layout_add_cai = null;

        // Listeners are detached from the held views so they no longer reference the activity. The
        // references are then dropped.
        viewLayoutAddCai.setOnClickListener(null);
        viewLayoutAddCai = null;
        viewActivityBack.setOnClickListener(null);
        viewActivityBack = null;
        viewJpBack.setOnClickListener(null);
        viewJpBack = null;
        viewJptcOk.setOnClickListener(null);
        viewJptcOk = null;
        viewJptcPrint.setOnClickListener(null);
        viewJptcPrint = null;
    }
}

/*
 * Binds TableActivity's views and click handlers for Butter Knife. The constructor finds each
 * required view by id in the source view and stores it in the matching activity field, then wires
 * three click views to OnClick. unbind reverses this, nulling the fields and listeners, and throws
 * if called a second time.
 */
package com.dorritor.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import app.pos.main.R;

public class TableActivity_ViewBinding implements Unbinder {
    public TableActivity target;

    public View tableBackView;
    public View buttonCzView;
    public View refreshView;

    public TableActivity_ViewBinding(final TableActivity target, View source) {
        this.target = target;

        // findRequired lookups throw when an id is missing, so a layout lacking any of these views
        // fails at bind time rather than on first use.
        target.recycler_table_type_list = Utils.findRequiredViewAsType(source, R.id.recycler_table_type_list, "field 'recycler_table_type_list'", RecyclerView.class);
        target.table_title_tablayout = Utils.findRequiredViewAsType(source, R.id.table_title_tablayout, "field 'table_title_tablayout'", TabLayout.class);
        target.table_viewPager = Utils.findRequiredViewAsType(source, R.id.table_viewPager, "field 'table_viewPager'", ViewPager.class);
        target.swipeLayout =  Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.search_edit =  Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
        target.img_bell =  Utils.findRequiredViewAsType(source, R.id.img_bell, "field 'img_bell'", ImageView.class);
        target. layout_bell =  Utils.findRequiredView(source, R.id.layout_bell, "field 'layout_bell'");
        target.tv_bell_tip =  Utils.findRequiredView(source, R.id.tv_bell_tip, "field 'tv_bell_tip'");


        // Each click view is kept in a field so unbind can detach its listener.
        // DebouncingOnClickListener drops rapid repeat taps, and all three views route to the same
        // OnClick, which tells them apart by id.
        tableBackView = Utils.findRequiredView(source, R.id.table_back, "method 'OnClick'");
        tableBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        buttonCzView = Utils.findRequiredView(source, R.id.button_cz, "method 'OnClick'");
        buttonCzView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        refreshView = Utils.findRequiredView(source, R.id.imaghe_refresh, "method 'OnClick'");
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        TableActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_table_type_list = null;
        target.table_title_tablayout = null;
        target.table_viewPager = null;
        target.swipeLayout =null;
        target.search_edit =null;
        target.img_bell =null;
        target. layout_bell =null;
        target.tv_bell_tip =null;

        // Listeners are removed before the references are dropped so these views no longer call
        // into the activity.
        tableBackView.setOnClickListener(null);
        tableBackView = null;
        buttonCzView.setOnClickListener(null);
        buttonCzView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;

    }
}

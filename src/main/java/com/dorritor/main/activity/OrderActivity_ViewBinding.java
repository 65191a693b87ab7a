package com.dorritor.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import app.pos.main.R;

/**
 * Wires OrderActivity's fields and its three click targets, and clears them on unbind.
 */
public class OrderActivity_ViewBinding implements Unbinder {
    public OrderActivity target;
    public View[] clickViews;

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        // Views are looked up by the R ids, while OrderActivity's annotations name the matching R2
        // ids.
        this.target = target;
        target.order_table_name = Utils.findRequiredViewAsType(source, R.id.order_table_name, "field 'order_table_name'", TextView.class);
        target.order_search = Utils.findRequiredViewAsType(source, R.id.order_search, "field 'order_search'", EditText.class);
        target.order_tablayout = Utils.findRequiredViewAsType(source, R.id.order_tablayout, "field 'order_tablayout'", TabLayout.class);
        target.order_viewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'order_viewPager'", ViewPager.class);
        target.order_num_price = Utils.findRequiredViewAsType(source, R.id.order_num_price, "field 'order_num_price'", TextView.class);
        // These three ids match OrderActivity's @OnClick list. All of them go to OnClick, which
        // tells them apart by view id.
        int[] ids = {R.id.order_back, R.id.order_function, R.id.order_send};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'OnClick'");
            // Debouncing drops a second click that arrives before the first is handled; OnClick
            // applies its own time check on top.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.OnClick(clicked);
                }
            });
        }
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // Unbinding is allowed once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.order_table_name = null;
        target.order_search = null;
        target.order_tablayout = null;
        target.order_viewPager = null;
        target.order_num_price = null;
        // Listeners are cleared so the views no longer point back at the activity.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}

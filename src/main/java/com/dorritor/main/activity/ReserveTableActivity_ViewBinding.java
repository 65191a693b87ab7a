/*
 * Connects ReserveTableActivity's view fields and click handler to a root view, and disconnects
 * them again. The constructor looks up each view by its ViewIds id and assigns it to the matching
 * public field of the target. It also wires five clickable views to target.OnClick through
 * debouncing listeners and keeps each of those views in its own field. unbind nulls the target's
 * view fields, removes the five click listeners and drops its own references, and it may run only
 * once.
 */
package com.dorritor.main.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class ReserveTableActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public ReserveTableActivity target;

    public ReserveTableActivity_ViewBinding(ReserveTableActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name appears in that error.
        target.open_title_name = Utils.findRequiredViewAsType(source, ViewIds.open_title_name, "field 'open_title_name'", TextView.class);
        target.reserve_name = Utils.findRequiredViewAsType(source, ViewIds.reserve_name, "field 'reserve_name'", EditText.class);
        target.reserve_phone = Utils.findRequiredViewAsType(source, ViewIds.reserve_phone, "field 'reserve_phone'", EditText.class);
        target.reserve_num = Utils.findRequiredViewAsType(source, ViewIds.reserve_num, "field 'reserve_num'", EditText.class);
        target.reserve_text = Utils.findRequiredViewAsType(source, ViewIds.reserve_text, "field 'reserve_text'", TextView.class);
        target.reserve_table_xi_cover = Utils.findRequiredViewAsType(source, ViewIds.reserve_table_xi_cover, "field 'reserve_table_xi_cover'", EditText.class);
        target.reserve_editText_kahao = Utils.findRequiredViewAsType(source, ViewIds.reserve_editText_kahao, "field 'reserve_editText_kahao'", EditText.class);
        target.reserve_editText_order_bz = Utils.findRequiredViewAsType(source, ViewIds.reserve_editText_order_bz, "field 'reserve_editText_order_bz'", EditText.class);
        target.reserve_Waiter_spinner = Utils.findRequiredViewAsType(source, ViewIds.reserve_Waiter_spinner, "field 'reserve_Waiter_spinner'", Spinner.class);
        target.reserve_xiaofei_spinner = Utils.findRequiredViewAsType(source, ViewIds.reserve_xiaofei_spinner, "field 'reserve_xiaofei_spinner'", Spinner.class);
        target.reserve_spinner_eat_saler = Utils.findRequiredViewAsType(source, ViewIds.reserve_spinner_eat_saler, "field 'reserve_spinner_eat_saler'", Spinner.class);
        // Looked up without a type check because the field is a plain View.
        target.layout_eat_saler = Utils.findRequiredView(source, ViewIds.layout_eat_saler, "field 'layout_eat_saler'");
        target.reserve_channelkinds_spinner = Utils.findRequiredViewAsType(source, ViewIds.reserve_channelkinds_spinner, "field 'reserve_channelkinds_spinner'", Spinner.class);
        target.keyboard_view = Utils.findRequiredViewAsType(source, ViewIds.keyboard_view, "field 'keyboard_view'", KeyboardView.class);
        target.layout_keyboardview = Utils.findRequiredViewAsType(source, ViewIds.layout_keyboardview, "field 'layout_keyboardview'", LinearLayout.class);

        // One local variable is reused for each clickable view in turn.
        View view;
        view = Utils.findRequiredView(source, ViewIds.table_kaitai, "method 'OnClick'");
        // Kept so unbind can detach this view's listener.
        tableKaitaiView = view;
        // The debouncing listener drops a repeat click that arrives before the previous click is
        // handled, so a quick double tap does not start two open requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every button forwards to the same OnClick, which chooses its action by view id.
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, ViewIds.table_clean, "method 'OnClick'");
        tableCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, ViewIds.keyboard_text_back, "method 'OnClick'");
        keyboardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, ViewIds.button_select_card, "method 'OnClick'");
        selectCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });


        view = Utils.findRequiredView(source, ViewIds.reserve_order, "method 'OnClick'");
        reserveOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReserveTableActivity target = this.target;
        // A second unbind fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above catches any later call.
        this.target = null;

        // Nulls the activity's view fields so it no longer holds the views.
        target.open_title_name = null;
        target.reserve_name = null;
        target.reserve_phone = null;
        target.reserve_num = null;
        target.reserve_text = null;
        target.reserve_table_xi_cover = null;
        target.reserve_editText_kahao = null;
        target.reserve_editText_order_bz = null;
        target.reserve_Waiter_spinner = null;
        target.reserve_xiaofei_spinner = null;
        target.reserve_spinner_eat_saler = null;
        target.layout_eat_saler = null;
        target.reserve_channelkinds_spinner = null;
        target.keyboard_view = null;
        target.layout_keyboardview = null;

        // Listeners are removed so the views stop referring to the target through their click
        // handlers.
        tableKaitaiView.setOnClickListener(null);
        tableKaitaiView = null;
        tableCleanView.setOnClickListener(null);
        tableCleanView = null;
        keyboardBackView.setOnClickListener(null);
        keyboardBackView = null;
        selectCardView.setOnClickListener(null);
        selectCardView = null;
        reserveOrderView.setOnClickListener(null);
        reserveOrderView = null;

    }

    /**
     * These fields hold the clickable views only between the constructor and unbind.
     */
    public View tableKaitaiView;
    public View tableCleanView;
    public View keyboardBackView;
    public View selectCardView;
    public View reserveOrderView;
}

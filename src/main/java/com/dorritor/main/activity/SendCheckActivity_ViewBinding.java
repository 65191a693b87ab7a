/*
 * Binds the send-check screen's views by id into SendCheckActivity's fields and routes six
 * clickable views to its OnClick. Each lookup uses Butter Knife's required-view helpers, which
 * throw if the id is missing or the view has the wrong type. Click listeners are
 * DebouncingOnClickListener instances, which drop rapid repeat clicks before OnClick's own time
 * check runs. The clickable views are kept in fields so unbind can detach their listeners and
 * release them.
 */
package com.dorritor.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class SendCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  public SendCheckActivity target;

  public View sendCheckOkView;
  public View deleteView;
  public View backView;
  public View tableButtonView;
  public View cuicaiView;
  public View moreView;

  public SendCheckActivity_ViewBinding(SendCheckActivity target, View source) {
    this.target = target;

    View view;
    target.send_checkboxs = Utils.findRequiredViewAsType(source, ViewIds.send_checkboxs, "field 'send_checkboxs'", CheckBox.class);
    target.send_num_price = Utils.findRequiredViewAsType(source, ViewIds.send_num_price, "field 'send_num_price'", TextView.class);
    target.send_table_name = Utils.findRequiredViewAsType(source, ViewIds.send_table_name, "field 'send_table_name'", TextView.class);
    target.send_user_name = Utils.findRequiredViewAsType(source, ViewIds.send_user_name, "field 'send_user_name'", TextView.class);
    target.send_num = Utils.findRequiredViewAsType(source, ViewIds.send_num, "field 'send_num'", TextView.class);
    target.send_check_data = Utils.findRequiredViewAsType(source, ViewIds.send_check_data, "field 'send_check_data'", RecyclerView.class);
    // send_check_ok is both a bound field and a click source, so it is found once, then cast for
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, ViewIds.send_check_ok, "field 'send_check_ok' and method 'OnClick'");
    target.send_check_ok = Utils.castView(view, ViewIds.send_check_ok, "field 'send_check_ok'", Button.class);
    sendCheckOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The remaining clickable views are not activity fields; they are found only to attach the
    // listener and saved for unbind.
    view = Utils.findRequiredView(source, ViewIds.delect_send_check, "method 'OnClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.send_order_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.send_table_button, "method 'OnClick'");
    tableButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.table_cuicai, "method 'OnClick'");
    cuicaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.table_more, "method 'OnClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendCheckActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.send_checkboxs = null;
    target.send_num_price = null;
    target.send_table_name = null;
    target.send_user_name = null;
    target.send_num = null;
    target.send_check_data = null;
    target.send_check_ok = null;

    // Listeners are removed from the saved views so they no longer call back into the released
    // activity.
    sendCheckOkView.setOnClickListener(null);
    sendCheckOkView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    tableButtonView.setOnClickListener(null);
    tableButtonView = null;
    cuicaiView.setOnClickListener(null);
    cuicaiView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}

/*
 * Wires MainActivity's fields to views in its layout and routes clicks on the order-pay layout to
 * the activity's OnClick. The constructor does the lookups and attaches the listener, and unbind
 * reverses both. The binding holds the activity reference until unbind, which may run only once; a
 * second call throws.
 */
package com.dorritor.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View layoutOrderPayView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.recycler_main = Utils.findRequiredViewAsType(source, ViewIds.recycler_main, "field 'recycler_main'", RecyclerView.class);
    target.view_scroll = Utils.findRequiredViewAsType(source, ViewIds.view_scroll, "field 'view_scroll'", NestedScrollView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, ViewIds.tv_version, "field 'tv_version'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, ViewIds.tv_user_name, "field 'tv_user_name'", TextView.class);
    // Kept in a field only so unbind can detach its listener; the activity has no field for this
    // view.
    layoutOrderPayView = Utils.findRequiredView(source, ViewIds.layout_order_pay, "method 'OnClick'");
    // The debouncing listener filters rapid repeat clicks, then forwards the clicked view to
    // OnClick.
    layoutOrderPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above.
    this.target = null;

    target.recycler_main = null;
    target.view_scroll = null;
    target.tv_version = null;
    target.tv_user_name = null;

    layoutOrderPayView.setOnClickListener(null);
    layoutOrderPayView = null;
  }
}

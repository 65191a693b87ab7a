/*
 * Connects TchcActivity to its inflated layout. The constructor assigns the seven bound views and
 * routes both back views to target.OnClick, and unbind() nulls the views and removes the
 * listeners.
 */
package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class TchcActivity_ViewBinding implements Unbinder {
  /**
   * unbind() checks and clears this field, so calling it twice throws.
   */
  public TchcActivity target;

  /**
   * Both back views are kept only so unbind() can detach their listeners.
   */
  public View viewActivityBack;

  public View viewTchcBack;

  public TchcActivity_ViewBinding(final TchcActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has another view type, naming the field
    // in the message.
    target.activity_title_name = Utils.findRequiredViewAsType(source, ViewIds.activity_title_name, "field 'activity_title_name'", TextView.class);
    target.tchc_name = Utils.findRequiredViewAsType(source, ViewIds.tchc_name, "field 'tchc_name'", TextView.class);
    target.tchc_price = Utils.findRequiredViewAsType(source, ViewIds.tchc_price, "field 'tchc_price'", TextView.class);
    target.tchc_num = Utils.findRequiredViewAsType(source, ViewIds.tchc_num, "field 'tchc_num'", TextView.class);
    target.text_tchc_name = Utils.findRequiredViewAsType(source, ViewIds.text_tchc_name, "field 'text_tchc_name'", TextView.class);
    target.recycler_jp_tc = Utils.findRequiredViewAsType(source, ViewIds.recycler_jp_tc, "field 'recycler_jp_tc'", RecyclerView.class);
    target.recyclerview_tc_ok = Utils.findRequiredViewAsType(source, ViewIds.recyclerview_tc_ok, "field 'recyclerview_tc_ok'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.activity_back, "method 'OnClick'");
    viewActivityBack = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables on a
    // later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tchc_back, "method 'OnClick'");
    viewTchcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TchcActivity target = this.target;
    // A repeated unbind fails fast here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_title_name = null;
    target.tchc_name = null;
    target.tchc_price = null;
    target.tchc_num = null;
    target.text_tchc_name = null;
    target.recycler_jp_tc = null;
    target.recyclerview_tc_ok = null;

    // Removing the listeners drops the anonymous classes that hold target.
    viewActivityBack.setOnClickListener(null);
    viewActivityBack = null;
    viewTchcBack.setOnClickListener(null);
    viewTchcBack = null;
  }
}

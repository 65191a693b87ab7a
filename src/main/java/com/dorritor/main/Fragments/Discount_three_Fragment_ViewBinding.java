/*
 * Binds the discount-rate field, the price label and three buttons of the third discount fragment.
 * It sends every button click to OnClick, and on unbind it clears the listeners and references.
 */
package com.dorritor.main.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class Discount_three_Fragment_ViewBinding implements Unbinder {
  public Discount_three_Fragment target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  public View cleanView;

  public View okView;

  public View delectView;

  public Discount_three_Fragment_ViewBinding(final Discount_three_Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain all five views.
    target.edit_discount_lv = Utils.findRequiredViewAsType(source, ViewIds.edit_discount_lv, "field 'edit_discount_lv'", EditText.class);
    target.discount_lv_price = Utils.findRequiredViewAsType(source, ViewIds.discount_lv_price, "field 'discount_lv_price'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.discount_clean, "method 'OnClick'");
    cleanView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.discount_ok, "method 'OnClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.discount_delect, "method 'OnClick'");
    delectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Discount_three_Fragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_discount_lv = null;
    target.discount_lv_price = null;

    // Listeners are removed before the view fields are cleared, so the views stop calling back
    // into the fragment.
    cleanView.setOnClickListener(null);
    cleanView = null;
    okView.setOnClickListener(null);
    okView = null;
    delectView.setOnClickListener(null);
    delectView = null;
  }
}

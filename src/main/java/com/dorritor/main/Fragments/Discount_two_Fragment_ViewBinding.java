/*
 * Binds the second discount fragment's list, price label, amount field and three buttons. It sends
 * button clicks to OnClick, and on unbind it clears the listeners and every reference it set.
 */
package com.dorritor.main.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class Discount_two_Fragment_ViewBinding implements Unbinder {
  public Discount_two_Fragment target;

  public View cleanView;

  public View okView;

  public View delectView;

  public Discount_two_Fragment_ViewBinding(final Discount_two_Fragment target, View source) {
    this.target = target;

    View view;
    // The list field is filled from the discount_two_recyclerview id, so in this layout the list's
    // id differs from the field name.
    target.discount_recyclerview = Utils.findRequiredViewAsType(source, ViewIds.discount_two_recyclerview, "field 'discount_recyclerview'", RecyclerView.class);
    target.text_discount_price = Utils.findRequiredViewAsType(source, ViewIds.text_discount_price, "field 'text_discount_price'", TextView.class);
    // Every lookup throws if a view is missing or has another type, so the layout must hold all
    // six views.
    target.edit_discount_price = Utils.findRequiredViewAsType(source, ViewIds.edit_discount_price, "field 'edit_discount_price'", EditText.class);
    view = Utils.findRequiredView(source, ViewIds.discount_clean, "method 'OnClick'");
    cleanView = view;
    // Debouncing drops a click that arrives before the previous one has been handled.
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
    Discount_two_Fragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discount_recyclerview = null;
    target.text_discount_price = null;
    target.edit_discount_price = null;

    // Detaching the listeners stops the buttons from calling OnClick on a fragment whose views are
    // being released.
    cleanView.setOnClickListener(null);
    cleanView = null;
    okView.setOnClickListener(null);
    okView = null;
    delectView.setOnClickListener(null);
    delectView = null;
  }
}

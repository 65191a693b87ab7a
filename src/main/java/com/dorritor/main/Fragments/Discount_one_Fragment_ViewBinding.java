/*
 * Connects the discount fragment to its layout. It looks up the RecyclerView and three buttons,
 * sends each button's clicks to OnClick, and on unbind removes the listeners and every view
 * reference.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class Discount_one_Fragment_ViewBinding implements Unbinder {
  public Discount_one_Fragment target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  public View cleanView;

  public View okView;

  public View delectView;

  public Discount_one_Fragment_ViewBinding(final Discount_one_Fragment target, View source) {
    this.target = target;

    View view;
    target.discount_recyclerview = Utils.findRequiredViewAsType(source, ViewIds.discount_recyclerview, "field 'discount_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.discount_clean, "method 'OnClick'");
    cleanView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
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
    Discount_one_Fragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discount_recyclerview = null;

    // Removing the listeners cuts the link from the views back to the fragment.
    cleanView.setOnClickListener(null);
    cleanView = null;
    okView.setOnClickListener(null);
    okView = null;
    delectView.setOnClickListener(null);
    delectView = null;
  }
}

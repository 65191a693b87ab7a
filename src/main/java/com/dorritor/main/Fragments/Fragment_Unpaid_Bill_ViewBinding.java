/*
 * Assigns rcy_data as a RecyclerView and layout_empty as a plain View from the inflated layout.
 * unbind nulls both fields. A second unbind throws IllegalStateException.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class Fragment_Unpaid_Bill_ViewBinding implements Unbinder {
  public Fragment_Unpaid_Bill target;

  public Fragment_Unpaid_Bill_ViewBinding(Fragment_Unpaid_Bill target, View source) {
    this.target = target;

    target.rcy_data = Utils.findRequiredViewAsType(source, ViewIds.rcy_data, "field 'rcy_data'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredView(source, ViewIds.layout_empty, "field 'layout_empty'");
  }

  @Override
  public void unbind() {
    Fragment_Unpaid_Bill target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_data = null;
    target.layout_empty = null;
  }
}

/*
 * Binds the coupon fragment's RecyclerView from the inflated layout when constructed and clears
 * that reference on unbind.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class Crm_Coupon_Fragment_ViewBinding implements Unbinder {
  public Crm_Coupon_Fragment target;

  public Crm_Coupon_Fragment_ViewBinding(Crm_Coupon_Fragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or if the view is not a RecyclerView.
    target.recycler_fragment_coupon = Utils.findRequiredViewAsType(source, ViewIds.recycler_fragment_coupon, "field 'recycler_fragment_coupon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Crm_Coupon_Fragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_fragment_coupon = null;
  }
}

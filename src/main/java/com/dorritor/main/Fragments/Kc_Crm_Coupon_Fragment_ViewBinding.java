/*
 * Looks up the fragment's coupon RecyclerView by id when constructed and clears that field on
 * unbind.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.pos.main.R;

public class Kc_Crm_Coupon_Fragment_ViewBinding implements Unbinder {
  public Kc_Crm_Coupon_Fragment target;

  public Kc_Crm_Coupon_Fragment_ViewBinding(Kc_Crm_Coupon_Fragment target, View source) {
    this.target = target;

    target.recycler_fragment_coupon = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_coupon, "field 'recycler_fragment_coupon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Kc_Crm_Coupon_Fragment target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_fragment_coupon = null;
  }
}

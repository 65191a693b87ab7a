/*
 * Binds DiscountActivity's tab layout and view pager by view id when constructed; unbind clears
 * both fields and the target reference.
 */
package com.dorritor.main.activity.function;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import app.res2.ViewIds;

public class DiscountActivity_ViewBinding implements Unbinder {
  public DiscountActivity target;

  public DiscountActivity_ViewBinding(DiscountActivity target, View source) {
    this.target = target;

    target.discount_title_tablayout = Utils.findRequiredViewAsType(source, ViewIds.discount_title_tablayout, "field 'discount_title_tablayout'", TabLayout.class);
    target.discount_viewPager = Utils.findRequiredViewAsType(source, ViewIds.discount_viewPager, "field 'discount_viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DiscountActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discount_title_tablayout = null;
    target.discount_viewPager = null;
  }
}

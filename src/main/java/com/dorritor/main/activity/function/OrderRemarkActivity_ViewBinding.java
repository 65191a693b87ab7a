/*
 * Connects OrderRemarkActivity to its inflated layout. The constructor assigns the four bound
 * views and routes both button clicks to target.OnClick, and unbind() reverses all of it.
 */
package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import app.res2.ViewIds;

public class OrderRemarkActivity_ViewBinding implements Unbinder {
  /**
   * unbind() checks and then nulls this field, so a second unbind throws.
   */
  public OrderRemarkActivity target;

  /**
   * The two button views are kept so unbind() can remove their click listeners.
   */
  public View viewDiscountClean;

  public View viewDiscountOk;

  public OrderRemarkActivity_ViewBinding(final OrderRemarkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.remark_title = Utils.findRequiredViewAsType(source, ViewIds.remark_title, "field 'remark_title'", TextView.class);
    target.remark_title_tablayout = Utils.findRequiredViewAsType(source, ViewIds.remark_title_tablayout, "field 'remark_title_tablayout'", TabLayout.class);
    target.remark_viewPager = Utils.findRequiredViewAsType(source, ViewIds.remark_viewPager, "field 'remark_viewPager'", ViewPager.class);
    target.recycler_remark_ok = Utils.findRequiredViewAsType(source, ViewIds.recycler_remark_ok, "field 'recycler_remark_ok'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.discount_clean, "method 'OnClick'");
    viewDiscountClean = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until it re-enables on a later
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.discount_ok, "method 'OnClick'");
    viewDiscountOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRemarkActivity target = this.target;
    // A repeated call fails fast instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark_title = null;
    target.remark_title_tablayout = null;
    target.remark_viewPager = null;
    target.recycler_remark_ok = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the activity is
    // no longer referenced from the views.
    viewDiscountClean.setOnClickListener(null);
    viewDiscountClean = null;
    viewDiscountOk.setOnClickListener(null);
    viewDiscountOk = null;
  }
}

/*
 * Looks up the title, tab layout and pager in the root view and stores them in the activity's
 * fields. It routes clicks on the back, clean and OK views to OnClick through debouncing
 * listeners. unbind reverses this, clearing the fields and detaching each listener.
 */
package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import app.res2.ViewIds;

public class CopyMenuActivity_ViewBinding implements Unbinder {
  public CopyMenuActivity target;

  public View view1;

  public View view2;

  public View view3;

  public CopyMenuActivity_ViewBinding(final CopyMenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the view is absent or of another
    // type, so the layout must contain all three.
    target.activity_title_name = Utils.findRequiredViewAsType(source, ViewIds.activity_title_name, "field 'activity_title_name'", TextView.class);
    target.copy_menu_title_tablayout = Utils.findRequiredViewAsType(source, ViewIds.copy_menu_title_tablayout, "field 'copy_menu_title_tablayout'", TabLayout.class);
    target.copy_menu_viewPager = Utils.findRequiredViewAsType(source, ViewIds.copy_menu_viewPager, "field 'copy_menu_viewPager'", ViewPager.class);
    // All three click views share one OnClick, which tells them apart by view ID.
    view = Utils.findRequiredView(source, ViewIds.activity_back, "method 'OnClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.copy_menu_clean, "method 'OnClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.copy_menu_ok, "method 'OnClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CopyMenuActivity target = this.target;
    // The target is read into a local first so its fields can still be cleared after this.target
    // is set to null; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_title_name = null;
    target.copy_menu_title_tablayout = null;
    target.copy_menu_viewPager = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}

/*
 * Binds the dish list and select-all box into the activity's fields, and routes clicks on the
 * clean, OK and check-row views to one OnClick through debouncing listeners. unbind clears the
 * fields and detaches the listeners.
 */
package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class CopyMenuItemActivity_ViewBinding implements Unbinder {
  public CopyMenuItemActivity target;

  public View view1;

  public View view2;

  public View view3;

  public CopyMenuItemActivity_ViewBinding(final CopyMenuItemActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview_copy = Utils.findRequiredViewAsType(source, ViewIds.recyclerview_copy, "field 'recyclerview_copy'", RecyclerView.class);
    target.checkbox_all_cp = Utils.findRequiredViewAsType(source, ViewIds.checkbox_all_cp, "field 'checkbox_all_cp'", CheckBox.class);
    // Each clicked view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, ViewIds.discount_clean, "method 'OnClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.discount_ok, "method 'OnClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.layout_check_cp_view, "method 'OnClick'");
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
    CopyMenuItemActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_copy = null;
    target.checkbox_all_cp = null;

    // Removing the listeners and dropping the references stops these views from holding on to the
    // activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}

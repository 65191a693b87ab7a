/*
 * Binds the union-table screen's title, grid and select-all box by id into SetUnionTableActivity,
 * and routes its back and confirm views to OnClick. Lookups throw if an id is missing or has the
 * wrong type, and clicks go through DebouncingOnClickListener, which drops rapid repeats. The two
 * clickable views are kept so unbind can detach their listeners.
 */
package com.dorritor.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class SetUnionTableActivity_ViewBinding implements Unbinder {
  public SetUnionTableActivity target;

  public View backView;
  public View okView;

  public SetUnionTableActivity_ViewBinding(SetUnionTableActivity target, View source) {
    this.target = target;

    View view;
    target.set_union_table = Utils.findRequiredViewAsType(source, ViewIds.set_union_table, "field 'set_union_table'", TextView.class);
    target.set_union_data = Utils.findRequiredViewAsType(source, ViewIds.set_union_data, "field 'set_union_data'", RecyclerView.class);
    target.set_union_checkboxs = Utils.findRequiredViewAsType(source, ViewIds.set_union_checkboxs, "field 'set_union_checkboxs'", CheckBox.class);
    view = Utils.findRequiredView(source, ViewIds.set_union_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.set_union_ok, "method 'OnClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetUnionTableActivity target = this.target;
    // Calling unbind twice throws; the first call clears the target and every bound field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_union_table = null;
    target.set_union_data = null;
    target.set_union_checkboxs = null;

    // Detaching the listeners stops later clicks from reaching the released activity.
    backView.setOnClickListener(null);
    backView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

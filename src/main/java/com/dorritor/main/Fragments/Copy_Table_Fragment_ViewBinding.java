/*
 * Binds the table fragment's RecyclerView from the inflated layout and clears that reference on
 * unbind.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class Copy_Table_Fragment_ViewBinding implements Unbinder {
  public Copy_Table_Fragment target;

  public Copy_Table_Fragment_ViewBinding(Copy_Table_Fragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or if the view is not a RecyclerView.
    target.recycler_fragment_table_list = Utils.findRequiredViewAsType(source, ViewIds.recycler_fragment_table_list, "field 'recycler_fragment_table_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Copy_Table_Fragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_fragment_table_list = null;
  }
}

package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.ViewIds;

/**
 * Binds the free-desk grid of Union_Table_Fragment.
 */
public class Union_Table_Fragment_ViewBinding implements Unbinder {
  public Union_Table_Fragment target;

  public Union_Table_Fragment_ViewBinding(Union_Table_Fragment target, View source) {
    this.target = target;
    // Fails binding at once if the layout has no recycler_fragment_table_list.
    target.recycler_fragment_table_list = Utils.findRequiredViewAsType(source, ViewIds.recycler_fragment_table_list, "field 'recycler_fragment_table_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Union_Table_Fragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recycler_fragment_table_list = null;
  }
}

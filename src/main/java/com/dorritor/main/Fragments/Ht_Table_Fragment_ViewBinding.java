/*
 * Assigns recycler_fragment_table_list from the view with id recycler_fragment_table_ht, whose
 * name differs from the field's. unbind nulls that field. A second unbind throws
 * IllegalStateException.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class Ht_Table_Fragment_ViewBinding implements Unbinder {
  public Ht_Table_Fragment target;

  public Ht_Table_Fragment_ViewBinding(Ht_Table_Fragment target, View source) {
    this.target = target;

    target.recycler_fragment_table_list = Utils.findRequiredViewAsType(source, ViewIds.recycler_fragment_table_ht, "field 'recycler_fragment_table_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Ht_Table_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_fragment_table_list = null;
  }
}

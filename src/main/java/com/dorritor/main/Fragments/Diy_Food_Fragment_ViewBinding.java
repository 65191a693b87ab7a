/*
 * Assigns the fragment's RecyclerView from the inflated layout, and clears it again on unbind.
 * findRequiredViewAsType fails if the view is missing or has another type. unbind throws
 * IllegalStateException on a second call, because the first call nulls the target.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class Diy_Food_Fragment_ViewBinding implements Unbinder {
  public Diy_Food_Fragment target;

  public Diy_Food_Fragment_ViewBinding(Diy_Food_Fragment target, View source) {
    this.target = target;

    target.recycler_fragment_diy_food = Utils.findRequiredViewAsType(source, ViewIds.recycler_fragment_diy_food, "field 'recycler_fragment_diy_food'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Diy_Food_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_fragment_diy_food = null;
  }
}

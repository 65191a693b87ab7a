/*
 * Binds Mas_Fragment's two taste grids to their views by ID and fails if either is absent. unbind
 * clears both fields, and a second unbind throws.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.pos.main.R;

public class Mas_Fragment_ViewBinding implements Unbinder {
  public Mas_Fragment target;

  public Mas_Fragment_ViewBinding(Mas_Fragment target, View source) {
    this.target = target;

    target.recycler_fragment_mas = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_mas, "field 'recycler_fragment_mas'", RecyclerView.class);
    target.recycler_fragment_mas_ok = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_mas_ok, "field 'recycler_fragment_mas_ok'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Mas_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind fails at the check
    // above.
    this.target = null;

    target.recycler_fragment_mas = null;
    target.recycler_fragment_mas_ok = null;
  }
}

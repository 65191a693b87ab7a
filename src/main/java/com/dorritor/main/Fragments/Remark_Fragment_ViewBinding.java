package com.dorritor.main.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.pos.main.R;

/**
 * Binds Remark_Fragment's grid of choices.
 */
public class Remark_Fragment_ViewBinding implements Unbinder {
  public Remark_Fragment target;

  public Remark_Fragment_ViewBinding(Remark_Fragment target, View source) {
    this.target = target;
    // Fails binding at once if the layout has no recycler_fragment_mas.
    target.recycler_fragment_mas = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_mas, "field 'recycler_fragment_mas'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Remark_Fragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recycler_fragment_mas = null;
  }
}

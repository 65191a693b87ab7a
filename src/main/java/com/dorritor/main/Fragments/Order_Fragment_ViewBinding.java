/*
 * Binds Order_Fragment's category list, category toggle and dish list to their views by ID,
 * failing on any view that is absent. Taps on the toggle go through ButterKnife's debouncing
 * listener to OnClick. unbind clears the fields and detaches that listener, and a second unbind
 * throws.
 */
package com.dorritor.main.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorritor.common.views.PinnedHeaderListView;

import app.pos.main.R;

public class Order_Fragment_ViewBinding implements Unbinder {
  public Order_Fragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View textLeibeiView;

  public Order_Fragment_ViewBinding(final Order_Fragment target, View source) {
    this.target = target;

    View view;
    target.left_recyclerview = Utils.findRequiredViewAsType(source, R.id.left_recyclerview, "field 'left_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_leibei, "field 'text_leibei' and method 'OnClick'");
    target.text_leibei = Utils.castView(view, R.id.text_leibei, "field 'text_leibei'", LinearLayout.class);
    textLeibeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.right_listview = Utils.findRequiredViewAsType(source, R.id.right_listview, "field 'right_listview'", PinnedHeaderListView.class);
  }

  @Override
  public void unbind() {
    Order_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before anything else, so a second unbind fails at the check above.
    this.target = null;

    target.left_recyclerview = null;
    target.text_leibei = null;
    target.right_listview = null;

    textLeibeiView.setOnClickListener(null);
    textLeibeiView = null;
  }
}

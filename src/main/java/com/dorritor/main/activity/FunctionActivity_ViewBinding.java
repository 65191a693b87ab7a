package com.dorritor.main.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorritor.bestech_cloudpos.R;

/**
 * Binds FunctionActivity's views and click targets, and clears them on unbind.
 */
public class FunctionActivity_ViewBinding implements Unbinder {
  public FunctionActivity target;
  public View[] clickViews;

  public FunctionActivity_ViewBinding(final FunctionActivity target, View source) {
    this.target = target;
    target.activity_title_name = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activity_title_name'", TextView.class);
    target.recycler_functuon_list = Utils.findRequiredViewAsType(source, R.id.recycler_functuon_list, "field 'recycler_functuon_list'", RecyclerView.class);
    // Only the back button is routed to OnClick. The debouncing listener drops a second click that
    // arrives before the first has been handled.
    int[] ids = {R.id.activity_back};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'OnClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.OnClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    FunctionActivity target = this.target;
    // Unbinding is allowed once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.activity_title_name = null;
    target.recycler_functuon_list = null;
    // Listeners are cleared so the views no longer point back at the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorritor.bestech_cloudpos.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds HtActivity's views and click targets, and clears them on unbind.
 */
public class HtActivity_ViewBinding implements Unbinder {
  public HtActivity target;
  public View[] clickViews;

  /**
   * Throws if a view is missing from source or has a different type.
   */
  public HtActivity_ViewBinding(final HtActivity target, View source) {
    this.target = target;
    target.ht_title = Utils.findRequiredViewAsType(source, R.id.ht_title, "field 'ht_title'", TextView.class);
    target.ht_ok_title = Utils.findRequiredViewAsType(source, R.id.ht_ok_title, "field 'ht_ok_title'", TextView.class);
    target.ht_title_tablayout = Utils.findRequiredViewAsType(source, R.id.ht_title_tablayout, "field 'ht_title_tablayout'", TabLayout.class);
    target.ht_viewPager = Utils.findRequiredViewAsType(source, R.id.ht_viewPager, "field 'ht_viewPager'", ViewPager.class);
    // Looked up as a plain View, so its type is not checked.
    target.discount_bottom = Utils.findRequiredView(source, R.id.discount_bottom, "field 'discount_bottom'");
    // discount_qult is also in the click list below, so this same view has both this field and the
    // OnClick listener.
    target.discount_qult = Utils.findRequiredViewAsType(source, R.id.discount_qult, "field 'discount_qult'", Button.class);
    target.recycler_table_ht_ok = Utils.findRequiredViewAsType(source, R.id.recycler_table_ht_ok, "field 'recycler_table_ht_ok'", RecyclerView.class);
    target.layout_recyclerview = Utils.findRequiredViewAsType(source, R.id.layout_recyclerview, "field 'layout_recyclerview'", LinearLayout.class);
    int[] ids = {R.id.discount_clean, R.id.discount_ok, R.id.discount_qult};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'OnClick'");
      // A tap is dropped if it arrives before an earlier debounced tap has been handled.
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
    HtActivity target = this.target;
    // A second unbind throws because the field is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ht_title = null;
    target.ht_ok_title = null;
    target.ht_title_tablayout = null;
    target.ht_viewPager = null;
    target.discount_bottom = null;
    target.discount_qult = null;
    target.recycler_table_ht_ok = null;
    target.layout_recyclerview = null;
    // Removing the listeners drops their hold on the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

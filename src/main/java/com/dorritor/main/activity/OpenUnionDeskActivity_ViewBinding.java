package com.dorritor.main.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorritor.bestech_cloudpos.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds OpenUnionDeskActivity's views and click targets, and clears them on unbind.
 */
public class OpenUnionDeskActivity_ViewBinding implements Unbinder {
  public OpenUnionDeskActivity target;
  public View[] clickViews;

  public OpenUnionDeskActivity_ViewBinding(final OpenUnionDeskActivity target, View source) {
    this.target = target;
    // Each view here is required. A missing id throws at bind time, and the message names the
    // field.
    target.recycler_table_type_list = Utils.findRequiredViewAsType(source, R.id.recycler_table_type_list, "field 'recycler_table_type_list'", RecyclerView.class);
    target.text_union_num = Utils.findRequiredViewAsType(source, R.id.text_union_num, "field 'text_union_num'", TextView.class);
    target.d_table_viewPager = Utils.findRequiredViewAsType(source, R.id.d_table_viewPager, "field 'd_table_viewPager'", ViewPager.class);
    target.d_table_title_tablayout = Utils.findRequiredViewAsType(source, R.id.d_table_title_tablayout, "field 'd_table_title_tablayout'", TabLayout.class);
    // Back, clean and ok all go to one OnClick, which tells them apart by view id; debouncing
    // drops quick repeat taps.
    int[] ids = {R.id.d_table_back, R.id.d_table_clean, R.id.d_table_ok};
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
    OpenUnionDeskActivity target = this.target;
    // Unbinding is allowed once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recycler_table_type_list = null;
    target.text_union_num = null;
    target.d_table_viewPager = null;
    target.d_table_title_tablayout = null;
    // Listeners are cleared so the views no longer hold the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

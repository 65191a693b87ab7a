/*
 * Binds a DiyFoodActivity's view fields and button clicks to a root view, and undoes that on
 * unbind. The constructor looks up eleven required views by id and casts them into the target's
 * fields. It then wires three buttons (clean, ok, go) to the target's OnClick through debouncing
 * listeners, and keeps each button in a field so unbind can detach it. unbind works once: it drops
 * the target, clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import app.res2.ViewIds;

public class DiyFoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  public DiyFoodActivity target;

  /**
   * The diy_food_go button, kept only so unbind can remove its listener.
   */
  public View view;

  /**
   * The diy_food_clean button, kept for unbind.
   */
  public View view2;

  /**
   * The diy_food_ok button, kept for unbind.
   */
  public View view3;

  public DiyFoodActivity_ViewBinding(final DiyFoodActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id; the quoted description names
    // the field in that error.
    target.diy_food_title = Utils.findRequiredViewAsType(source, ViewIds.diy_food_title, "field 'diy_food_title'", TextView.class);
    target.diy_food_title_tablayout = Utils.findRequiredViewAsType(source, ViewIds.diy_food_title_tablayout, "field 'diy_food_title_tablayout'", TabLayout.class);
    target.diy_food_viewPager = Utils.findRequiredViewAsType(source, ViewIds.diy_food_viewPager, "field 'diy_food_viewPager'", ViewPager.class);
    target.zdy_cai_name = Utils.findRequiredViewAsType(source, ViewIds.zdy_cai_name, "field 'zdy_cai_name'", EditText.class);
    target.zdy_cai_price = Utils.findRequiredViewAsType(source, ViewIds.zdy_cai_price, "field 'zdy_cai_price'", EditText.class);
    target.zdy_cai_num = Utils.findRequiredViewAsType(source, ViewIds.zdy_cai_num, "field 'zdy_cai_num'", EditText.class);
    target.zdy_cai_size = Utils.findRequiredViewAsType(source, ViewIds.zdy_cai_size, "field 'zdy_cai_size'", EditText.class);
    target.zdy_fz_cai_num = Utils.findRequiredViewAsType(source, ViewIds.zdy_fz_cai_num, "field 'zdy_fz_cai_num'", EditText.class);
    target.zdy_fz_cai_size = Utils.findRequiredViewAsType(source, ViewIds.zdy_fz_cai_size, "field 'zdy_fz_cai_size'", EditText.class);
    target.layout_diy_fz_size = Utils.findRequiredViewAsType(source, ViewIds.layout_diy_fz_size, "field 'layout_diy_fz_size'", LinearLayout.class);
    target.layout_diy_fz_num = Utils.findRequiredViewAsType(source, ViewIds.layout_diy_fz_num, "field 'layout_diy_fz_num'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.diy_food_clean, "method 'OnClick'");
    view2 = view;
    // The debouncing listener drops clicks that follow too closely on another, so a double tap
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.diy_food_ok, "method 'OnClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.diy_food_go, "method 'OnClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiyFoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.diy_food_title = null;
    target.diy_food_title_tablayout = null;
    target.diy_food_viewPager = null;
    target.zdy_cai_name = null;
    target.zdy_cai_price = null;
    target.zdy_cai_num = null;
    target.zdy_cai_size = null;
    target.zdy_fz_cai_num = null;
    target.zdy_fz_cai_size = null;
    target.layout_diy_fz_size = null;
    target.layout_diy_fz_num = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view.setOnClickListener(null);
    view = null;
  }
}

package com.dorritor.main.activity.function;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorritor.bestech_cloudpos.R;

/**
 * Binds Food_CzActivity's views and click targets, and clears them on unbind.
 */
public class Food_CzActivity_ViewBinding implements Unbinder {
  public Food_CzActivity target;
  public View[] clickViews;

  /**
   * Throws if any of these ids is missing from source or has a different view type, so the layout
   * and the fields must change together.
   */
  public Food_CzActivity_ViewBinding(final Food_CzActivity target, View source) {
    this.target = target;
    target.mFood_asssize_num = Utils.findRequiredViewAsType(source, R.id.mFood_asssize_num, "field 'mFood_asssize_num'", TextView.class);
    target.mFood_cz_list = Utils.findRequiredViewAsType(source, R.id.mFood_cz_list, "field 'mFood_cz_list'", RecyclerView.class);
    target.mFood_cz_title = Utils.findRequiredViewAsType(source, R.id.mFood_cz_title, "field 'mFood_cz_title'", TextView.class);
    target.mFood_order_num = Utils.findRequiredViewAsType(source, R.id.mFood_order_num, "field 'mFood_order_num'", EditText.class);
    target.food_order_size = Utils.findRequiredViewAsType(source, R.id.food_order_size, "field 'food_order_size'", TextView.class);
    target.mFood_update_asssize_num = Utils.findRequiredViewAsType(source, R.id.mFood_update_asssize_num, "field 'mFood_update_asssize_num'", EditText.class);
    target.mFood_update_num = Utils.findRequiredViewAsType(source, R.id.mFood_update_num, "field 'mFood_update_num'", EditText.class);
    target.mText_food_name = Utils.findRequiredViewAsType(source, R.id.mText_food_name, "field 'mText_food_name'", TextView.class);
    target.mText_food_three = Utils.findRequiredViewAsType(source, R.id.mText_food_three, "field 'mText_food_three'", TextView.class);
    target.text_food_two = Utils.findRequiredViewAsType(source, R.id.text_food_two, "field 'text_food_two'", TextView.class);
    target.text_food_asssize = Utils.findRequiredViewAsType(source, R.id.text_food_asssize, "field 'text_food_asssize'", TextView.class);
    target.text_food_two_size = Utils.findRequiredViewAsType(source, R.id.text_food_two_size, "field 'text_food_two_size'", TextView.class);
    target.layout_addsize = Utils.findRequiredViewAsType(source, R.id.layout_addsize, "field 'layout_addsize'", LinearLayout.class);
    target.text_gn_ts = Utils.findRequiredViewAsType(source, R.id.text_gn_ts, "field 'text_gn_ts'", TextView.class);
    target.layout_gn_one = Utils.findRequiredViewAsType(source, R.id.layout_gn_one, "field 'layout_gn_one'", LinearLayout.class);
    target.layout_gn_two = Utils.findRequiredViewAsType(source, R.id.layout_gn_two, "field 'layout_gn_two'", LinearLayout.class);
    target.food_order_price = Utils.findRequiredViewAsType(source, R.id.food_order_price, "field 'food_order_price'", TextView.class);
    // Both buttons lead to the same OnClick, which tells them apart by the view it is given.
    int[] ids = {R.id.food_cz_clean, R.id.food_cz_ok};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'OnClick'");
      // DebouncingOnClickListener drops a tap that arrives before an earlier tap on any debounced
      // view has been handled, so a quick double tap runs OnClick once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The listener keeps the activity reachable until unbind removes it.
          target.OnClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    Food_CzActivity target = this.target;
    // The field is cleared before the views, so a second unbind throws instead of quietly running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mFood_asssize_num = null;
    target.mFood_cz_list = null;
    target.mFood_cz_title = null;
    target.mFood_order_num = null;
    target.food_order_size = null;
    target.mFood_update_asssize_num = null;
    target.mFood_update_num = null;
    target.mText_food_name = null;
    target.mText_food_three = null;
    target.text_food_two = null;
    target.text_food_asssize = null;
    target.text_food_two_size = null;
    target.layout_addsize = null;
    target.text_gn_ts = null;
    target.layout_gn_one = null;
    target.layout_gn_two = null;
    target.food_order_price = null;
    // Each listener holds target, so the listeners are removed here as well as the fields being
    // cleared.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

package com.dorritor.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorritor.bestech_cloudpos.R;

/**
 * Binds OrderPlacedActivity's views and click targets, and clears them on unbind.
 */
public class OrderPlacedActivity_ViewBinding implements Unbinder {
  public OrderPlacedActivity target;
  public View[] clickViews;

  public OrderPlacedActivity_ViewBinding(final OrderPlacedActivity target, View source) {
    this.target = target;
    // Each view here is required. A missing id throws at bind time, naming the field.
    target.order_placed_recyclerview = Utils.findRequiredViewAsType(source, R.id.order_placed_recyclerview, "field 'order_placed_recyclerview'", RecyclerView.class);
    target.lock_msg = Utils.findRequiredViewAsType(source, R.id.lock_msg, "field 'lock_msg'", TextView.class);
    target.layoyt_tsk = Utils.findRequiredViewAsType(source, R.id.layoyt_tsk, "field 'layoyt_tsk'", RelativeLayout.class);
    target.layout_gm = Utils.findRequiredViewAsType(source, R.id.layout_gm, "field 'layout_gm'", LinearLayout.class);
    target.text_yd_msg = Utils.findRequiredViewAsType(source, R.id.text_yd_msg, "field 'text_yd_msg'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_num_price = Utils.findRequiredViewAsType(source, R.id.order_num_price, "field 'order_num_price'", TextView.class);
    target.activity_user_name = Utils.findRequiredViewAsType(source, R.id.activity_user_name, "field 'activity_user_name'", TextView.class);
    target.activity_title_name = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activity_title_name'", TextView.class);
    // table_more, table_pay, table_cuicai, table_add and activity_title_name are kept as fields
    // and are also among the click targets below.
    target.table_more = Utils.findRequiredViewAsType(source, R.id.table_more, "field 'table_more'", Button.class);
    target.table_pay = Utils.findRequiredViewAsType(source, R.id.table_pay, "field 'table_pay'", Button.class);
    target.table_cuicai = Utils.findRequiredViewAsType(source, R.id.table_cuicai, "field 'table_cuicai'", Button.class);
    target.table_add = Utils.findRequiredViewAsType(source, R.id.table_add, "field 'table_add'", Button.class);
    // layout_notify is bound as a plain View, with no type check.
    target.layout_notify = Utils.findRequiredView(source, R.id.layout_notify, "field 'layout_notify'");
    target.oader_checkbox = Utils.findRequiredViewAsType(source, R.id.oader_checkbox, "field 'oader_checkbox'", CheckBox.class);
    // All eight ids get their own debouncing listener and go to one OnClick, which tells them
    // apart by view id.
    int[] ids = {R.id.activity_back, R.id.but_text, R.id.table_add, R.id.table_pay, R.id.order_check_print, R.id.table_more, R.id.table_cuicai, R.id.activity_title_name};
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
    OrderPlacedActivity target = this.target;
    // Unbinding is allowed once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.order_placed_recyclerview = null;
    target.lock_msg = null;
    target.layoyt_tsk = null;
    target.layout_gm = null;
    target.text_yd_msg = null;
    target.order_num = null;
    target.order_num_price = null;
    target.activity_user_name = null;
    target.activity_title_name = null;
    target.table_more = null;
    target.table_pay = null;
    target.table_cuicai = null;
    target.table_add = null;
    target.layout_notify = null;
    target.oader_checkbox = null;
    // Listeners are cleared so the views no longer hold the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

package com.dorritor.main.Fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.pos.main.R;

/**
 * Binds Order_Remark_Fragment's text box.
 */
public class Order_Remark_Fragment_ViewBinding implements Unbinder {
  public Order_Remark_Fragment target;

  public Order_Remark_Fragment_ViewBinding(Order_Remark_Fragment target, View source) {
    this.target = target;
    // Fails binding at once if the layout has no order_remark_edit.
    target.order_remark_edit = Utils.findRequiredViewAsType(source, R.id.order_remark_edit, "field 'order_remark_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    Order_Remark_Fragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.order_remark_edit = null;
  }
}

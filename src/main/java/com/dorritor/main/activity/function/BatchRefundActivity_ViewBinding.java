/*
 * Routes clicks on the btn_cancel view to the activity's OnClick through a debouncing listener
 * that ignores rapid repeat clicks; unbind detaches it.
 */
package com.dorritor.main.activity.function;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class BatchRefundActivity_ViewBinding implements Unbinder {
  public BatchRefundActivity target;

  public View view1;

  public BatchRefundActivity_ViewBinding(final BatchRefundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.btn_cancel, "method 'OnClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view1.setOnClickListener(null);
    view1 = null;
  }
}

/*
 * Looks up layout_empty as a plain View and tv_content as an HtmlTextView in the inflated layout,
 * and assigns both to the fragment. unbind nulls both fields. It throws IllegalStateException if
 * called again once the target has been cleared.
 */
package com.dorritor.main.Fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.ViewIds;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class Fragment_Daily_Settlement_Preview_ViewBinding implements Unbinder {
  public Fragment_Daily_Settlement_Preview target;

  public Fragment_Daily_Settlement_Preview_ViewBinding(Fragment_Daily_Settlement_Preview target,
      View source) {
    this.target = target;

    target.layout_empty = Utils.findRequiredView(source, ViewIds.layout_empty, "field 'layout_empty'");
    target.tv_content = Utils.findRequiredViewAsType(source, ViewIds.tv_content, "field 'tv_content'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Daily_Settlement_Preview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_empty = null;
    target.tv_content = null;
  }
}

/*
 * Connects OpenTableActivity to its inflated layout. The constructor finds fourteen required
 * views, assigns them to the activity's public fields, and routes clicks on five buttons to the
 * activity's single OnClick, which tells them apart by view id. unbind nulls those fields,
 * detaches the five listeners and drops the activity reference. It must run after the constructor
 * and only once.
 */
package com.dorritor.main.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res2.ViewIds;

public class OpenTableActivity_ViewBinding implements Unbinder {
  public OpenTableActivity target;

  /**
   * These views are held here only so unbind can remove their click listeners. All but
   * table_kaitai_l have no field in the activity.
   */
  public View tableKaitaiLView;

  public View tableKaitaiView;

  public View tableCleanView;

  public View keyboardTextBackView;

  public View buttonSelectCardView;

  @UiThread
  public OpenTableActivity_ViewBinding(final OpenTableActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id, naming the field in the message, so a layout
    // mismatch fails at bind time rather than later as a null view.
    target.union_table_name = Utils.findRequiredViewAsType(source, ViewIds.union_table_name, "field 'union_table_name'", TextView.class);
    target.open_title_name = Utils.findRequiredViewAsType(source, ViewIds.open_title_name, "field 'open_title_name'", TextView.class);
    target.text_RunFeastDeskNum = Utils.findRequiredViewAsType(source, ViewIds.text_RunFeastDeskNum, "field 'text_RunFeastDeskNum'", TextView.class);
    target.opten_table_cover = Utils.findRequiredViewAsType(source, ViewIds.opten_table_cover, "field 'opten_table_cover'", EditText.class);
    target.opten_table_xi_cover = Utils.findRequiredViewAsType(source, ViewIds.opten_table_xi_cover, "field 'opten_table_xi_cover'", EditText.class);
    target.editText_kahao = Utils.findRequiredViewAsType(source, ViewIds.editText_kahao, "field 'editText_kahao'", EditText.class);
    target.editText_order_bz = Utils.findRequiredViewAsType(source, ViewIds.editText_order_bz, "field 'editText_order_bz'", EditText.class);
    // The union-desk button is both a field and a click target. It is found once as a plain View,
    // then cast for the field.
    tableKaitaiLView = Utils.findRequiredView(source, ViewIds.table_kaitai_l, "field 'table_kaitai_l' and method 'OnClick'");
    target.table_kaitai_l = Utils.castView(tableKaitaiLView, ViewIds.table_kaitai_l, "field 'table_kaitai_l'", Button.class);
    // Debounced listeners filter rapid repeat taps, and each forwards the tapped view so OnClick
    // can branch on its id.
    tableKaitaiLView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mWaiter_spinner = Utils.findRequiredViewAsType(source, ViewIds.Waiter_spinner, "field 'mWaiter_spinner'", Spinner.class);
    target.mXiaofei_spinner = Utils.findRequiredViewAsType(source, ViewIds.xiaofei_spinner, "field 'mXiaofei_spinner'", Spinner.class);
    target.mSpinner_eat_saler = Utils.findRequiredViewAsType(source, ViewIds.spinner_eat_saler, "field 'mSpinner_eat_saler'", Spinner.class);
    target.mChannelkinds_spinner = Utils.findRequiredViewAsType(source, ViewIds.channelkinds_spinner, "field 'mChannelkinds_spinner'", Spinner.class);
    target.keyboard_view = Utils.findRequiredViewAsType(source, ViewIds.keyboard_view, "field 'keyboard_view'", KeyboardView.class);
    target.layout_keyboardview = Utils.findRequiredViewAsType(source, ViewIds.layout_keyboardview, "field 'layout_keyboardview'", LinearLayout.class);
    // These four buttons are click targets only; the activity holds no field for them.
    tableKaitaiView = Utils.findRequiredView(source, ViewIds.table_kaitai, "method 'OnClick'");
    tableKaitaiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    tableCleanView = Utils.findRequiredView(source, ViewIds.table_clean, "method 'OnClick'");
    tableCleanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    keyboardTextBackView = Utils.findRequiredView(source, ViewIds.keyboard_text_back, "method 'OnClick'");
    keyboardTextBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    buttonSelectCardView = Utils.findRequiredView(source, ViewIds.button_select_card, "method 'OnClick'");
    buttonSelectCardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenTableActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.union_table_name = null;
    target.open_title_name = null;
    target.text_RunFeastDeskNum = null;
    target.opten_table_cover = null;
    target.opten_table_xi_cover = null;
    target.editText_kahao = null;
    target.editText_order_bz = null;
    target.table_kaitai_l = null;
    target.mWaiter_spinner = null;
    target.mXiaofei_spinner = null;
    target.mSpinner_eat_saler = null;
    target.mChannelkinds_spinner = null;
    target.keyboard_view = null;
    target.layout_keyboardview = null;

    // Listeners are removed before the views are dropped, so the layout no longer holds callbacks
    // into the activity.
    tableKaitaiLView.setOnClickListener(null);
    tableKaitaiLView = null;
    tableKaitaiView.setOnClickListener(null);
    tableKaitaiView = null;
    tableCleanView.setOnClickListener(null);
    tableCleanView = null;
    keyboardTextBackView.setOnClickListener(null);
    keyboardTextBackView = null;
    buttonSelectCardView.setOnClickListener(null);
    buttonSelectCardView = null;
  }
}

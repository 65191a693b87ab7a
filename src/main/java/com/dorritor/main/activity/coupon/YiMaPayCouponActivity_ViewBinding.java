/*
 * Connects the coupon activity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's public fields, and routes clicks on six views to the activity's
 * OnClick through debouncing listeners. unbind reverses this by nulling the activity fields and
 * detaching each listener, and it must run at most once.
 */
package com.dorritor.main.activity.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.main.R;

/**
 * Keeps the clickable views in its own fields so that unbind can remove their listeners after the
 * activity's fields are cleared.
 */
public class YiMaPayCouponActivity_ViewBinding implements Unbinder {
  public YiMaPayCouponActivity target;

  public View mButtonSelectCouponView;

  public View backView;

  public View radioOneView;

  public View radioTwoView;

  public View userCouponBackView;

  public View qrcodeView;

  /**
   * Each required lookup fails immediately if the id is missing from the layout or the view has
   * the wrong type, so the layout and the field types must stay in step.
   */
  public YiMaPayCouponActivity_ViewBinding(final YiMaPayCouponActivity target, View source) {
    this.target = target;

    target.yima_edittext = Utils.findRequiredViewAsType(source, R.id.yima_edittext, "field 'yima_edittext'", EditText.class);
    target.ym_pay_price = Utils.findRequiredViewAsType(source, R.id.ym_pay_price, "field 'ym_pay_price'", TextView.class);
    target.ym_yf_price = Utils.findRequiredViewAsType(source, R.id.ym_yf_price, "field 'ym_yf_price'", TextView.class);
    target.yima_coupon_recyclerview = Utils.findRequiredViewAsType(source, R.id.yima_coupon_recyclerview, "field 'yima_coupon_recyclerview'", RecyclerView.class);
    View view;
    // button_select_coupon is both stored as a field and wired as a click source, which is why the
    // lookup's description names both.
    view = Utils.findRequiredView(source, R.id.button_select_coupon, "field 'mButton_select_coupon' and method 'OnClick'");
    target.mButton_select_coupon = Utils.castView(view, R.id.button_select_coupon, "field 'mButton_select_coupon'", Button.class);
    mButtonSelectCouponView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach OnClick, in addition
    // to the activity's own time check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.image_button_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_one, "method 'OnClick'");
    radioOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_two, "method 'OnClick'");
    radioTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_user_coupon_back, "method 'OnClick'");
    userCouponBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_qrcode, "method 'OnClick'");
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YiMaPayCouponActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yima_edittext = null;
    target.ym_pay_price = null;
    target.ym_yf_price = null;
    target.yima_coupon_recyclerview = null;
    target.mButton_select_coupon = null;
    target.radiogroup = null;

    // Listeners are detached so the views no longer hold a reference back to the activity after
    // unbinding.
    mButtonSelectCouponView.setOnClickListener(null);
    mButtonSelectCouponView = null;
    backView.setOnClickListener(null);
    backView = null;
    radioOneView.setOnClickListener(null);
    radioOneView = null;
    radioTwoView.setOnClickListener(null);
    radioTwoView = null;
    userCouponBackView.setOnClickListener(null);
    userCouponBackView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
  }
}

/*
 * Holds typed references to the views of a card recharge screen, so callers can reach each view
 * without an id lookup. A concrete subclass maps the inflated view tree into an array and passes
 * each slot to the constructor. The constructor stores each view in a final field, so the fields
 * are set once and never reassigned. Callers then read fields such as etCzje or btnEnter directly.
 */
package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.ZEditText;

public abstract class CardRechargeBindingBase extends ViewDataBinding {
  public final Button btnBack;

  public final Button btnCzjl;

  public final Button btnEnter;

  public final Button btnGetCrmBizResult;

  public final CheckBox cbKp;

  public final EditText etBirthday;

  public final ZEditText etCoupon;

  public final ZEditText etCzje;

  public final EditText etDkje;

  public final ZEditText etFkfs;

  public final EditText etFphm;

  public final EditText etKpje;

  public final EditText etName;

  public final EditText etPhone;

  public final EditText etPoint;

  /**
   * Filled from the etRank constructor parameter, so code that expects an etRank field on this
   * type must use rankEdit instead.
   */
  public final EditText rankEdit;

  public final EditText etSex;

  public final EditText etYe;

  /**
   * Typed as TextView, unlike the EditText fields around it, so only TextView methods are
   * reachable through it without a cast.
   */
  public final TextView tvYeDes;

  public final EditText etZsje;

  public final EditText etZsjf;

  public final ConstraintLayout layoutCoupon;

  public final ConstraintLayout layoutCzje;

  public final ConstraintLayout layoutFkfs;

  public final LinearLayout layoutKp;

  /**
   * The parameter order must match the casts in the subclass constructor, because each argument
   * comes from an untyped array slot. Swapping two arguments of the same type still compiles but
   * wires the wrong view. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  public CardRechargeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnCzjl, Button btnEnter, Button btnGetCrmBizResult, CheckBox cbKp,
      EditText etBirthday, ZEditText etCoupon, ZEditText etCzje, EditText etDkje, ZEditText etFkfs,
      EditText etFphm, EditText etKpje, EditText etName, EditText etPhone, EditText etPoint,
      EditText etRank, EditText etSex, EditText etYe, TextView tvYeDes, EditText etZsje,
      EditText etZsjf, ImageView imgCoupon, ImageView imgKkr, ImageView imgZffs,
      LinearLayout layoutBottom, ConstraintLayout layoutCoupon, ConstraintLayout layoutCzje,
      ConstraintLayout layoutFkfs, LinearLayout layoutKp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCzjl = btnCzjl;
    this.btnEnter = btnEnter;
    this.btnGetCrmBizResult = btnGetCrmBizResult;
    this.cbKp = cbKp;
    this.etBirthday = etBirthday;
    this.etCoupon = etCoupon;
    this.etCzje = etCzje;
    this.etDkje = etDkje;
    this.etFkfs = etFkfs;
    this.etFphm = etFphm;
    this.etKpje = etKpje;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPoint = etPoint;
    this.rankEdit = etRank;
    this.etSex = etSex;
    this.etYe = etYe;
    this.tvYeDes = tvYeDes;
    this.etZsje = etZsje;
    this.etZsjf = etZsjf;
    this.layoutCoupon = layoutCoupon;
    this.layoutCzje = layoutCzje;
    this.layoutFkfs = layoutFkfs;
    this.layoutKp = layoutKp;
  }
}

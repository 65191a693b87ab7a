/*
 * Holds final view references for a member info screen, assigned once from the mapped view array
 * its subclass builds. Beside the name, phone, birthday, sex and rank EditTexts, it keeps a
 * ConstraintLayout, a ZEditText and an ImageView for each of ye, point and coupon. It also keeps
 * two LinearLayouts, a TextView and a back Button.
 */
package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.ZEditText;

public abstract class MemberInfoBindingBase extends ViewDataBinding {
  public final Button btnBack;

  public final EditText etBirthday;

  public final ZEditText etCoupon;

  public final EditText etName;

  public final EditText etPhone;

  public final ZEditText etPoint;

  public final EditText etRank;

  public final EditText etSex;

  public final ZEditText etYe;

  public final ImageView imgCoupon;

  public final ImageView imgPoint;

  public final ImageView imgYe;

  public final ConstraintLayout layoutCoupon;

  public final ConstraintLayout layoutPoint;

  public final ConstraintLayout layoutYe;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutYeDes;

  public final TextView tvYeDes;

  /**
   * Takes the eighteen views in alphabetical order of name. Each must line up with the cast at the
   * same position in MemberInfoBindingImpl; for instance, etYe arrives from slot 7 and tvYeDes
   * from slot 10.
   */
  public MemberInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, EditText etBirthday, ZEditText etCoupon, EditText etName, EditText etPhone,
      ZEditText etPoint, EditText etRank, EditText etSex, ZEditText etYe, ImageView imgCoupon,
      ImageView imgPoint, ImageView imgYe, LinearLayout layoutBottom,
      ConstraintLayout layoutCoupon, ConstraintLayout layoutPoint, ConstraintLayout layoutYe,
      LinearLayout layoutYeDes, TextView tvYeDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etBirthday = etBirthday;
    this.etCoupon = etCoupon;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPoint = etPoint;
    this.etRank = etRank;
    this.etSex = etSex;
    this.etYe = etYe;
    this.imgCoupon = imgCoupon;
    this.imgPoint = imgPoint;
    this.imgYe = imgYe;
    this.layoutBottom = layoutBottom;
    this.layoutCoupon = layoutCoupon;
    this.layoutPoint = layoutPoint;
    this.layoutYe = layoutYe;
    this.layoutYeDes = layoutYeDes;
    this.tvYeDes = tvYeDes;
  }
}

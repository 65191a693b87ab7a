package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DialogButtonsBindingBase;

/**
 * The refund dialog (dialog_refund_food): reasons list, the selected count and refund total, and the
 * payment row that picks the refund payment. Fields carry the names their callers use; the reasons
 * list stands under two of them.
 */
public abstract class RefundBaseBinding extends ViewDataBinding {
  public final DialogButtonsBindingBase dialogBottomBinding;
  /** The payment row: a tap picks the payment that the refund goes back to. */
  public final ConstraintLayout btnConfirm;
  public final RecyclerView rcyData;
  public final RecyclerView rvReasons;
  public final TextView tvSelectedCount;
  public final TextView tvPaymentMoney;
  public final TextView tvPaymentName;
  public final TextView tvRefundMoney;

  /**
   * Callers must pass the views in exactly this order. imgDown, layoutTitle, tvPriceTip and tvTip3
   * are not kept. layoutPayment is kept as btnConfirm.
   */
  public RefundBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDown, DialogButtonsBindingBase dialogBottomBinding, ConstraintLayout layoutPayment,
      LinearLayout layoutTitle, RecyclerView rcyData, TextView tvDishesInfo, TextView tvPayPrice,
      TextView tvPayWay, TextView tvPriceTip, TextView tvRefundPrice, TextView tvTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomBinding = dialogBottomBinding;
    // Registers the included buttons binding with this one, so it is rebound together with it.
    setContainedBinding(this.dialogBottomBinding);
    this.btnConfirm = layoutPayment;
    this.rcyData = rcyData;
    // Both names hold the same RecyclerView, so an adapter set through one replaces the other's.
    this.rvReasons = rcyData;
    this.tvSelectedCount = tvDishesInfo;
    this.tvPaymentMoney = tvPayPrice;
    this.tvPaymentName = tvPayWay;
    this.tvRefundMoney = tvRefundPrice;
  }
}

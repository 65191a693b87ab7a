/*
 * Abstract binding base for a payment layout that stores three TextViews, a RelativeLayout and the
 * binding of an included bottom button layout. The subclass supplies these in the alphabetical
 * order of the parameter names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding2.DialogButtonsBindingBase;

public abstract class PaymentBaseBinding extends ViewDataBinding {


  @NonNull
  public final RelativeLayout layoutPayment;

  @Nullable
  public final DialogButtonsBindingBase dialogBottomBinding;

  @NonNull
  public final TextView tvPayment;


  @NonNull
  public final TextView tvPrice;


  @NonNull
  public final TextView tvTable;

  public PaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogButtonsBindingBase dialogBottomBinding, RelativeLayout layoutPayment,
      LinearLayout layoutTitle, TextView tvPayment, TextView tvPrice, TextView tvTable,
      TextView tvTip3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomBinding = dialogBottomBinding;
    // Registers the included binding as a child of this one, so the child's rebind requests are
    // routed through this binding rather than scheduled on their own.
    setContainedBinding(this.dialogBottomBinding);
    this.layoutPayment = layoutPayment;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvTable = tvTable;
  }

}

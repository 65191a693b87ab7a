/*
 * Holds the view references for the card amount layout, and a subclass fills them from the array
 * of inflated views it has mapped. It keeps three edit fields, the included dialog-buttons binding
 * and one text view; it takes the title layout, id card layout and title text arguments but does
 * not store them.
 */
package app.crm.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.ZEditText;

import app.databinding2.DialogButtonsBindingBase;

public abstract class CardAmountBaseBinding extends ViewDataBinding {

	public final ZEditText amountEdit;

	public final DialogButtonsBindingBase includedBottom;
	public final ZEditText giftEdit;
	public final ZEditText pointEdit;

	public final TextView titleText;

	/**
	 * Fields are filled by parameter position, so a subclass must pass its mapped views in exactly
	 * this order.
	 */
	public CardAmountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ZEditText etCzje,
                                 ZEditText etZsje, ZEditText etZsjf,
                                 DialogButtonsBindingBase includeBottom,
                                 ConstraintLayout layoutIdcard, LinearLayout layoutTitle, TextView tvCzDes,
                                 TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.amountEdit = etCzje;
		this.giftEdit = etZsje;
		this.pointEdit = etZsjf;
		this.includedBottom = includeBottom;
		// Marks the included binding as owned by this one, so its rebinds run through this
		// binding; a null include is skipped.
		if (this.includedBottom != null) {
			setContainedBinding(includedBottom);
		}
		// titleText is taken from the tvCzDes argument; the tvTitle argument is not kept.
		this.titleText = tvCzDes;
	}
}

/*
 * Abstract base for the coupon item layout's binding; it forwards the component, root and field
 * count and keeps none of its eight view arguments.
 */
package app.crm.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class CouponItemBaseBinding extends ViewDataBinding {

	public CouponItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupDetailsTip,
                                 ImageView imgArrow, ImageView imgCheck, TextView tvDetail, TextView tvDetailTip,
                                 TextView tvInfo, TextView tvPrice, View viewDetail) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}

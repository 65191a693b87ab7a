/*
 * Holds the product detail layout's binding fields, keeping only the root ConstraintLayout out of
 * the eight view arguments it receives.
 */
package app.crm.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;

	public ProductDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline2,
                                    Guideline guideline3, Guideline guideline4, ConstraintLayout rootLayout,
                                    TextView tvDetail, AppCompatTextView tvPrice, TextView tvYuan, View viewBg) {
		super(_bindingComponent, _root, _localFieldCount);
		// The subclass passes slot 0 here, so rootLayout is set before the subclass constructor
		// body runs and can use it.
		this.rootLayout = rootLayout;
	}
}

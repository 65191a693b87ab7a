/*
 * Abstract base for the store item layout's binding; it forwards the component, root and field
 * count and keeps none of its three view arguments.
 */
package app.crm.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StoreItemBaseBinding extends ViewDataBinding {

	public StoreItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCheck,
                                TextView tvInfo, AppCompatTextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}

/*
 * Abstract base for the check item layout's binding; it passes the component, root and local field
 * count up and keeps none of its five view arguments.
 */
package app.crm.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBaseBinding extends ViewDataBinding {

	public CheckItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbItem,
                                LinearLayout layoutCb, LinearLayout layoutItem, AppCompatTextView tvCode,
                                TextView tvName) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}

/*
 * Abstract base for the member item layout's binding; it passes the component, root and field
 * count to ViewDataBinding and keeps none of the eight view arguments.
 */
package app.crm.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MemberItemBaseBinding extends ViewDataBinding {

	public MemberItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbItem,
                                 LinearLayout layoutCb, LinearLayout layoutItem, TextView tvBrithday,
                                 AppCompatTextView tvCompany, AppCompatTextView tvName, AppCompatTextView tvPhone,
                                 TextView tvSex) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}

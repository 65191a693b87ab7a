/*
 * Abstract base for the CRM list layout's binding; it forwards the component, root and field count
 * and stores none of the four view arguments.
 */
package app.crm.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.MyListView;

public abstract class CrmListBaseBinding extends ViewDataBinding {

	public CrmListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addWx,
                              MyListView listCrmListView, MyListView listCrmStore, MyListView listCrmWx) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}

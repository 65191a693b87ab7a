/*
 * Holds the view references for the CRM edit layout: an update button and three edit fields, each
 * taken from its constructor argument by position.
 */
package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class CrmEditBaseBinding extends ViewDataBinding {

	public final Button updateButton;
	public final EditText remarkEdit;
	public final EditText taboosEdit;
	public final EditText habitsEdit;

	public CrmEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Button buttonCrmUpdata, EditText textEdittextBeizhu, EditText textEdittextJiwei,
                              EditText textEdittextXihao) {
		super(_bindingComponent, _root, _localFieldCount);
		// The second, third and fourth arguments become remarkEdit, taboosEdit and habitsEdit in
		// that order.
		this.updateButton = buttonCrmUpdata;
		this.remarkEdit = textEdittextBeizhu;
		this.taboosEdit = textEdittextJiwei;
		this.habitsEdit = textEdittextXihao;
	}
}

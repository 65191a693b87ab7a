package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class CrmEditBaseBinding extends ViewDataBinding {

	/**
	 * Field names differ from the constructor parameter names; the assignments below define the
	 * mapping.
	 */
	public final Button updateButton;
	public final EditText numberEdit;
	public final EditText positionEdit;
	public final EditText remarkEdit;

	/**
	 * Argument order is button first, then the three edits. Swapping any two edits would bind the
	 * wrong view to a field of the same type.
	 */
	public CrmEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Button buttonCrmUpdata, EditText textEdittextXihao, EditText textEdittextJiwei,
                              EditText textEdittextBeizhu) {
		super(_bindingComponent, _root, _localFieldCount);
		this.updateButton = buttonCrmUpdata;
		this.numberEdit = textEdittextXihao;
		this.positionEdit = textEdittextJiwei;
		this.remarkEdit = textEdittextBeizhu;
	}
}

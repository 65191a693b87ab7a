/*
 * Binds the CRM edit layout, which has no includes and no variables. A five-slot array is mapped,
 * and the button and three edits are passed to the base fields. The root LinearLayout is kept as
 * contentLayout. Creation marks the binding dirty, and executeBindings only clears the flags.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class CrmEditBinding extends CrmEditBaseBinding {
	/**
	 * No included layouts for this screen.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIdToIndex;

	static {
		// Slots 1 to 4 are found by view id; slot 0 is the root layout.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.text_edittext_xihao, 1);
		viewIdToIndex.put(ViewIds.text_edittext_jiwei, 2);
		viewIdToIndex.put(ViewIds.text_edittext_beizhu, 3);
		viewIdToIndex.put(ViewIds.buttton_crm_updata, 4);
	}

	public final LinearLayout contentLayout;
	/**
	 * Starts with every bit set, so a new binding reports pending work.
	 */
	public long dirtyFlags = -1L;

	public CrmEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Five slots: the root plus four ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private CrmEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[3] (beizhu) goes to remarkEdit and bindings[1] (xihao) to habitsEdit, because the
		// base constructor maps parameters to fields by position.
		super(bindingComponent, root, 0, (Button) bindings[4], (EditText) bindings[3], (EditText) bindings[2], (EditText) bindings[1]);
		this.contentLayout = (LinearLayout) bindings[0];
		// Clears the tag that identified this view to mapBindings.
		this.contentLayout.setTag(null);
		// Stores this binding on the root under the dataBinding key, so DataBindingUtil.getBinding
		// can find it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// No variables are stored, so resetting the flags is the whole execution.
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A value of 1 marks the binding pending until executeBindings resets it to 0.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every variable id without storing the value.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed field change triggers a rebind.
		return false;
	}
}

/*
 * Binds the check item layout, which has no includes and no variables. A six-slot array is mapped,
 * the root item layout is kept and the rest go to a base that stores nothing. The binding is then
 * marked dirty until executeBindings clears it.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class CheckItemBinding extends CheckItemBaseBinding {
	/**
	 * No included layouts, so mapBindings gets null for them.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIdToIndex;

	static {
		// Slots 1 to 5 are found by view id; slot 0 is the root and is filled without an id entry.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.layout_item, 1);
		viewIdToIndex.put(ViewIds.layout_cb, 2);
		viewIdToIndex.put(ViewIds.cb_item, 3);
		viewIdToIndex.put(ViewIds.tv_code, 4);
		viewIdToIndex.put(ViewIds.tv_name, 5);
	}

	public final LinearLayout itemLayout;
	/**
	 * Starts with every bit set, so the binding counts as pending until its first execution.
	 */
	public long dirtyFlags = -1L;

	public CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Six slots: slot 0 is the root item layout and slots 1 to 5 come from viewIdToIndex.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, because nothing is observed; the mapped views are passed in the order
		// of the base parameters, for example slot 3 (cb_item) first.
		super(bindingComponent, root, 0, (CheckBox) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (AppCompatTextView) bindings[4], (TextView) bindings[5]);
		this.itemLayout = (LinearLayout) bindings[0];
		// Clears the tag that identified this view to mapBindings.
		this.itemLayout.setTag(null);
		// Stores this binding on the root under the dataBinding key, for lookup through
		// DataBindingUtil.getBinding.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is bound to views, so clearing the flags is the whole execution.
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
			// With no include, this single nonzero flag alone makes hasPendingBindings return
			// true.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Reports every variable as handled while storing nothing.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No field change ever requests a rebind.
		return false;
	}
}

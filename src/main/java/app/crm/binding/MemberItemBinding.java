/*
 * Binds the member item layout, which has no includes and no variables. A nine-slot array is
 * mapped, and the root ConstraintLayout is kept as itemLayout. The other eight views go to a base
 * that stores none of them. The binding is marked dirty when built, and executeBindings clears it.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class MemberItemBinding extends MemberItemBaseBinding {
	/**
	 * There are no included layouts in this item.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIdToIndex;

	static {
		// Slots 1 to 8 are found by view id; slot 0 is the root.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.layout_item, 1);
		viewIdToIndex.put(ViewIds.layout_cb, 2);
		viewIdToIndex.put(ViewIds.cb_item, 3);
		viewIdToIndex.put(ViewIds.tv_name, 4);
		viewIdToIndex.put(ViewIds.tv_sex, 5);
		viewIdToIndex.put(ViewIds.tv_brithday, 6);
		viewIdToIndex.put(ViewIds.tv_phone, 7);
		viewIdToIndex.put(ViewIds.tv_company, 8);
	}

	public final ConstraintLayout itemLayout;
	/**
	 * Starts with every bit set, so a new binding reports pending bindings.
	 */
	public long dirtyFlags = -1L;

	public MemberItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Nine slots: the root plus eight ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private MemberItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The views go in the base parameter order. For example, slot 6 (tv_brithday) is fourth
		// and slot 8 (tv_company) is fifth, ahead of slot 4 (tv_name).
		super(bindingComponent, root, 0, (CheckBox) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (TextView) bindings[5]);
		this.itemLayout = (ConstraintLayout) bindings[0];
		// Clears the tag that identified this view to mapBindings.
		this.itemLayout.setTag(null);
		// Stores this binding on the root under the dataBinding key, for
		// DataBindingUtil.getBinding.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// No variables exist to push into views, so only the flags are reset.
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
			// 1 alone marks the binding pending, since there is no include to consult.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Reports every variable as handled and drops the value.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No field change triggers a rebind.
		return false;
	}
}

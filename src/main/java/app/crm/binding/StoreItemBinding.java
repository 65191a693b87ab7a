/*
 * Binds the store item layout, which has no includes and no variables. A four-slot array is
 * mapped, and the root ConstraintLayout is kept as itemLayout. Three views go to a base that
 * stores none of them. The binding starts dirty, and executeBindings clears the flags.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class StoreItemBinding extends StoreItemBaseBinding {
	/**
	 * This item has no included layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIdToIndex;

	static {
		// Slots 1 to 3 are found by view id; slot 0 is the root.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.tv_title, 1);
		viewIdToIndex.put(ViewIds.tv_info, 2);
		viewIdToIndex.put(ViewIds.img_check, 3);
	}

	public final ConstraintLayout itemLayout;
	/**
	 * Starts with every bit set, so the binding counts as pending at first.
	 */
	public long dirtyFlags = -1L;

	public StoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Four slots: the root plus three ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private StoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views go in the base order, in reverse of their slots: slot 3 (img_check), then slot 2
		// (tv_info), then slot 1 (tv_title).
		super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (AppCompatTextView) bindings[1]);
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
			// Only the flags are reset, since no values are written to views.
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
			// A flag of 1 keeps hasPendingBindings true until the next execution.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any variable id is reported as handled and nothing is stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Observed fields never request a rebind.
		return false;
	}
}

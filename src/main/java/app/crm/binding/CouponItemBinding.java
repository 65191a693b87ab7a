/*
 * Binds the coupon item layout, which has no includes and no variables. A nine-slot array is
 * mapped, the root ConstraintLayout is kept as detailLayout, and the other eight views go to a
 * base that stores none of them. The binding is marked dirty when built, and executeBindings
 * clears the flags.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class CouponItemBinding extends CouponItemBaseBinding {
	/**
	 * No included layouts for this item.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIdToIndex;

	static {
		// Slots 1 to 8 are found by view id; slot 0 is the root and needs no entry.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.tv_price, 1);
		viewIdToIndex.put(ViewIds.tv_detail_tip, 2);
		viewIdToIndex.put(ViewIds.img_arrow, 3);
		viewIdToIndex.put(ViewIds.tv_info, 4);
		viewIdToIndex.put(ViewIds.tv_detail, 5);
		viewIdToIndex.put(ViewIds.view_detail, 6);
		viewIdToIndex.put(ViewIds.group_details_tip, 7);
		viewIdToIndex.put(ViewIds.img_check, 8);
	}

	public final ConstraintLayout detailLayout;
	/**
	 * Starts with every bit set, so the binding counts as pending at first.
	 */
	public long dirtyFlags = -1L;

	public CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Nine slots: the root plus the eight ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The mapped views go to the base in its parameter order. For example, slot 7
		// (group_details_tip) comes first and slot 6 (view_detail) last.
		super(bindingComponent, root, 0, (Group) bindings[7], (ImageView) bindings[3], (ImageView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (View) bindings[6]);
		this.detailLayout = (ConstraintLayout) bindings[0];
		// Clears the tag that identified this view to mapBindings.
		this.detailLayout.setTag(null);
		// Stores this binding on the root under the dataBinding key, where
		// DataBindingUtil.getBinding reads it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Only the flags need clearing, because no variables are written to views.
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
			// Any nonzero value means pending, and 1 is enough when there is no include.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any variable id is reported as handled and the value is not kept.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field changes never request a rebind.
		return false;
	}
}

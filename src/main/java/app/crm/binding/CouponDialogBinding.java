/*
 * Binds the coupon dialog layout, which has no includes and no variables. A seventeen-slot array
 * of views is mapped, with the root in slot 0 and sixteen views found by id. The private
 * constructor passes them by position to the base class and keeps the root as rootLayout. Flags
 * start dirty and are cleared by executeBindings, which has nothing else to do.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.crm.databinding.ViewIds;

public class CouponDialogBinding extends CouponDialogBaseBinding {
	/**
	 * The layout has no included layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIdToIndex;

	static {
		// Slots 1 to 16 are found by view id; slot 0 is the root and has no entry here.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.layout_title, 1);
		viewIdToIndex.put(ViewIds.tv_title, 2);
		viewIdToIndex.put(ViewIds.tv_card_no, 3);
		viewIdToIndex.put(ViewIds.tv_money, 4);
		viewIdToIndex.put(ViewIds.tv_gift_money, 5);
		viewIdToIndex.put(ViewIds.tv_point, 6);
		viewIdToIndex.put(ViewIds.tv_coupon_size, 7);
		viewIdToIndex.put(ViewIds.rcy_data, 8);
		viewIdToIndex.put(ViewIds.tv_coupon_title, 9);
		viewIdToIndex.put(ViewIds.tv_coupon_detail, 10);
		viewIdToIndex.put(ViewIds.layout_bottom, 11);
		viewIdToIndex.put(ViewIds.btn_cancel, 12);
		viewIdToIndex.put(ViewIds.view_delete, 13);
		viewIdToIndex.put(ViewIds.btn_delete, 14);
		viewIdToIndex.put(ViewIds.view_add, 15);
		viewIdToIndex.put(ViewIds.btn_add, 16);
	}

	public final LinearLayout rootLayout;
	/**
	 * Starts with every bit set, so a new binding reports pending bindings.
	 */
	public long dirtyFlags = -1L;

	public CouponDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Seventeen slots: the root plus the sixteen ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private CouponDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The views are passed in the base parameter order, not in slot order. For example, slot
		// 16 (btn_add) comes first, slot 12 (btn_cancel) second and slot 15 (view_add) second to
		// last.
		super(bindingComponent, root, 0, (Button) bindings[16], (Button) bindings[12], (Button) bindings[14], (LinearLayout) bindings[11], (LinearLayout) bindings[1], (RecyclerView) bindings[8], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (View) bindings[15], (View) bindings[13]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag that identified this view to mapBindings.
		this.rootLayout.setTag(null);
		// Stores this binding on the root under the dataBinding key, so DataBindingUtil.getBinding
		// returns it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// No variables are stored, so clearing the flags completes the execution.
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
			// A nonzero flag keeps hasPendingBindings true until the scheduled execution clears
			// it.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is accepted and the value ignored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Observed fields never cause a rebind.
		return false;
	}
}

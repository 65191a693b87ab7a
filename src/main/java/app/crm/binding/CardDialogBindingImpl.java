/*
 * Concrete binding for the card dialog layout. The static tables tell mapBindings which of 13
 * slots each view goes into, and the constructor hands those slots to the base class. The
 * dirty-flag methods only pass invalidation and execution on to the included button-bar binding,
 * because this layout has no variables or expressions of its own.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.LayoutRes;
import app.crm.databinding.ViewIds;

public class CardDialogBindingImpl extends CardDialogBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		// The view in slot 1 contains one include, layout_dialog_bottom, and that binding occupies
		// slot 2.
		sIncludes.setIncludes(1, new String[] { "layout_dialog_bottom" },
				new int[] { 2 }, new int[] { LayoutRes.layout_dialog_bottom });
		// Maps each view id to its slot in the bindings array; slot 0 (the root LinearLayout) and
		// slot 1 (the ConstraintLayout) have no entry here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.layout_title, 3);
		sViewsWithIds.put(ViewIds.tv_title, 4);
		sViewsWithIds.put(ViewIds.tv_card_no, 5);
		sViewsWithIds.put(ViewIds.tv_money, 6);
		sViewsWithIds.put(ViewIds.tv_gift_money, 7);
		sViewsWithIds.put(ViewIds.tv_point, 8);
		sViewsWithIds.put(ViewIds.rb_up, 9);
		sViewsWithIds.put(ViewIds.et_up, 10);
		sViewsWithIds.put(ViewIds.rb_down, 11);
		sViewsWithIds.put(ViewIds.et_down, 12);
	}

	// views
	public final LinearLayout mboundView0;

	public final ConstraintLayout mboundView1;

	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
	 */
	public long mDirtyFlags = -1L;

	public CardDialogBindingImpl(DataBindingComponent component, View root) {
		// Fills a 13-entry array by walking the inflated view tree once.
		this(component, root, mapBindings(component, root, 13, sIncludes,
				sViewsWithIds));
	}

	private CardDialogBindingImpl(DataBindingComponent component, View root,
			Object[] bindings) {
		// Slot order is fixed by sViewsWithIds: slot 12 (et_down) becomes etCode, slot 10 (et_up)
		// becomes etAmount, 11 becomes rbDown and 9 becomes rbUp.
		super(component, root, 1, (android.widget.EditText) bindings[12],
				(com.dorritor.common.views.ZEditText) bindings[10],
				(app.databinding2.DialogButtonsBindingBase) bindings[2],
				(android.widget.LinearLayout) bindings[3],
				(android.widget.RadioButton) bindings[11],
				(android.widget.RadioButton) bindings[9],
				(android.widget.TextView) bindings[5],
				(android.widget.TextView) bindings[7],
				(android.widget.TextView) bindings[6],
				(android.widget.TextView) bindings[8],
				(android.widget.TextView) bindings[4]);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the tag that mapBindings used to find this view.
		this.mboundView0.setTag(null);
		this.mboundView1 = (ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Stores this binding on the root view so it can be retrieved from that view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2;
		}
		// The included binding must be invalidated too, or its views would not be rebound.
		dialogBottom.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending work for this binding.
		if (dialogBottom.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// No observable fields are bound, so a change never triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// Only the included button bar has bindings to run.
		executeBindingsOn(dialogBottom);
	}
}

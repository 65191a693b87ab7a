/*
 * Binds the card edit layout. A fourteen-slot array of views is mapped from the inflated tree,
 * with the dialog-bottom layout's binding in slot 2. The private constructor passes the slots to
 * the base fields, marks the binding dirty and requests a rebind. It binds no variables, so
 * executeBindings only clears the flags and runs the included binding; pending state and
 * invalidation also cover that include.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.ZEditText;

import app.core.LayoutRes;
import app.databinding2.DialogButtonsBindingBase;
import app.crm.databinding.ViewIds;

public class CardEditBinding extends CardEditBaseBinding {
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIdToIndex;

	static {
		includes = new ViewDataBinding.IncludedLayouts(14);
		// The dialog-bottom layout is included inside the view at slot 1 (cardLayout), and its
		// binding is stored in slot 2.
		includes.setIncludes(
			1
			, new String[]{"layout_dialog_bottom"}
			, new int[]{2}
			, new int[]{LayoutRes.layout_dialog_bottom});
		// Slots 3 to 13 are found by view id; slots 0 and 1 are filled by the mapping without an
		// entry here.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.layout_title, 3);
		viewIdToIndex.put(ViewIds.tv_title, 4);
		viewIdToIndex.put(ViewIds.tv_card_no, 5);
		viewIdToIndex.put(ViewIds.tv_money, 6);
		viewIdToIndex.put(ViewIds.tv_gift_money, 7);
		viewIdToIndex.put(ViewIds.tv_point, 8);
		viewIdToIndex.put(ViewIds.rb_up, 9);
		viewIdToIndex.put(ViewIds.et_up, 10);
		viewIdToIndex.put(ViewIds.rb_down, 11);
		viewIdToIndex.put(ViewIds.et_down, 12);
		viewIdToIndex.put(ViewIds.et_gift, 13);
	}

	public final LinearLayout containerLayout;
	public final ConstraintLayout cardLayout;

	/**
	 * Starts as all bits set, so a fresh binding counts as pending.
	 */
	public long dirtyFlags = -1L;

	public CardEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Fourteen slots: the two layouts, the include, then the eleven ids mapped above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private CardEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Tracing the slots: upAmountEdit gets slot 12 (et_down), downAmountEdit gets slot 13
		// (et_gift) and giftEdit gets slot 10 (et_up). The base constructor then sets upRadio to
		// slot 11 (rb_down) and downRadio to slot 9 (rb_up). The text views match their ids, for
		// example slot 5 (tv_card_no) becomes cardNoText.
		super(bindingComponent, root, 1 // includes
			, (EditText) bindings[12], (EditText) bindings[13], (ZEditText) bindings[10], (DialogButtonsBindingBase) bindings[2], (LinearLayout) bindings[3], (RadioButton) bindings[11], (RadioButton) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4]);
		this.containerLayout = (LinearLayout) bindings[0];
		// Clears the tag that identified this view to mapBindings.
		this.containerLayout.setTag(null);
		this.cardLayout = (ConstraintLayout) bindings[1];
		this.cardLayout.setTag(null);
		// Stores this binding on the root under the dataBinding key, so DataBindingUtil.getBinding
		// returns it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Only the flags are cleared, because no variables are stored whose values would need
			// writing to views.
			dirtyFlags = 0L;
		}
		// Runs the included binding in the same pass, so the bottom buttons refresh together with
		// this layout.
		executeBindingsOn(bottomIncluded);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending rebind in the include also counts as pending here.
		if (bottomIncluded.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks a rebind as pending; 2 stays set until executeBindings runs.
			dirtyFlags = 2L;
		}
		// The include is invalidated too, so it is rebound in the next pass.
		bottomIncluded.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts any variable id and discards the value.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field changes never trigger a rebind.
		return false;
	}
}

/*
 * Binds the card amount layout. The static tables tell the data binding library which views and
 * which included layout to pull out of the inflated tree. The public constructor maps them into a
 * ten-slot array, and the private one spreads that array over the base fields. Once built, the
 * binding is marked dirty and a rebind is requested. executeBindings clears the flags and passes
 * the call on to the included bottom binding, because the binding stores no variables of its own.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.ZEditText;

import app.core.LayoutRes;
import app.databinding2.DialogButtonsBindingBase;
import app.crm.databinding.ViewIds;

public class CardAmountBinding extends CardAmountBaseBinding {
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIdToIndex;

	static {
		includes = new ViewDataBinding.IncludedLayouts(10);
		// The dialog-bottom layout is included inside the view at slot 1, and its binding is
		// stored in slot 2 of the ten-slot array.
		includes.setIncludes(
			1
			, new String[]{"layout_dialog_bottom"}
			, new int[]{2}
			, new int[]{LayoutRes.layout_dialog_bottom});
		// Slots 3 to 9 are found by view id; slots 0 and 1 have no id entry here and are filled by
		// the mapping's own lookup.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.layout_title, 3);
		viewIdToIndex.put(ViewIds.tv_title, 4);
		viewIdToIndex.put(ViewIds.layout_idcard, 5);
		viewIdToIndex.put(ViewIds.et_czje, 6);
		viewIdToIndex.put(ViewIds.et_zsje, 7);
		viewIdToIndex.put(ViewIds.et_zsjf, 8);
		viewIdToIndex.put(ViewIds.tv_cz_des, 9);
	}

	/**
	 * The layout in slot 0, the root of the mapped tree.
	 */
	public final LinearLayout titleLayout;
	/**
	 * The layout in slot 1, which holds the included dialog-bottom layout.
	 */
	public final ConstraintLayout idCardLayout;

	/**
	 * Starts with every bit set; any nonzero value means a rebind is pending.
	 */
	public long dirtyFlags = -1L;

	public CardAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Ten slots: 0 and 1 are the two layouts, 2 is the include, and 3 to 9 come from
		// viewIdToIndex.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private CardAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot numbers line up with viewIdToIndex, for example slot 6 is et_czje and becomes
		// amountEdit, and slot 9 is tv_cz_des and becomes titleText.
		super(bindingComponent, root, 1 // includes
			, (ZEditText) bindings[6], (ZEditText) bindings[7], (ZEditText) bindings[8], (DialogButtonsBindingBase) bindings[2], (ConstraintLayout) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[9], (TextView) bindings[4]);
		this.titleLayout = (LinearLayout) bindings[0];
		// Clears the tag that identified this view to mapBindings.
		this.titleLayout.setTag(null);
		this.idCardLayout = (ConstraintLayout) bindings[1];
		this.idCardLayout.setTag(null);
		// Stores this binding on the root under the library's dataBinding key, where
		// DataBindingUtil.getBinding finds it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Only the flags need clearing, since the binding stores no variables whose changes
			// would need pushing to views.
			dirtyFlags = 0L;
		}
		// The included binding is executed from here, so its views refresh in the same pass as
		// this one.
		executeBindingsOn(includedBottom);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending rebind in the include counts as pending here too, even when this binding's own
		// flags are zero.
		if (includedBottom.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2 is nonzero, so hasPendingBindings reports true until executeBindings clears it.
			dirtyFlags = 2L;
		}
		// The include is invalidated as well, because both hasPendingBindings and executeBindings
		// consult it.
		includedBottom.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as handled, and the value is dropped without being stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed field triggers a rebind.
		return false;
	}
}

/*
 * Binds the CRM list layout, which has no includes and no variables. It maps a five-slot array:
 * the root LinearLayout is kept as listLayout, and a button and three MyListView views are passed
 * to the base. Creation marks the binding dirty, and executeBindings only clears the flags.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.MyListView;

import app.crm.databinding.ViewIds;

public class CrmListBinding extends CrmListBaseBinding {
	/**
	 * This layout has no included layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIdToIndex;

	static {
		// Slots 1 to 4 are found by view id; slot 0 is the root.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.list_crm_listView, 1);
		viewIdToIndex.put(ViewIds.list_crm_store, 2);
		viewIdToIndex.put(ViewIds.list_crm_wx, 3);
		viewIdToIndex.put(ViewIds.add_wx, 4);
	}

	public final LinearLayout listLayout;
	/**
	 * Starts with every bit set, so the binding is pending until first executed.
	 */
	public long dirtyFlags = -1L;

	public CrmListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Five slots: the root plus four ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private CrmListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 4 (add_wx) is passed first to match the base parameter order, then slots 1 to 3 in
		// order.
		super(bindingComponent, root, 0, (Button) bindings[4], (MyListView) bindings[1], (MyListView) bindings[2], (MyListView) bindings[3]);
		this.listLayout = (LinearLayout) bindings[0];
		// Clears the tag that identified this view to mapBindings.
		this.listLayout.setTag(null);
		// Stores this binding on the root under the dataBinding key, for
		// DataBindingUtil.getBinding.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flags is all that execution does, since nothing is bound.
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
			// A flag of 1 is enough to report pending work when there is no include.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is accepted and its value discarded.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field changes are never acted on.
		return false;
	}
}

/*
 * Concrete binding for the CRM list layout. mapBindings places the root and four id-tagged views
 * into a five-slot array, and the constructor passes them to the base class. Because the layout
 * has no expressions, invalidation only sets a flag and executing bindings only clears it.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class CrmListBindingImpl extends CrmListBinding2 {

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;
	static {
		// This layout includes no other layouts.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These slot numbers must match the casts in the private constructor; slot 0 is the root.
		sViewsWithIds.put(ViewIds.list_crm_listView, 1);
		sViewsWithIds.put(ViewIds.list_crm_store, 2);
		sViewsWithIds.put(ViewIds.list_crm_wx, 3);
		sViewsWithIds.put(ViewIds.add_wx, 4);
	}

	// views
	public final LinearLayout rootLayout;

	/**
	 * All bits are set until the constructor's invalidateAll lowers the flag to 1.
	 */
	public long mDirtyFlags = -1L;

	public CrmListBindingImpl(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 5, sIncludes,
				sViewsWithIds));
	}

	private CrmListBindingImpl(DataBindingComponent component, View root,
			Object[] bindings) {
		// Zero local fields means nothing observable is bound.
		super(component, root, 0, (android.widget.Button) bindings[4],
				(com.dorritor.common.views.MyListView) bindings[1],
				(com.dorritor.common.views.MyListView) bindings[2],
				(com.dorritor.common.views.MyListView) bindings[3]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag that mapBindings used on the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		// Schedules executeBindings, which only resets the flag.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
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
		// Nothing is observed, so no change ever needs a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}

/*
 * Concrete binding for the one-list layout, with the root in slot 0 and rcy_data in slot 1 of a
 * two-slot array. The dirty flag is set by invalidateAll and cleared by executeBindings, with no
 * expressions to evaluate.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class RecyclerBindingImpl2 extends RecyclerBinding2 {

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;
	static {
		// This layout includes no other layouts.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.rcy_data, 1);
	}

	// views
	public final LinearLayout rootLayout;

	/**
	 * Starts with all bits set; the constructor's invalidateAll makes it 1.
	 */
	public long mDirtyFlags = -1L;

	public RecyclerBindingImpl2(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 2, sIncludes,
				sViewsWithIds));
	}

	private RecyclerBindingImpl2(DataBindingComponent component, View root,
			Object[] bindings) {
		// Slot 1 is the view registered under rcy_data above.
		super(component, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so that a first rebind pass is scheduled.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Returns true only while the flag is non-zero, that is, between invalidateAll and
		// executeBindings.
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
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}

/*
 * Binds the product detail layout, which has no includes and no variables. An eight-slot array is
 * mapped, and the private constructor passes all eight views to the base. The base keeps slot 0 as
 * rootLayout, which this class then clears and uses. Creation marks the binding dirty, and
 * executeBindings only resets the flags.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

public class ProductDetailBinding extends ProductDetailBaseBinding {
	/**
	 * No included layouts for this layout.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIdToIndex;

	static {
		// Slots 1 to 7 are found by view id; slot 0 is the root.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.view_bg, 1);
		viewIdToIndex.put(ViewIds.tv_price, 2);
		viewIdToIndex.put(ViewIds.tv_yuan, 3);
		viewIdToIndex.put(ViewIds.guideline2, 4);
		viewIdToIndex.put(ViewIds.tv_detail, 5);
		viewIdToIndex.put(ViewIds.guideline3, 6);
		viewIdToIndex.put(ViewIds.guideline4, 7);
	}

	/**
	 * Starts with every bit set, so the binding reports pending until executed.
	 */
	public long dirtyFlags = -1L;

	public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Eight slots: the root plus seven ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 goes to the rootLayout parameter, and the others follow the base order. For
		// example, the guidelines in slots 4, 6 and 7 come first.
		super(bindingComponent, root, 0, (Guideline) bindings[4], (Guideline) bindings[6], (Guideline) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[5], (AppCompatTextView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
		// rootLayout is the inherited field set by the base constructor; clearing its tag removes
		// the marker mapBindings used.
		this.rootLayout.setTag(null);
		// Stores this binding on the root under the dataBinding key, so DataBindingUtil.getBinding
		// finds it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// With nothing bound, clearing the flags completes the execution.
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
			// Any nonzero value means pending, and 1 suffices without an include.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is accepted and ignored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field changes never cause a rebind.
		return false;
	}
}

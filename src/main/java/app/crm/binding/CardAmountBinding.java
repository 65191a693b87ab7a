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
	/**
	 * Holds one included layout for slot 1, with its root view at slot 2.
	 */
	public static final ViewDataBinding.c_2 includes;
	public static final SparseIntArray viewIdToIndex;

	static {
		includes = new ViewDataBinding.c_2(10);
		// Parent index 1, the container layout, hosts layout_dialog_bottom. Its binding goes into
		// slot 2.
		includes.a(
			1
			, new String[]{"layout_dialog_bottom"}
			, new int[]{2}
			, new int[]{LayoutRes.layout_dialog_bottom});
		// Mapped ids start at slot 3, because slots 0 to 2 are the root, the container and the
		// include.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.layout_title, 3);
		viewIdToIndex.put(ViewIds.tv_title, 4);
		viewIdToIndex.put(ViewIds.layout_idcard, 5);
		viewIdToIndex.put(ViewIds.et_czje, 6);
		viewIdToIndex.put(ViewIds.et_zsje, 7);
		viewIdToIndex.put(ViewIds.et_zsjf, 8);
		viewIdToIndex.put(ViewIds.tv_cz_des, 9);
	}

	public final LinearLayout titleLayout;
	public final ConstraintLayout idCardLayout;

	public long dirtyFlags = -1L;

	public CardAmountBinding(b.m.d_2 bindingComponent, View root) {
		// Size 10 covers slots 0 to 9: the root, the container, the include and seven mapped ids.
		this(bindingComponent, root, a(bindingComponent, root, 10, includes, viewIdToIndex));
	}

	// the layout's views are mapped once and handed on by index
	private CardAmountBinding(b.m.d_2 bindingComponent, View root, Object[] bindings) {
		// Local field count 1 accounts for the included binding.
		super(bindingComponent, root, 1 // includes
			, (ZEditText) bindings[6], (ZEditText) bindings[7], (ZEditText) bindings[8], (DialogButtonsBindingBase) bindings[2], (ConstraintLayout) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[9], (TextView) bindings[4]);
		this.titleLayout = (LinearLayout) bindings[0];
		this.titleLayout.setTag(null);
		this.idCardLayout = (ConstraintLayout) bindings[1];
		this.idCardLayout.setTag(null);
		root.setTag(b.m.g.a_2.dataBinding, this);
		e();
	}

	@Override
	public void a() {
		// Clears this binding's flags, then calls b() on the included binding.
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Assumes the include exists; a null includedBottom would throw here.
		includedBottom.b();
	}

	@Override
	public boolean d() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (includedBottom.d()) {
			return true;
		}
		return false;
	}

	@Override
	public void e() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		includedBottom.e();
		f();
	}

}

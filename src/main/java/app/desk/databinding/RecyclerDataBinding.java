package app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dorritor.bestech_cloudpos.R;

/**
 * Binding of layout fragment_desk (root tag layout/fragment_desk_0).
 */
public class RecyclerDataBinding extends AbstractRecyclerDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcy_data, 1);
    }

    public RecyclerDataBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and rcy_data at 1, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // Replaces the layout tag with this binding, so the binding can be found from its root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

package app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dorritor.bestech_cloudpos.R;

/**
 * Binding of layout activity_dishes_order_operate (root tag layout/activity_dishes_order_operate_0).
 */
public class TableBinding extends AbstractTableBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are the b indices that AbstractTableBinding reads. Change one here and
        // there together.
        sViewsWithIds.put(R.id.btn_func, 1);
        sViewsWithIds.put(R.id.btn_jc, 2);
        sViewsWithIds.put(R.id.btn_jz, 3);
        sViewsWithIds.put(R.id.btn_refresh, 4);
        sViewsWithIds.put(R.id.btn_table_left, 5);
        sViewsWithIds.put(R.id.btn_table_right, 6);
        sViewsWithIds.put(R.id.btn_urge_cai, 7);
        sViewsWithIds.put(R.id.btn_xfqd, 8);
        sViewsWithIds.put(R.id.layout_empty, 9);
        sViewsWithIds.put(R.id.rcy_data, 10);
        sViewsWithIds.put(R.id.rcy_table, 11);
        sViewsWithIds.put(R.id.tv_dj, 12);
        sViewsWithIds.put(R.id.tv_jq, 13);
        sViewsWithIds.put(R.id.tv_cc, 14);
        sViewsWithIds.put(R.id.tv_cs, 15);
        sViewsWithIds.put(R.id.tv_lj, 16);
        sViewsWithIds.put(R.id.tv_wc, 17);
        sViewsWithIds.put(R.id.tv_sz, 18);
        sViewsWithIds.put(R.id.tv_dcl, 19);
        sViewsWithIds.put(R.id.tv_discount, 20);
        sViewsWithIds.put(R.id.tv_fs, 21);
        sViewsWithIds.put(R.id.tv_total, 22);
    }

    public TableBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at 0 plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private TableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, bindings);
        root.setTag(null);
        // Swaps the layout tag on the root for this binding.
        setRootTag(root);
        invalidateAll();
    }
}

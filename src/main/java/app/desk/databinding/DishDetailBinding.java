package app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dorritor.bestech_cloudpos.R;

/**
 * Binding of layout dialog_szqr (root tag layout/dialog_szqr_0).
 */
public class DishDetailBinding extends DeskOrderItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_table_name, 1);
        sViewsWithIds.put(R.id.tv_food_name, 2);
        sViewsWithIds.put(R.id.tv_eat_mas_name, 3);
        sViewsWithIds.put(R.id.tv_food_number, 4);
        sViewsWithIds.put(R.id.tv_food_size, 5);
        sViewsWithIds.put(R.id.tv_complete_rate, 6);
        sViewsWithIds.put(R.id.tv_cook_min, 7);
        sViewsWithIds.put(R.id.tv_overtime_flag, 8);
        sViewsWithIds.put(R.id.tv_status_desc, 9);
        sViewsWithIds.put(R.id.tv_countdown, 10);
        sViewsWithIds.put(R.id.tv_notice, 11);
        sViewsWithIds.put(R.id.layout_countdown, 12);
        sViewsWithIds.put(R.id.bottom_pad, 13);
    }

    public DishDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DishDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is the included bottom pad's root, given its own binding. localFieldCount is 0
        // because nothing observable is bound.
        super(bindingComponent, root, 0, bindings, new DeskDialogBinding(bindingComponent, (View) bindings[13]));
        // Clears the layout tag that mapBindings read, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

package app.desk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dorritor.bestech_cloudpos.R;

/**
 * Binding of layout dialog_desk_select (root tag layout/dialog_desk_select_0).
 */
public class TableTabBinding extends AbstractTableTabBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.vp_table, 2);
        sViewsWithIds.put(R.id.rcy_select, 3);
        sViewsWithIds.put(R.id.cb1, 4);
        sViewsWithIds.put(R.id.cb2, 5);
        sViewsWithIds.put(R.id.layout_check1, 6);
        sViewsWithIds.put(R.id.layout_check2, 7);
        sViewsWithIds.put(R.id.btn_room_up, 8);
        sViewsWithIds.put(R.id.btn_room_down, 9);
        sViewsWithIds.put(R.id.btn_desk_up, 10);
        sViewsWithIds.put(R.id.btn_desk_down, 11);
        sViewsWithIds.put(R.id.layout_bottom_pad, 12);
    }

    public TableTabBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots, enough for the indexes 1 to 12 placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private TableTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is layout_bottom_pad, wrapped in its own DeskDialogBinding. Moving that view to
        // another index means changing this line too.
        super(bindingComponent, root, 0, bindings, new DeskDialogBinding(bindingComponent, (View) bindings[12]));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

package app.desk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_table (root tag layout/item_table_0); its adapter finds its views by id.
 */
public class TableStatusBinding extends DeskBinding {
    public TableStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the layout tag the root was inflated with before setRootTag ties the root to this
        // binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

package app.desk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_desk (root tag layout/item_desk_0); its adapter finds its views by id.
 */
public class TimePriceBinding extends DeskBinding {
    public TimePriceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the layout tag the root was inflated with before setRootTag ties the root to this
        // binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

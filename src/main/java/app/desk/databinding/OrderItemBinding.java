package app.desk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_dishes_operate_info (root tag layout/item_dishes_operate_info_0); its adapter finds its views by id.
 */
public class OrderItemBinding extends DeskBinding {
    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // No mapBindings call: this binding holds no views, only the root tag.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Exposes the layout's search EditText as the final searchInput field, set once by the subclass
 * constructor. localFieldCount goes unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSearchBindingBase extends ViewDataBinding {




    public final EditText searchInput;

    public LayoutSearchBindingBase(Object bindingComponent, View root, int localFieldCount
        ,
        EditText searchInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
    }

}

/*
 * Base binding for a checkable item. It forwards the component, root and field count to
 * ViewDataBinding and stores neither the check image nor the text view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {


    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img_check, TextView tv_data) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Base binding for a tip layout. It passes the component, root and field count to ViewDataBinding
 * and does not store the tv_tip view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipBaseBinding extends ViewDataBinding {


    public TipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv_tip) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

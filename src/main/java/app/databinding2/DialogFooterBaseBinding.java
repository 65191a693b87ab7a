/*
 * Holds the OK button, list and title views of a dialog with a footer. A subclass locates these
 * views and passes them in. This class stores them after handing the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFooterBaseBinding extends ViewDataBinding {

    public final Button okButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public DialogFooterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button dialog_ok, RecyclerView rcy_data, TextView tv_title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = dialog_ok;
        this.recyclerView = rcy_data;
        this.titleView = tv_title;
    }

}

/*
 * Stores the OK button, RecyclerView and title view of a footer dialog for a subclass that has
 * located them. The component, root and field count go to ViewDataBinding first.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFooterBinding extends ViewDataBinding {

    public final Button okButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public DialogFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button dialog_ok, RecyclerView rcy_data, TextView tv_title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = dialog_ok;
        this.recyclerView = rcy_data;
        this.titleView = tv_title;
    }

}

/*
 * Abstract holder for the send screen. It stores the button include, a delete layout, a checkbox
 * and a RecyclerView from SendBinding in public final fields. It registers the include as
 * contained in this binding when it is not null.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SendBindingBase extends ViewDataBinding {
    public final KcButtonBinding kcButtonInclude;
    public final android.widget.LinearLayout deleteSendLayout;
    public final android.widget.CheckBox sendCheckboxes;
    public final androidx.recyclerview.widget.RecyclerView shoppRecycler;

    /**
     * Argument order must match SendBinding's casts: kcButtonInclude from slot 2, deleteSendLayout
     * from slot 6, sendCheckboxes from slot 5 and shoppRecycler from slot 8.
     */
    public SendBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , KcButtonBinding kcButtonInclude, android.widget.LinearLayout deleteSendLayout, android.widget.CheckBox sendCheckboxes
        , androidx.recyclerview.widget.RecyclerView shoppRecycler, android.widget.LinearLayout selectLayout, android.widget.TextView sendNumPrice
        , android.widget.RelativeLayout tablePriceNum
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kcButtonInclude = kcButtonInclude;
        if (this.kcButtonInclude != null) {
            setContainedBinding(this.kcButtonInclude);
        }
        this.deleteSendLayout = deleteSendLayout;
        this.sendCheckboxes = sendCheckboxes;
        this.shoppRecycler = shoppRecycler;
    }


}

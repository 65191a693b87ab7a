/*
 * Wraps a layout whose only referenced view is a RecyclerView, kept in a final field that
 * RecyclerBindingImpl fills from slot 1 of its mapped views.
 */
package app.crm.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding{
    public final androidx.recyclerview.widget.RecyclerView dataRecycler;
    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView rcyData) {
        super(bindingComponent, root, localFieldCount);
        this.dataRecycler = rcyData;
    }
}

package app.desk.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of desks: only its RecyclerView.
 */
public abstract class AbstractRecyclerDataBinding extends DeskBinding {
    public final RecyclerView rcyData;

    public AbstractRecyclerDataBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rcyData) {
        super(bindingComponent, root, localFieldCount);
        // Null if the layout has no view with id rcy_data.
        this.rcyData = rcyData;
    }
}

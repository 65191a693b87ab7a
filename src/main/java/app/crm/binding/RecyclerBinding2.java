/*
 * Exposes the single RecyclerView of a one-list layout as rcyData for the generated subclass to
 * fill.
 */
package app.crm.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

	public final RecyclerView rcyData;

	public RecyclerBinding2(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
		super(component, root, localFieldCount);

		this.rcyData = recyclerView;
	}
}

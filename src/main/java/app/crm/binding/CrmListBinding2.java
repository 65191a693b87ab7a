/*
 * Exposes the three list views of a CRM list layout as typed fields for the generated subclass to
 * fill; the constructor receives four views but keeps only the lists.
 */
package app.crm.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.MyListView;

public abstract class CrmListBinding2 extends ViewDataBinding {

	public final MyListView recyclerFoods;

	public final MyListView recyclerWx;

	public final MyListView recyclerStore;

	public CrmListBinding2(Object component, View root, int localFieldCount, Button addWx, MyListView listCrmListView,
			MyListView listCrmStore, MyListView listCrmWx) {
		super(component, root, localFieldCount);

		// The view registered under list_crm_listView is exposed as recyclerFoods.
		this.recyclerFoods = listCrmListView;
		this.recyclerStore = listCrmStore;
		this.recyclerWx = listCrmWx;
	}
}

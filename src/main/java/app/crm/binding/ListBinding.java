/*
 * Keeps final references to a search and date bar, a RecyclerView list, a total TextView and an
 * included empty-state binding. The constructor copies its positional parameters after the base
 * constructor has run. It links the empty-state binding as a child only when that binding exists,
 * so the child's rebind requests go through this binding.
 */
package app.crm.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.EmptyStateBindingBase;

import com.dorritor.common.views.ZEditText;

public abstract class ListBinding extends ViewDataBinding{
    public final android.widget.LinearLayout btnScan;
    public final android.widget.TextView btnQuery;
    public final com.dorritor.common.views.ZEditText tvDate;
    public final com.dorritor.common.views.ZEditText etCardNo;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDate;
    public final app.databinding2.EmptyStateBindingBase emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTotal;
    /**
     * Parameters are positional, and ListBindingImpl2 casts its slots to match. For example,
     * btnScan takes btnQrcode from slot 10, and etCardNo takes etSearch from slot 9.
     */
    public ListBinding(Object bindingComponent, View root, int localFieldCount,
                          LinearLayout btnQrcode, TextView btnSearch, ZEditText etDate, ZEditText etSearch, ImageView imgDate, ImageView imgSearch, ConstraintLayout layoutDate, EmptyStateBindingBase layoutEmpty, LinearLayout layoutSearch, LinearLayout layoutTips, RecyclerView rcyData, TextView tvBottom) {
        super(bindingComponent, root, localFieldCount);
        this.btnScan = btnQrcode;
        this.btnQuery = btnSearch;
        this.tvDate = etDate;
        this.etCardNo = etSearch;
        this.layoutDate = layoutDate;
        this.emptyLayout = layoutEmpty;
        // the included layout's binding refers back to this one
        if (this.emptyLayout != null) {
            setContainedBinding(layoutEmpty);
        }
        this.recyclerView = rcyData;
        this.tvTotal = tvBottom;
    }
}

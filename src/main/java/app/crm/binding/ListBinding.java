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

/**
 * Base binding for a list screen with a date filter, a search box, a results RecyclerView and an
 * included empty-state layout. imgDate, imgSearch, layoutSearch and layoutTips are accepted but
 * not stored.
 */
public abstract class ListBinding extends ViewDataBinding{
    public final android.widget.LinearLayout btnQrcode;
    public final android.widget.TextView btnSearch;
    public final com.dorritor.common.views.ZEditText etDate;
    public final com.dorritor.common.views.ZEditText etSearch;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDate;
    public final app.databinding2.EmptyStateBindingBase layoutEmpty;
    public final androidx.recyclerview.widget.RecyclerView rcyData;
    public final android.widget.TextView tvBottom;
    public ListBinding(Object bindingComponent, View root, int localFieldCount,
                          LinearLayout btnQrcode, TextView btnSearch, ZEditText etDate, ZEditText etSearch, ImageView imgDate, ImageView imgSearch, ConstraintLayout layoutDate, EmptyStateBindingBase layoutEmpty, LinearLayout layoutSearch, LinearLayout layoutTips, RecyclerView rcyData, TextView tvBottom) {
        super(bindingComponent, root, localFieldCount);
        this.btnQrcode = btnQrcode;
        this.btnSearch = btnSearch;
        this.etDate = etDate;
        this.etSearch = etSearch;
        this.layoutDate = layoutDate;
        this.layoutEmpty = layoutEmpty;
        // the included layout's binding refers back to this one
        if (this.layoutEmpty != null) {
            this.layoutEmpty.i = this;
        }
        this.rcyData = rcyData;
        this.tvBottom = tvBottom;
    }
}

/*
 * Abstract binding base for a search screen. It stores a search button, two edit fields, a date
 * container, a RecyclerView and the binding of an included empty-state layout. The concrete
 * subclass passes these views in positionally, and the constructor keeps them in final fields
 * after building ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.views.ZEditText;

import app.databinding2.EmptyStateBindingBase;

public abstract class SearchBaseBinding extends ViewDataBinding {


  @NonNull
  public final TextView btnSearch;


  @NonNull
  public final ZEditText etDate;


  @NonNull
  public final ZEditText etSearch;


  @NonNull
  public final ConstraintLayout layoutDate;

  @Nullable
  public final EmptyStateBindingBase emptyLayoutBinding;

  @NonNull
  public final RecyclerView rcyData;

  public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, ZEditText etDate, ZEditText etSearch, ImageView imgDate,
      ImageView imgSearch, ConstraintLayout layoutDate, EmptyStateBindingBase emptyLayoutBinding,
      LinearLayout layoutSearch, RecyclerView rcyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etDate = etDate;
    this.etSearch = etSearch;
    this.layoutDate = layoutDate;
    this.emptyLayoutBinding = emptyLayoutBinding;
    // Links the empty-state binding as a contained child, so its rebind requests go through this
    // binding. SearchBinding then drives its invalidation and execution alongside its own.
    setContainedBinding(this.emptyLayoutBinding);
    this.rcyData = rcyData;
  }

}

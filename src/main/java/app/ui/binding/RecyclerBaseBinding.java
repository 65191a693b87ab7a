/*
 * Abstract binding base that holds the RecyclerView of a recycler layout: the concrete subclass
 * finds the view, and this constructor stores it after building ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {


  @NonNull
  public final RecyclerView rcyData;

  public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyData = rcyData;
  }

}

/*
 * Abstract base binding shared by list screens. It stores a RecyclerView and its RelativeLayout
 * container as public fields, set once by a subclass constructor such as BusinessTypesBinding.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RelativeLayout container;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
  }
}

/*
 * Abstract binding base for a tag layout; its constructor forwards the component, root and field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TagBaseBinding extends ViewDataBinding {

  public TagBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}

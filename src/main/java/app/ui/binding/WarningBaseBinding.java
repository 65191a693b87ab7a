/*
 * Abstract binding base for a warning dialog layout. It stores the root, a RecyclerView, two
 * TextViews and the binding of an included bottom button layout, which it registers as a contained
 * child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DialogButtonsBindingBase;

public abstract class WarningBaseBinding extends ViewDataBinding {

  /** The root, which the dialog shows. */
  @NonNull
  public final LinearLayout rootLayout;


  @Nullable
  public final DialogButtonsBindingBase dialogBottomBinding;

  @NonNull
  public final RecyclerView rcyData;


  @NonNull
  public final TextView tvTip;


  @NonNull
  public final TextView tvTitle;

  public WarningBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconWraning, DialogButtonsBindingBase dialogBottomBinding, LinearLayout layoutTitle,
      RecyclerView rcyData, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root is taken from _root itself and cast to LinearLayout, so the inflated root must be a
    // LinearLayout, or construction fails with a ClassCastException.
    this.rootLayout = (LinearLayout) _root;
    this.dialogBottomBinding = dialogBottomBinding;
    setContainedBinding(this.dialogBottomBinding);
    this.rcyData = rcyData;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

}

/*
 * Abstract base binding for a list item row. Of all the views the subclass passes in, it keeps
 * only the ConstraintLayout, exposed as rootLayout.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbItem, Guideline guideline, LinearLayout layoutCb, LinearLayout layoutItem,
      ConstraintLayout layoutItem2, TextView category, HtmlTextView tvGqxl, TextView tvName,
      TextView tvSd, View viewCbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is filled from the fifth view argument, layoutItem2, not from layoutItem.
    this.rootLayout = layoutItem2;
  }
}

/*
 * Abstract base binding for a list header. It keeps the header RelativeLayout and two TextViews,
 * plus two plain String fields that nothing shown here binds to views.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public final RelativeLayout headerLayout;

  public String headerTitle;

  public final TextView leftText;

  public String headerSubtitle;

  public final TextView rightText;

  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl2, RelativeLayout rl, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    // headerLayout takes the second RelativeLayout argument, rl.
    this.headerLayout = rl;
    this.leftText = tv1;
    this.rightText = tv2;
  }
}

package app.databinding.layouts;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the date selection list; image and some layouts are accepted but not kept.
 */
public abstract class ChooseDateBinding extends ViewDataBinding {
  public final TextView dateTitle;

  public final TextView tipText;

  public final TextView listTitle;

  public final TextView printText;

  public final Button yesterdayButton;

  public final CheckBox selectAllCheckBox;

  public final ConstraintLayout dateLayout;

  public final LinearLayout bottomLayout;

  public final RecyclerView dataRecycler;

  public final Button todayButton;

  /**
   * Argument order must match the positional slot list in the subclass constructor.
   */
  public ChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTitle, TextView tipText, TextView listTitle, Button todayButton,
      Button yesterdayButton, CheckBox selectAllCheckBox, ImageView dateImage,
      LinearLayout bottomButtons, LinearLayout chooseLayout, ConstraintLayout dateLayout,
      LinearLayout itemTipLayout, LinearLayout bottomLayout, RecyclerView dataRecycler,
      TextView printText) {
    super(_bindingComponent, _root, _localFieldCount);
    // dateTitle receives slot 13, which the id table maps to btn_back, so names here do not follow
    // view ids.
    this.dateTitle = dateTitle;
    this.tipText = tipText;
    this.listTitle = listTitle;
    this.todayButton = todayButton;
    this.yesterdayButton = yesterdayButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.dateLayout = dateLayout;
    this.bottomLayout = bottomLayout;
    this.dataRecycler = dataRecycler;
    // printText receives slot 4, the tv_date view.
    this.printText = printText;
  }
}

/*
 * Holds public, final references to the buttons, checkbox, date row, select-all row and list of a
 * date-selection layout. A generated subclass finds the views and passes them to the constructor
 * in a fixed order. Each field is then set once and is never reassigned.
 */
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

public abstract class ChooseDateBinding extends ViewDataBinding {
  public final TextView backButton;

  public final TextView printButton;

  public final TextView applyButton;

  public final TextView dateText;

  public final Button yesterdayButton;

  public final CheckBox selectAllCheck;

  public final ConstraintLayout dateButton;

  public final LinearLayout selectAllLayout;

  public final RecyclerView recyclerView;

  public final Button todayButton;

  public ChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTitle, TextView tipText, TextView listTitle, Button todayButton,
      Button yesterdayButton, CheckBox selectAllCheckBox, ImageView dateImage,
      LinearLayout bottomButtons, LinearLayout chooseLayout, ConstraintLayout dateLayout,
      LinearLayout itemTipLayout, LinearLayout bottomLayout, RecyclerView dataRecycler,
      TextView printText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take their values by position, not by parameter name: the first three TextView
    // arguments become backButton, printButton and applyButton, and the last one, printText,
    // becomes dateText.
    this.backButton = dateTitle;
    this.printButton = tipText;
    this.applyButton = listTitle;
    this.todayButton = todayButton;
    this.yesterdayButton = yesterdayButton;
    this.selectAllCheck = selectAllCheckBox;
    this.dateButton = dateLayout;
    this.selectAllLayout = bottomLayout;
    this.recyclerView = dataRecycler;
    this.dateText = printText;
  }
}

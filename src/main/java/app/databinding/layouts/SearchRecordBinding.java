/*
 * Abstract base binding for a record-search layout. It stores fourteen views, among them a tab
 * layout with a ViewPager, a date row, bottom buttons and an included search binding. Fields take
 * their values by position, so a field's meaning follows the view passed in that slot, not the
 * parameter name. The included binding is linked as contained here, before any subclass code runs.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding2.LayoutSearchBindingBase;

public abstract class SearchRecordBinding extends ViewDataBinding {
  public final View dateContainer;

  public final Group backGroup;

  public final TextView loadHistoryButton;

  public final TextView backButton;

  public final LayoutSearchBindingBase searchLayout;

  public final TabLayout tabLayout;

  public final TextView dateText;

  public final ConstraintLayout dateButton;

  public final ViewPager viewPager;

  public final CheckBox todaySwitch;

  public final ConstraintLayout bottomLayout;

  public final TextView searchButton;

  public final ImageView dateIcon;

  public final ImageView closeButton;

  public SearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, TextView tipText, TextView searchText, CheckBox todayCheckBox,
      Group backGroup, ImageView backIcon, ImageView backImage, LinearLayout bottomFilterLayout,
      LinearLayout bottomLayoutView, ConstraintLayout topLayout, LayoutSearchBindingBase activityTitle,
      TabLayout tabLayout, ConstraintLayout bottomLayout, RecyclerView dataRecycler,
      TextView dateText, TextView dateLabel, TextView searchTitle, ViewPager dataPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // dateContainer is typed View because its argument is a plain View.
    this.dateContainer = backgroundView;
    this.backGroup = backGroup;
    this.loadHistoryButton = searchText;
    this.backButton = tipText;
    // searchLayout is the include's binding, taken from the activityTitle argument.
    this.searchLayout = activityTitle;
    this.tabLayout = tabLayout;
    this.dateText = dateText;
    this.dateButton = topLayout;
    this.viewPager = dataPager;
    this.todaySwitch = todayCheckBox;
    this.bottomLayout = bottomLayout;
    // searchButton takes dateLabel and closeButton takes backIcon. When changing a field, check
    // the subclass's slot order, not these names.
    this.searchButton = dateLabel;
    this.dateIcon = backImage;
    this.closeButton = backIcon;
    // the included binding records this one as its container
    ViewDataBinding containedBinding = this.searchLayout;
    // The link lets the included search binding report to this one, so its rebind requests are
    // scheduled through this binding.
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
  }
}

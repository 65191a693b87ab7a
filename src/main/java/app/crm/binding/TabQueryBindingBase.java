/*
 * Holds final view references for a tabbed query screen, set once by the subclass from the mapped
 * view array. These are back and enter TextViews, begin and end date ZEditTexts with their
 * LinearLayouts, and a select ZEditText with its ConstraintLayout. Two RadioButtons, a TabLayout
 * and a ViewPager complete the set.
 */
package app.crm.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.common.views.ZEditText;

public abstract class TabQueryBindingBase extends ViewDataBinding {
  public final TextView btnBack;

  public final TextView btnEnter;

  public final ZEditText etDateBegin;

  public final ZEditText etDateEnd;

  public final ZEditText etSelect;

  public final LinearLayout layoutDateBegin;

  public final LinearLayout layoutDateEnd;

  public final ConstraintLayout layoutSelect;

  public final TabLayout tabLayout;

  public final RadioButton rdAll;

  public final RadioButton rdOnly;

  public final ViewPager viewPager;

  /**
   * Each argument must line up with the cast at the same position in TabQueryBindingImpl; for
   * example, layoutSelect comes from slot 11 and viewPager from slot 3.
   */
  public TabQueryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnEnter, ZEditText etDateBegin, ZEditText etDateEnd,
      ZEditText etSelect, ImageView imgZffs, LinearLayout layoutBottom,
      LinearLayout layoutBottomFilter, LinearLayout layoutDateBegin, LinearLayout layoutDateEnd,
      ConstraintLayout layoutSelect, TabLayout tabLayout, RadioButton rdAll, RadioButton rdOnly,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEnter = btnEnter;
    this.etDateBegin = etDateBegin;
    this.etDateEnd = etDateEnd;
    this.etSelect = etSelect;
    this.layoutDateBegin = layoutDateBegin;
    this.layoutDateEnd = layoutDateEnd;
    this.layoutSelect = layoutSelect;
    this.tabLayout = tabLayout;
    this.rdAll = rdAll;
    this.rdOnly = rdOnly;
    this.viewPager = viewPager;
  }
}

/*
 * Holds final references to a search screen's views, set once from the subclass's mapped array: a
 * LinearLayout kept as btnQrcode, a search Button and EditText, a TabLayout and a ViewPager.
 */
package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabSearchBindingBase extends ViewDataBinding {
  public final LinearLayout btnQrcode;

  public final Button btnSearch;

  public final EditText etSearch;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Argument positions must match the casts in TabSearchBindingImpl, where btnQrcode is slot 5 and
   * viewPager is slot 7.
   */
  public TabSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnQrcode, Button btnSearch, EditText etSearch, ImageView imgSearch,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrcode = btnQrcode;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

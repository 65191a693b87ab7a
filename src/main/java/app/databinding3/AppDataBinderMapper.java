/*
 * Turns a layout's inflated root view into its generated binding object for the Android data
 * binding library. getDataBinder looks the layout id up in LAYOUT_IDS to get a case number, checks
 * that the root view's tag is the one string expected for that layout, and only then constructs
 * the paired binding class. Layouts missing from the table give null. collectDependencies names
 * the two other mappers the library also consults. The table, the tag strings and the switch cases
 * must change together: a layout added to only one of them is either ignored or rejected with an
 * exception.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.core.ViewDataBinderMapper;
import app.databinding.layouts.BusinessTypesBinding;
import app.databinding.layouts.ChooseDateBindingImpl;
import app.databinding.layouts.ItemBindingImpl;
import app.databinding.layouts.LeftRightListBindingImpl;
import app.databinding.layouts.MenusBinding;
import app.databinding.layouts.MorePageBindingImpl;
import app.databinding.layouts.PasswordChangeBindingImpl;
import app.databinding.layouts.SearchRecordBindingImpl;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  // Maps a layout resource id to the index of its binding class
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(8);

  static {
    // Numbering starts at 1 on purpose, because SparseIntArray.get returns 0 for an absent key and
    // 0 must mean "not ours".
    LAYOUT_IDS.put(R.layout.activity_business_types, 1);
    LAYOUT_IDS.put(R.layout.activity_reset_pw, 2);
    LAYOUT_IDS.put(R.layout.activity_sellout_setting, 3);
    LAYOUT_IDS.put(R.layout.activity_sold_out, 4);
    LAYOUT_IDS.put(R.layout.activity_system_setting, 5);
    LAYOUT_IDS.put(R.layout.fragment_menus, 6);
    LAYOUT_IDS.put(R.layout.item_sold_out, 7);
    LAYOUT_IDS.put(R.layout.layout_title, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id gives 0, fails the > 0 test and falls through to the final null.
    // For example, R.layout.fragment_menus gives 6 and reaches case 6.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, a missing tag is an error rather than a null result, so a known
      // layout inflated without data binding fails loudly here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<name>_0". Any other tag throws
      // IllegalArgumentException with the received tag appended by AppUtils.concatObject. The
      // layout-to-class pairing lives only in these cases; for example activity_reset_pw builds
      // PasswordChangeBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_business_types_0".equals(tag)) {
            return new BusinessTypesBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_business_types is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/activity_reset_pw_0".equals(tag)) {
            return new PasswordChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_reset_pw is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/activity_sellout_setting_0".equals(tag)) {
            return new SearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_sellout_setting is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/activity_sold_out_0".equals(tag)) {
            return new ChooseDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_sold_out is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/activity_system_setting_0".equals(tag)) {
            return new MorePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_system_setting is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/fragment_menus_0".equals(tag)) {
            return new LeftRightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_menus is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/item_sold_out_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_sold_out is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/layout_title_0".equals(tag)) {
            return new MenusBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for layout_title is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layouts absent from LAYOUT_IDS, since every registered case either returns
    // or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null. For a registered layout, only the first
   * view's tag is checked and must be non-null, or a RuntimeException is thrown. Every path that
   * does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The capacity of 2 matches the two mappers added. Bindings for layouts not handled above can be
   * supplied by these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ViewDataBinderMapper());
    return result;
  }

  // No layout is bound from its tag alone and no binding has variables.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

/*
 * Maps this module's layout resource ids to generated data binding classes for Android's data
 * binding library. A layout id is first translated to a local number from 1 to 8 through
 * layoutIds. The view's tag must then equal the expected layout tag string before the matching
 * binding is built. Ids not in the table yield null.
 */
package app.desk.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.core.ViewDataBinderMapper;
import app.desk.databinding.DeskDialogBinding;
import app.desk.databinding.DishDetailBinding;
import app.desk.databinding.OrderItemBinding;
import app.desk.databinding.RecyclerDataBinding;
import app.desk.databinding.TableBinding;
import app.desk.databinding.TableStatusBinding;
import app.desk.databinding.TableTabBinding;
import app.desk.databinding.TimePriceBinding;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(DeskLayouts.activity_dishes_order_operate, 1);
    layoutIds.put(DeskLayouts.dialog_desk_select, 2);
    layoutIds.put(DeskLayouts.dialog_szqr, 3);
    layoutIds.put(DeskLayouts.fragment_desk, 4);
    layoutIds.put(DeskLayouts.item_desk, 5);
    layoutIds.put(DeskLayouts.item_dishes_operate_info, 6);
    layoutIds.put(DeskLayouts.item_table, 7);
    layoutIds.put(DeskLayouts.layout_bottom_pad, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, item_desk's id gives 5 and leads to case 5, while an unknown id gives 0 and
    // falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A handled layout whose root view has no tag cannot be matched, so it fails at once with
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:
        // Each case accepts exactly one tag string, e.g. "layout/item_desk_0" for case 5; any
        // other tag throws IllegalArgumentException with the received tag appended.
        if ("layout/activity_dishes_order_operate_0".equals(tag)) {
          // The binding class built for each layout is fixed by this switch, e.g.
          // activity_dishes_order_operate yields TableBinding.
          return new TableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_dishes_order_operate is invalid. Received: ", tag));
        case  2:
        if ("layout/dialog_desk_select_0".equals(tag)) {
          return new TableTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AppUtils.concatObject("The tag for dialog_desk_select is invalid. Received: ", tag));
        case  3:
        if ("layout/dialog_szqr_0".equals(tag)) {
          return new DishDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AppUtils.concatObject("The tag for dialog_szqr is invalid. Received: ", tag));
        case  4:
        if ("layout/fragment_desk_0".equals(tag)) {
          return new RecyclerDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_desk is invalid. Received: ", tag));
        case  5:
        if ("layout/item_desk_0".equals(tag)) {
          return new TimePriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_desk is invalid. Received: ", tag));
        case  6:
        if ("layout/item_dishes_operate_info_0".equals(tag)) {
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_dishes_operate_info is invalid. Received: ", tag));
        case  7:
        if ("layout/item_table_0".equals(tag)) {
          return new TableStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_table is invalid. Received: ", tag));
        case  8:
        if ("layout/layout_bottom_pad_0".equals(tag)) {
          return new DeskDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AppUtils.concatObject("The tag for layout_bottom_pad is invalid. Received: ", tag));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For a multi-view layout only the first view's tag is checked; a null or empty array returns
    // null, and every input that does not throw also returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Lists the library's base adapters mapper and ViewDataBinderMapper as the two mappers this
    // one depends on.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new ViewDataBinderMapper());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reports 0, meaning no layout, for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives no name for any BR id.
    return null;
  }
}

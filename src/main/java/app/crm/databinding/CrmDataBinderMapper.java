/*
 * Builds Android data binding objects for the layouts of the member, card, coupon and recharge
 * screens, matched by layout resource id. The static block maps each of 25 layout ids to a local
 * index from 1 to 25. getDataBinder turns the incoming layout id into that index, checks the root
 * view's tag against the tag string expected for that layout, and builds the matching binding
 * class. Layout ids missing from the table give null, which the library's merged mapper takes as a
 * cue to ask the next mapper. collectDependencies names the further mappers to consult, and the
 * two lookups by tag and by BR id answer nothing here.
 */
package app.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ViewDataBinderMapper;
import app.crm.binding.CardAmountBinding;
import app.crm.binding.CardDialogBindingImpl;
import app.crm.binding.CardEditBinding;
import app.crm.binding.CardRechargeBindingImpl;
import app.crm.binding.CheckItemBinding;
import app.crm.binding.CouponDialogBinding;
import app.crm.binding.CouponItemBinding;
import app.crm.binding.CrmEditBinding;
import app.crm.binding.CrmListBinding;
import app.crm.binding.CrmListBindingImpl;
import app.crm.binding.FormBindingImpl;
import app.crm.binding.FourFormBindingImpl;
import app.crm.binding.ListBindingImpl;
import app.crm.binding.ListBindingImpl2;
import app.crm.binding.MemberInfoBindingImpl;
import app.crm.binding.MemberItemBinding;
import app.crm.binding.ProductDetailBinding;
import app.crm.binding.RecyclerBindingImpl;
import app.crm.binding.RecyclerBindingImpl2;
import app.crm.binding.ScrollIncludeBindingImpl;
import app.crm.binding.SpinnerFormBindingImpl;
import app.crm.binding.StoreItemBinding;
import app.crm.binding.TabPagerBindingImpl;
import app.crm.binding.TabQueryBindingImpl;
import app.crm.binding.TabSearchBindingImpl;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CrmDataBinderMapper extends DataBinderMapper {

  // Maps layout resource ids to the local indices used in the switch below
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(25);

  static {
    // Each index here must match a case label in getDataBinder. A layout added here without a case
    // falls through the switch and yields null, and a case without an entry here can never be
    // reached.
    layoutIdLookup.put(R.layout.activity_coupons_add, 1);

    layoutIdLookup.put(R.layout.activity_crm_member, 2);

    layoutIdLookup.put(R.layout.activity_member_menu, 3);

    layoutIdLookup.put(R.layout.activity_member_recharge_record, 4);

    layoutIdLookup.put(R.layout.activity_updata_table, 5);

    layoutIdLookup.put(R.layout.crm_fragment_xiaofei_data, 6);

    layoutIdLookup.put(R.layout.crm_people_love_fragment, 7);

    layoutIdLookup.put(R.layout.crm_xiaofei_msg, 8);

    layoutIdLookup.put(R.layout.dialog_diy_recharge_plan, 9);

    layoutIdLookup.put(R.layout.dialog_member_assests_modify, 10);

    layoutIdLookup.put(R.layout.dialog_member_coupon_modify, 11);

    layoutIdLookup.put(R.layout.dialog_member_point_modify, 12);

    layoutIdLookup.put(R.layout.fragment_add_coupon, 13);

    layoutIdLookup.put(R.layout.fragment_card_assets_modify, 14);

    layoutIdLookup.put(R.layout.fragment_card_recharge, 15);

    layoutIdLookup.put(R.layout.fragment_crm_member_data, 16);

    layoutIdLookup.put(R.layout.fragment_open_card, 17);

    layoutIdLookup.put(R.layout.fragment_select_coupon, 18);

    layoutIdLookup.put(R.layout.fragment_updata_crm_msg, 19);

    layoutIdLookup.put(R.layout.item_coupon, 20);

    layoutIdLookup.put(R.layout.item_coupon_modify, 21);

    layoutIdLookup.put(R.layout.item_kkr, 22);

    layoutIdLookup.put(R.layout.item_member_clients, 23);

    layoutIdLookup.put(R.layout.item_recharge_plan, 24);

    layoutIdLookup.put(R.layout.layout_crm_xiaofei_msg, 25);

  }

  /**
   * Resolves a single root view to its binding. The result is a new binding instance on every
   * call, one of 25 classes, or null when the layout id is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read back as 0 from the SparseIntArray, which skips the whole block and
    // ends in the null return.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and compared against a String literal in each case, so only the exact
      // string for that layout is accepted.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with RuntimeException, before any case is
      // tried, rather than with the IllegalArgumentException the cases throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: R.layout.item_kkr reads back as 22, case 22 finds the tag equal to
      // "layout/item_kkr_0" and returns a CheckItemBinding. Any other tag on that view throws
      // IllegalArgumentException with the received tag passed into the message.
      switch(localizedLayoutId) {
        case 1: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and leads to the throw instead of a ClassCastException.
          if("layout/activity_coupons_add_0".equals(tag)) {
            return new TabQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_coupons_add is invalid. Received: ", tag));
        }
        case 2: {
          if("layout/activity_crm_member_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_crm_member is invalid. Received: ", tag));
        }
        case 3: {
          if("layout/activity_member_menu_0".equals(tag)) {
            return new TabSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_member_menu is invalid. Received: ", tag));
        }
        case 4: {
          if("layout/activity_member_recharge_record_0".equals(tag)) {
            return new ListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_member_recharge_record is invalid. Received: ", tag));
        }
        case 5: {
          if("layout/activity_updata_table_0".equals(tag)) {
            return new SpinnerFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_updata_table is invalid. Received: ", tag));
        }
        case 6: {
          if("layout/crm_fragment_xiaofei_data_0".equals(tag)) {
            return new ScrollIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for crm_fragment_xiaofei_data is invalid. Received: ", tag));
        }
        case 7: {
          if("layout/crm_people_love_fragment_0".equals(tag)) {
            return new CrmEditBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for crm_people_love_fragment is invalid. Received: ", tag));
        }
        case 8: {
          if("layout/crm_xiaofei_msg_0".equals(tag)) {
            // Index 8 builds CrmListBinding while index 25 builds CrmListBindingImpl, so the class
            // chosen depends on the layout, not on the binding's name.
            return new CrmListBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for crm_xiaofei_msg is invalid. Received: ", tag));
        }
        case 9: {
          if("layout/dialog_diy_recharge_plan_0".equals(tag)) {
            return new CardAmountBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for dialog_diy_recharge_plan is invalid. Received: ", tag));
        }
        case 10: {
          if("layout/dialog_member_assests_modify_0".equals(tag)) {
            return new CardEditBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for dialog_member_assests_modify is invalid. Received: ", tag));
        }
        case 11: {
          if("layout/dialog_member_coupon_modify_0".equals(tag)) {
            return new CouponDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for dialog_member_coupon_modify is invalid. Received: ", tag));
        }
        case 12: {
          if("layout/dialog_member_point_modify_0".equals(tag)) {
            return new CardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for dialog_member_point_modify is invalid. Received: ", tag));
        }
        case 13: {
          if("layout/fragment_add_coupon_0".equals(tag)) {
            return new RecyclerBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_add_coupon is invalid. Received: ", tag));
        }
        case 14: {
          if("layout/fragment_card_assets_modify_0".equals(tag)) {
            return new MemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_card_assets_modify is invalid. Received: ", tag));
        }
        case 15: {
          if("layout/fragment_card_recharge_0".equals(tag)) {
            return new CardRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_card_recharge is invalid. Received: ", tag));
        }
        case 16: {
          if("layout/fragment_crm_member_data_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_crm_member_data is invalid. Received: ", tag));
        }
        case 17: {
          if("layout/fragment_open_card_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_open_card is invalid. Received: ", tag));
        }
        case 18: {
          if("layout/fragment_select_coupon_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_select_coupon is invalid. Received: ", tag));
        }
        case 19: {
          if("layout/fragment_updata_crm_msg_0".equals(tag)) {
            return new FourFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_updata_crm_msg is invalid. Received: ", tag));
        }
        case 20: {
          if("layout/item_coupon_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_coupon is invalid. Received: ", tag));
        }
        case 21: {
          if("layout/item_coupon_modify_0".equals(tag)) {
            return new StoreItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_coupon_modify is invalid. Received: ", tag));
        }
        case 22: {
          if("layout/item_kkr_0".equals(tag)) {
            return new CheckItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_kkr is invalid. Received: ", tag));
        }
        case 23: {
          if("layout/item_member_clients_0".equals(tag)) {
            return new MemberItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_member_clients is invalid. Received: ", tag));
        }
        case 24: {
          if("layout/item_recharge_plan_0".equals(tag)) {
            return new CouponItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_recharge_plan is invalid. Received: ", tag));
        }
        case 25: {
          if("layout/layout_crm_xiaofei_msg_0".equals(tag)) {
            return new CrmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for layout_crm_xiaofei_msg is invalid. Received: ", tag));
        }
      }
    }
    // Reached for every layout id outside the table. The index can only be 0 or 1 to 25, so no
    // known index misses the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array
   * and for unknown layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a known layout throws just as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check also ends here with null, including a known layout
    // whose first view has a tag.
    return null;
  }

  /**
   * Returns the mappers to merge with this one. The library's merged mapper registers each of them
   * and asks them for layouts that this class answers with null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ViewDataBinderMapper());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for any tag, which the merged mapper reads as "not found here" before it moves on
    // to the other registered mappers.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every BR id, so no id is turned into a name by this mapper.
    return null;
  }
}

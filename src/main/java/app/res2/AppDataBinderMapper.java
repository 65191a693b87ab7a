/*
 * Turns the root view of an inflated layout into its generated binding object for thirteen layouts
 * of this module. A static table maps each layout resource id to a small index. getDataBinder
 * looks up that index, checks the root view's tag against the one expected string, and constructs
 * the matching binding class. The View[] overload checks only the first view's tag and returns
 * null in every path. getLayoutId and convertBrIdToString give fixed answers.
 */
package app.res2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding2.CategoryListBinding;
import app.binding2.CouponSectionBindingImpl;
import app.binding2.CrmPayItemBindingImpl;
import app.binding2.KcOrderItemBinding;
import app.binding2.KcPayBinding;
import app.binding2.KlPayItemBindingImpl;
import app.binding2.OrderKcBinding;
import app.binding2.PayFormBinding;
import app.binding2.PayMainBindingImpl;
import app.binding2.ReasonCheckBinding;
import app.binding2.SendBinding;
import app.binding2.TableEditBindingImpl;
import app.binding2.WshPayItemBindingImpl;
import app.text.AppUtils;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a layout resource id and its root view to the matching generated binding class for this
 * module's layouts. Ids it does not map give null, and the other mappers returned by collectDependencies() handle
 * them.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * The local indexes run 1 to 13 and must stay above zero. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYARPAY = 1;

  /**
   * Indexes must stay distinct because the switch in getDataBinder uses them as case labels, and a
   * repeated case value does not compile.
   */
  private static final int LAYOUT_ACTIVITYBATCHREFUND = 2;

  private static final int LAYOUT_ACTIVITYKCORDER = 3;

  private static final int LAYOUT_ACTIVITYKCPAY = 4;

  private static final int LAYOUT_ACTIVITYKCSHOPP = 5;

  private static final int LAYOUT_FRAGMENTKCBUTTON = 6;

  private static final int LAYOUT_FRAGMENTORDERKC = 7;

  private static final int LAYOUT_FRAGMENTPAY = 8;

  private static final int LAYOUT_KCACTIVITYCOUPON = 9;

  private static final int LAYOUT_KCACTIVITYCRM = 10;

  private static final int LAYOUT_KCACTIVITYCRMWSH = 11;

  private static final int LAYOUT_KCACTIVITYKL = 12;

  /**
   * 13 is the highest index and also the initial capacity passed below. That capacity is only a
   * starting size, so a fourteenth layout needs a new index, a put in the static block and a case
   * in the switch, but no capacity change.
   */
  private static final int LAYOUT_ORDERKCTITLE = 13;

  // Maps layout resource ids to the local binding index used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put keys on an R.layout id and stores the small index, so the switch below works on
    // fixed local constants instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar_pay, LAYOUT_ACTIVITYARPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_refund, LAYOUT_ACTIVITYBATCHREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kc_order, LAYOUT_ACTIVITYKCORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kc_pay, LAYOUT_ACTIVITYKCPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kc_shopp, LAYOUT_ACTIVITYKCSHOPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kc_button, LAYOUT_FRAGMENTKCBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_kc, LAYOUT_FRAGMENTORDERKC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kc_activity_coupon, LAYOUT_KCACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kc_activity_crm, LAYOUT_KCACTIVITYCRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kc_activity_crm_wsh, LAYOUT_KCACTIVITYCRMWSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kc_activity_kl, LAYOUT_KCACTIVITYKL);
    // A layout id put twice would keep only the later index, because SparseIntArray.put replaces
    // the value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_kc_title, LAYOUT_ORDERKCTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module, get finds no key and returns 0, so control skips straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id matched, so views from other modules' layouts are never
      // required to carry one here.
      final Object tag = view.getTag();
      // A matched layout with no tag throws instead of returning null. Inflation stops there
      // rather than passing the view on to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index stored in the table has a case here. An index without a case would fall out of
      // the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARPAY: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // unequal and reaches the throw below, with no cast failure.
          if ("layout/activity_ar_pay_0".equals(tag)) {
            // Binding class names do not follow layout names; here activity_ar_pay builds
            // PayFormBinding. Renaming a class or a layout therefore means editing this case by
            // hand.
            return new PayFormBinding(component, view);
          }
          // A wrong tag on a matched layout is an error, not a fall-through. No other mapper gets
          // a chance at this view.
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_ar_pay is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBATCHREFUND: {
          if ("layout/activity_batch_refund_0".equals(tag)) {
            return new ReasonCheckBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_batch_refund is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYKCORDER: {
          if ("layout/activity_kc_order_0".equals(tag)) {
            return new OrderKcBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_kc_order is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYKCPAY: {
          if ("layout/activity_kc_pay_0".equals(tag)) {
            return new KcPayBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_kc_pay is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYKCSHOPP: {
          if ("layout/activity_kc_shopp_0".equals(tag)) {
            return new SendBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_kc_shopp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTKCBUTTON: {
          if ("layout/fragment_kc_button_0".equals(tag)) {
            return new KcOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_kc_button is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERKC: {
          if ("layout/fragment_order_kc_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_order_kc is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            // From fragment_pay down to order_kc_title, each case builds an Impl class, while the
            // seven earlier cases build classes without that suffix. Each case must name the exact
            // class that has a (DataBindingComponent, View) constructor.
            return new PayMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_pay is invalid. Received: ", tag));
        }
        case  LAYOUT_KCACTIVITYCOUPON: {
          if ("layout/kc_activity_coupon_0".equals(tag)) {
            return new CouponSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for kc_activity_coupon is invalid. Received: ", tag));
        }
        case  LAYOUT_KCACTIVITYCRM: {
          if ("layout/kc_activity_crm_0".equals(tag)) {
            return new CrmPayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for kc_activity_crm is invalid. Received: ", tag));
        }
        case  LAYOUT_KCACTIVITYCRMWSH: {
          if ("layout/kc_activity_crm_wsh_0".equals(tag)) {
            return new WshPayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for kc_activity_crm_wsh is invalid. Received: ", tag));
        }
        case  LAYOUT_KCACTIVITYKL: {
          if ("layout/kc_activity_kl_0".equals(tag)) {
            return new KlPayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for kc_activity_kl is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERKCTITLE: {
          if ("layout/order_kc_title_0".equals(tag)) {
            return new TableEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for order_kc_title is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids that are not in the table. Returning null instead of throwing leaves
    // the id to the mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a matched id, a first view with no tag throws. With a tag, the result is null, the
      // same as for an unmatched id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The list is returned in the order of these adds: the androidx baseAdapters mapper first,
    // then six module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.desk.binding.DataBinderMapper());
    result.add(new app.crm.databinding.CrmDataBinderMapper());
    result.add(new app.binding.LayoutBinderMapper());
    result.add(new app.databinding.BillDataBinderMapper());
    result.add(new app.core.ViewDataBinderMapper());
    // This one must stay fully qualified, because the simple name AppDataBinderMapper would refer
    // to this class instead of the one in app.databinding3.
    result.add(new app.databinding3.AppDataBinderMapper());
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

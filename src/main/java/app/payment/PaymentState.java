/*
 * Static holders for the current checkout: coupon lists that buildPayments expands into coupon
 * records, discount totals, and member, order and desk data.
 */
package app.payment;

import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.bean.Kc_Pay_OrderInfoBean;
import com.dorritor.common.bean.Ym_CouponBean;
import com.dorritor.common.db.bean.PosDesksData;

import java.util.ArrayList;
import java.util.List;

public class PaymentState {

  /**
   * Lists start empty rather than null, so code can iterate them before anything is assigned;
   * nothing here clears them between checkouts.
   */
  public static List<Crm_Coupons> crmCoupons = new ArrayList<>();
  public static List<Ym_CouponBean> ymCoupons = new ArrayList<>();

  public static double cardDiscount = 0, pointsDiscount = 0, couponDiscount = 0, otherDiscount = 0;

  public static GetMemberInfoBean memberInfo;
  public static Kc_Pay_OrderInfoBean payOrderInfo;
  public static GetOrderInfoBean orderInfo;
  public static List<PosDesksData> posDesks;

  static {
    posDesks = new ArrayList<>();
  }
}

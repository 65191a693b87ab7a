/*
 * Turns the amounts a checkout collected into Payments records, taking IDs, codes and names from
 * the configured pay types. buildPayments first gathers the interface-type codes that have a
 * positive amount (in mixed mode, only the customer-account code). It then walks the pay types and
 * emits a record for each type whose interface type equals a gathered code. Coupon tenders expand
 * into one record per coupon, read from the passed list or from PaymentState's static lists. Pay
 * types with interface type 2 skip that path and come from tabCodes, each with its own amount.
 */
package app.payment;

import com.dorritor.common.bean.CouponInfo;
import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.bean.GetRdARCorpInfoBean;
import com.dorritor.common.bean.Payments;
import com.dorritor.common.bean.RdArExtendInfo;
import com.dorritor.common.bean.Ym_CouponBean;
import com.dorritor.common.db.bean.PayTypesData;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.TypeUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentBuilder {

  public static PaymentBuilder instance;

  /**
   * Double-checked creation: the outer test skips the lock once the instance exists, and the test
   * repeated under the class lock stops two threads that both saw null from each making one.
   */
  public static PaymentBuilder getInstance() {
    if (instance == null) {
      synchronized (PaymentBuilder.class) {
        if (instance == null) {
          instance = new PaymentBuilder();
        }
      }
    }
    return instance;
  }

  /**
   * pays must not be null. The card amount parameters are reassigned to 0 as they are consumed, so
   * a code that appears several times in the scope picks a different amount each time. Returns a
   * new list, which is empty when no pay type matches.
   */
  public List<Payments> buildPayments(List<PayTypesData> pays,
      String payMoney, double qr_payMoney, double cardMoneyPay,
      double cardPointPay, double CardCouponsPay, double VipMoneyPay,
      double VipBinPay, double VipTicketPay, double CouponsPay,
      String qr_code, String pay_code, double
      YmVipMoneyPay, double YmVipBinPay, double kc_AccountsPay,
      String kc_Account, boolean hunhe, double Yield_DiscountMoney,
      List<Ym_CouponBean> selectYmCoupons, List<PayTypesData> tabCodes, double
      rdPayMoney,
      double BalancePay, GetRdARCorpInfoBean rdClientInfo) {
    final List<Payments> payment_list = new ArrayList<>();
    // May hold one code several times: cardMoneyPay 10 and cardPointPay 5 give two vipOldPay
    // entries, and the loop below emits CardMoneyPay 10 on the first and CardPointPay 5 on the
    // second.
    final List<Integer> payTypeScope = new ArrayList<>();
    // These are boxed Integers; comparing them with the int table_ID below unboxes them, so ==
    // compares values rather than references.
    final Integer keDiPay = 801010501;
    final Integer vipPay = 9036002;
    final Integer vipOldPay = 801010401;
    // Mixed mode ignores every other amount and considers only the customer account; tabCodes
    // entries are still added afterwards.
    if (!hunhe) {
      // Only non-emptiness is checked, so "0" still adds code 1; when a matching pay type is found
      // the text goes through Double.valueOf, which throws NumberFormatException on non-numeric
      // input.
      if (!TypeUtils.isEmptyString(payMoney))
        payTypeScope.add(1);
      if (cardMoneyPay > 0) {
        payTypeScope.add(vipOldPay);
      }
      if (cardPointPay > 0) {
        payTypeScope.add(vipOldPay);
      }
      if (CardCouponsPay > 0) {
        payTypeScope.add(vipOldPay);
      }
      if (VipMoneyPay > 0) {
        payTypeScope.add(vipPay);
      }
      if (VipBinPay > 0)
        payTypeScope.add(vipPay);
      if (VipTicketPay > 0)
        payTypeScope.add(vipPay);
      if (YmVipMoneyPay > 0)
        payTypeScope.add(keDiPay);
      if (YmVipBinPay > 0)
        payTypeScope.add(keDiPay);
      if (CouponsPay > 0)
        payTypeScope.add(keDiPay);
      //按券平台类型选择支付类型
      if (Yield_DiscountMoney > 0) {
        // The stored platform type picks which of the two coupon codes the discount uses; a type
        // other than 5 or 4 adds no code, so the discount yields no record.
        int couponType = SpUtil.getInstance().getIntValue("CouponPlatform_Type");
        if (couponType == 5) {
          payTypeScope.add(9033001);
        }
      }
      if (Yield_DiscountMoney > 0) {
        int couponType = SpUtil.getInstance().getIntValue("CouponPlatform_Type");
        if (couponType == 4) {
          payTypeScope.add(9024001);
        }
      }
      //二维码
      if (!TypeUtils.isEmptyString(qr_code) && qr_payMoney > 0) {
        payTypeScope.add(801010301);
      }
      // When both qr_code and pay_code are present, both codes are added and each resulting record
      // carries the same qr_payMoney.
      if (!TypeUtils.isEmptyString(pay_code) && qr_payMoney > 0) {
        payTypeScope.add(9021001);
      }
      //企业挂账
      if (rdClientInfo != null && rdPayMoney > 0) {
        payTypeScope.add(9023001);
      }
      //余额支付
      if (BalancePay > 0) {
        payTypeScope.add(6);
      }

    } else {
      //客戶挂账
      if (!TypeUtils.isEmptyString(kc_Account) && kc_AccountsPay > 0) {
        payTypeScope.add(5);
      }
    }
    List<Ym_CouponBean> temp_ymCoupons = selectYmCoupons;
    // Output order follows pays first, then the order of codes within the scope.
    for (PayTypesData bean : pays) {
      // Interface type 2 entries are produced only from tabCodes at the end.
      if (2 == bean.getINTERFACE_TYPE()) {
        continue;
      }
      for (int table_ID : payTypeScope) {
        if (table_ID == bean.getINTERFACE_TYPE()) {
          Payments bean_pay = new Payments();
          bean_pay.setPayment_ID(bean.getPAY_ID());
          bean_pay.setPayment_Code(bean.getPAY_CODE());
          bean_pay.setPayment_Name(bean.getPAY_NAME());
          bean_pay.setPayment_Type(bean.getINTERFACE_TYPE());
          // Sits outside the else-if chain; code 1 matches no branch there that changes the
          // record, so it is added with this amount.
          if (1 == table_ID) {
            bean_pay.setPayment_Money(Double.valueOf(payMoney));
          }
          // The card branches each consume one amount and zero it, so the next occurrence of the
          // same code falls through to the next positive amount or to the coupon branch.
          if (6 == table_ID) {
            bean_pay.setPayment_Money(BalancePay);
          } else if (vipOldPay == table_ID && cardMoneyPay > 0) {
            bean_pay.setPayment_Money(cardMoneyPay);
            // Replaces the PAY_ID set above with a tag naming the amount kind.
            bean_pay.setPayment_ID("CardMoneyPay");
            cardMoneyPay = 0;
          } else if (vipOldPay == table_ID && cardPointPay > 0) {
            bean_pay.setPayment_Money(cardPointPay);
            bean_pay.setPayment_ID("CardPointPay");
            cardPointPay = 0;
          } else if (vipPay == table_ID && VipMoneyPay > 0) {
            bean_pay.setPayment_Money(VipMoneyPay);
            bean_pay.setPayment_ID("CardMoneyPay");
            VipMoneyPay = 0;
          } else if (vipPay == table_ID && VipBinPay > 0) {
            bean_pay.setPayment_Money(VipBinPay);
            bean_pay.setPayment_ID("CardPointPay");
            VipBinPay = 0;
          } else if (keDiPay == table_ID && YmVipMoneyPay > 0) {
            bean_pay.setPayment_Money(YmVipMoneyPay);
            bean_pay.setPayment_ID("CardMoneyPay");
            YmVipMoneyPay = 0;
          } else if (keDiPay == table_ID && YmVipBinPay > 0) {
            bean_pay.setPayment_Money(YmVipBinPay);
            bean_pay.setPayment_ID("CardPointPay");
            YmVipBinPay = 0;
          } else if (801010301 == table_ID) {
            bean_pay.setPayment_Money(qr_payMoney);
            bean_pay.setQr_Code(qr_code);
          } else if (9023001 == table_ID) {
            bean_pay.setPayment_Money(rdPayMoney);
            RdArExtendInfo rdArExtendInfo = new RdArExtendInfo();
            rdArExtendInfo.setCustomerPhone(rdClientInfo.getEnterprisePhone());
            rdArExtendInfo.setEnterpriseCode(rdClientInfo.getEnterpriseCode());
            bean_pay.setRdArExtendInfo(rdArExtendInfo);
          } else if (9021001 == table_ID) {
            bean_pay.setPayment_Money(qr_payMoney);
            bean_pay.setPayment_Code(pay_code);
          } else if (5 == table_ID) {
            bean_pay.setPayment_Money(kc_AccountsPay);
            bean_pay.setCorp_AutoID(kc_Account);
          } else if (CardCouponsPay > 0 || CouponsPay > 0 || Yield_DiscountMoney > 0 || VipTicketPay > 0) {
            if (keDiPay == table_ID || vipOldPay == table_ID || vipPay == table_ID) {
              // Every coupon in the shared list becomes its own record with an exchange count of
              // 1.
              for (Crm_Coupons couponBean : PaymentState.crmCoupons) {
                Payments bean_coupons = new Payments();
                bean_coupons.setPayment_ID(bean.getPAY_ID());
                bean_coupons.setPayment_Code(bean.getPAY_CODE());
                bean_coupons.setPayment_Name(bean.getPAY_NAME());
                bean_coupons.setPayment_Type(bean.getINTERFACE_TYPE());
                double cMoney = couponBean.getCoupon_price();
                bean_coupons.setPayment_Money(cMoney);
                bean_coupons.setPayment_ID("CardCouponsPay");
                CouponInfo coupon = new CouponInfo();
                coupon.setCoupon_AutoId(couponBean.getCoupon_AutoID());
                coupon.setCoupon_Code(couponBean.getCoupon_Code());
                coupon.setCoupon_Kind(couponBean.getCoupon_Kind());
                coupon.setCoupon_Name(couponBean.getCoupon_Name());
                coupon.setExchange_ConsumeID(couponBean.getEat_ConsumeID());
                coupon.setExchange_Num(1);
                coupon.setCoupon_Num(1);
                // The cost price is set only when the source has one; otherwise CouponInfo keeps
                // its default.
                if (couponBean.getCoupon_CostMoney() != null) {
                  coupon.setCoupon_CostPrice(Double.valueOf(couponBean.getCoupon_CostMoney()));
                }
                bean_coupons.setCouponInfo(coupon);
                payment_list.add(bean_coupons);
              }
              CardCouponsPay = 0;
              CouponsPay = 0;
              // continue skips adding bean_pay, so this pay type yields only coupon records.
              continue;
            } else if (9024001 == table_ID || 9033001 == table_ID) {
              // A passed coupon list takes precedence; the shared list is used only when none was
              // given.
              if (temp_ymCoupons == null) {
                temp_ymCoupons = PaymentState.ymCoupons;
              }
              for (Ym_CouponBean couponBean : temp_ymCoupons) {
                Payments bean_coupons = new Payments();
                bean_coupons.setPayment_ID(bean.getPAY_ID());
                bean_coupons.setPayment_Code(bean.getPAY_CODE());
                bean_coupons.setPayment_Name(bean.getPAY_NAME());
                bean_coupons.setPayment_Type(bean.getINTERFACE_TYPE());
                double cMoney = couponBean.getCoupon_price();
                // Money is price times count, e.g. price 20 and Coupon_Num 3 give 60.
                bean_coupons.setPayment_Money(cMoney * couponBean.getCoupon_Num());
                bean_coupons.setPayment_ID("CardCouponsPay");
                CouponInfo coupon = new CouponInfo();
                coupon.setCoupon_AutoId(couponBean.getCoupon_TemplateId());
                coupon.setCoupon_Code(couponBean.getCoupon_Code());
                coupon.setCoupon_Kind(couponBean.getCoupon_Type());
                coupon.setCoupon_Name(couponBean.getCoupon_Name());
                coupon.setExchange_ConsumeID(couponBean.getEat_ConsumeID());
                coupon.setExchange_Num(couponBean.getCoupon_Num());
                coupon.setCoupon_Num(couponBean.getCoupon_Num());
                coupon.setCoupon_VerifyToken(couponBean.getCoupon_VerifyToken());
                coupon.setExternal_UserId(couponBean.getExternal_UserId());
                coupon.setCustomer_Mobile(couponBean.getCustomer_Mobile());
                coupon.setChannel_ID(couponBean.getChannel_ID());
                coupon.setScene_Type(1);
                coupon.setCoupon_CostPrice(couponBean.getMerchant_FactAmount());
                // Only coupon type 5 carries the extra consume data.
                if (couponBean.getCoupon_Type() == 5) {
                  coupon.setMaitonConsumeDTO(couponBean.getMaitonConsumeDTO());
                }
                bean_coupons.setCouponInfo(coupon);
                payment_list.add(bean_coupons);
              }
              Yield_DiscountMoney = 0;
              continue;
            }
          }
          payment_list.add(bean_pay);
        }
      }
    }

    // Entries need a numeric payMoney above zero; non-numeric text makes Double.valueOf throw
    // NumberFormatException.
    if (tabCodes != null) {
      for (PayTypesData bean : tabCodes) {
        if (bean.getINTERFACE_TYPE() == 2) {
          if (!TypeUtils.isEmptyString(bean.getPayMoney())
              && Double.valueOf(bean.getPayMoney()) > 0) {
            if (bean.getPAY_CODE().equals(bean.getPAY_CODE())) {
              Payments bean_pay = new Payments();
              bean_pay.setPayment_ID(bean.getPAY_ID());
              bean_pay.setPayment_Code(bean.getPAY_CODE());
              bean_pay.setPayment_Name(bean.getPAY_NAME());
              bean_pay.setPayment_Type(bean.getINTERFACE_TYPE());
              bean_pay.setPayment_Money(Double.valueOf(bean.getPayMoney()));
              payment_list.add(bean_pay);
            }
          }

        }
      }
    }
    return payment_list;
  }
}

package com.dorritor.main.Fragments;

import static org.junit.Assert.assertEquals;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.main.activity.CrmCouponActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.payment.PaymentState;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class Crm_Coupon_FragmentTest {

    /**
     * On a bill of 30.00 a "spend 100" coupon is refused; a coupon that may not be mixed is taken
     * alone, and then keeps every other coupon out.
     */
    @Test
    public void couponsTheRulesForbidAreNotTaken() {
        Gson gson = new Gson();
        // The bill is 2 × 6 = 12 plus 1 × 18 = 18, together 30.
        PaymentState.orderInfo = gson.fromJson("{\"Eat_SaleMoney\":30,\"Order_ConsumeList\":["
                + "{\"EAT_XFCode\":\"2001\",\"Eat_Number\":2,\"Eat_CheckPrice\":6,\"Eat_CheckMoney\":12},"
                + "{\"EAT_XFCode\":\"2002\",\"Eat_Number\":1,\"Eat_CheckPrice\":18,\"Eat_CheckMoney\":18}]}", GetOrderInfoBean.class);
        // A needs spending of 100. B may not be mixed (Is_AllowMixUsing 2). C, worth 50, has no
        // rules.
        PaymentState.memberInfo = gson.fromJson("{\"Coupons\":["
                + "{\"Tk_AutoID\":\"A\",\"Coupon_Name\":\"满100减20\",\"Coupon_Kind\":1,\"Coupon_FaceValue\":\"20\","
                + "\"CouponUsingDetailedRules\":{\"ConsumeMoney_ControlType\":1,\"ConsumeMoney\":100}},"
                + "{\"Tk_AutoID\":\"B\",\"Coupon_Name\":\"独享券\",\"Coupon_Kind\":1,\"Coupon_FaceValue\":\"10\","
                + "\"CouponUsingDetailedRules\":{\"Is_AllowMixUsing\":2}},"
                + "{\"Tk_AutoID\":\"C\",\"Coupon_Name\":\"通用券\",\"Coupon_Kind\":1,\"Coupon_FaceValue\":\"50\",\"CouponUsingDetailedRules\":{}}]}", GetMemberInfoBean.class);
        // The taken coupons are static state and would otherwise carry over from another test.
        PaymentState.crmCoupons.clear();
        CrmCouponActivity screen = Robolectric.buildActivity(CrmCouponActivity.class).setup().get();
        Crm_Coupon_Fragment coupons = (Crm_Coupon_Fragment) screen.couponFragment;

        tap(coupons, 0);
        // The threshold of 100 is shown as a double, "100.0".
        assertEquals("满100.0可用", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PaymentState.crmCoupons.size());

        tap(coupons, 1);
        assertEquals(1, PaymentState.crmCoupons.size());
        // The coupon price taken is B's face value of 10.
        assertEquals(10.0, PaymentState.crmCoupons.get(0).getCoupon_price(), 0.001);

        // C is refused because B keeps every other coupon out, so the count stays at 1.
        tap(coupons, 2);
        assertEquals("独享券不可与其他券混用", ShadowToast.getTextOfLatestToast());
        assertEquals(1, PaymentState.crmCoupons.size());
    }

    /**
     * A money coupon taken and then given back claims no dish, so the dishes' claimed counts stay
     * at zero.
     */
    @Test
    public void aMoneyCouponGivenBackLeavesTheDishesUnclaimed() {
        Gson gson = new Gson();
        PaymentState.orderInfo = gson.fromJson("{\"Eat_SaleMoney\":30,\"Order_ConsumeList\":["
                + "{\"EAT_XFCode\":\"2001\",\"Eat_Number\":2,\"Eat_CheckPrice\":6,\"Eat_CheckMoney\":12}]}", GetOrderInfoBean.class);
        PaymentState.memberInfo = gson.fromJson("{\"Coupons\":["
                + "{\"Tk_AutoID\":\"C\",\"Coupon_Name\":\"通用券\",\"Coupon_Kind\":1,\"Coupon_FaceValue\":\"10\",\"CouponUsingDetailedRules\":{}}]}", GetMemberInfoBean.class);
        PaymentState.crmCoupons.clear();
        CrmCouponActivity screen = Robolectric.buildActivity(CrmCouponActivity.class).setup().get();
        Crm_Coupon_Fragment coupons = (Crm_Coupon_Fragment) screen.couponFragment;

        tap(coupons, 0);
        assertEquals(1, PaymentState.crmCoupons.size());
        // A second tap on a coupon already taken gives it back.
        tap(coupons, 0);
        assertEquals(0, PaymentState.crmCoupons.size());
        // The dish's claimed count is checked directly on the shared order.
        assertEquals(0.0, PaymentState.orderInfo.getOrder_ConsumeList().get(0).getIsSelected_coupon_num(), 0.001);
    }

    /**
     * Calls the adapter's listener directly with the item at that position, without any view.
     */
    static void tap(Crm_Coupon_Fragment fragment, int position) {
        Crm_Coupons coupon = fragment.adapter.items.get(position);
        fragment.adapter.clickListener.onItemClick(coupon, position);
    }
}

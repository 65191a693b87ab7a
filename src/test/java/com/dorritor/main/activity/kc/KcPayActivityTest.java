/*
 * Robolectric tests for the counter order and its pay screen. Each test builds an order of two
 * colas on the counter order screen through twoColas. It then reaches the pay screen by opening
 * the intents the screens record, pays, and checks the bill, shift slip or member card through the
 * session. setUp syncs the desk map and waits for promotion prices to refresh before any order is
 * priced. Coupon discounts reach the pay screen through the static PaymentState fields the tests
 * read.
 */
package com.dorritor.main.activity.kc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.util.SpUtil;

import com.dorritor.main.activity.coupon.KcYiMaPayCouponActivity;
import com.dorritor.main.Fragments.Kc_Crm_Coupon_Fragment;
import com.dorritor.main.TableSession;
import com.dorritor.main.activity.function.DiscountActivity;
import com.dorritor.main.activity.CheckoutSession;
import com.dorritor.main.activity.CrmCouponActivity;
import com.dorritor.main.activity.EndShiftActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.cache.PosOrderManager;
import app.payment.PaymentState;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class KcPayActivityTest {
    CheckoutSession session;

    @Before
    public void setUp() throws Exception {
        session = new CheckoutSession();
        session.server.state.object("GlobalSysSetting").addProperty("RunCheckOutNoNeedPrintBill", true);
        session.table.syncDeskMap();
        // A one-slot flag written by the callback, which the wait then polls.
        boolean[] promotions = new boolean[1];
        // Refreshes promotion prices and waits for the callback, so every order in these tests is
        // priced after the refresh.
        PosOrderManager.refreshPromotionPrices(() -> promotions[0] = true);
        CheckoutSession.waitUntil(() -> promotions[0]);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** Lays the grid out (the test's window has no real size) and taps its first dish. */
    static void tapFirst(RecyclerView grid) {
        // Without a measure and layout pass the grid binds no view holders, so position 0 would
        // give null. 480 by 800 gives the first item room to be laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** The counter order screen with two colas, found by their code (2001) and tapped twice. */
    KcOrderActivity twoColas() {
        KcOrderActivity order = session.open(KcOrderActivity.class, null);
        // Searching by code 2001 puts the cola first in the grid. Each tap adds one, so two taps
        // give two colas.
        order.binding.foodCodeEdit.setText("2001");
        order.binding.searchButton.performClick();
        CheckoutSession.waitUntil(() -> true);
        tapFirst(order.binding.menuPanel.foodList);
        tapFirst(order.binding.menuPanel.foodList);
        return order;
    }

    /**
     * Two colas at 6.30 (12.60) ordered at the counter and seen in the cart; the "down to 0.5"
     * rounding leaves 12.50, which is paid in cash, with "." in the free amount. The bill keeps the 0.10 taken off.
     */
    @Test
    public void counterOrderIsPaidWithTheRoundingTakenOff() {
        // Raised to 6.30 and reloaded so two colas come to 12.60, a total that the rounding
        // changes.
        session.server.state.food("F006").addProperty("Food_Price", 6.3);
        CheckoutSession.loadBaseData("PosFoods");
        // Kind 1 rounds down to the half unit, as the test checks: 12.60 becomes 12.50, with 0.10
        // taken off.
        SpUtil.getInstance().setIntValue("FastFoodMantissaAdjustKind", 1);

        KcOrderActivity order = twoColas();
        assertEquals(12.5, order.payablePrice, 0.001);

        order.binding.bottomBar.shopCartButton.performClick();
        KcShoppActivity cart = session.open(KcShoppActivity.class, shadowOf(order).getNextStartedActivity());
        // Both colas sit on one cart line with a count of 2.
        assertEquals(1, cart.adapter.items.size());
        assertEquals(2.0, cart.adapter.items.get(0).getFood_Number(), 0.001);
        cart.binding.kcButtonInclude.payButton.performClick();
        KcPayActivity pay = session.open(KcPayActivity.class, shadowOf(cart).getNextStartedActivity());
        assertEquals(12.5, pay.unpaidMoney, 0.001);
        assertEquals(0.1, pay.roundingAdjust, 0.001);
        // a free amount begun with its point counts as nothing yet
        pay.binding.mdPriceInput.setText(".");
        pay.binding.cashInput.setText("12.50");
        pay.binding.payButton.performClick();
        CheckoutSession.waitUntil(pay::isFinishing);

        JsonObject bill = CheckoutSession.send("Bestech.CloudPos.GetBusinessBills", new JsonObject()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(12.5, bill.get("Eat_CheckMoney").getAsDouble(), 0.001);
        // The bill keeps 12.50 as paid and the 0.10 as mantissa, with Order_Type 1.
        assertEquals(0.1, bill.get("Mantissa_Money").getAsDouble(), 0.001);
        assertEquals(1, bill.get("Order_Type").getAsInt());
    }

    /**
     * 10% off the counter order's two colas (12.00) on the discount screen: each cola costs 5.40.
     * Paid in cash, the shift slip counts the bill's discount (1.20) once.
     */
    @Test
    public void aDiscountRateOnTheCounterOrder() {
        KcOrderActivity order = twoColas();
        Intent intent = new Intent(order, DiscountActivity.class).putExtra("KC", true);
        DiscountActivity discount = session.open(DiscountActivity.class, intent);
        // Page 2 holds the rate field. The wait lets that page create its field before typing.
        discount.discount_viewPager.setCurrentItem(2);
        CheckoutSession.waitUntil(() -> discount.threeFragment.edit_discount_lv != null);
        // 90 keeps 90% of the price: 12.00 × 0.9 = 10.80, or 5.40 a cola.
        discount.threeFragment.edit_discount_lv.setText("90");
        TableSession.tap(discount.threeFragment.mView.findViewById(R.id.discount_ok));
        CheckoutSession.waitUntil(discount::isFinishing);
        assertEquals(10.8, order.payablePrice, 0.001);

        order.binding.bottomBar.payButton.performClick();
        KcPayActivity pay = session.open(KcPayActivity.class, shadowOf(order).getNextStartedActivity());
        pay.binding.cashInput.setText("10.80");
        pay.binding.payButton.performClick();
        CheckoutSession.waitUntil(pay::isFinishing);
        EndShiftActivity shift = session.open(EndShiftActivity.class, null);
        CheckoutSession.waitUntil(() -> shift.tv_content.getText().length() > 0);
        // White space, no-break spaces and U+2000 to U+200B are stripped, so the slip's lines can
        // be matched without their padding.
        String slip = shift.tv_content.getText().toString().replaceAll("[\\s\\u00a0\\u2000-\\u200b]", "");
        // 12.00 consumed − 1.20 discount = 10.80 received. The whole slip goes into the failure
        // message.
        assertTrue(slip, slip.contains("消费金额:12.00") && slip.contains("优惠金额:1.20") && slip.contains("实收金额:10.80"));
    }

    /**
     * A platform dish coupon pays for a cola of the counter order (two colas, 12.00) and cash the
     * rest; a "spend 100" coupon is refused on the coupon screen first.
     */
    @Test
    public void aPlatformCouponPaysForADish() {
        KcOrderActivity order = twoColas();
        order.binding.bottomBar.payButton.performClick();
        KcPayActivity pay = session.open(KcPayActivity.class, shadowOf(order).getNextStartedActivity());
        // Two colas at their base price of 6.00 each.
        assertEquals(12.0, pay.unpaidMoney, 0.001);

        pay.binding.activityCouponInclude.payLayout.performClick();
        KcYiMaPayCouponActivity coupons = session.open(KcYiMaPayCouponActivity.class, shadowOf(pay).getNextStartedActivity());
        scanned(coupons, "Q100");
        coupons.couponAdapter.clickListener.onItemClick(coupons.couponAdapter.items.get(0), 0);
        // Q100 needs a spend of 100, more than the 12.00 here, so choosing it is refused with a
        // toast.
        assertEquals("满100.0可用", ShadowToast.getTextOfLatestToast());
        scanned(coupons, "Q300");
        coupons.couponAdapter.clickListener.onItemClick(coupons.couponAdapter.items.get(0), 0);
        TableSession.tap(coupons.findViewById(R.id.button_user_coupon_back));
        // Q300 pays for one cola, 6.00, held in PaymentState.pointsDiscount.
        assertEquals(6.0, PaymentState.pointsDiscount, 0.001);

        // Cash pays the other 6.00.
        pay.binding.cashInput.setText("6");
        pay.binding.payButton.performClick();
        CheckoutSession.waitUntil(pay::isFinishing);
        JsonObject bill = CheckoutSession.send("Bestech.CloudPos.GetBusinessBills", new JsonObject()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(12.0, bill.get("Eat_CheckMoney").getAsDouble(), 0.001);
        assertEquals(2, bill.getAsJsonArray("Order_PaymentDetailList").size());
    }

    /**
     * A CRM member's card pays the counter order (two colas, 12.00): a 10.00 coupon of the card
     * chosen on the coupon screen, the balance the 2.00 left; the preview asks for the card's
     * password, which SnackPaySubmit takes; the card keeps 498.00 and the coupon is spent.
     */
    @Test
    public void aMemberCardPaysTheCounterOrderWithItsPassword() {
        JsonObject member = session.server.state.list("Members").get(0).getAsJsonObject();
        // UseWeeks lists every day number from 0 to 7, so the coupon's day rule passes whichever
        // day the test runs on.
        member.add("Coupons", com.google.gson.JsonParser.parseString("[{\"Tk_AutoID\":\"TK1\",\"Coupon_Code\":\"C001\","
                + "\"Coupon_Name\":\"代金券\",\"Coupon_Kind\":1,\"Coupon_FaceValue\":\"10\","
                + "\"CouponUsingDetailedRules\":{\"UseWeeks\":[\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\"]}}]"));
        KcOrderActivity order = twoColas();
        order.binding.bottomBar.payButton.performClick();
        KcPayActivity pay = session.open(KcPayActivity.class, shadowOf(order).getNextStartedActivity());

        pay.binding.activityCrmInclude.payLayout.performClick();
        // The card number is typed into the screen's field, then the dialog's OK is pressed.
        pay.cardInput.setText("8000001");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hy_ok).performClick();
        CheckoutSession.waitUntil(() -> pay.member != null);
        pay.binding.activityCrmInclude.couponButton.performClick();
        CrmCouponActivity coupons = session.open(CrmCouponActivity.class, shadowOf(pay).getNextStartedActivity());
        Kc_Crm_Coupon_Fragment list = (Kc_Crm_Coupon_Fragment) coupons.couponFragment;
        list.adapter.clickListener.onItemClick(list.adapter.items.get(0), 0);
        coupons.findViewById(R.id.confirm_button).performClick();
        CheckoutSession.waitUntil(() -> PaymentState.cardDiscount > 0);
        pay.binding.activityCrmInclude.balanceCheck.setChecked(true);
        // 12.00 − 10.00 coupon = 2.00 left for the balance.
        assertEquals(2.0, Double.parseDouble(pay.binding.activityCrmInclude.balanceInput.getText().toString()), 0.001);
        pay.binding.payButton.performClick();
        // Polls until the password dialog, the one with the edit field, is the latest dialog.
        CheckoutSession.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edt_yzm) != null);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edt_yzm)).setText("123456");
        password.findViewById(R.id.dialog_yzm_ok).performClick();
        CheckoutSession.waitUntil(pay::isFinishing);
        // The card held 500.00 and 2.00 came off it, leaving 498.00. The coupon list is empty.
        assertEquals(498.0, member.get("Card_Money").getAsDouble(), 0.001);
        assertEquals(0, member.getAsJsonArray("Coupons").size());
    }

    /** What the scanner hands back to the coupon screen. */
    static void scanned(KcYiMaPayCouponActivity coupons, String code) {
        Intent result = new Intent();
        result.putExtra("code", code);
        // Request code 3 with the code, as the scanner hands it back.
        coupons.onActivityResult(3, Activity.RESULT_OK, result);
        // The wait also requires the first item to be the code just scanned, so a list left over
        // from an earlier scan is never clicked.
        CheckoutSession.waitUntil(() -> coupons.couponAdapter.items != null && coupons.couponAdapter.items.size() > 0
                && code.equals(coupons.couponAdapter.items.get(0).getCoupon_Code()));
    }
}

/*
 * Robolectric tests drive the dine-in pay screen from start to finish and check what each way of
 * paying leaves behind. Each test opens desk T01 with two dishes totalling 30.00 and opens the pay
 * screen through openPay. It then pays by one means and reads the outcome back from the session's
 * server state: the desk status, the bill's payment lines, or a member's or credit unit's balance.
 * Screens that the pay screen starts are opened by hand from the intents Robolectric records.
 * Discounts pass between screens through static PaymentState fields.
 */
package com.dorritor.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.bill.activity.BillListActivity;
import com.dorritor.bill.activity.BillOperateActivity;
import com.dorritor.bill.bean.GetBusinessBillsResultBean;
import com.dorritor.bill.bean.OrderConsumeList;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.util.SpUtil;
import com.dorritor.main.Fragments.Crm_Coupon_Fragment;
import com.dorritor.main.activity.coupon.YiMaCouponActivity;
import com.dorritor.main.activity.coupon.YiMaPayCouponActivity;
import com.dorritor.main.TableSession;
import com.garsalia.member.activity.MemberActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bill.fragment.DishesOperateFragment;
import app.crm.ui.ConsumptionFragment;
import app.crm.ui.CrmMemberDataFragment;
import app.common.adapter.ReasonAdapter;
import app.desk.listener.PosUtils;
import app.net.BaseCallback;
import app.payment.PaymentState;
import woyou.service.PaperPrinter;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class PayActivityTest {
    /**
     * Built fresh before each test and stopped after it. Its server state is what the tests seed
     * before paying and query afterwards to see what a payment did.
     */
    CheckoutSession session;

    @Before
    public void setUp() throws Exception {
        session = new CheckoutSession();
        // Set to true for every test. The cash test sets it back to false because it asserts on
        // the printed receipt.
        session.server.state.object("GlobalSysSetting").addProperty("RunCheckOutNoNeedPrintBill", true);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** What the order screen does before it opens the pay screen: the order, the desk, the intent. */
    PayActivity openPay(String deskId, String eatAutoId) {
        // A one-slot array, because the callback can only write to an effectively final local. The
        // wait below polls it until the callback has filled it.
        GetOrderInfoBean[] order = new GetOrderInfoBean[1];
        PosUtils.getOrderInfo(deskId, eatAutoId, false, false, new BaseCallback(GetOrderInfoBean.class) {
            @Override
            public void onSuccessData(Object data, String message) {
                order[0] = (GetOrderInfoBean) data;
            }

            @Override
            public void onFailure(String message) {
                // A failed order lookup ends the test here, rather than leaving the wait below to
                // run on with a null order.
                throw new AssertionError(message);
            }
        });
        CheckoutSession.waitUntil(() -> order[0] != null);
        // The order goes into a static field, and the desk and order ids go into the preferences
        // and app config, before the intent starts the pay screen.
        PaymentState.orderInfo = order[0];
        SpUtil.getInstance().setStringValue("Eat_DeskAutoID", deskId);
        CommonAppConfig.getInstance().setEatAutoId(eatAutoId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        // Both extras are false here. No test in this class sets either of them to true.
        intent.putExtra("UnionOrders", false);
        intent.putExtra("updata_data", false);
        PayActivity pay = session.open(PayActivity.class, intent);
        CheckoutSession.waitUntil(() -> true);
        return pay;
    }

    JsonObject desk() {
        // Every test works on desk T01, so this reads that desk's record back from the server
        // state. In these tests Desk_Status 0 follows a settled bill and 1 an open one.
        return session.server.state.desk("T01");
    }

    /**
     * Pays a desk's two dishes (30.00) in cash: the bill is settled, its receipt printed and the
     * desk freed; the bill list of the day shows it, and a cola refunded on the bill's screen goes
     * back on the cash.
     */
    @Test
    public void cashSettlesTheDeskAndTheBillTakesARefund() {
        // Turned back off from setUp, so the checkout prints and the receipt lines below can be
        // checked.
        session.server.state.object("GlobalSysSetting").addProperty("RunCheckOutNoNeedPrintBill", false);
        PaperPrinter paper = CheckoutSession.printer();
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        PayActivity pay = openPay("T01", eatAutoId);
        // The two dishes opened on T01 come to 30.00, all of it unpaid.
        assertEquals(30.0, pay.unpaidMoney, 0.001);
        assertEquals(View.VISIBLE, pay.layout_xingwang_xj.getVisibility());

        // Exactly the amount due, so the submit settles the bill with no change.
        pay.pay_cash_money.setText("30");
        TableSession.tap(pay.findViewById(R.id.pay_submit));
        // The screen finishing marks the payment as done. The desk and receipt checks only hold
        // after it.
        CheckoutSession.waitUntil(pay::isFinishing);
        assertEquals(0, desk().get("Desk_Status").getAsInt());
        assertTrue(CheckoutSession.printed(paper, "结账单"));
        assertTrue(CheckoutSession.printed(paper, "现金: 30.00"));

        // With one bill paid in this session, the day's list holds just that bill.
        BillListActivity list = session.open(BillListActivity.class, null);
        CheckoutSession.waitUntil(() -> list.bills != null);
        assertEquals(1, list.bills.size());
        GetBusinessBillsResultBean bill = list.bills.get(0);
        assertEquals(eatAutoId, bill.getEat_AutoID());
        assertEquals(30.0, bill.getEat_CheckMoney(), 0.001);

        Intent intent = new Intent(list, BillOperateActivity.class);
        intent.putExtra("Rpt_Date", bill.getRpt_Date());
        intent.putExtra("Eat_AutoID", bill.getEat_AutoID());
        BillOperateActivity operate = session.open(BillOperateActivity.class, intent);
        CheckoutSession.waitUntil(() -> BillOperateActivity.currentBill != null);
        // The first line of the bill is the cola. Selecting it with a count of 1 marks one cola
        // for refund.
        OrderConsumeList cola = ((DishesOperateFragment) operate.fragments.get(0)).consumeList.get(0);
        cola.setSelected(true);
        cola.setSetNum(1);
        operate.refundSelectedDishes();
        // The refund asks for a reason first. The first reason in the dialog's list is chosen,
        // then confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.rcy_data);
        ((ReasonAdapter) reasons.getAdapter()).choose(0);
        dialog.findViewById(R.id.btn_enter).performClick();
        CheckoutSession.waitUntil(() -> BillOperateActivity.currentBill.isIS_Refund());
        assertEquals(1.0, BillOperateActivity.currentBill.getOrder_ConsumeList().get(0).getRefund_Number(), 0.001);
        // One cola at 6.00 comes off the only payment, the cash, so its refund money is 6.00.
        assertEquals(6.0, BillOperateActivity.currentBill.getOrder_PaymentDetailList().get(0).getRefund_Money(), 0.001);
    }

    /** A payment short of the bill is refused on the screen: nothing is sent and the desk stays open. */
    @Test
    public void aPaymentShortOfTheBillIsNotSent() {
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        PayActivity pay = openPay("T01", eatAutoId);
        // 20 is 10.00 short of the 30.00 due.
        pay.pay_cash_money.setText("20");
        TableSession.tap(pay.findViewById(R.id.pay_submit));
        CheckoutSession.waitUntil(() -> true);
        // The refusal shows as a dialog while the screen stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!pay.isFinishing());
        assertEquals(1, desk().get("Desk_Status").getAsInt());
        // Asked back from the server, the order still has all 30.00 unpaid, so no payment reached
        // it.
        assertEquals(30.0, CheckoutSession.send("Bestech.CloudPos.GetOrderInfo", eat(eatAutoId)).getAsJsonObject().get("UnPaid_Money").getAsDouble(), 0.001);
    }

    /** The amount due changed on the pay screen (a long press on it): 30.00 becomes 25.00, which cash settles. */
    @Test
    public void theAmountDueIsAdjustedAndPaid() {
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        PayActivity pay = openPay("T01", eatAutoId);
        // A long press on the price area opens the dialog in which the new amount is typed.
        pay.findViewById(R.id.layout_updata_price).performLongClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_yzm)).setText("25");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yzm_ok).performClick();
        // Polls until the screen has taken the new amount. Only then does cash of 25 match it
        // exactly.
        CheckoutSession.waitUntil(() -> pay.unpaidMoney == 25);
        pay.pay_cash_money.setText("25");
        TableSession.tap(pay.findViewById(R.id.pay_submit));
        CheckoutSession.waitUntil(pay::isFinishing);
        assertEquals(0, desk().get("Desk_Status").getAsInt());
    }

    /**
     * The free amount (免单) is capped at the bill's limit, here 10% of the 30.00 consumed: 10
     * typed (after a point alone) becomes 3.00, and cash pays the 27.00 left.
     */
    @Test
    public void aFreeAmountIsCappedAtTheBillsLimit() {
        // A pay type with interface type 6 is added to the first pay kind and the pay types are
        // reloaded, so the pay screen has a free-amount entry to show.
        JsonObject free = new JsonObject();
        free.addProperty("PAY_ID", "P06");
        free.addProperty("PAY_CODE", "06");
        free.addProperty("PAY_NAME", "免单");
        free.addProperty("INTERFACE_TYPE", 6);
        session.server.state.list("PayKinds").get(0).getAsJsonObject().getAsJsonArray("PayTypes").add(free);
        CheckoutSession.loadBaseData("PayType");
        // Limit type 2 with a value of 10 gives, as this test checks, a cap of 10% of the bill:
        // 30.00 × 10% = 3.00.
        SpUtil.getInstance().setIntValue("LimitedFreeMoneyOfEachBillType", 2);
        SpUtil.getInstance().setFloatValue("LimitedFreeMoneyOfEachBill", 10);
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        PayActivity pay = openPay("T01", eatAutoId);
        assertEquals(View.VISIBLE, pay.layout_md_je.getVisibility());

        // A lone point is typed first, then replaced by 10. The field ends at 3, the cap, not at
        // 10.
        pay.et_md_price.setText(".");
        pay.et_md_price.setText("10");
        assertEquals(3.0, Double.parseDouble(pay.et_md_price.getText().toString()), 0.001);
        pay.pay_cash_money.setText("27");
        TableSession.tap(pay.findViewById(R.id.pay_submit));
        CheckoutSession.waitUntil(pay::isFinishing);
        JsonObject bill = CheckoutSession.send("Bestech.CloudPos.GetBillDetail", eat(eatAutoId)).getAsJsonObject();
        // Two payment lines, cash 27.00 then the free 3.00, which together make 30.00.
        assertEquals(2, bill.getAsJsonArray("Order_PaymentDetailList").size());
        assertEquals("免单", bill.getAsJsonArray("Order_PaymentDetailList").get(1).getAsJsonObject().get("Payment_Name").getAsString());
        assertEquals(3.0, bill.getAsJsonArray("Order_PaymentDetailList").get(1).getAsJsonObject().get("Payment_Money").getAsDouble(), 0.001);
    }

    /**
     * The bill on a credit unit's account (AR): a unit with too little credit left is refused on
     * the account screen; one with enough takes the whole bill, which settles the desk.
     */
    @Test
    public void anAccountTakesTheBillWithinItsCredit() {
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        PayActivity pay = openPay("T01", eatAutoId);
        assertEquals(View.VISIBLE, pay.layout_type_gz.getVisibility());

        // the cash field fills itself with the bill when it takes the focus; the cashier clears it
        CheckoutSession.waitUntil(pay.pay_cash_money::hasFocus);
        pay.pay_cash_money.setText("");
        // The account button only records an intent. The test takes that intent from the shadow
        // and opens the account screen itself.
        TableSession.tap(pay.layout_type_gz);
        Intent next = shadowOf(pay).getNextStartedActivity();
        AR_PayActivity ar = session.open(AR_PayActivity.class, next);
        // Two credit units are listed. The second has less credit left than the 30.00 bill and the
        // first has enough.
        CheckoutSession.waitUntil(() -> ar.adapter.items.size() == 2);
        ar.adapter.clickListener.onItemClick(ar.adapter.items.get(1), 1);
        ar.binding.arPayOk.performClick();
        // A toast refuses the unit that is over its limit, and the bill stays unpaid.
        assertEquals("超出可挂账金额", ShadowToast.getTextOfLatestToast());

        ar.adapter.clickListener.onItemClick(ar.adapter.items.get(0), 0);
        ar.binding.arPayOk.performClick();
        // The pay screen finishing shows the account screen's choice came back to it and settled
        // the bill.
        CheckoutSession.waitUntil(pay::isFinishing);
        assertEquals(0, desk().get("Desk_Status").getAsInt());
        JsonObject bill = CheckoutSession.send("Bestech.CloudPos.GetBillDetail", eat(eatAutoId)).getAsJsonObject();
        assertEquals("挂账", bill.getAsJsonArray("Order_PaymentDetailList").get(0).getAsJsonObject().get("Payment_Name").getAsString());
    }

    /**
     * The bank-card button hands the bill (in cents) to the card terminal's payment app; its
     * answer, delivered to the pay screen as an activity result, pays the bill and frees the desk.
     */
    @Test
    public void theCardTerminalsPaymentAppPaysTheBill() throws Exception {
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        PayActivity pay = openPay("T01", eatAutoId);
        CheckoutSession.waitUntil(pay.pay_cash_money::hasFocus);
        pay.pay_cash_money.setText("");
        assertEquals(View.VISIBLE, pay.layout_type_yyk.getVisibility());
        TableSession.tap(pay.layout_type_yyk);
        // Started for a result, so the pay screen takes the terminal app's answer in
        // onActivityResult. amt is the 30.00 bill in cents, 3000.
        Intent card = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals("3000", new org.json.JSONObject(card.getStringExtra("transData")).getString("amt"));
        // The answer is a JSON string whose transData is itself a JSON string, so its quotes are
        // escaped twice. resultCode "0" with resCode "00" is what this test passes as a paid
        // answer.
        Intent result = new Intent().putExtra("result", "{\"resultCode\":\"0\",\"transData\":\"{\\\"resCode\\\":\\\"00\\\"}\"}");
        // Delivered as the result of the recorded card intent, so it reaches the same request the
        // pay screen made.
        shadowOf(pay).receiveResult(card, Activity.RESULT_OK, result);
        CheckoutSession.waitUntil(pay::isFinishing);
        assertEquals(0, desk().get("Desk_Status").getAsInt());
        JsonObject bill = CheckoutSession.send("Bestech.CloudPos.GetBillDetail", eat(eatAutoId)).getAsJsonObject();
        JsonObject paid = bill.getAsJsonArray("Order_PaymentDetailList").get(0).getAsJsonObject();
        // The card payment is the only line, and it covers the whole 30.00.
        assertEquals("刷卡", paid.get("Payment_Name").getAsString());
        assertEquals(30.0, paid.get("Payment_Money").getAsDouble(), 0.001);
    }

    /**
     * An enterprise's credit (企业挂账): the code scanned finds the credit unit, whose dialog shows
     * the credit left; confirmed, the credit takes the whole bill and the unit owes it.
     */
    @Test
    public void anEnterprisesCreditTakesTheBill() {
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        PayActivity pay = openPay("T01", eatAutoId);
        CheckoutSession.waitUntil(pay.pay_cash_money::hasFocus);
        pay.pay_cash_money.setText("");
        Intent scan = new Intent();
        scan.putExtra("code", "001");
        // Request code 5 with the scanned code 001 is handed straight to the screen as a scan
        // result.
        pay.onActivityResult(5, Activity.RESULT_OK, scan);
        CheckoutSession.waitUntil(() -> pay.corpInfo != null);
        // The credit unit's dialog is reached through the helper's current dialog. Its
        // Allow_Amount field shows 5000 of credit.
        View dialog = app.dialog.DialogHelper.currentDialog.mAlertDialog.getWindow().getDecorView();
        assertTrue(((android.widget.TextView) dialog.findViewById(R.id.Allow_Amount)).getText().toString().contains("5000"));
        dialog.findViewById(R.id.dialog_ok).performClick();
        CheckoutSession.waitUntil(pay::isFinishing);
        JsonObject query = new JsonObject();
        query.addProperty("Query_Text", "001");
        // Looked up by the same code, the unit now owes 30.00, the whole bill.
        assertEquals(30.0, CheckoutSession.send("Bestech.CloudPos.GetARCorpInfo", query).getAsJsonArray()
                .get(0).getAsJsonObject().get("Corp_Money").getAsDouble(), 0.001);
    }

    /**
     * A CRM member's card pays the bill: a 10.00 coupon of the card chosen on the coupon screen,
     * then the balance ticked (it fills the 20.00 left), the card's password asked for at
     * PaySubmit; the card keeps 480.00 and the coupon is spent.
     */
    @Test
    public void aMemberCardPaysWithACouponAndItsBalance() {
        JsonObject member = session.server.state.list("Members").get(0).getAsJsonObject();
        // One 10.00 coupon is given to the first member before the desk is opened.
        member.add("Coupons", com.google.gson.JsonParser.parseString("[{\"Tk_AutoID\":\"TK1\",\"Coupon_Code\":\"C001\","
                + "\"Coupon_Name\":\"代金券\",\"Coupon_Kind\":1,\"Coupon_FaceValue\":\"10\",\"CouponUsingDetailedRules\":{}}]"));
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        PayActivity pay = openPay("T01", eatAutoId);
        CheckoutSession.waitUntil(pay.pay_cash_money::hasFocus);
        pay.pay_cash_money.setText("");
        TableSession.tap(pay.findViewById(R.id.layout_crm));
        Dialog card = ShadowDialog.getLatestDialog();
        ((EditText) card.findViewById(R.id.select_hy_card)).setText("8000001");
        // The card number 8000001 entered in the dialog finds the member. The screen's member
        // field being set ends the wait.
        card.findViewById(R.id.dialog_hy_ok).performClick();
        CheckoutSession.waitUntil(() -> pay.member != null);
        assertEquals(View.VISIBLE, pay.layout_crm_coupon_view.getVisibility());

        TableSession.tap(pay.findViewById(R.id.layout_coupon));
        CrmCouponActivity coupons = session.open(CrmCouponActivity.class, shadowOf(pay).getNextStartedActivity());
        Crm_Coupon_Fragment list = (Crm_Coupon_Fragment) coupons.couponFragment;
        list.adapter.clickListener.onItemClick(list.adapter.items.get(0), 0);
        coupons.findViewById(R.id.confirm_button).performClick();
        // The chosen coupon reaches the pay screen as the card's 10.00 discount, held in the
        // shared PaymentState.
        CheckoutSession.waitUntil(() -> PaymentState.cardDiscount > 0);
        assertEquals(10.0, PaymentState.cardDiscount, 0.001);

        pay.hy_ye_image_view.setChecked(true);
        // Ticking the balance fills in what is left: 30.00 − 10.00 coupon = 20.00.
        assertEquals(20.0, Double.parseDouble(pay.edt_crm_price.getText().toString()), 0.001);
        TableSession.tap(pay.findViewById(R.id.pay_submit));
        // The password dialog is told apart by its edit field, since the latest dialog before it
        // is a different one.
        CheckoutSession.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edt_yzm) != null);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edt_yzm)).setText("123456");
        password.findViewById(R.id.dialog_yzm_ok).performClick();
        CheckoutSession.waitUntil(pay::isFinishing);
        assertEquals(0, desk().get("Desk_Status").getAsInt());
        // The card drops by the 20.00 paid from it to 480.00, so it held 500.00. The coupon list
        // is now empty.
        assertEquals(480.0, member.get("Card_Money").getAsDouble(), 0.001);
        assertEquals(0, member.getAsJsonArray("Coupons").size());

        // the member screen's consumption page lists the bill and its dishes
        MemberActivity screen = session.open(MemberActivity.class, new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class));
        CrmMemberDataFragment data = (CrmMemberDataFragment) screen.fragments.get(0);
        data.binding.crmEdittext.setText("8000001");
        data.binding.crmButtonSelect.performClick();
        CheckoutSession.waitUntil(() -> data.member != null);
        // Page 2 is the consumption page. The wait lets its data be requested before the counts
        // are read.
        screen.binding.viewPager.setCurrentItem(2);
        ConsumptionFragment page = (ConsumptionFragment) screen.fragments.get(2);
        CheckoutSession.waitUntil(() -> page.isDataRequested);
        assertEquals(1, page.storeAdapter.getCount());
        // One bill of 30.0, with two food rows: the cola with a count of 2, then the orange juice.
        assertEquals("30.0", page.storeAdapter.consumptions.get(0).getBill_Money());
        assertEquals(2, page.foodsAdapter.getCount());
        assertEquals("可乐", page.foodsAdapter.foods.get(0).getFood_Name());
        assertEquals("2", page.foodsAdapter.foods.get(0).getTotalConsumeNum());
        assertEquals("鲜榨橙汁", page.foodsAdapter.foods.get(1).getFood_Name());
    }

    /**
     * A platform coupon for a cola, scanned on the coupon screen, pays 6.00 of the desk's 30.00
     * there (PayPreview); the pay screen reloads the 24.00 left, which is paid in cash.
     */
    @Test
    public void aPlatformCouponPaysForADishOfTheDesk() {
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        PayActivity pay = openPay("T01", eatAutoId);

        TableSession.tap(pay.layout_type_ym);
        // The coupon screen's intent, recorded when the platform coupon button is tapped, is
        // opened by hand.
        YiMaPayCouponActivity coupons = session.open(YiMaPayCouponActivity.class, shadowOf(pay).getNextStartedActivity());
        Intent scan = new Intent();
        scan.putExtra("code", "Q300");
        // Request code 3 with the code Q300 is handed in as the scanner's result.
        coupons.onActivityResult(3, Activity.RESULT_OK, scan);
        CheckoutSession.waitUntil(() -> coupons.couponAdapter.items != null && coupons.couponAdapter.items.size() > 0);
        coupons.couponAdapter.clickListener.onItemClick(coupons.couponAdapter.items.get(0), 0);
        TableSession.tap(coupons.findViewById(R.id.button_user_coupon_back));
        CheckoutSession.waitUntil(coupons::isFinishing);
        // After the coupon screen closes, the pay screen reloads the order: 30.00 − 6.00 = 24.00
        // left.
        CheckoutSession.waitUntil(() -> Math.abs(pay.unpaidMoney - 24) < 0.001);

        pay.pay_cash_money.setText("24");
        TableSession.tap(pay.findViewById(R.id.pay_submit));
        CheckoutSession.waitUntil(pay::isFinishing);
        JsonObject bill = CheckoutSession.send("Bestech.CloudPos.GetBillDetail", eat(eatAutoId)).getAsJsonObject();
        // Two payment lines, the coupon and the cash, while the check money stays at the full
        // 30.00.
        assertEquals(2, bill.getAsJsonArray("Order_PaymentDetailList").size());
        assertEquals(30.0, bill.get("Eat_CheckMoney").getAsDouble(), 0.001);
    }

    /**
     * A platform coupon for a dish, scanned from the order's functions, puts the cola on the desk's
     * order at no charge; the coupon is spent and the bill stays 30.00.
     */
    @Test
    public void aDishCouponPutsItsDishOnTheDesksOrder() {
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        // Set before the coupon screen opens, as openPay does for the pay screen.
        CommonAppConfig.getInstance().setEatAutoId(eatAutoId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YiMaCouponActivity.class);
        intent.putExtra("yima_coupon", "Q300");
        YiMaCouponActivity coupon = session.open(YiMaCouponActivity.class, intent);
        // The wait ends once the screen holds the coupon looked up for Q300.
        CheckoutSession.waitUntil(() -> coupon.currentCoupon != null);
        TableSession.tap(coupon.findViewById(R.id.button_user_coupon_back));
        CheckoutSession.waitUntil(coupon::isFinishing);

        JsonObject order = CheckoutSession.send("Bestech.CloudPos.GetOrderInfo", eat(eatAutoId)).getAsJsonObject();
        // The coupon's cola costs nothing, so 30.00 stays unpaid.
        assertEquals(30.0, order.get("UnPaid_Money").getAsDouble(), 0.001);
        // The third line is the one the coupon added after the desk's two dishes. It carries the
        // coupon's name and the cola's code 2001.
        JsonObject line = order.getAsJsonArray("Order_ConsumeList").get(2).getAsJsonObject();
        assertEquals("可乐兑换券", line.get("Exchanged_Info").getAsString());
        assertEquals("2001", line.get("EAT_XFCode").getAsString());
    }

    /**
     * The request body for the lookups that go by order id.
     */
    static JsonObject eat(String eatAutoId) {
        JsonObject body = new JsonObject();
        body.addProperty("Eat_AutoID", eatAutoId);
        return body;
    }
}

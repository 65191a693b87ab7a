package com.dorritor.bill.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.db.bean.RefundReasonsData;
import com.dorritor.common.db.dao.RefundReasonsDataDao;
import com.dorritor.main.activity.CheckoutSession;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bill.dialog.BillDialogs;
import app.pos.common.event.EventMessage;
import woyou.service.PaperPrinter;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class BillOperateActivityTest {
    CheckoutSession session;
    String eatAutoId;

    @Before
    public void setUp() throws Exception {
        session = new CheckoutSession();
        eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        // Paying 30 in cash leaves a settled bill on T01 for the operations under test.
        CheckoutSession.payInCash(eatAutoId, 30);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    BillOperateActivity openBill() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillOperateActivity.class);
        intent.putExtra("Rpt_Date", "2024-01-01");
        intent.putExtra("Eat_AutoID", eatAutoId);
        // The static is cleared first, so the wait below ends only when this screen has loaded its
        // bill.
        BillOperateActivity.currentBill = null;
        BillOperateActivity screen = session.open(BillOperateActivity.class, intent);
        CheckoutSession.waitUntil(() -> BillOperateActivity.currentBill != null);
        return screen;
    }

    RefundReasonsData reason() {
        return new RefundReasonsDataDao(RuntimeEnvironment.getApplication()).getDataList().get(0);
    }

    /** Restoring a bill (with the reason the function's dialog hands on) reopens its desk unpaid. */
    @Test
    public void aRestoredBillGoesBackToItsDesk() {
        BillOperateActivity screen = openBill();
        EventBus.getDefault().post(new EventMessage(509, reason()));
        CheckoutSession.waitUntil(screen::isFinishing);
        // A restored bill puts its desk back to status 1 and leaves no business bill.
        assertEquals(1, session.server.state.desk("T01").get("Desk_Status").getAsInt());
        JsonObject order = new JsonObject();
        order.addProperty("Eat_AutoID", eatAutoId);
        // The whole 30 paid in cash is unpaid again.
        assertEquals(30.0, CheckoutSession.send("Bestech.CloudPos.GetOrderInfo", order).getAsJsonObject().get("UnPaid_Money").getAsDouble(), 0.001);
        assertEquals(0, CheckoutSession.send("Bestech.CloudPos.GetBusinessBills", new JsonObject()).getAsJsonArray().size());
    }

    /** The bill's receipt is printed again from the bill's screen. */
    @Test
    public void theBillIsPrintedAgain() {
        PaperPrinter paper = CheckoutSession.printer();
        BillOperateActivity screen = openBill();
        screen.dataBinding.btnZzd.performClick();
        CheckoutSession.waitUntil(() -> CheckoutSession.printed(paper, "结账单(重打)"));
        assertTrue(CheckoutSession.printed(paper, "现金: 30.00"));
    }

    /**
     * The cash is booked again as the bank card; after a red bill (冲红) the bill takes no more
     * changes of payment.
     */
    @Test
    public void aPaymentIsChangedUntilTheBillIsRedBilled() {
        BillOperateActivity screen = openBill();
        EventBus.getDefault().post(new EventMessage(512, BillOperateActivity.currentBill.getOrder_PaymentDetailList().get(0)));
        // The chosen payment is placed in the dialog's params before its enter button is pressed.
        BillDialogs.params.put("Payment_ID", "P03");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        CheckoutSession.waitUntil(() -> "银行卡".equals(BillOperateActivity.currentBill.getOrder_PaymentDetailList().get(0).getPayment_Name()));

        EventBus.getDefault().post(new EventMessage(510, reason()));
        CheckoutSession.waitUntil(() -> BillOperateActivity.currentBill.isIs_RedBill());
        // A red-billed bill shows at least one tag on its screen.
        assertTrue(screen.dataBinding.layoutTag.getChildCount() > 0);

        EventBus.getDefault().post(new EventMessage(512, BillOperateActivity.currentBill.getOrder_PaymentDetailList().get(0)));
        BillDialogs.params.put("Payment_ID", "P01");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        CheckoutSession.waitUntil(() -> "该账单已冲红".equals(ShadowToast.getTextOfLatestToast()));
        // The refused change leaves the earlier bank-card payment in place.
        assertEquals("银行卡", BillOperateActivity.currentBill.getOrder_PaymentDetailList().get(0).getPayment_Name());
    }
}

package com.dorritor.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.InvalidOrdersBean;
import com.dorritor.main.Fragments.Fragment_Daily_Settlement_Preview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.pos.common.event.EventMessage;
import woyou.service.PaperPrinter;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class DailySettlementActivityTest {
    CheckoutSession session;
    /** Whether event 513 (back to the login screen) was posted. */
    boolean toLogin;

    @Before
    public void setUp() throws Exception {
        session = new CheckoutSession();
        // Registered after the session is built, because the session replaces the default bus.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered before stop, from the same bus it joined.
        EventBus.getDefault().unregister(this);
        session.stop();
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        // Uses |= so that a later event with another code does not clear the flag.
        toLogin |= event.code == 513;
    }

    /** The slip on the screen without its spacing (the html view spaces with en spaces). */
    static String text(EndShiftActivity shift) {
        // Strips whitespace, no-break spaces and U+2000 to U+200B, so the asserted labels match
        // however the html view spaced them.
        return shift.tv_content.getText().toString().replaceAll("[\\s\\u00a0\\u2000-\\u200b]", "");
    }

    String businessDate() {
        return session.server.state.object("Store").get("Rpt_Date").getAsString();
    }

    /**
     * The day-end preview shows the slip; a desk still open stops the day end; voided from the
     * open-bills page, it lets the day end through: the day-end slip is printed, the business
     * date moves on and the operator goes back to the login screen.
     */
    @Test
    public void anOpenBillStopsTheDayEndUntilItIsVoided() {
        // The printer is bound before any screen opens, so the screens find it.
        PaperPrinter paper = CheckoutSession.printer();
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        DailySettlementActivity day = session.open(DailySettlementActivity.class, null);
        // report is set once the preview's data has come back.
        CheckoutSession.waitUntil(() -> day.report != null);
        assertEquals(1, day.unpaidCount());
        String preview = ((Fragment_Daily_Settlement_Preview) day.pages.get(0)).tv_content.getText().toString();
        assertTrue(preview, preview.contains("日结单"));

        day.findViewById(R.id.confirm_button).performClick();
        CheckoutSession.waitUntil(() -> true);
        // With a bill still open, confirming moves to the open-bills page instead of ending the
        // day, and the business date does not change.
        assertEquals(1, day.pager.getCurrentItem());
        assertEquals("2024-01-01", businessDate());

        InvalidOrdersBean order = new InvalidOrdersBean();
        order.setOrder_ID(eatAutoId);
        // Posting this event with the order picks it as the open-bills page would; the dialog it
        // brings up is then confirmed.
        EventBus.getDefault().post(new EventMessage(30, order));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        CheckoutSession.waitUntil(() -> day.unpaidCount() == 0);

        day.findViewById(R.id.confirm_button).performClick();
        CheckoutSession.waitUntil(day::isFinishing);
        assertTrue(CheckoutSession.printed(paper, "日结单"));
        assertEquals("2024-01-02", businessDate());
        assertTrue(toLogin);
    }

    /**
     * The shift slip counts the bills settled in the shift; ending the shift prints it, starts a new
     * one (whose slip counts none) and sends the operator to the login screen.
     */
    @Test
    public void shiftEndShowsTheShiftsBillsAndStartsANewShift() {
        PaperPrinter paper = CheckoutSession.printer();
        String eatAutoId = CheckoutSession.openDeskWithDishes("T01");
        // Paid in full at 30.00, so the shift slip shows one bill, all in cash.
        CheckoutSession.payInCash(eatAutoId, 30);

        EndShiftActivity shift = session.open(EndShiftActivity.class, null);
        CheckoutSession.waitUntil(() -> shift.tv_content.getText().length() > 0);
        String slip = text(shift);
        assertTrue(slip, slip.contains("账单数:1"));
        assertTrue(slip, slip.contains("现金:30.00"));

        shift.findViewById(R.id.confirm_button).performClick();
        CheckoutSession.waitUntil(shift::isFinishing);
        assertTrue(CheckoutSession.printed(paper, "交班单"));
        assertTrue(toLogin);
        // A screen opened after the shift ended counts only the new shift, so it shows no bills.
        EndShiftActivity next = session.open(EndShiftActivity.class, null);
        CheckoutSession.waitUntil(() -> next.tv_content.getText().length() > 0);
        assertTrue(text(next).contains("账单数:0"));
    }
}

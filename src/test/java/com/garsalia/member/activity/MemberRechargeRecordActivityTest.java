package com.garsalia.member.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.CommonAppContext;
import com.garsalia.StandInSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.crm.databinding.ViewIds;
import app.dialog.DialogHelper;
import standin.server.State;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class MemberRechargeRecordActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Reads the balance of the server's stored member with card 8000001, not the screen's copy, so
     * it shows what the server actually applied.
     */
    double balance() {
        return State.find(session.server.state.list("Members"), "Card_No", "8000001").get("Card_Money").getAsDouble();
    }

    /** Today's recharge of the card is listed with its sum, and cancelling it takes the money back off the card. */
    @Test
    public void cancelsARecharge() {
        JsonObject recharge = new JsonObject();
        recharge.addProperty("Card_No", "8000001");
        recharge.addProperty("Recharge_Money", 200);
        // A recharge takes two calls: the first returns a Recharge_BizID, and only the submit that
        // names it with a payment code moves money, here from 500 to 700.
        String bizId = JsonParser.parseString(session.send("Bestech.CloudPos.CardRecharge", recharge))
                .getAsJsonObject().get("Recharge_BizID").getAsString();
        JsonObject submit = new JsonObject();
        submit.addProperty("Recharge_BizID", bizId);
        submit.addProperty("Recharge_PaymentCode", "01");
        session.send("Bestech.CloudPos.CardRechargeSubmit", submit);
        assertEquals(700, balance(), 0.001);

        MemberRechargeRecordActivity activity = Robolectric.buildActivity(MemberRechargeRecordActivity.class).setup().get();
        activity.binding.etCardNo.setText("8000001");
        activity.binding.btnQuery.performClick();
        // The query answers asynchronously, so the test waits for the subtotal to start appearing
        // before checking its full text.
        TableSession.waitUntil(() -> activity.binding.tvTotal.getText().toString().startsWith("小计: 1笔"));
        assertEquals("小计: 1笔,共 200元", activity.binding.tvTotal.getText().toString());

        RecyclerView list = activity.binding.recyclerView;
        // Under Robolectric the list has no size until measured and laid out, and without that no
        // view holder exists at position 0 to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tv_operate).performClick();
        DialogHelper.currentDialog.mAlertDialog.getWindow().getDecorView().findViewById(ViewIds.btn_enter).performClick();
        // Cancelling undoes the 200, so the balance falls back from 700 to 500.
        TableSession.waitUntil(() -> balance() < 700);
        assertEquals(500, balance(), 0.001);
    }

    /** Print content that is no list of print jobs closes the progress dialog instead of leaving it up. */
    @Test
    public void printContentThatIsNoListClosesTheProgressDialog() {
        MemberRechargeRecordActivity activity = Robolectric.buildActivity(MemberRechargeRecordActivity.class).setup().get();
        activity.dialog.showProgressDislog();
        activity.startPrint("{}");
        TableSession.waitUntil(() -> !activity.dialog.mProgressDialog.isShowing());
    }
}

/*
 * A Robolectric test of the sold-out screen. It marks a dish sold out on the previous business day
 * through a request to the session, then opens the screen and loads yesterday's list. It picks the
 * whole list and applies it, then asks the session which dishes are sold out today.
 */
package com.dorritor.setting.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.activity.BaseActivity;
import com.garsalia.StandInSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.datepicker.DateUtils;
import app.net.ApiClient;
import app.soldout.adapter.SoldOutAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class SoldOutActivityTest {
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
     * Asks the session for one date's sold-out list and returns the raw response text. The
     * assertions search that text for a dish code.
     */
    String soldOutOn(String date) {
        JsonObject ask = new JsonObject();
        ask.addProperty("Rpt_Date", date);
        return session.send("Bestech.CloudPos.GetSoldOutInfo", ask);
    }

    /** Yesterday's sold-out dishes, picked all and applied, become today's. */
    @Test
    public void appliesYesterdaysSoldOutDishesToToday() throws Exception {
        String today = SellOutSettingActivity.currentRptDate();
        // The previous business day, one day before the business date.
        String yesterday = DateUtils.addDays(BaseActivity.getBusinessDate(), -1);
        JsonObject dish = new JsonObject();
        dish.addProperty("Eat_XFBMID", "F002");
        // F002 is marked sold out on yesterday's date only.
        dish.addProperty("SoldOut_Type", 0);
        JsonArray list = new JsonArray();
        list.add(dish);
        JsonObject mark = new JsonObject();
        mark.addProperty("Rpt_Date", yesterday);
        mark.add("doSoldOutList", list);
        session.send("Bestech.CloudPos.DoSoldOut", mark);

        SoldOutActivity activity = StandInSession.show(SoldOutActivity.class, null);
        // today's lists, asked for as the screen opens, answer first, so none of them lands after yesterday's
        TableSession.waitUntil(() -> ApiClient.getInstance().client.dispatcher().runningCallsCount() == 0);
        SoldOutAdapter adapter = (SoldOutAdapter) activity.binding.recyclerView.getAdapter();
        activity.binding.yesterdayButton.performClick();
        // Yesterday's list holds just F002.
        TableSession.waitUntil(() -> adapter.items != null && adapter.items.size() == 1);
        activity.binding.selectAllLayout.performClick();
        activity.binding.applyButton.performClick();
        SellOutSettingActivityTest.confirm();
        TableSession.waitUntil(() -> ShadowToast.showedToast("设置成功!"));
        assertTrue(soldOutOn(today).contains("\"Eat_XFBMID\":\"F002\""));
        // F001 was never marked, so F002 is the only dish carried over to today.
        assertFalse(soldOutOn(today).contains("\"Eat_XFBMID\":\"F001\""));
    }
}

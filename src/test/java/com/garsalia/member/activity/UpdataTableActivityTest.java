package com.garsalia.member.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertEquals;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.db.bean.OrderChannelListData;
import com.dorritor.common.db.dao.OrderChannelKindsDataDao;
import com.dorritor.common.util.SpUtil;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class UpdataTableActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
        // Desk T01 is opened before any activity is built; its order starts with 2 persons, as
        // both tests check.
        session.openDeskWith("T01", "F001", 1);
        // the site's one order channel, as the base data brings it
        OrderChannelListData channel = new OrderChannelListData();
        channel.setOrderChannel_AutoID("CH01");
        channel.setOrderChannel_Name("堂食");
        new OrderChannelKindsDataDao(CommonAppContext.instance).insert_list(Collections.singletonList(channel));
        // The open order is saved under OrderInfoBean before submit builds the activity, so the
        // activity edits T01's current order.
        SpUtil.getInstance().setStringValue("OrderInfoBean", order().toString());
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Asked afresh on every call, so each assertion sees the server's state after the submit.
     */
    JsonObject order() {
        JsonObject ask = new JsonObject();
        ask.addProperty("Eat_DeskID", "T01");
        return JsonParser.parseString(session.send("Bestech.CloudPos.GetOrderInfo", ask)).getAsJsonObject();
    }

    /**
     * Builds a fresh activity, fills the persons and the remark 少辣, and clicks without waiting;
     * callers wait or check themselves.
     */
    UpdataTableActivity submit(String persons) {
        UpdataTableActivity activity = Robolectric.buildActivity(UpdataTableActivity.class).setup().get();
        activity.binding.tableCoverEdit.setText(persons);
        activity.binding.orderRemarkEdit.setText("少辣");
        activity.binding.tableOpenButton.performClick();
        return activity;
    }

    /** The open order's head (persons, remark) is changed on the server. */
    @Test
    public void changesTheOrdersHead() {
        assertEquals(2, order().get("Eat_ManNum").getAsInt());
        submit("5");
        TableSession.waitUntil(() -> ShadowToast.showedToast("修改成功"));
        assertEquals(5, order().get("Eat_ManNum").getAsInt());
        assertEquals("少辣", order().get("Taste").getAsString());
    }

    /** More persons than the site allows at a desk are refused before sending. */
    @Test
    public void tooManyPersonsAreRefused() {
        // With a limit of 8, 10 persons are refused on the spot: the toast is read without waiting
        // and the server still says 2.
        SpUtil.getInstance().setIntValue("TheLimitedOpenDeskPersonNum", 8);
        submit("10");
        assertEquals("最大限制人数：8", ShadowToast.getTextOfLatestToast());
        assertEquals(2, order().get("Eat_ManNum").getAsInt());
    }
}

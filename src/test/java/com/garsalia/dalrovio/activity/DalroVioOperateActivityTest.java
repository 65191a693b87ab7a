package com.garsalia.dalrovio.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertEquals;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.util.SpUtil;
import com.garsalia.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dishes.order.adapter.ServingOrderItemAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class DalroVioOperateActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** The serving order of the desk chosen for the screen lists what was ordered on it, and its totals. */
    @Test
    public void showsTheDesksServingOrder() {
        session.openDeskWith("T01", "F002", 3);
        SpUtil.getInstance().setStringValue("scsxDeskOperate", "[{\"Desk_Code\":\"A01\"}]");
        DalroVioOperateActivity activity = Robolectric.buildActivity(DalroVioOperateActivity.class).setup().get();
        TableSession.waitUntil(() -> activity.servingOrder != null);
        ServingOrderItemAdapter lines = (ServingOrderItemAdapter) activity.binding.rcyData.getAdapter();
        assertEquals(1, lines.items.size());
        assertEquals("共1道 3份", activity.binding.tvFs.getText().toString());
        assertEquals("A01", activity.currentDesk.getDesk_Code());
    }
}

package com.dorritor.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.db.bean.EatMasListData;
import com.dorritor.main.Fragments.Mas_Fragment;
import com.dorritor.main.Fragments.Order_Fragment;
import com.dorritor.main.Fragments.Remark_Fragment;
import com.dorritor.main.TableSession;
import com.dorritor.main.activity.function.OrderRemarkActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res2.ViewIds;
import standin.server.TableActions;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class OrderRequestsTest {
    TableSession session;

    @Before
    public void setUp() throws Exception {
        // A fresh session for each test; it is stopped after each.
        session = new TableSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Taps the first item with that name, and fails the test if the list has none.
     */
    static void choose(Mas_Fragment kind, String name) {
        for (int i = 0; i < kind.adapter.items.size(); i++) {
            EatMasListData mas = kind.adapter.items.get(i);
            if (name.equals(mas.getMas_Name())) {
                kind.adapter.clickListener.onItemClick(mas, i);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** The chicken less spicy with an egg (+3), then a remark for the whole order; both are sent. */
    @Test
    public void requestsOfADishAndARemarkOfTheOrder() {
        String eat = session.orderAt("T01", "A01");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Order_Fragment dishes = (Order_Fragment) order.fragments.get(0);
        // The dish lists load in the background.
        TableSession.waitUntil(() -> dishes.rightAdapter != null);
        TableSession.add(dishes, "宫保鸡丁");
        TableSession.add(dishes, "米饭");

        // the dish's requests screen, opened from its row
        TableSession.tap(TableSession.row(dishes, "宫保鸡丁").findViewById(ViewIds.select_layout_yq));
        YaoQiuctivity requests = Robolectric.buildActivity(YaoQiuctivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // "少辣" is on page 1 and "加蛋" on page 2 of the requests screen.
        choose((Mas_Fragment) requests.fragments.get(1), "少辣");
        choose((Mas_Fragment) requests.fragments.get(2), "加蛋");
        TableSession.tap(requests.findViewById(ViewIds.button_yq_ok));

        // the whole order's remark, from the send screen's further functions
        TableSession.tap(order.findViewById(app.pos.main.R.id.order_send));
        SendCheckActivity send = Robolectric.buildActivity(SendCheckActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        TableSession.tap(send.findViewById(ViewIds.table_more));
        FunctionTwoActivity more = Robolectric.buildActivity(FunctionTwoActivity.class, shadowOf(send).getNextStartedActivity()).setup().get();
        TableSession.tap(more.findViewById(app.pos.main.R.id.function_two_remark));
        OrderRemarkActivity remark = Robolectric.buildActivity(OrderRemarkActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        // The remark page is shown first; its adapter appears only afterwards, hence the wait.
        remark.remark_viewPager.setCurrentItem(1);
        Remark_Fragment taste = (Remark_Fragment) remark.fragments.get(1);
        TableSession.waitUntil(() -> taste.adapter != null);
        taste.adapter.clickListener.onItemClick(taste.adapter.items.get(1), 1); // 不要香菜
        TableSession.tap(remark.findViewById(ViewIds.discount_ok));

        TableSession.tap(send.send_check_ok);
        TableSession.waitUntil(send::isFinishing);
        JsonObject chicken = TableActions.orders.get(eat).getAsJsonArray("Order_ConsumeList").get(0).getAsJsonObject();
        // The dish's requests come first in the order they were picked, then the order's remark,
        // joined by commas.
        assertEquals("少辣,加蛋,不要香菜", chicken.get("Eat_MasName").getAsString());
        assertEquals(41 + 2, TableActions.orders.get(eat).get("Payable_Money").getAsDouble(), 0.001);
    }

    /** The dish's requests screen with its quantity cleared: confirming keeps the screen open. */
    @Test
    public void requestsWithTheQuantityCleared() {
        session.orderAt("T01", "A01");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Order_Fragment dishes = (Order_Fragment) order.fragments.get(0);
        TableSession.waitUntil(() -> dishes.rightAdapter != null);
        TableSession.add(dishes, "宫保鸡丁");
        TableSession.tap(TableSession.row(dishes, "宫保鸡丁").findViewById(ViewIds.select_layout_yq));
        YaoQiuctivity requests = Robolectric.buildActivity(YaoQiuctivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // With no quantity, confirming is refused and the screen stays open.
        requests.mYq_edt_num.setText("");
        TableSession.tap(requests.findViewById(ViewIds.button_yq_ok));
        assertFalse(requests.isFinishing());
    }
}

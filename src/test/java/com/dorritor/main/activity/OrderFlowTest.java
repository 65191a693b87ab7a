package com.dorritor.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.Function_Name;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.main.activity.function.Food_CzActivity;
import com.dorritor.main.Fragments.Order_Fragment;
import com.dorritor.main.TableSession;
import com.dorritor.main.adapter.OrderFragmentAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.cache.PosOrderManager;
import app.res2.ViewIds;
import standin.server.TableActions;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class OrderFlowTest {
    TableSession session;

    @Before
    public void setUp() throws Exception {
        // A new session per test, because the session resets the app's singletons and the event
        // bus.
        session = new TableSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** Picks a desk as the desk map does. */
    static void pickDesk(String deskId, String name) {
        PosDesksData desk = new PosDesksData();
        desk.setDesk_AutoID(deskId);
        desk.setDesk_Name(name);
        desk.setDesk_Code(name);
        desk.setRoom_AutoID("R01");
        CommonAppConfig.getInstance().setDeskInfo(desk);
    }

    @Test
    public void openOrderSendAndRefund() {
        pickDesk("T01", "A01");
        OpenTableActivity open = Robolectric.buildActivity(OpenTableActivity.class).setup().get();
        open.opten_table_cover.setText("4");
        open.mWaiter_spinner.setSelection(1); // 小王
        open.editText_order_bz.setText("靠窗");
        TableSession.tap(open.findViewById(app.res2.ViewIds.table_kaitai));
        // Opening waits on the server; the screen finishes once the server answers, and it starts
        // the ordering screen.
        TableSession.waitUntil(() -> open.isFinishing());
        Intent next = shadowOf(open).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        JsonObject desk = session.server.state.desk("T01");
        assertEquals(1, desk.get("Desk_Status").getAsInt());
        assertEquals(4, desk.getAsJsonObject("OpenDeskInfo").get("Person_Num").getAsInt());
        // The order is looked up through the desk's open info, so the waiter, channel and remark
        // are checked as the server stored them.
        JsonObject opened = TableActions.orders.get(desk.getAsJsonObject("OpenDeskInfo").get("Eat_AutoID").getAsString());
        assertEquals("小王", opened.get("Eat_WaiterName").getAsString());
        assertEquals("CH01", opened.get("CHANNEL_ID").getAsString());
        assertEquals("靠窗", opened.get("Taste").getAsString());

        // two dishes and a set meal, from the database's categories
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, next).setup().get();
        Order_Fragment dishes = (Order_Fragment) order.fragments.get(0);
        TableSession.waitUntil(() -> dishes.rightAdapter != null);
        TableSession.add(dishes, "宫保鸡丁");
        TableSession.add(dishes, "米饭");
        // Rice is added three times and removed once below, which leaves two rice, the 2 x 2 in
        // the total.
        TableSession.add(dishes, "米饭");
        TableSession.add(dishes, "米饭");
        TableSession.tap(TableSession.row(dishes, "米饭").findViewById(ViewIds.imageView_remove));
        TableSession.add(dishes, "商务套餐");
        // A set meal opens its own screen instead of going straight into the cart.
        Intent tc = shadowOf(order).getNextStartedActivity();
        assertEquals(TcOrderActivity.class.getName(), tc.getComponent().getClassName());
        TcOrderActivity meal = Robolectric.buildActivity(TcOrderActivity.class, tc).setup().get();
        // the perch instead of the chicken adds 10.00 to the set meal's price
        TableSession.tap(SetMealTest.choiceRow(meal, "宫保鸡丁").findViewById(ViewIds.imageView_remove));
        TableSession.tap(SetMealTest.choiceRow(meal, "清蒸鲈鱼").findViewById(ViewIds.imageView_add));
        TableSession.tap(meal.findViewById(ViewIds.tc_select_ok));
        assertTrue(meal.isFinishing());
        // Three cart lines: the chicken, the rice with a count of 2, and the set meal.
        assertEquals(3, PosOrderManager.getInstance().getMergedOrders("A01", false).size());

        // send them, and find them on the placed order: 38 + 2 x 2 + 58 + 10, as the send screen showed
        TableSession.tap(order.findViewById(app.pos.main.R.id.order_send));
        SendCheckActivity send = Robolectric.buildActivity(SendCheckActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        assertEquals(3, send.adapter.getItemCount());
        // 38 + 4 + 58 + 10 = 110.
        assertEquals("￥110.00", send.send_num_price.getText().toString());
        TableSession.tap(send.send_check_ok);
        TableSession.waitUntil(send::isFinishing);
        Intent placedIntent = shadowOf(send).getNextStartedActivity();
        OrderPlacedActivity placed = Robolectric.buildActivity(OrderPlacedActivity.class, placedIntent).setup().get();
        TableSession.waitUntil(() -> placed.orderInfo != null);
        assertEquals(5, placed.consumeList.size()); // 热菜 and 主食, each a header and its lines
        assertEquals(110, placed.orderInfo.getPayable_Money(), 0.001);
        // Sending empties this desk's local cart.
        assertEquals(0, PosOrderManager.getInstance().getMergedOrders("A01", false).size());

        // refund the chicken from the order's functions: the total falls by 38
        Order_ConsumeListBean chicken = line(placed, "宫保鸡丁");
        // The line is selected so the refund acts on it alone.
        chicken.setSelected(true);
        TableSession.tap(placed.table_more);
        FunctionActivity functions = Robolectric.buildActivity(FunctionActivity.class, shadowOf(placed).getNextStartedActivity()).setup().get();
        TableSession.function(functions, "Refund");
        Food_CzActivity refund = Robolectric.buildActivity(Food_CzActivity.class, shadowOf(functions).getNextStartedActivity()).setup().get();
        refund.reasonAdapter.clickListener.onItemClick(refund.reasonAdapter.items.get(0), 0);
        TableSession.tap(refund.findViewById(ViewIds.food_cz_ok));
        TableSession.waitUntil(() -> shadowOf(refund).getNextStartedActivity() != null);
        // The order is fetched again, and the test waits until the total drops, because the refund
        // is answered asynchronously.
        placed.fetchOrderInfo(true);
        TableSession.waitUntil(() -> placed.orderInfo.getPayable_Money() < 110);
        // 110 - 38 = 72.
        assertEquals(72, placed.orderInfo.getPayable_Money(), 0.001);
        assertEquals(0, line(placed, "宫保鸡丁").getEat_Number(), 0.001);
        assertEquals(1, line(placed, "宫保鸡丁").getRefund_Number(), 0.001); // shown as 退:1 on that line alone
        assertEquals(0, line(placed, "米饭").getRefund_Number(), 0.001);
    }

    /** An empty cover count is refused by the screen; a desk that another terminal opened meanwhile, by the server. */
    @Test
    public void anEmptyCoverCountOrABusyDeskIsRefused() {
        pickDesk("T01", "A01");
        OpenTableActivity open = Robolectric.buildActivity(OpenTableActivity.class).setup().get();
        // An empty count is refused on the screen before any request, so the server's desk stays
        // closed.
        open.opten_table_cover.setText("");
        TableSession.tap(open.findViewById(ViewIds.table_kaitai));
        assertEquals("输入正确人数", ShadowToast.getTextOfLatestToast());
        assertFalse(session.server.state.desk("T01").has("OpenDeskInfo"));

        // Opened on the server directly, as another terminal would, while this screen still shows
        // the desk as free.
        session.openDesk("T01", 2);
        open.opten_table_cover.setText("4");
        TableSession.tap(open.findViewById(ViewIds.table_kaitai));
        // The server's refusal shows as a toast. The screen stays open, and the first opening's
        // two persons stand.
        TableSession.waitUntil(() -> "桌台[A01]已开台".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(open.isFinishing());
        assertEquals(2, session.server.state.desk("T01").getAsJsonObject("OpenDeskInfo").get("Person_Num").getAsInt());
    }

    /**
     * Fails the test instead of returning null, and the message names the missing line.
     */
    static Order_ConsumeListBean line(OrderPlacedActivity placed, String name) {
        for (Order_ConsumeListBean line : placed.consumeList) {
            if (name.equals(line.getEAT_XFName())) {
                return line;
            }
        }
        throw new AssertionError("no line " + name);
    }

}

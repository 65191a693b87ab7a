package com.dorritor.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dorritor.common.CommonAppContext;
import com.dorritor.main.Fragments.Order_Fragment;
import com.dorritor.main.Fragments.Table_Fragment;
import com.dorritor.main.Fragments.Union_Table_Fragment;
import com.dorritor.main.TableSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.res2.ViewIds;
import standin.server.TableActions;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class UnionDeskTest {
    TableSession session;

    @Before
    public void setUp() throws Exception {
        session = new TableSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** A01 opened together with A02, then a dish sent for both: both desks' orders hold it. */
    @Test
    public void openTwoDesksAsOneAndOrderForBoth() {
        OpenTableActivity open = openA01();
        openWithA02(open);
        // The desk map shows A01 and A02, while the server keys the same desks as T01 and T02.
        JsonObject a01 = session.server.state.desk("T01");
        JsonObject a02 = session.server.state.desk("T02");
        // A Desk_Status of 1 shows A02 was opened by the union, not by its own open-desk screen.
        assertEquals(1, a02.get("Desk_Status").getAsInt());
        // Both desks carry the same Eat_UnionID, which is what ties them into one union.
        String unionId = a01.getAsJsonObject("OpenDeskInfo").get("Eat_UnionID").getAsString();
        assertEquals(unionId, a02.getAsJsonObject("OpenDeskInfo").get("Eat_UnionID").getAsString());

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(open).getNextStartedActivity()).setup().get();
        Order_Fragment dishes = (Order_Fragment) order.fragments.get(0);
        // The dish list loads after setup, and adding a dish before rightAdapter exists has
        // nothing to add to.
        TableSession.waitUntil(() -> dishes.rightAdapter != null);
        TableSession.add(dishes, "鱼香肉丝");
        TableSession.tap(order.findViewById(app.pos.main.R.id.order_send));
        SendCheckActivity send = Robolectric.buildActivity(SendCheckActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        TableSession.tap(send.send_check_ok);
        SetUnionTableActivity link = Robolectric.buildActivity(SetUnionTableActivity.class, shadowOf(send).getNextStartedActivity()).setup().get();
        // The union checkbox sends the order to every desk in the union, not just A01.
        link.set_union_checkboxs.setChecked(true);
        TableSession.tap(link.findViewById(ViewIds.set_union_ok));
        // The send screen finishes only after this confirmation dialog is answered.
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.tipc_enter));
        TableSession.waitUntil(send::isFinishing);
        for (JsonObject desk : new JsonObject[]{a01, a02}) {
            // Orders are keyed by each desk's own Eat_AutoID, so the two desks are looked up
            // separately.
            JsonObject placed = TableActions.orders.get(desk.getAsJsonObject("OpenDeskInfo").get("Eat_AutoID").getAsString());
            // The dish was added once, yet each desk's order is payable 32 on its own.
            assertEquals(32, placed.get("Payable_Money").getAsDouble(), 0.001);
        }
    }

    /** The union screen left by back, then opened again: only A01 and the picked A02 are counted and opened. */
    @Test
    public void unionScreenLeftByBackAndOpenedAgain() {
        OpenTableActivity open = openA01();
        TableSession.tap(open.table_kaitai_l);
        org.robolectric.android.controller.ActivityController<OpenUnionDeskActivity> left =
                Robolectric.buildActivity(OpenUnionDeskActivity.class, shadowOf(open).getNextStartedActivity()).setup();
        // The first union screen is left by back and fully destroyed before the second opens, so
        // the 共2桌 check in openWithA02 proves that nothing from the abandoned screen carries over.
        left.get().onBackPressed();
        left.pause().stop().destroy();

        openWithA02(open);
        assertEquals(1, session.server.state.desk("T02").get("Desk_Status").getAsInt());
    }

    /** Opens A01 for 8 from the hall's page of the desk map and answers its open-desk screen. */
    private static OpenTableActivity openA01() {
        TableActivity map = Robolectric.buildActivity(TableActivity.class).setup().get();
        TableSession.waitUntil(() -> map.pagerAdapter != null);
        map.table_viewPager.setCurrentItem(1);
        Table_Fragment hall = (Table_Fragment) map.pagerAdapter.fragments.get(1);
        // The hall must hold all three desks before item 0, which is A01, is opened.
        TableSession.waitUntil(() -> hall.adapter != null && hall.adapter.getItemCount() == 3);
        hall.openDesk(hall.adapter.items.get(0));
        OpenTableActivity open = Robolectric.buildActivity(OpenTableActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        open.opten_table_cover.setText("8");
        return open;
    }

    /** Picks A02 on the union screen started from A01's open-desk screen, then opens both desks. */
    private static void openWithA02(OpenTableActivity open) {
        TableSession.tap(open.table_kaitai_l);
        OpenUnionDeskActivity union = Robolectric.buildActivity(OpenUnionDeskActivity.class, shadowOf(open).getNextStartedActivity()).setup().get();
        // Page 1 of the union screen holds A02 at item 1.
        union.d_table_viewPager.setCurrentItem(1);
        Union_Table_Fragment room = (Union_Table_Fragment) union.fragments.get(1);
        TableSession.waitUntil(() -> room.adapter != null);
        room.adapter.clickListener.onItemClick(room.adapter.items.get(1), 1); // A02
        // 共2桌 counts A01 together with the one desk picked, 1 + 1 = 2.
        assertEquals("共2桌", union.text_union_num.getText().toString());
        TableSession.tap(union.findViewById(ViewIds.d_table_ok));
        TableSession.tap(open.findViewById(ViewIds.table_kaitai));
        // The open-desk screen finishes only once the open call has returned.
        TableSession.waitUntil(open::isFinishing);
    }
}

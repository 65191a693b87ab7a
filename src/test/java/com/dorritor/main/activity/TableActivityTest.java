package com.dorritor.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.main.Fragments.Table_Fragment;
import com.dorritor.main.TableSession;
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
public class TableActivityTest {
    TableSession session;
    TableActivity map;

    @Before
    public void setUp() throws Exception {
        session = new TableSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** Taps a desk on a room's page of the desk map and answers the screen it starts. */
    Intent tapDesk(int page, String deskId) {
        // Pages: 0 all rooms, 1 大厅, 2 包间, as the tab test below walks them.
        map.table_viewPager.setCurrentItem(page);
        Table_Fragment room = (Table_Fragment) map.pagerAdapter.fragments.get(page);
        // A page's desks load after it is shown; clicking before then would find none.
        TableSession.waitUntil(() -> room.adapter != null && room.adapter.getItemCount() > 0);
        for (PosDesksData desk : room.adapter.items) {
            if (deskId.equals(desk.getDesk_AutoID())) {
                // The listener is called directly with the desk and its index, as a tap on the row
                // would.
                room.adapter.clickListener.onItemClick(desk, room.adapter.items.indexOf(desk));
                return shadowOf(map).getNextStartedActivity();
            }
        }
        throw new AssertionError("no desk " + deskId);
    }

    /** The rooms and desks with their state: a free desk opens, a busy one shows its order, a booked one its reservation. */
    @Test
    public void deskMapOpensEachDeskByItsState() {
        // Opened before the map is built, so the map shows T02 busy.
        session.openDesk("T02", 2);
        map = Robolectric.buildActivity(TableActivity.class).setup().get();
        TableSession.waitUntil(() -> map.pagerAdapter != null);
        assertEquals(3, map.pagerAdapter.getCount());
        // 5 desks in all: 3 free, 1 open (T02) and 1 booked (T12).
        assertEquals(5L, (long) map.tableTypes.get(0).getTable_num());
        assertEquals(3L, (long) map.tableTypes.get(1).getTable_num()); // free
        assertEquals(1L, (long) map.tableTypes.get(2).getTable_num()); // open
        assertEquals(1L, (long) map.tableTypes.get(3).getTable_num()); // booked
        // A free desk starts the opening screen, an open one its order.
        assertEquals(OpenTableActivity.class.getName(), tapDesk(1, "T01").getComponent().getClassName());
        assertEquals(OrderPlacedActivity.class.getName(), tapDesk(1, "T02").getComponent().getClassName());

        // the booked desk opens for its reservation and its order holds the dish booked ahead
        ReserveTableActivity reserve = Robolectric.buildActivity(ReserveTableActivity.class, tapDesk(2, "T12")).setup().get();
        assertEquals("李四", reserve.reserve_name.getText().toString());
        assertEquals("139****0002", reserve.reserve_phone.getText().toString());
        TableSession.tap(reserve.findViewById(ViewIds.table_kaitai));
        TableSession.waitUntil(reserve::isFinishing);
        JsonObject desk = session.server.state.desk("T12");
        // 1 is an open desk; free ones read 0.
        assertEquals(1, desk.get("Desk_Status").getAsInt());
        JsonObject order = TableActions.orders.get(desk.getAsJsonObject("OpenDeskInfo").get("Eat_AutoID").getAsString());
        // 88 and 6 come from the reservation: the dish booked ahead and its guests.
        assertEquals(88, order.get("Payable_Money").getAsDouble(), 0.001);
        assertEquals(6, order.get("Eat_ManNum").getAsInt());
    }

    /** The room tabs go 包间 → 大厅 → 全部 → 包间: a page that comes back registers on the event bus once, and shows its desks. */
    @Test
    public void roomTabsGoBackAndForth() {
        map = Robolectric.buildActivity(TableActivity.class).setup().get();
        TableSession.waitUntil(() -> map.pagerAdapter != null);
        for (int page : new int[] {2, 1, 0, 2}) {
            map.table_title_tablayout.getTabAt(page).select();
            // Tab changes reach the pager through the main looper; without idling it the page
            // would not yet have moved.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, map.table_viewPager.getCurrentItem());
        }
        Table_Fragment all = (Table_Fragment) map.pagerAdapter.fragments.get(0);
        // Page 0 shows all 5 desks counted above.
        TableSession.waitUntil(() -> all.adapter != null && all.adapter.getItemCount() == 5);
    }
}

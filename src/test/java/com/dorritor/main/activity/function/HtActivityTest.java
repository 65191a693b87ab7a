package com.dorritor.main.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.main.Fragments.Ht_Table_Fragment;
import com.dorritor.main.Fragments.Table_Fragment;
import com.dorritor.main.TableSession;
import com.dorritor.main.activity.FunctionActivity;
import com.dorritor.main.activity.TableActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.res2.ViewIds;
import standin.server.State;
import standin.server.TableActions;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class HtActivityTest {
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

    /**
     * 0 is a free desk, 1 an open one.
     */
    int status(String deskId) {
        return session.server.state.desk(deskId).get("Desk_Status").getAsInt();
    }

    /** The desk map's desk functions, one of them by its key, and the desk screen it opens. */
    HtActivity deskFunction(String key) {
        // A new desk map each time, so the desks shown reflect the server's state after the
        // earlier steps.
        map = Robolectric.buildActivity(TableActivity.class).setup().get();
        TableSession.waitUntil(() -> map.pagerAdapter != null);
        TableSession.tap(map.findViewById(app.pos.main.R.id.button_cz));
        FunctionActivity functions = Robolectric.buildActivity(FunctionActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        TableSession.function(functions, key);
        HtActivity ht = Robolectric.buildActivity(HtActivity.class, shadowOf(functions).getNextStartedActivity()).setup().get();
        // The first page must have its desks before any is picked.
        TableSession.waitUntil(() -> ((Ht_Table_Fragment) ht.fragments.get(0)).adapter != null);
        return ht;
    }

    /** Taps a desk on the desk screen's first page (all rooms). */
    public static void pick(HtActivity ht, String deskId) {
        // Only the first page is searched; a desk not offered there fails the test.
        Ht_Table_Fragment all = (Ht_Table_Fragment) ht.fragments.get(0);
        for (int i = 0; i < all.adapter.items.size(); i++) {
            PosDesksData desk = all.adapter.items.get(i);
            if (deskId.equals(desk.getDesk_AutoID())) {
                all.adapter.clickListener.onItemClick(desk, i);
                return;
            }
        }
        throw new AssertionError("desk " + deskId + " not offered");
    }

    static void confirm() {
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.discount_view_ok));
    }

    /**
     * Change A01 to A02, which another terminal has opened meanwhile (refused), then to A03; merge
     * A03 into A02; cancel the opening of A02.
     */
    @Test
    public void changeMergeAndCancelDesks() {
        // openDesk answers the order id, used to find the order on the server.
        String a01 = session.openDesk("T01", 2);

        HtActivity change = deskFunction("ChangeDesk");
        pick(change, "T01");
        // Opened from outside after the change screen has loaded, so the screen still offers T02
        // as free and only the server refuses it.
        session.openDesk("T02", 3);
        pick(change, "T02");
        confirm();
        TableSession.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("桌台[A02]已开台", ShadowToast.getTextOfLatestToast());
        // T01 stays picked after the refusal, so only the target is picked again.
        pick(change, "T03");
        confirm();
        TableSession.waitUntil(change::isFinishing);
        assertEquals(0, status("T01"));
        // The order moves with the desk and T01 is left free.
        assertEquals("T03", TableActions.orders.get(a01).get("Eat_DeskID").getAsString());

        HtActivity merge = deskFunction("MergeDesk");
        pick(merge, "T03");
        pick(merge, "T02");
        TableSession.tap(merge.findViewById(ViewIds.discount_ok));
        confirm();
        TableSession.waitUntil(merge::isFinishing);
        assertEquals(0, status("T03"));
        // Merging frees T03, and the order opened as A01's is no longer on the server.
        assertFalse(TableActions.orders.containsKey(a01));

        HtActivity cancel = deskFunction("CancelOpenDesk");
        pick(cancel, "T02");
        TableSession.tap(cancel.findViewById(ViewIds.discount_ok));
        confirm();
        TableSession.waitUntil(cancel::isFinishing);
        assertEquals(0, status("T02"));
    }

    /** Whether the desk map (a new one, as the menu opens it) shows the desk's lock. */
    boolean lockShown(String deskId) {
        // A new map reloads the desks, so the lock comes from the server's current state.
        TableActivity desks = Robolectric.buildActivity(TableActivity.class).setup().get();
        TableSession.waitUntil(() -> desks.pagerAdapter != null);
        Table_Fragment all = (Table_Fragment) desks.pagerAdapter.fragments.get(0);
        TableSession.waitUntil(() -> all.adapter != null && all.adapter.getItemCount() > 0);
        for (int i = 0; i < all.adapter.items.size(); i++) {
            if (deskId.equals(all.adapter.items.get(i).getDesk_AutoID())) {
                // The holder is made with the row's own view type and the real list as parent, so
                // it binds as the shown row would.
                RecyclerView.ViewHolder row = all.adapter.createViewHolder(all.recycler_fragment_table_list, all.adapter.getItemViewType(i));
                all.adapter.bindViewHolder(row, i);
                return row.itemView.findViewById(ViewIds.table_suo).getVisibility() == View.VISIBLE;
            }
        }
        throw new AssertionError("no desk " + deskId);
    }

    /** A01, open, locked from the desk functions and then unlocked: the desk map shows its lock and then none. */
    @Test
    public void lockAndUnlockDesk() {
        session.openDesk("T01", 2);
        HtActivity lock = deskFunction("DeskLock");
        pick(lock, "T01");
        TableSession.tap(lock.findViewById(ViewIds.discount_ok));
        confirm();
        TableSession.waitUntil(lock::isFinishing);
        assertTrue(session.server.state.desk("T01").get("Is_Desk_Locked").getAsBoolean());
        assertTrue(lockShown("T01"));

        HtActivity unlock = deskFunction("DeskUnLock");
        pick(unlock, "T01");
        TableSession.tap(unlock.findViewById(ViewIds.discount_ok));
        confirm();
        TableSession.waitUntil(unlock::isFinishing);
        assertFalse(session.server.state.desk("T01").get("Is_Desk_Locked").getAsBoolean());
        assertFalse(lockShown("T01"));
    }

    /** A virtual desk A01-1 split off A01 joins A01's room; taken away again, it is gone. */
    @Test
    public void splitAndUndoVirtualDesk() {
        // A01 need not be open to split a virtual desk off it.
        HtActivity split = deskFunction("SplitVisualDesk");
        pick(split, "T01");
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(ViewIds.set_updata_pws)).setText("A01-1");
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_enter));
        TableSession.waitUntil(split::isFinishing);
        // The new desk is found in the first room's desks, A01's room.
        JsonObject visual = State.find(session.server.state.list("PosRooms").get(0).getAsJsonObject().getAsJsonArray("PosDesks"), "Desk_Name", "A01-1");
        assertTrue(visual.get("Is_VisualDesk").getAsBoolean());

        HtActivity undo = deskFunction("CancelVisualDesk");
        pick(undo, visual.get("Desk_AutoID").getAsString());
        confirm();
        TableSession.waitUntil(undo::isFinishing);
        // Taken away, the desk is gone from the server's state entirely.
        assertEquals(null, session.server.state.desk(visual.get("Desk_AutoID").getAsString()));
    }

    /** A01 and A02 in a union; the union then takes A03 as well. */
    @Test
    public void unionTakesAnotherDesk() {
        session.openDesk("T01", 2);
        session.openDesk("T02", 2);
        String a03 = session.openDesk("T03", 2);
        HtActivity union = deskFunction("UnionDesk");
        pick(union, "T01");
        pick(union, "T02");
        TableSession.tap(union.findViewById(ViewIds.discount_ok));
        confirm();
        TableSession.waitUntil(union::isFinishing);
        String unionId = session.server.state.desk("T01").getAsJsonObject("OpenDeskInfo").get("Eat_UnionID").getAsString();

        HtActivity modify = deskFunction("UnionDesk");
        pick(modify, "T01");
        pick(modify, "T03");
        // 3 desks: picking T01 brings its union partner T02 in with it, then T03.
        assertEquals(3, modify.selectedDesks.size());
        TableSession.tap(modify.findViewById(ViewIds.discount_ok));
        confirm();
        TableSession.waitUntil(modify::isFinishing);
        // A03's order now carries the union's id.
        assertEquals(unionId, TableActions.orders.get(a03).get("Eat_UnionID").getAsString());
        assertEquals(2, TableActions.orders.get(a03).getAsJsonArray("UnionOrderInfoList").size());
    }
}

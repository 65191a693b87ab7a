package com.dorritor.setting.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.dao.PosFoodsDataDao;
import com.dorritor.main.Fragments.Order_Fragment;
import com.dorritor.main.activity.OrderActivity;
import com.dorritor.main.adapter.OrderFragmentAdapter;
import com.dorritor.setting.adapter.MenusAdapter;
import com.garsalia.StandInSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.databinding3.ViewIds;
import app.dialog.DialogHelper;
import app.menus.fragment.MenuFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class SellOutSettingActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** Taps the dish's row as the menu list makes it. */
    static void tapDish(SellOutSettingActivity activity, String name) {
        // Rows are built by the adapter with no view to reuse, so each one is fresh. Rows whose
        // tag is not a MenusAdapter.ViewHolder are passed over.
        ListView list = ((MenuFragment) activity.fragments.get(0)).binding.rightList;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object tag = list.getAdapter().getView(i, null, list).getTag();
            if (tag instanceof MenusAdapter.ViewHolder && ((MenusAdapter.ViewHolder) tag).nameText.getText().toString().equals(name)) {
                ((MenusAdapter.ViewHolder) tag).itemRoot.performClick();
                return;
            }
        }
        // A missing dish fails the test here rather than at a later assert.
        throw new AssertionError("no row " + name);
    }

    /**
     * Presses the enter button of the dialog DialogHelper shows now. SoldOutActivityTest reuses
     * it.
     */
    static void confirm() {
        DialogHelper.currentDialog.mAlertDialog.getWindow().getDecorView().findViewById(ViewIds.btn_enter).performClick();
    }

    /** A dish marked sold out for today is in the server's sold-out list, and the ordering page offers no add button for it. */
    @Test
    public void marksADishSoldOut() {
        SellOutSettingActivity activity = StandInSession.show(SellOutSettingActivity.class, null);
        // Waits for the screen's sold-out data to arrive so the tap acts on a loaded screen.
        TableSession.waitUntil(() -> SellOutSettingActivity.soldOutData != null);
        PosFoodsDataDao foods = new PosFoodsDataDao(activity);
        // F001 starts out not sold out in the local food table.
        assertFalse(foods.getFoodByFood_ID("F001").isIs_SoldOut());

        tapDish(activity, "宫保鸡丁");
        confirm();
        TableSession.waitUntil(() -> ShadowToast.showedToast("设置成功!"));
        // The local flag is set after the toast, so it gets its own wait.
        TableSession.waitUntil(() -> foods.getFoodByFood_ID("F001").isIs_SoldOut());

        // Asks the server directly for today's report date. The answer text doubles as the failure
        // message.
        JsonObject ask = new JsonObject();
        ask.addProperty("Rpt_Date", SellOutSettingActivity.currentRptDate());
        String answer = session.send("Bestech.CloudPos.GetSoldOutInfo", ask);
        assertTrue(answer, answer.contains("\"Eat_XFBMID\":\"F001\""));
        // Only the tapped dish changed.
        assertFalse(foods.getFoodByFood_ID("F002").isIs_SoldOut());

        // The ordering page reads its desk from the app config, so one is set before the page is
        // built.
        PosDesksData desk = new PosDesksData();
        desk.setDesk_AutoID("T01");
        desk.setDesk_Name("A01");
        desk.setDesk_Code("A01");
        desk.setRoom_AutoID("R01");
        CommonAppConfig.getInstance().setDeskInfo(desk);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Order_Fragment page = (Order_Fragment) order.fragments.get(0);
        TableSession.waitUntil(() -> page.rightAdapter != null);
        // The sold-out dish has no add button, while another dish still has one, so hiding it is
        // per dish.
        assertEquals(View.GONE, orderRow(page, "宫保鸡丁").findViewById(app.res2.ViewIds.imageView_add).getVisibility());
        assertEquals(View.VISIBLE, orderRow(page, "鱼香肉丝").findViewById(app.res2.ViewIds.imageView_add).getVisibility());
    }

    /** The dish's row on the ordering page. */
    static View orderRow(Order_Fragment page, String name) {
        OrderFragmentAdapter adapter = page.rightAdapter;
        for (int s = 0; s < adapter.getSectionCount(); s++) {
            for (int c = 0; c < adapter.getChildCount(s); c++) {
                // A row is built for each child without reuse so its name can be read.
                View row = adapter.getChildView(s, c, null, page.right_listview);
                if (name.equals(((TextView) row.findViewById(app.res2.ViewIds.order_item_name)).getText().toString())) {
                    return row;
                }
            }
        }
        throw new AssertionError("no dish " + name);
    }
}

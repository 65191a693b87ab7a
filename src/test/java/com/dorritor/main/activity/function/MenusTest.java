package com.dorritor.main.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.main.Fragments.Copy_Table_Fragment;
import com.dorritor.main.Fragments.Order_Fragment;
import com.dorritor.main.TableSession;
import com.dorritor.main.activity.FunctionActivity;
import com.dorritor.main.activity.OrderActivity;
import com.dorritor.main.activity.OrderPlacedActivity;
import com.dorritor.main.activity.TableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.cache.PosOrderManager;
import app.res2.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class MenusTest {
    TableSession session;

    @Before
    public void setUp() throws Exception {
        session = new TableSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    static String names(List<OrderConsumesData> dishes) {
        StringBuilder names = new StringBuilder();
        for (OrderConsumesData dish : dishes) {
            names.append(dish.getFood_Name()).append(' ');
        }
        return names.toString().trim();
    }

    /** A menu made on the menu table and saved; taken into a desk's order; then deleted. */
    @Test
    public void makeTakeAndDeleteAMenu() {
        // Each screen after this one is built from the Intent the previous screen started, read
        // back with shadowOf(...).getNextStartedActivity(), so the taps must run in this order.
        TableActivity map = Robolectric.buildActivity(TableActivity.class).setup().get();
        // The tap below comes only after the table map has built its pager adapter.
        TableSession.waitUntil(() -> map.pagerAdapter != null);
        TableSession.tap(map.findViewById(app.pos.main.R.id.button_cz));
        FunctionActivity functions = Robolectric.buildActivity(FunctionActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        TableSession.function(functions, "SavePeiCai");
        GetPcMenuActivity menus = Robolectric.buildActivity(GetPcMenuActivity.class, shadowOf(functions).getNextStartedActivity()).setup().get();
        TableSession.tap(menus.findViewById(app.pos.main.R.id.pc_menu_add));
        // The controller is kept because the create screen's lifecycle is replayed after the
        // dishes are picked.
        ActivityController<CreateMenuActivity> making = Robolectric.buildActivity(CreateMenuActivity.class, shadowOf(menus).getNextStartedActivity()).setup();
        CreateMenuActivity create = making.get();
        TableSession.tap(create.activity_user_name);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
        Order_Fragment dishes = (Order_Fragment) order.fragments.get(0);
        TableSession.waitUntil(() -> dishes.rightAdapter != null);
        TableSession.add(dishes, "宫保鸡丁");
        TableSession.add(dishes, "米饭");
        // Replays pause, stop, restart, start and resume on the create screen, as when the user
        // comes back from the ordering screen. The name and OK come only after this return.
        making.pause().stop().restart().start().resume();
        create.editText_create_name.setText("家宴");
        TableSession.tap(create.create_ok);
        // OK finishes the create screen. The menu list was loaded before the menu existed, so it
        // is loaded again.
        TableSession.waitUntil(create::isFinishing);
        menus.loadMenus();
        TableSession.waitUntil(() -> menus.menuBeans.size() == 1);
        assertEquals("家宴", menus.menuBeans.get(0).getEat_MenuName());

        // taken into the order of A01, from its ordering screen
        session.orderAt("T01", "A01");
        OrderActivity a01 = Robolectric.buildActivity(OrderActivity.class).setup().get();
        TableSession.orderFunction(a01, "SavePeiCai");
        GetPcMenuActivity pick = Robolectric.buildActivity(GetPcMenuActivity.class, shadowOf(a01).getNextStartedActivity()).setup().get();
        TableSession.waitUntil(() -> pick.menuBeans.size() == 1);
        // There is only one row here, so the second argument picks the action rather than the row.
        // 4 opens the menu to be taken; 3, further down, asks to delete it.
        pick.menuAdapter.listener.onItemClick(pick.menuBeans.get(0), 4);
        CreateMenuActivity take = Robolectric.buildActivity(CreateMenuActivity.class, shadowOf(pick).getNextStartedActivity()).setup().get();
        TableSession.tap(take.create_ok);
        // Taking the menu finishes the screen without a wait.
        assertTrue(take.isFinishing());
        // Exactly these names in this order are expected. This is the reverse of the order in
        // which the dishes were added.
        assertEquals("米饭 宫保鸡丁", names(PosOrderManager.getInstance().getMergedOrders("A01", false)));

        pick.menuAdapter.listener.onItemClick(pick.menuBeans.get(0), 3);
        // The delete goes through only after the confirming dialog is tapped.
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.tipc_enter));
        TableSession.waitUntil(() -> pick.menuBeans.isEmpty());
        // The list is loaded again and must still be empty, so the delete is checked beyond the
        // adapter's own list.
        pick.loadMenus();
        TableSession.waitUntil(() -> pick.menuBeans.isEmpty());
    }

    /** The dishes of A02's order copied into the placed order of A01, to be sent there. */
    @Test
    public void copyDishesFromAnotherDesk() {
        // A02 gets two dishes and A01 one, before the desk map is synced.
        session.orderAt("T02", "A02", "F002", "F006");
        session.orderAt("T01", "A01", "F001");
        session.syncDeskMap();
        Intent intent = new Intent(CommonAppContext.instance, OrderPlacedActivity.class).putExtra("GetOrderInfo", true);
        OrderPlacedActivity placed = Robolectric.buildActivity(OrderPlacedActivity.class, intent).setup().get();
        TableSession.waitUntil(() -> placed.orderInfo != null);
        TableSession.tap(placed.table_more);
        FunctionActivity functions = Robolectric.buildActivity(FunctionActivity.class, shadowOf(placed).getNextStartedActivity()).setup().get();
        TableSession.function(functions, "CopyMenu");
        CopyMenuActivity copy = Robolectric.buildActivity(CopyMenuActivity.class, shadowOf(functions).getNextStartedActivity()).setup().get();
        // The desk list is the first tab of the copy screen's pager.
        Copy_Table_Fragment desks = (Copy_Table_Fragment) ((app.adapter.TabPagerAdapter) copy.copy_menu_viewPager.getAdapter()).fragments.get(0);
        TableSession.waitUntil(() -> desks.adapter != null && desks.adapter.getItemCount() > 0);
        // Keeps the last desk named A02; a02 stays null if no desk matches.
        PosDesksData a02 = null;
        for (PosDesksData desk : desks.adapter.items) {
            a02 = "A02".equals(desk.getDesk_Name()) ? desk : a02;
        }
        // The desk is passed with its own index in the adapter's items.
        desks.adapter.clickListener.onItemClick(a02, desks.adapter.items.indexOf(a02));
        TableSession.tap(copy.findViewById(ViewIds.copy_menu_ok));
        CopyMenuItemActivity items = Robolectric.buildActivity(CopyMenuItemActivity.class, shadowOf(copy).getNextStartedActivity()).setup().get();
        TableSession.waitUntil(() -> items.orderInfo != null);
        TableSession.tap(items.findViewById(ViewIds.layout_check_cp_view));
        TableSession.tap(items.findViewById(ViewIds.discount_ok));
        // Exactly A02's two names in this order are expected in A01's list.
        assertEquals("鱼香肉丝 可乐", names(PosOrderManager.getInstance().getMergedOrders("A01", false)));
    }

    /** Dishes ordered ahead as a pre-order, kept under a name, later taken into A01's send screen. */
    @Test
    public void aPreOrderKeptAndTakenIntoADesk() {
        // A01 is given an order first, so the hall shows it open.
        session.orderAt("T01", "A01", "F001");
        TableActivity map = Robolectric.buildActivity(TableActivity.class).setup().get();
        TableSession.waitUntil(() -> map.pagerAdapter != null);
        TableSession.tap(map.findViewById(app.pos.main.R.id.button_cz));
        FunctionActivity functions = Robolectric.buildActivity(FunctionActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        TableSession.function(functions, "预点单");
        OrderActivity ahead = Robolectric.buildActivity(OrderActivity.class, shadowOf(functions).getNextStartedActivity()).setup().get();
        Order_Fragment dishes = (Order_Fragment) ahead.fragments.get(0);
        TableSession.waitUntil(() -> dishes.rightAdapter != null);
        TableSession.add(dishes, "清蒸鲈鱼");
        TableSession.tap(ahead.findViewById(app.pos.main.R.id.order_send));
        com.dorritor.main.activity.SendCheckActivity keep = Robolectric.buildActivity(com.dorritor.main.activity.SendCheckActivity.class,
                shadowOf(ahead).getNextStartedActivity()).setup().get();
        // The send screen of a pre-order offers 保存预点单 on its OK button.
        assertEquals("保存预点单", keep.send_check_ok.getText().toString());
        TableSession.tap(keep.send_check_ok);
        ZcActivity name = Robolectric.buildActivity(ZcActivity.class, shadowOf(keep).getNextStartedActivity()).setup().get();
        name.zc_edt_food.setText("王先生");
        TableSession.tap(name.findViewById(ViewIds.discount_ok));
        assertTrue(name.isFinishing());
        // Once kept under a name, nothing is left in the 预点单 list.
        assertEquals(0, PosOrderManager.getInstance().getMergedOrders("预点单", false).size());

        // The hall page is shown before its fragment is read. It lists three desks, and A01 comes
        // first.
        map.table_viewPager.setCurrentItem(1);
        com.dorritor.main.Fragments.Table_Fragment hall = (com.dorritor.main.Fragments.Table_Fragment) map.pagerAdapter.fragments.get(1);
        TableSession.waitUntil(() -> hall.adapter != null && hall.adapter.getItemCount() == 3);
        hall.openDesk(hall.adapter.items.get(0)); // A01, open
        OrderPlacedActivity placed = Robolectric.buildActivity(OrderPlacedActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        TableSession.waitUntil(() -> placed.orderInfo != null);
        TableSession.tap(placed.table_more);
        FunctionActivity more = Robolectric.buildActivity(FunctionActivity.class, shadowOf(placed).getNextStartedActivity()).setup().get();
        TableSession.function(more, "GetTemporaryStorage");
        ZcActivity take = Robolectric.buildActivity(ZcActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        // The first stored entry is the only one kept in this test.
        take.adapter.clickListener.onItemClick(take.adapter.items.get(0), 0);
        TableSession.tap(take.findViewById(ViewIds.discount_ok));
        assertEquals("清蒸鲈鱼", names(PosOrderManager.getInstance().getMergedOrders("A01", false)));
    }
}

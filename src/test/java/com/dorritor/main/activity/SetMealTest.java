package com.dorritor.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.main.Fragments.Diy_Food_Fragment;
import com.dorritor.main.Fragments.Order_Fragment;
import com.dorritor.main.TableSession;
import com.dorritor.main.activity.function.DiyFoodActivity;
import com.dorritor.main.activity.function.JpTcActivity;
import com.dorritor.main.activity.function.TchcActivity;
import com.google.gson.JsonArray;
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
import standin.server.TableActions;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class SetMealTest {
    TableSession session;

    @Before
    public void setUp() throws Exception {
        session = new TableSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** The row of a set meal's choice screen, bound as the list shows it. */
    static View choiceRow(TcOrderActivity meal, String name) {
        RecyclerView list = meal.mTc_order_data;
        for (int i = 0; i < meal.orderDataList.size(); i++) {
            TcOrderData item = meal.orderDataList.get(i);
            // Only items of view type 1 are matched, and the holder is made with that type so
            // binding fits it.
            if (item.viewType == 1 && name.equals(item.getFoodSetmeal_Name())) {
                // A fresh holder bound at the item's index, so the row need not be laid out on
                // screen; taps on its views reach the adapter as they would from the list.
                RecyclerView.ViewHolder holder = meal.orderAdapter.createViewHolder(new FrameLayout(meal), 1);
                meal.orderAdapter.bindViewHolder(holder, i);
                return holder.itemView;
            }
        }
        // A missing name fails the test here rather than as a null view later.
        throw new AssertionError("no choice " + name);
    }

    /**
     * The business set meal allows one main dish: a second is refused until one is taken off. Then
     * a dish of one's own and a set meal of one's own made of it and the rice; both are sent.
     */
    @Test
    public void choiceLimitsAndDishesAndSetMealsOfOnesOwn() {
        String eat = session.orderAt("T01", "A01");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Order_Fragment dishes = (Order_Fragment) order.fragments.get(0);
        TableSession.waitUntil(() -> dishes.rightAdapter != null);
        TableSession.add(dishes, "商务套餐");
        TcOrderActivity meal = Robolectric.buildActivity(TcOrderActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // Adding 鱼香肉丝 makes two main dishes where the group allows one, so the next confirmation
        // is refused.
        TableSession.tap(choiceRow(meal, "鱼香肉丝").findViewById(ViewIds.imageView_add));
        TableSession.tap(meal.findViewById(ViewIds.tc_select_ok));
        assertEquals("套餐[主菜]类最多能选1份,您选择了2份，请修改数量！", ShadowToast.getTextOfLatestToast());
        // A refused choice keeps the screen open.
        assertFalse(meal.isFinishing());
        // Taking 宫保鸡丁 off leaves one main dish, within the limit, so the confirmation now closes
        // the screen.
        TableSession.tap(choiceRow(meal, "宫保鸡丁").findViewById(ViewIds.imageView_remove));
        TableSession.tap(meal.findViewById(ViewIds.tc_select_ok));
        assertTrue(meal.isFinishing());

        // a dish of one's own from its template
        TableSession.orderFunction(order, "DiyFood");
        DiyFoodActivity diy = Robolectric.buildActivity(DiyFoodActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        Diy_Food_Fragment all = (Diy_Food_Fragment) diy.fragments.get(0);
        // The template list fills after the screen is set up; it must hold its single template
        // before that template is clicked.
        TableSession.waitUntil(() -> all.adapter != null && all.adapter.getItemCount() == 1);
        all.adapter.clickListener.onItemClick(all.adapter.items.get(0), 0);
        diy.zdy_cai_name.setText("海鲜拼盘");
        diy.zdy_cai_price.setText("128");
        TableSession.tap(diy.findViewById(ViewIds.diy_food_ok));
        assertTrue(diy.isFinishing());

        // all that is ordered so far becomes one set meal of one's own
        TableSession.orderFunction(order, "DiyTc");
        JpTcActivity own = Robolectric.buildActivity(JpTcActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        own.editText_jp_name.setText("双人套餐");
        own.editText_jp_price.setText("168");
        TableSession.tap(own.findViewById(ViewIds.jptc_ok));
        assertTrue(own.isFinishing());

        TableSession.tap(order.findViewById(app.pos.main.R.id.order_send));
        SendCheckActivity send = Robolectric.buildActivity(SendCheckActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // One line to send, since everything became the one set meal.
        assertEquals(1, send.adapter.getItemCount());
        TableSession.tap(send.send_check_ok);
        TableSession.waitUntil(send::isFinishing);
        JsonObject line = TableActions.orders.get(eat).getAsJsonArray("Order_ConsumeList").get(0).getAsJsonObject();
        assertEquals("双人套餐", line.get("EAT_XFName").getAsString());
        JsonArray items = line.getAsJsonArray("Eat_TcItemList");
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            names.append(items.get(i).getAsJsonObject().get("EAT_XFName").getAsString()).append(' ');
        }
        assertEquals("鱼香肉丝 米饭 海鲜拼盘 ", names.toString()); // the business set meal's choices, then the dish of one's own
        // The payable is the price given to the set meal of one's own, 168, not the sum of its
        // dishes.
        assertEquals(168, TableActions.orders.get(eat).get("Payable_Money").getAsDouble(), 0.001);
    }

    /** A dish of a placed set meal is exchanged for another of its group. */
    @Test
    public void exchangeADishOfAPlacedSetMeal() {
        String eat = session.orderAt("T01", "A01", "F005");
        Intent placedIntent = new Intent(CommonAppContext.instance, OrderPlacedActivity.class).putExtra("GetOrderInfo", true);
        OrderPlacedActivity placed = Robolectric.buildActivity(OrderPlacedActivity.class, placedIntent).setup().get();
        TableSession.waitUntil(() -> placed.orderInfo != null);
        // Only the business set meal line is selected, so TcChangeFood acts on it alone.
        for (Order_ConsumeListBean line : placed.consumeList) {
            line.setSelected("商务套餐".equals(line.getEAT_XFName()));
        }
        TableSession.tap(placed.table_more);
        FunctionActivity functions = Robolectric.buildActivity(FunctionActivity.class, shadowOf(placed).getNextStartedActivity()).setup().get();
        TableSession.function(functions, "TcChangeFood");
        TchcActivity change = Robolectric.buildActivity(TchcActivity.class, shadowOf(functions).getNextStartedActivity()).setup().get();
        int chicken = 1; // after the 主菜 header
        ((app.adapter.SetmealAdapter) change.recycler_jp_tc.getAdapter()).clickListener
                .onItemClick(change.setmeal_Details.get(chicken), chicken);
        // After the dish is clicked, its group's alternatives fill this adapter; the first is
        // asserted before it is taken.
        TcOrderData fish = change.setmealSortAdapter.items.get(0);
        assertEquals("鱼香肉丝", fish.getFoodSetmeal_Name());
        change.setmealSortAdapter.clickListener.onItemClick(fish, 0);
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_enter));
        TableSession.waitUntil(change::isFinishing);
        // Item 0 of the set meal's list is the exchanged dish, now 鱼香肉丝.
        JsonObject item = TableActions.orders.get(eat).getAsJsonArray("Order_ConsumeList").get(0).getAsJsonObject()
                .getAsJsonArray("Eat_TcItemList").get(0).getAsJsonObject();
        assertEquals("鱼香肉丝", item.get("EAT_XFName").getAsString());
    }

    /** A placed set meal of one's own: one of its dishes cancelled, then named and priced anew. */
    @Test
    public void rebuildAPlacedSetMealOfOnesOwn() {
        String eat = session.orderAt("T01", "A01");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Order_Fragment dishes = (Order_Fragment) order.fragments.get(0);
        TableSession.waitUntil(() -> dishes.rightAdapter != null);
        TableSession.add(dishes, "鱼香肉丝");
        TableSession.add(dishes, "米饭");
        TableSession.orderFunction(order, "DiyTc");
        JpTcActivity own = Robolectric.buildActivity(JpTcActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        own.editText_jp_name.setText("双人套餐");
        own.editText_jp_price.setText("30");
        TableSession.tap(own.findViewById(ViewIds.jptc_ok));
        TableSession.tap(order.findViewById(app.pos.main.R.id.order_send));
        SendCheckActivity send = Robolectric.buildActivity(SendCheckActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        TableSession.tap(send.send_check_ok);
        TableSession.waitUntil(send::isFinishing);

        Intent placedIntent = new Intent(CommonAppContext.instance, OrderPlacedActivity.class).putExtra("GetOrderInfo", true);
        OrderPlacedActivity placed = Robolectric.buildActivity(OrderPlacedActivity.class, placedIntent).setup().get();
        TableSession.waitUntil(() -> placed.orderInfo != null);
        for (Order_ConsumeListBean line : placed.consumeList) {
            line.setSelected("双人套餐".equals(line.getEAT_XFName()));
        }
        TableSession.tap(placed.table_more);
        FunctionActivity functions = Robolectric.buildActivity(FunctionActivity.class, shadowOf(placed).getNextStartedActivity()).setup().get();
        TableSession.function(functions, "TcChangeFood");
        // A set meal of one's own opens the rebuilding screen, not the exchange screen.
        JpTcActivity rebuild = Robolectric.buildActivity(JpTcActivity.class, shadowOf(functions).getNextStartedActivity()).setup().get();
        // Keeps the last 米饭 in the list; if none were there, null would be clicked.
        TcOrderData rice = null;
        for (TcOrderData item : rebuild.tcOrders) {
            rice = "米饭".equals(item.getFoodSetmeal_Name()) ? item : rice;
        }
        rebuild.adapter.itemClickListener.onItemClick(rice);
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_enter));
        TcOrderData cancelled = rice;
        // The dish leaves the list only after the cancelling has gone through, so the test waits
        // for that.
        TableSession.waitUntil(() -> !rebuild.tcOrders.contains(cancelled));
        rebuild.editText_jp_name.setText("单人套餐");
        rebuild.editText_jp_price.setText("28");
        TableSession.tap(rebuild.findViewById(ViewIds.jptc_ok));
        TableSession.waitUntil(rebuild::isFinishing);
        JsonObject line = TableActions.orders.get(eat).getAsJsonArray("Order_ConsumeList").get(0).getAsJsonObject();
        assertEquals("单人套餐", line.get("EAT_XFName").getAsString());
        // The new price replaces the total: 28, where it was 30.
        assertEquals(28, TableActions.orders.get(eat).get("Payable_Money").getAsDouble(), 0.001);
        // The cancelled rice stays in the placed set meal as its second item, with a count of 0.
        assertEquals(0, line.getAsJsonArray("Eat_TcItemList").get(1).getAsJsonObject().get("Eat_Number").getAsDouble(), 0.001);
    }
}

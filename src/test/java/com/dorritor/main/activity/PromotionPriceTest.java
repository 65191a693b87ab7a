package com.dorritor.main.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorritor.common.CommonAppContext;
import com.dorritor.main.TableSession;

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
public class PromotionPriceTest {

    /** 执行促销价 gives the juice the seed's all-day promotion price (15 for 18); 取消促销方案 puts 18 back. */
    @Test
    public void promotionPriceAndItsCancelling() throws Exception {
        TableSession session = new TableSession();
        String order = session.orderAt("T01", "A01", "F001", "F007"); // 38 + 18
        session.syncDeskMap();
        Intent intent = new Intent(CommonAppContext.instance, OrderPlacedActivity.class).putExtra("GetOrderInfo", true);
        OrderPlacedActivity placed = Robolectric.buildActivity(OrderPlacedActivity.class, intent).setup().get();
        for (int payable : new int[]{53, 56}) { // AddPromotion, then as 取消促销方案 once the order is on promotion
            placed.fetchOrderInfo(true);
            // The wait also checks the promotion flag, false on the first pass and true on the
            // second, so the key is tapped only once the order shows the state it is meant to
            // toggle.
            TableSession.waitUntil(() -> placed.orderInfo != null && placed.orderInfo.isPromotionPrice() == (payable == 56));
            TableSession.tap(placed.table_more);
            FunctionActivity functions = Robolectric.buildActivity(FunctionActivity.class, shadowOf(placed).getNextStartedActivity()).setup().get();
            TableSession.function(functions, "AddPromotion");
            TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_enter));
            // 53 is 38 plus the juice at 15; 56 is 38 plus 18 again after the cancelling.
            TableSession.waitUntil(() -> TableActions.orders.get(order).get("Payable_Money").getAsDouble() == payable);
        }
        session.stop();
    }
}

package com.dorritor.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.main.Fragments.Discount_three_Fragment;
import com.dorritor.main.TableSession;
import com.dorritor.main.activity.function.BatchRefundActivity;
import com.dorritor.main.activity.function.DiscountActivity;
import com.dorritor.main.activity.function.Food_CzActivity;
import com.dorritor.main.activity.function.HtActivity;
import com.dorritor.main.activity.function.HtActivityTest;
import com.dorritor.main.activity.function.ZhunCaiActivity;
import com.garsalia.member.activity.MemberActivity;
import com.garsalia.member.activity.UpdataTableActivity;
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

import app.crm.ui.CrmMemberDataFragment;
import app.res2.ViewIds;
import standin.server.TableActions;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class PlacedOrderTest {
    TableSession session;
    OrderPlacedActivity placed;
    String order;

    @Before
    public void setUp() throws Exception {
        session = new TableSession();
        // A second table with its own order, the target of the dish transfer.
        session.orderAt("T02", "A02", "F002");
        // 38 + 88 + 6 = 132, the total printed and restored in the tests below.
        order = session.orderAt("T01", "A01", "F001", "F003", "F006"); // 38 + 88 + 6
        session.syncDeskMap();
        // The extra makes the screen load the order; the wait covers the answer.
        Intent intent = new Intent(CommonAppContext.instance, OrderPlacedActivity.class).putExtra("GetOrderInfo", true);
        placed = Robolectric.buildActivity(OrderPlacedActivity.class, intent).setup().get();
        TableSession.waitUntil(() -> placed.orderInfo != null);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    double payable() {
        return TableActions.orders.get(order).get("Payable_Money").getAsDouble();
    }

    /** Selects only the named dish of the placed order. */
    void select(String name) {
        // Exactly one line ends up selected; every other line is cleared.
        for (Order_ConsumeListBean line : placed.consumeList) {
            line.setSelected(name.equals(line.getEAT_XFName()));
        }
    }

    /** The placed order's function of that key on the named dish; answers the screen it starts, if any. */
    Intent function(String name, String key) {
        // Leftover started screens are dropped, so the next one taken is the function screen
        // opened below.
        shadowOf(placed).clearNextStartedActivities();
        // Reloaded so the selection applies to the lines as the server now has them.
        placed.fetchOrderInfo(true);
        TableSession.waitUntil(() -> placed.orderInfo != null);
        select(name);
        TableSession.tap(placed.table_more);
        FunctionActivity functions = Robolectric.buildActivity(FunctionActivity.class, shadowOf(placed).getNextStartedActivity()).setup().get();
        TableSession.function(functions, key);
        // Null when the function opens a dialog rather than a screen.
        return shadowOf(functions).getNextStartedActivity();
    }

    /** Picks the second reason in the open reason dialog and confirms it; answers the dialog's list. */
    app.common.adapter.ReasonAdapter2 pickSecondReason() {
        android.app.Dialog reasons = ShadowDialog.getLatestDialog();
        app.common.adapter.ReasonAdapter2 adapter = (app.common.adapter.ReasonAdapter2)
                ((androidx.recyclerview.widget.RecyclerView) reasons.findViewById(ViewIds.rcy_data)).getAdapter();
        // Index 1 is the second reason.
        adapter.onItemClickListener.onItemClick(adapter.items.get(1), 1);
        TableSession.tap(reasons.findViewById(ViewIds.btn_enter));
        return adapter;
    }

    /** 打印 → 消费清单 prints the placed order's dishes and its total on the receipt printer. */
    @Test
    public void theConsumptionListIsPrinted() {
        woyou.service.PaperPrinter paper = CheckoutSession.printer();
        TableSession.tap(placed.findViewById(ViewIds.order_check_print));
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.print_xxqd));
        // The total line is awaited first; once it is printed, the earlier lines are checked at
        // once.
        TableSession.waitUntil(() -> CheckoutSession.printed(paper, "应付金额: 132.00"));
        assertTrue(CheckoutSession.printed(paper, "消费清单"));
        assertTrue(CheckoutSession.printed(paper, "清蒸鲈鱼 x1.0    88.00"));
    }

    /** Give the cola free, change the chicken's price to 30 and the perch's number to 2, urge the chicken. */
    @Test
    public void giveFreeChangePriceAndNumberAndUrge() {
        Food_CzActivity free = Robolectric.buildActivity(Food_CzActivity.class, function("可乐", "GiveFree")).setup().get();
        free.reasonAdapter.clickListener.onItemClick(free.reasonAdapter.items.get(0), 0);
        TableSession.tap(free.findViewById(ViewIds.food_cz_ok));
        // The cola's 6 comes off: 132 − 6 = 126.
        TableSession.waitUntil(() -> payable() == 126);

        function("宫保鸡丁", "ModifyPrice");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(ViewIds.food_update_num)).setText("30");
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.food_cz_ok));
        // The chicken goes from 38 to 30: 126 − 8 = 118.
        TableSession.waitUntil(() -> payable() == 118);

        function("清蒸鲈鱼", "ModifyNum");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(ViewIds.food_update_num)).setText("2");
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.food_cz_ok));
        // A second perch adds 88: 118 + 88 = 206.
        TableSession.waitUntil(() -> payable() == 206);

        // The screen is reloaded so that the urge goes to the chicken line as it now stands.
        placed.fetchOrderInfo(true);
        TableSession.waitUntil(() -> placed.orderInfo.getPayable_Money() == 206);
        select("宫保鸡丁");
        TableSession.tap(placed.table_cuicai);
        TableSession.waitUntil(() -> "催菜成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject chicken = TableActions.orders.get(order).getAsJsonArray("Order_ConsumeList").get(0).getAsJsonObject();
        // The chicken is the order's first line, urged once.
        assertEquals("1", chicken.get("RushFoodNum").getAsString());
    }

    /** Take 10% off the bill, then move the perch to A02. */
    @Test
    public void discountAndTransferADish() {
        DiscountActivity discount = Robolectric.buildActivity(DiscountActivity.class, function("宫保鸡丁", "DiscountPlan")).setup().get();
        // Page 2 takes a rate; its fields exist only once the page has been built.
        discount.discount_viewPager.setCurrentItem(2);
        TableSession.waitUntil(() -> discount.threeFragment.edit_discount_lv != null);
        Discount_three_Fragment rate = discount.threeFragment;
        // 90 means 90 % is paid, 10 % off.
        rate.edit_discount_lv.setText("90");
        TableSession.tap(rate.mView.findViewById(ViewIds.discount_ok));
        TableSession.waitUntil(() -> Math.abs(payable() - 127.6) < 0.001); // 34.2 + 88 (no discount on the perch) + 5.4

        ZhunCaiActivity transfer = Robolectric.buildActivity(ZhunCaiActivity.class, function("清蒸鲈鱼", "TransferFood")).setup().get();
        TableSession.waitUntil(() -> transfer.orderAdapter != null);
        // The transfer screen lists the order itself; only the perch is selected there.
        for (Order_ConsumeListBean line : transfer.orderInfo.getOrder_ConsumeList()) {
            line.setSelected("清蒸鲈鱼".equals(line.getEAT_XFName()));
        }
        TableSession.tap(transfer.findViewById(ViewIds.zhuancai_ok));
        HtActivity target = Robolectric.buildActivity(HtActivity.class, shadowOf(transfer).getNextStartedActivity()).setup().get();
        HtActivityTest.pick(target, "T02");
        TableSession.tap(target.findViewById(ViewIds.discount_ok));
        // Confirms the transfer in the dialog that follows.
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.discount_view_ok));
        TableSession.waitUntil(() -> "转菜成功".equals(ShadowToast.getTextOfLatestToast()));
        // Three lines less the perch leave 2.
        assertEquals(2, TableActions.orders.get(order).getAsJsonArray("Order_ConsumeList").size());
        JsonObject a02 = session.server.state.desk("T02").getAsJsonObject("OpenDeskInfo");
        // T02's order gains the perch at 88 on top of its own.
        assertEquals(120, TableActions.orders.get(a02.get("Eat_AutoID").getAsString()).get("Payable_Money").getAsDouble(), 0.001);
        // 127.6 − 88 = 39.6.
        assertEquals(39.6, payable(), 0.001);
    }

    /** The chicken and the cola refunded together, for a reason picked from the refund reasons. */
    @Test
    public void refundSeveralDishesAtOnce() {
        placed.fetchOrderInfo(true);
        TableSession.waitUntil(() -> placed.orderInfo != null);
        for (Order_ConsumeListBean line : placed.consumeList) {
            // Two lines selected at once, unlike select(), which keeps only one.
            line.setSelected("宫保鸡丁".equals(line.getEAT_XFName()) || "可乐".equals(line.getEAT_XFName()));
        }
        TableSession.tap(placed.table_more);
        FunctionActivity functions = Robolectric.buildActivity(FunctionActivity.class, shadowOf(placed).getNextStartedActivity()).setup().get();
        TableSession.function(functions, "BatchRefundEAT");
        BatchRefundActivity batch = Robolectric.buildActivity(BatchRefundActivity.class, shadowOf(functions).getNextStartedActivity()).setup().get();
        // Confirming with no reason chosen opens the reason dialog that pickSecondReason answers.
        TableSession.tap(((app.binding2.ReasonCheckBindingBase) batch.binding).btnEnter);
        pickSecondReason();
        // 132 − 38 − 6 = 88, leaving only the perch.
        TableSession.waitUntil(() -> payable() == 88);
    }

    /** The refund reason picked from the reason field, before confirming, is shown there. */
    @Test
    public void refundReasonPickedFromItsField() {
        BatchRefundActivity batch = Robolectric.buildActivity(BatchRefundActivity.class, function("可乐", "BatchRefundEAT")).setup().get();
        // Tapping the reason field opens the same reason dialog.
        TableSession.tap(((app.binding2.ReasonCheckBindingBase) batch.binding).tvReason);
        app.common.adapter.ReasonAdapter2 adapter = pickSecondReason();
        assertEquals(adapter.items.get(1).getOperateReason_Name(), ((app.binding2.ReasonCheckBindingBase) batch.binding).tvReason.getText().toString());
    }

    /** The order's member, set by 修改抬头, takes the member price for the order, and cancels it. */
    @Test
    public void memberPriceAndItsCancelling() {
        UpdataTableActivity header = Robolectric.buildActivity(UpdataTableActivity.class, function("宫保鸡丁", "修改抬头")).setup().get();
        TableSession.tap(header.binding.memberButton);
        MemberActivity members = Robolectric.buildActivity(MemberActivity.class, shadowOf(header).getNextStartedActivity()).setup().get();
        CrmMemberDataFragment page = (CrmMemberDataFragment) members.fragments.get(0);
        page.binding.crmEdittext.setText("8000001");
        TableSession.tap(page.binding.crmButtonSelect);
        // Set once the member query has answered.
        TableSession.waitUntil(() -> header.memberInfo != null);
        TableSession.tap(header.binding.tableOpenButton);
        TableSession.waitUntil(header::isFinishing);
        placed.fetchOrderInfo(true);
        TableSession.waitUntil(() -> "8000001".equals(placed.orderInfo.getMember_CardNo()));

        function("宫保鸡丁", "MemberPrice");
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_enter));
        TableSession.waitUntil(() -> payable() == 120); // 35 + 80 + 5
        placed.fetchOrderInfo(true);
        TableSession.waitUntil(() -> placed.orderInfo.isMemberPrice());
        function("宫保鸡丁", "取消会员价");
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_enter));
        // Cancelling the member price brings the total back to 132.
        TableSession.waitUntil(() -> payable() == 132);
    }

    /** 桌台二维码 shows the QR code of the order's online page; 允许线上买单, confirmed, lets it be paid there. */
    @Test
    public void deskQrCodeAndOnlineCheck() throws Exception {
        function("可乐", "桌台二维码");
        // The wait lasts until the dialog's message view holds the QR image rather than text.
        TableSession.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_msg) instanceof android.widget.ImageView);
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView)
                ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_msg)).getDrawable()).getBitmap();
        // The QR bitmap is taken to be 500 × 500; getPixels throws if the bitmap is smaller.
        int[] pixels = new int[500 * 500];
        qr.getPixels(pixels, 0, 500, 0, 0, 500, 500);
        String address = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(500, 500, pixels)))).getText();
        // No member is set on this order, so Member_CardNo stays empty at the end of the address.
        assertEquals(session.server.baseUrl() + "/RdOnline/Desk?Store_ID=" + session.server.state.object("Store").get("DEPARTMENT_ID").getAsString()
                + "&Desk_AutoID=T01&Eat_AutoID=" + order + "&Member_CardNo=", address);

        function("可乐", "允许线上买单");
        TableSession.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_enter));
        TableSession.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TableActions.orders.get(order).get("Is_OnlineCheck").getAsBoolean());
    }
}

package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's actions for pay, quick service, bills, shift end, day end, coupons (owner: checkout).
 * See StandInServer's top comment for how to add a handler and reach the state.
 *
 * A table's order (TableActions.orders) is paid by PayPreview/PaySubmit: payments that need no
 * second step (cash, coupons, free amount, other tenders) are booked at once, a member card waits
 * for its password and an account (AR) for PaySubmit. PerformingCheckOut turns a fully paid order
 * into a bill and frees its desk; a quick-service order is paid and billed in one go
 * (SnackPayPreview/SnackPaySubmit). The bills of the business day (Store.Rpt_Date) are listed,
 * refunded, red-billed, restored and re-paid here, and the shift and day figures computed from
 * them. Credit units and platform coupons are this part's own state, made at register.
 */
public final class CheckoutActions {
    /** Settled bills, oldest first, in the shape GetBillDetail answers. */
    static final List<JsonObject> bills = new ArrayList<>();
    /** Payments waiting for PaySubmit, by Biz_ID: {Eat_AutoID, Card_No, Password, Payments}. */
    static final Map<String, JsonObject> pending = new HashMap<>();
    /** Quick-service orders waiting for their member's password, by Eat_AutoID. */
    static final Map<String, JsonObject> snackOrders = new LinkedHashMap<>();
    /** The answers already given to quick-service orders that were billed, by Eat_AutoID. */
    static final Map<String, JsonObject> snackAnswers = new HashMap<>();
    /** The orders of the bills, kept for a restore, by Eat_AutoID. */
    static final Map<String, JsonObject> billedOrders = new HashMap<>();
    static JsonArray corps;
    static JsonArray coupons;
    static String shiftBegin;

    private CheckoutActions() {
    }

    public static void register(StandInServer server) {
        bills.clear();
        pending.clear();
        snackOrders.clear();
        snackAnswers.clear();
        billedOrders.clear();
        shiftBegin = now();
        corps = JsonParser.parseString("["
                + "{\"Corp_AutoID\":\"AR01\",\"Corp_Code\":\"001\",\"Corp_Name\":\"示例科技有限公司\",\"Link_Man\":\"李经理\","
                + "\"Corp_Tel\":\"010-00000001\",\"Credit_Money\":5000,\"Corp_Money\":0},"
                + "{\"Corp_AutoID\":\"AR02\",\"Corp_Code\":\"002\",\"Corp_Name\":\"示例贸易公司\",\"Link_Man\":\"王会计\","
                + "\"Corp_Tel\":\"010-00000002\",\"Credit_Money\":300,\"Corp_Money\":280}]").getAsJsonArray();
        coupons = JsonParser.parseString("["
                + "{\"Coupon_Code\":\"Q100\",\"Coupon_TemplateId\":\"T1\",\"Coupon_Name\":\"满100减20\",\"Coupon_Type\":1,"
                + "\"Coupon_Amount\":20,\"Consume_MinMoney\":100,\"Customer_Mobile\":\"13800000001\",\"Coupon_Status\":0,\"Channel_ID\":\"YM\"},"
                + "{\"Coupon_Code\":\"Q200\",\"Coupon_TemplateId\":\"T2\",\"Coupon_Name\":\"九折券\",\"Coupon_Type\":2,"
                + "\"Discount_Rate\":90,\"Customer_Mobile\":\"13800000001\",\"Coupon_Status\":0,\"Channel_ID\":\"YM\"},"
                + "{\"Coupon_Code\":\"Q300\",\"Coupon_TemplateId\":\"T3\",\"Coupon_Name\":\"可乐兑换券\",\"Coupon_Type\":3,"
                + "\"FoodRange_Type\":2,\"Exchange_FoodCodes\":[\"2001\"],\"Coupon_Status\":0,\"Channel_ID\":\"YM\"},"
                + "{\"Coupon_Code\":\"Q400\",\"Coupon_TemplateId\":\"T1\",\"Coupon_Name\":\"满100减20\",\"Coupon_Type\":1,"
                + "\"Coupon_Amount\":20,\"Coupon_Status\":1,\"Channel_ID\":\"YM\"}]").getAsJsonArray();
        for (JsonElement coupon : coupons) {
            coupon.getAsJsonObject().addProperty("Start_Time", "2024-01-01T00:00:00");
            coupon.getAsJsonObject().addProperty("End_Time", "2099-12-31T23:59:59");
        }

        server.on("Bestech.CloudPos.PayPreview", CheckoutActions::payPreview);
        server.on("Bestech.CloudPos.OrderAmountAdjust", call -> {
            // the unpaid money becomes the amount asked; the difference goes on the bill's discount
            JsonObject order = openOrder(call.str("Eat_AutoID"));
            double off = Double.parseDouble(call.str("OriginalAmount")) - Double.parseDouble(call.str("AfterAdjustAmount"));
            order.addProperty("Discount_Money", round(num(order, "Discount_Money") + off));
            TableActions.totals(order);
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"Timestamps", "Eat_AutoID", "Eat_ID", "Eat_CheckIndex"}) {
                answer.addProperty(key, str(order, key));
            }
            return answer;
        });
        server.on("Bestech.CloudPos.GetRdARCorpInfo", call -> {
            // the credit account whose code was scanned, as the enterprise dialog reads it
            JsonObject corp = State.find(corps, "Corp_Code", call.str("Query_Code"));
            if (corp == null) {
                throw new StandInServer.Fail(4003, "未找到企业信息");
            }
            JsonObject answer = new JsonObject();
            answer.add("enterpriseCode", corp.get("Corp_Code"));
            answer.add("enterpriseName", corp.get("Corp_Name"));
            answer.add("enterprisePhone", corp.get("Corp_Tel"));
            answer.addProperty("creditLimitRemain", round(num(corp, "Credit_Money") - num(corp, "Corp_Money")));
            answer.addProperty("settlementFlag", 1);
            answer.addProperty("discountFlag", 0);
            answer.addProperty("enterpriseDiscount", 100);
            answer.addProperty("status", 1);
            return answer;
        });
        server.on("Bestech.CloudPos.DealWithTheSnackDiscount", CheckoutActions::snackDiscount);
        server.on("Bestech.CloudPos.PaySubmit", CheckoutActions::paySubmit);
        server.on("Bestech.CloudPos.RequeryThePaymentResult", CheckoutActions::requery);
        server.on("Bestech.CloudPos.PerformingCheckOut", CheckoutActions::checkOut);
        server.on("Bestech.CloudPos.SnackPayPreview", CheckoutActions::snackPreview);
        server.on("Bestech.CloudPos.SnackPaySubmit", CheckoutActions::snackSubmit);
        server.on("Bestech.CloudPos.GetBusinessBills", call -> {
            String date = call.str("Rpt_Date").isEmpty() ? rptDate(call.state) : call.str("Rpt_Date");
            JsonArray answer = new JsonArray();
            for (JsonObject bill : bills) {
                if (date.equals(str(bill, "Rpt_Date")) && str(bill, "Eat_DeskName").contains(call.str("Eat_DeskName"))) {
                    answer.add(bill);
                }
            }
            return answer;
        });
        server.on("Bestech.CloudPos.GetBillDetail", call -> bill(call.str("Eat_AutoID")));
        server.on("Bestech.CloudPos.RefundBill", CheckoutActions::refundBill);
        server.on("Bestech.CloudPos.RedBill", call -> {
            JsonObject bill = bill(call.str("Eat_AutoID"));
            if (bill.get("Is_RedBill").getAsBoolean()) {
                throw new StandInServer.Fail(4003, "该账单已冲红");
            }
            bill.addProperty("Is_RedBill", true);
            bill.addProperty("RedBill_Reason", call.str("Refund_Reason"));
            bill.addProperty("Timestamps", stamp());
            return null;
        });
        server.on("Bestech.CloudPos.ReverseCheckOut", CheckoutActions::reverseCheckOut);
        server.on("Bestech.CloudPos.ModifyPayment", CheckoutActions::modifyPayment);
        server.on("Bestech.CloudPos.GetPrintContent", call -> {
            JsonObject body = call.body;
            if (body.has("Is_CheckedOut") && body.get("Is_CheckedOut").getAsBoolean()) {
                return receipt(call.state, bill(call.str("Order_ID")), "结账单(重打)");
            }
            JsonObject order = TableActions.orders.get(call.str("Order_ID"));
            if (order == null) {
                throw new StandInServer.Fail(4003, "未找到订单");
            }
            return receipt(call.state, order, call.body.get("PrintType").getAsInt() == 1 ? "消费清单" : "客看单");
        });
        server.on("Bestech.CloudPos.ShiftCompletion", call -> {
            JsonArray answer = new JsonArray();
            answer.add(figures(call, "交班单", shiftBegin));
            if (!call.body.get("Is_Preview").getAsBoolean()) {
                shiftBegin = now();
            }
            return answer;
        });
        server.on("Bestech.CloudPos.DayEnd", CheckoutActions::dayEnd);
        server.on("Bestech.CloudPos.InvalidOrders", call -> {
            for (JsonElement e : call.body.getAsJsonArray("InvalidOrders")) {
                String id = str(e.getAsJsonObject(), "Order_ID");
                if (snackOrders.remove(id) == null) {
                    TableActions.closeDesk(call.state, openOrder(id));
                }
            }
            return null;
        });
        server.on("Bestech.CloudPos.GetARCorpInfo", call -> {
            JsonArray answer = new JsonArray();
            String text = call.str("Query_Text");
            for (JsonElement e : corps) {
                JsonObject corp = e.getAsJsonObject();
                if (str(corp, "Corp_Name").contains(text) || str(corp, "Corp_Code").contains(text) || str(corp, "Link_Man").contains(text)) {
                    answer.add(corp);
                }
            }
            return answer;
        });
        server.on("Bestech.CouponPlatform.GetCouponInfo", call -> {
            String key = "mobile".equals(call.str("Dynamic_Type")) ? "Customer_Mobile" : "Coupon_Code";
            JsonArray answer = new JsonArray();
            for (JsonElement e : coupons) {
                if (call.str("Dynamic_Code").equals(str(e.getAsJsonObject(), key))) {
                    answer.add(e);
                }
            }
            if (answer.size() == 0) {
                throw new StandInServer.Fail(4003, "未查询到券信息");
            }
            return answer;
        });
        server.on("Bestech.CouponPlatform.CouponVerifyInOrder", CheckoutActions::verifyInOrder);
    }

    // ---- table bills

    /** Books the payments that need no second step; a member card or an account waits for PaySubmit. */
    static Object payPreview(StandInServer.Call call) {
        JsonObject order = openOrder(call.str("Eat_AutoID"));
        List<JsonObject> orders = unionOrders(order, call.body);
        JsonArray payments = call.body.has("Payments") ? call.body.getAsJsonArray("Payments") : new JsonArray();
        double paying = sum(payments);
        double unpaid = unpaid(orders);
        if (paying - unpaid > 0.001) {
            throw new StandInServer.Fail(4003, "付款金额" + round(paying) + "大于未付金额" + round(unpaid));
        }
        String cardNo = call.body.has("Member") ? str(call.body.getAsJsonObject("Member"), "Card_No") : "";
        boolean password = false;
        boolean submit = false;
        for (JsonElement e : payments) {
            JsonObject payment = e.getAsJsonObject();
            password |= isCardPay(payment);
            submit |= isCardPay(payment) || payment.get("Payment_Type").getAsInt() == 5;
        }
        JsonObject answer = previewAnswer(order, payments);
        if (submit) {
            String bizId = call.state.newId("B");
            JsonObject wait = new JsonObject();
            wait.addProperty("Eat_AutoID", str(order, "Eat_AutoID"));
            wait.addProperty("Card_No", cardNo);
            wait.addProperty("Password", password);
            wait.add("Payments", payments);
            pending.put(bizId, wait);
            answer.addProperty("Biz_ID", bizId);
            answer.addProperty("Is_NeedSubmit", 1);
            answer.addProperty("Is_NeedPassWord", password ? 1 : 0);
        } else {
            book(call, order, payments, cardNo);
            answer.addProperty("Timestamps", str(order, "Timestamps"));
        }
        return answer;
    }

    /**
     * A quick-service basket's discount, line by line: a rate takes its share off each dish that may
     * be discounted, an amount (Kind 5) is shared among them by their money; a line on promotion
     * (OperateType 5) keeps its price. Each line comes back with its check price and the operation,
     * OperateType 0 where nothing changed.
     */
    static Object snackDiscount(StandInServer.Call call) {
        boolean amount = call.body.get("Kind").getAsInt() == 5;
        double rate = num(call.body, "DiscountScheme_ZkRate");
        double money = num(call.body, "DiscountScheme_ZkMoney");
        JsonArray lines = call.body.getAsJsonArray("OrderConsumes");
        double base = 0;
        for (JsonElement e : lines) {
            if (discountable(call.state, e.getAsJsonObject())) {
                base += num(e.getAsJsonObject(), "Food_Number") * num(e.getAsJsonObject(), "Food_Price");
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            double price = num(line, "Food_Price");
            double check = !discountable(call.state, line) ? price : amount ? (base > 0 ? Math.max(0, round(price * (1 - money / base))) : price)
                    : rate > 0 && rate < 100 ? round(price * rate / 100) : price;
            JsonObject operation = new JsonObject();
            operation.addProperty("OperateType", check != price ? 1 : 0);
            operation.addProperty("Project_AutoID", call.str("DiscountScheme_AutoID"));
            operation.addProperty("Project_Name", amount ? "折让" : "折扣");
            operation.addProperty("Project_Kind", 0);
            operation.addProperty("Project_Rate", amount ? money : rate);
            operation.addProperty("Old_Price", price);
            line.add("ConsumeOperations", new JsonArray());
            line.getAsJsonArray("ConsumeOperations").add(operation);
            line.addProperty("Food_CheckPrice", check);
            answer.add(line);
        }
        return answer;
    }

    static boolean discountable(State state, JsonObject line) {
        JsonObject food = state.food(str(line, "Food_ID"));
        if (food != null && food.has("Is_Discounted") && !food.get("Is_Discounted").getAsBoolean()) {
            return false;
        }
        for (JsonElement o : line.has("ConsumeOperations") ? line.getAsJsonArray("ConsumeOperations") : new JsonArray()) {
            if (num(o.getAsJsonObject(), "OperateType") == 5) {
                return false;
            }
        }
        return true;
    }

    static Object paySubmit(StandInServer.Call call) {
        JsonObject wait = pending.get(call.str("Biz_ID"));
        if (wait == null) {
            throw new StandInServer.Fail(4003, "未找到待提交的支付");
        }
        checkPassword(call.state, wait, call.str("Verify_Code"));
        JsonObject order = openOrder(str(wait, "Eat_AutoID"));
        book(call, order, wait.getAsJsonArray("Payments"), str(wait, "Card_No"));
        pending.remove(call.str("Biz_ID"));
        JsonObject answer = previewAnswer(order, wait.getAsJsonArray("Payments"));
        answer.addProperty("Timestamps", str(order, "Timestamps"));
        return answer;
    }

    /** Answers the order's state; one whose payment still waits for its step is still pending (4001). */
    static Object requery(StandInServer.Call call) {
        String id = call.str("Eat_AutoID");
        for (JsonObject wait : pending.values()) {
            if (id.equals(str(wait, "Eat_AutoID"))) {
                throw new StandInServer.Fail(4001, "支付结果确认中");
            }
        }
        JsonObject order = TableActions.orders.containsKey(id) ? TableActions.orders.get(id) : bill(id);
        JsonObject answer = new JsonObject();
        answer.addProperty("Eat_AutoID", id);
        answer.addProperty("Eat_CheckIndex", str(order, "Eat_CheckIndex"));
        answer.addProperty("Timestamps", str(order, "Timestamps"));
        return answer;
    }

    /** Bills every order of the request, which together must be paid in full, and frees their desks. */
    static Object checkOut(StandInServer.Call call) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : call.body.getAsJsonArray("CheckOutOrders")) {
            orders.add(openOrder(str(e.getAsJsonObject(), "Order_ID")));
        }
        double unpaid = unpaid(orders);
        if (unpaid > 0.001) {
            throw new StandInServer.Fail(4003, "还有未付金额" + round(unpaid) + "，不能结账");
        }
        JsonArray prints = new JsonArray();
        for (JsonObject order : orders) {
            JsonObject bill = makeBill(call, order, 0);
            TableActions.closeDesk(call.state, order);
            if (call.body.get("Print_YN").getAsBoolean() && !noPrint(call.state)) {
                prints.addAll(receipt(call.state, bill, "结账单"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("PrintsInfo", prints);
        return answer;
    }

    // ---- quick service

    /**
     * The order comes with its payments, which must meet the amount due (the dishes less the
     * rounding the screen made). A member card waits for SnackPaySubmit; otherwise the order is
     * billed at once. An order already billed gets its answer again.
     */
    static Object snackPreview(StandInServer.Call call) {
        String id = call.str("Eat_AutoID");
        if (snackAnswers.containsKey(id)) {
            return snackAnswers.get(id);
        }
        JsonObject order = snackOrders.containsKey(id) ? snackOrders.get(id) : snackOrder(call);
        JsonArray payments = call.body.getAsJsonArray("Payments");
        double due = order.get("Payable_Money").getAsDouble();
        double paying = sum(payments);
        if (Math.abs(paying - due) > 0.001) {
            throw new StandInServer.Fail(4003, "付款金额" + round(paying) + "与应付金额" + round(due) + "不符");
        }
        String cardNo = call.body.has("Member") ? str(call.body.getAsJsonObject("Member"), "Card_No") : "";
        order.addProperty("Card_No", cardNo);
        order.add("Payments", payments);
        boolean password = false;
        for (JsonElement e : payments) {
            password |= isCardPay(e.getAsJsonObject());
        }
        if (password) {
            snackOrders.put(str(order, "Eat_AutoID"), order);
            JsonObject answer = previewAnswer(order, payments);
            answer.addProperty("Biz_ID", str(order, "Eat_AutoID"));
            answer.addProperty("Is_NeedSubmit", 1);
            answer.addProperty("Is_NeedPassWord", 1);
            return answer;
        }
        return snackBill(call, order);
    }

    static Object snackSubmit(StandInServer.Call call) {
        JsonObject order = snackOrders.get(call.str("Eat_AutoID"));
        if (order == null) {
            throw new StandInServer.Fail(4003, "未找到待提交的支付");
        }
        JsonObject wait = new JsonObject();
        wait.addProperty("Card_No", str(order, "Card_No"));
        wait.addProperty("Password", true);
        checkPassword(call.state, wait, call.str("Verify_Code"));
        snackOrders.remove(call.str("Eat_AutoID"));
        return snackBill(call, order);
    }

    static JsonObject snackOrder(StandInServer.Call call) {
        JsonObject order = new JsonObject();
        String id = call.state.newId("K");
        order.addProperty("Eat_AutoID", id);
        order.addProperty("Eat_ID", id);
        order.addProperty("Eat_DeskID", call.str("Eat_DeskID"));
        order.addProperty("Eat_DeskName", call.str("Eat_DeskName"));
        order.addProperty("Eat_RoomID", call.str("Room_ID"));
        order.addProperty("Eat_ManNum", call.body.has("Eat_PersonNum") ? call.body.get("Eat_PersonNum").getAsInt() : 1);
        order.addProperty("CHANNEL_ID", call.str("Channel_ID"));
        order.addProperty("Eat_BTime", now());
        order.addProperty("Timestamps", stamp());
        JsonArray lines = new JsonArray();
        double sale = 0;
        double check = 0;
        for (JsonElement e : call.body.getAsJsonArray("OrderConsumes")) {
            JsonObject dish = e.getAsJsonObject();
            double number = num(dish, "Food_Number");
            double price = num(dish, "Food_Price");
            double checkPrice = dish.has("Food_CheckPrice") ? num(dish, "Food_CheckPrice") : price;
            double masMoney = 0;
            StringBuilder masName = new StringBuilder();
            if (dish.has("FoodModifys")) {
                for (JsonElement m : dish.getAsJsonArray("FoodModifys")) {
                    JsonObject mas = m.getAsJsonObject();
                    masMoney += (mas.has("Mas_Num") ? num(mas, "Mas_Num") : 1) * num(mas, "Mas_Price");
                    masName.append(masName.length() > 0 ? "," : "").append(str(mas, "Mas_Name"));
                }
            }
            // a set meal's chosen dishes add their add-on and modifiers, as the ordering screen counts them
            if (num(dish, "Food_Type") == 2 && dish.has("FoodSetmeals")) {
                for (JsonElement t : dish.getAsJsonArray("FoodSetmeals")) {
                    masMoney += TableActions.itemMoney(t.getAsJsonObject(), "FoodSetmeal_Number", "FoodSetmeal_Price");
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("Eat_ConsumeID", call.state.newId("C"));
            line.addProperty("Eat_AutoID", id);
            line.addProperty("EAT_XFBMID", str(dish, "Food_ID"));
            line.addProperty("EAT_XFCode", str(dish, "Food_Code"));
            line.addProperty("EAT_XFName", str(dish, "Food_Name"));
            line.addProperty("Eat_XFSize", str(dish, "Food_Size"));
            line.addProperty("Eat_Number", number);
            line.addProperty("Eat_SalePrice", price);
            line.addProperty("Eat_CheckPrice", checkPrice);
            line.addProperty("Eat_SaleMoney", round(number * price + masMoney));
            line.addProperty("Eat_CheckMoney", round(number * checkPrice + masMoney));
            line.addProperty("Eat_MasName", masName.toString());
            line.addProperty("Is_Gift", false);
            lines.add(line);
            sale += number * price + masMoney;
            check += number * checkPrice + masMoney;
        }
        order.add("Order_ConsumeList", lines);
        double mantissa = num(call.body, "MantissaAdjustment_Money");
        order.addProperty("Eat_SaleMoney", round(sale));
        order.addProperty("Eat_CheckMoney", round(check + mantissa));
        order.addProperty("Payable_Money", round(check + mantissa));
        order.addProperty("ZK_Money", round(sale - check));
        order.addProperty("Mantissa_Money", round(-mantissa));
        return order;
    }

    static JsonObject snackBill(StandInServer.Call call, JsonObject order) {
        book(call, order, order.getAsJsonArray("Payments"), str(order, "Card_No"));
        JsonObject bill = makeBill(call, order, 1);
        JsonObject answer = previewAnswer(order, order.getAsJsonArray("Payments"));
        answer.addProperty("Timestamps", str(bill, "Timestamps"));
        answer.addProperty("Eat_CheckIndex", str(bill, "Eat_CheckIndex"));
        answer.add("PrintsInfo", noPrint(call.state) ? new JsonArray() : receipt(call.state, bill, "结账单"));
        snackAnswers.put(str(order, "Eat_AutoID"), answer);
        return answer;
    }

    // ---- bills

    /**
     * Takes dishes back from a bill: each line's refunded number grows (at most to what was
     * ordered) and the money goes back on the payments named, at most what each took.
     */
    static Object refundBill(StandInServer.Call call) {
        JsonObject bill = bill(call.str("Eat_AutoID"));
        if (bill.get("Is_RedBill").getAsBoolean()) {
            throw new StandInServer.Fail(4003, "该账单已冲红");
        }
        double money = 0;
        for (JsonElement e : call.body.getAsJsonArray("RefundOrderConsumes")) {
            JsonObject refund = e.getAsJsonObject();
            JsonObject line = State.find(bill.getAsJsonArray("Order_ConsumeList"), "Eat_ConsumeID", str(refund, "Eat_ConsumeID"));
            if (line == null) {
                throw new StandInServer.Fail(4003, "未找到菜品");
            }
            double number = num(refund, "Refund_Number");
            if (number <= 0 || number + num(line, "Refund_Number") - num(line, "Eat_Number") > 0.001) {
                throw new StandInServer.Fail(4003, str(line, "Eat_XFName") + "退菜数量不正确");
            }
            line.addProperty("Refund_Number", num(line, "Refund_Number") + number);
            line.addProperty("IS_Refund", true);
            line.addProperty("Eat_RefundTime", now());
            money += number * num(line, "Eat_CheckPrice");
        }
        double back = 0;
        if (call.body.has("RefundOrderPayments")) {
            for (JsonElement e : call.body.getAsJsonArray("RefundOrderPayments")) {
                JsonObject refund = e.getAsJsonObject();
                JsonObject payment = State.find(bill.getAsJsonArray("Order_PaymentDetailList"), "Eat_PayDetailID", str(refund, "Eat_PaymentDetailID"));
                if (payment == null) {
                    throw new StandInServer.Fail(4003, "未找到付款明细");
                }
                double amount = num(refund, "Refund_Money");
                if (amount - (num(payment, "Payment_Money") - num(payment, "Refund_Money")) > 0.001) {
                    throw new StandInServer.Fail(4003, "退款金额大于" + str(payment, "Payment_Name") + "的可退金额");
                }
                payment.addProperty("Refund_Money", round(num(payment, "Refund_Money") + amount));
                payment.addProperty("Is_Refund_YN", true);
                back += amount;
            }
        }
        if (back - money > 0.001) {
            throw new StandInServer.Fail(4003, "退款金额大于退菜金额");
        }
        bill.addProperty("IS_Refund", true);
        bill.addProperty("Refund_Money", round(num(bill, "Refund_Money") + back));
        bill.addProperty("Timestamps", stamp());
        return null;
    }

    /** Takes a table bill back to an open order on its desk, its payments void again. */
    static Object reverseCheckOut(StandInServer.Call call) {
        JsonObject bill = bill(call.str("Eat_AutoID"));
        JsonObject order = billedOrders.get(str(bill, "Eat_AutoID"));
        if (bill.get("Order_Type").getAsInt() != 0 || order == null) {
            throw new StandInServer.Fail(4003, "快餐账单不能结账恢复");
        }
        if (bill.get("Is_RedBill").getAsBoolean() || bill.get("IS_Refund").getAsBoolean()) {
            throw new StandInServer.Fail(4003, "已冲红或退菜的账单不能结账恢复");
        }
        JsonObject desk = TableActions.freeDesk(call.state, str(order, "Eat_DeskID"));
        for (JsonElement e : bill.getAsJsonArray("Order_PaymentDetailList")) {
            JsonObject payment = e.getAsJsonObject();
            JsonObject member = member(call.state, str(payment, "Card_No"));
            JsonObject corp = State.find(corps, "Corp_AutoID", str(payment, "Corp_AutoID"));
            if (member != null && "CardMoneyPay".equals(str(payment, "Pay_Kind"))) {
                member.addProperty("Card_Money", round(num(member, "Card_Money") + num(payment, "Payment_Money")));
            } else if (corp != null) {
                corp.addProperty("Corp_Money", round(num(corp, "Corp_Money") - num(payment, "Payment_Money")));
            }
        }
        MemberActions.consumed(call.state, bill, -1);
        bills.remove(bill);
        billedOrders.remove(str(order, "Eat_AutoID"));
        order.remove("Order_PaymentDetailList");
        order.addProperty("Payment_Money", 0);
        TableActions.totals(order);
        TableActions.orders.put(str(order, "Eat_AutoID"), order);
        JsonObject info = new JsonObject();
        info.addProperty("Desk_AutoID", str(desk, "Desk_AutoID"));
        info.addProperty("Eat_AutoID", str(order, "Eat_AutoID"));
        info.addProperty("Person_Num", order.get("Eat_ManNum").getAsInt());
        info.addProperty("OpenDesk_Time", str(bill, "Eat_BTime"));
        desk.addProperty("Desk_Status", 1);
        desk.add("OpenDeskInfo", info);
        return null;
    }

    /** Books a payment line under another pay type (one of the seed's PayKinds). */
    static Object modifyPayment(StandInServer.Call call) {
        JsonObject type = payType(call.state, "PAY_ID", call.str("Payment_ID"));
        if (type == null) {
            throw new StandInServer.Fail(4003, "付款方式不存在");
        }
        for (JsonObject bill : bills) {
            JsonObject payment = State.find(bill.getAsJsonArray("Order_PaymentDetailList"), "Eat_PayDetailID", call.str("Eat_PayDetailID"));
            if (payment != null) {
                if (bill.get("Is_RedBill").getAsBoolean()) {
                    throw new StandInServer.Fail(4003, "该账单已冲红");
                }
                payment.addProperty("Payment_ID", str(type, "PAY_ID"));
                payment.addProperty("Payment_Code", str(type, "PAY_CODE"));
                payment.addProperty("Payment_Name", str(type, "PAY_NAME"));
                payment.addProperty("payType", type.get("INTERFACE_TYPE").getAsInt());
                bill.addProperty("Timestamps", stamp());
                return null;
            }
        }
        throw new StandInServer.Fail(4003, "未找到付款明细");
    }

    // ---- shift end, day end

    /**
     * The day's figures and the orders still open; those stop the day end, which moves the
     * business date on by a day.
     */
    static Object dayEnd(StandInServer.Call call) {
        JsonObject report = figures(call, "日结单", null);
        JsonArray open = new JsonArray();
        for (JsonObject order : TableActions.orders.values()) {
            open.add(openBill(call.state, order));
        }
        for (JsonObject order : snackOrders.values()) {
            open.add(openBill(call.state, order));
        }
        report.add("UnCheckOutOrders", open);
        if (!call.body.get("Is_Preview").getAsBoolean()) {
            if (open.size() > 0) {
                throw new StandInServer.Fail(4003, "还有" + open.size() + "张未结账单据，不能日结");
            }
            String next = nextDay(rptDate(call.state));
            call.state.object("Store").addProperty("Rpt_Date", next);
            call.state.object("GlobalSysSetting").addProperty("Rpt_Date", next);
            shiftBegin = now();
        }
        JsonArray answer = new JsonArray();
        answer.add(report);
        return answer;
    }

    /** An open order as the day end lists it, with the time its desk was opened. */
    static JsonObject openBill(State state, JsonObject order) {
        JsonObject bill = order.deepCopy();
        JsonObject desk = state.desk(str(order, "Eat_DeskID"));
        String begin = desk != null && desk.has("OpenDeskInfo") ? str(desk.getAsJsonObject("OpenDeskInfo"), "OpenDesk_Time") : str(order, "Eat_BTime");
        bill.addProperty("Eat_BeginTime", begin.length() == 19 ? begin + ".000" : begin);
        return bill;
    }

    /**
     * One printout (PrintsInfo) of the bills of the business day, or of those settled since
     * `since`: their number, sales, discounts, refunds and net takings, and the takings by pay
     * type. Red bills count apart and add nothing.
     */
    static JsonObject figures(StandInServer.Call call, String title, String since) {
        String date = rptDate(call.state);
        int count = 0;
        int red = 0;
        double sale = 0, discount = 0, check = 0, refund = 0;
        Map<String, Double> byType = new LinkedHashMap<>();
        for (JsonObject bill : bills) {
            if (since == null ? !date.equals(str(bill, "Rpt_Date")) : str(bill, "Eat_CheckTime").compareTo(since) < 0) {
                continue;
            }
            if (bill.get("Is_RedBill").getAsBoolean()) {
                red++;
                continue;
            }
            count++;
            sale += num(bill, "Eat_SaleMoney");
            discount += num(bill, "ZK_Money");
            check += num(bill, "Eat_CheckMoney");
            refund += num(bill, "Refund_Money");
            for (JsonElement e : bill.getAsJsonArray("Order_PaymentDetailList")) {
                JsonObject payment = e.getAsJsonObject();
                String name = str(payment, "Payment_Name");
                byType.put(name, byType.getOrDefault(name, 0.0) + num(payment, "Payment_Money") - num(payment, "Refund_Money"));
            }
        }
        JsonArray lines = new JsonArray();
        lines.add(line(lines, str(call.state.object("Store"), "DEPARTMENT_NAME"), 14, true));
        lines.add(line(lines, title, 14, true));
        lines.add(line(lines, "营业日期: " + date, 10, false));
        lines.add(line(lines, "收银员: " + call.str("Operator_Name"), 10, false));
        if (since != null) {
            lines.add(line(lines, "交班时段: " + since.replace('T', ' ').substring(0, 16) + " 至 " + now().replace('T', ' ').substring(0, 16), 10, false));
        }
        lines.add(line(lines, "账单数: " + count + "    冲红账单: " + red, 10, false));
        lines.add(line(lines, "消费金额: " + money(sale), 10, false));
        lines.add(line(lines, "优惠金额: " + money(discount), 10, false));
        lines.add(line(lines, "退款金额: " + money(refund), 10, false));
        lines.add(line(lines, "实收金额: " + money(check - refund), 12, true));
        lines.add(line(lines, "----- 付款方式 -----", 10, false));
        for (Map.Entry<String, Double> e : byType.entrySet()) {
            lines.add(line(lines, e.getKey() + ": " + money(e.getValue()), 10, false));
        }
        return printsInfo(call.state, title, lines);
    }

    // ---- coupons

    /** Redeems a dish coupon into the table order: the dish joins the order at no charge. */
    static Object verifyInOrder(StandInServer.Call call) {
        JsonObject coupon = State.find(coupons, "Coupon_Code", call.str("Coupon_Code"));
        if (coupon == null) {
            throw new StandInServer.Fail(4003, "未查询到券信息");
        }
        if (coupon.get("Coupon_Status").getAsInt() != 0) {
            throw new StandInServer.Fail(4003, "该券已使用");
        }
        JsonObject order = openOrder(call.str("Eat_AutoID"));
        for (JsonElement e : call.body.getAsJsonArray("OrderConsumes")) {
            JsonObject dish = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("Eat_ConsumeID", call.state.newId("C"));
            line.addProperty("Eat_AutoID", str(order, "Eat_AutoID"));
            line.addProperty("EAT_XFBMID", str(dish, "Food_ID"));
            line.addProperty("EAT_XFCode", str(dish, "Food_Code"));
            line.addProperty("EAT_XFName", str(dish, "Food_Name"));
            line.addProperty("Eat_XFSize", str(dish, "Food_Size"));
            line.addProperty("Food_Type", dish.has("Food_Type") ? dish.get("Food_Type").getAsInt() : 1);
            line.addProperty("Food_Speed", str(dish, "Food_Speed"));
            line.addProperty("Eat_Number", num(dish, "Food_Number"));
            line.addProperty("Eat_SalePrice", num(dish, "Food_Price"));
            line.addProperty("Eat_CheckPrice", 0);
            line.addProperty("Exchanged_Number", num(dish, "Food_Number"));
            line.addProperty("Exchanged_Info", str(coupon, "Coupon_Name"));
            line.addProperty("Is_Gift", false);
            line.add("FoodModifys", dish.has("FoodModifys") ? dish.getAsJsonArray("FoodModifys") : new JsonArray());
            order.getAsJsonArray("Order_ConsumeList").add(line);
        }
        coupon.addProperty("Coupon_Status", 1);
        coupon.addProperty("Used_Time", now());
        return TableActions.totals(order);
    }

    // ---- payments

    static boolean isCardPay(JsonObject payment) {
        String id = str(payment, "Payment_ID");
        return "CardMoneyPay".equals(id) || "CardPointPay".equals(id);
    }

    static void checkPassword(State state, JsonObject wait, String code) {
        if (!wait.get("Password").getAsBoolean()) {
            return;
        }
        JsonObject member = member(state, str(wait, "Card_No"));
        if (member == null) {
            throw new StandInServer.Fail(4003, "会员不存在");
        }
        if (!str(member, "Card_Pwd").equals(code)) {
            throw new StandInServer.Fail(4003, "会员密码错误");
        }
    }

    /**
     * Books the payments on the order: a member's balance or points, an account's credit, a used
     * coupon, each checked first; then one payment line each and the order's paid and unpaid
     * money.
     */
    static void book(StandInServer.Call call, JsonObject order, JsonArray payments, String cardNo) {
        JsonObject member = member(call.state, cardNo);
        for (JsonElement e : payments) {
            JsonObject payment = e.getAsJsonObject();
            double money = num(payment, "Payment_Money");
            String kind = str(payment, "Payment_ID");
            if ("CardMoneyPay".equals(kind) || "CardPointPay".equals(kind)) {
                if (member == null) {
                    throw new StandInServer.Fail(4003, "会员不存在");
                }
                String key = "CardMoneyPay".equals(kind) ? "Card_Money" : "Card_PilePoint";
                double take = "CardMoneyPay".equals(kind) ? money : money * (member.has("PointPay_Scale") ? num(member, "PointPay_Scale") : 1);
                if (take - num(member, key) > 0.001) {
                    throw new StandInServer.Fail(4003, "CardMoneyPay".equals(kind) ? "会员余额不足" : "会员积分不足");
                }
            } else if (payment.get("Payment_Type").getAsInt() == 5 || payment.get("Payment_Type").getAsInt() == 9023001) {
                JsonObject corp = corp(payment);
                if (corp == null) {
                    throw new StandInServer.Fail(4003, "挂账单位不存在");
                }
                if (money - (num(corp, "Credit_Money") - num(corp, "Corp_Money")) > 0.001) {
                    throw new StandInServer.Fail(4003, "挂账单位可用额度不足");
                }
            } else if (payment.has("CouponInfo") && isPlatformCoupon(payment)) {
                JsonObject coupon = State.find(coupons, "Coupon_Code", str(payment.getAsJsonObject("CouponInfo"), "Coupon_Code"));
                if (coupon != null && coupon.get("Coupon_Status").getAsInt() != 0) {
                    throw new StandInServer.Fail(4003, "券[" + str(coupon, "Coupon_Name") + "]已使用");
                }
            }
        }
        JsonArray details = order.has("Order_PaymentDetailList") ? order.getAsJsonArray("Order_PaymentDetailList") : new JsonArray();
        for (JsonElement e : payments) {
            JsonObject payment = e.getAsJsonObject();
            double money = num(payment, "Payment_Money");
            String kind = str(payment, "Payment_ID");
            JsonObject corp = corp(payment);
            if ("CardMoneyPay".equals(kind)) {
                member.addProperty("Card_Money", round(num(member, "Card_Money") - money));
            } else if ("CardPointPay".equals(kind)) {
                double scale = member.has("PointPay_Scale") ? num(member, "PointPay_Scale") : 1;
                member.addProperty("Card_PilePoint", round(num(member, "Card_PilePoint") - money * scale));
            } else if (corp != null) {
                corp.addProperty("Corp_Money", round(num(corp, "Corp_Money") + money));
            } else if (payment.has("CouponInfo")) {
                String code = str(payment.getAsJsonObject("CouponInfo"), "Coupon_Code");
                JsonObject coupon = isPlatformCoupon(payment) ? State.find(coupons, "Coupon_Code", code) : null;
                if (coupon != null) {
                    coupon.addProperty("Coupon_Status", 1);
                    coupon.addProperty("Used_Time", now());
                } else if (member != null && member.has("Coupons")) {
                    JsonObject used = State.find(member.getAsJsonArray("Coupons"), "Coupon_Code", code);
                    if (used != null) {
                        member.getAsJsonArray("Coupons").remove(used);
                    }
                }
            }
            JsonObject type = payType(call.state, "PAY_CODE", str(payment, "Payment_Code"));
            JsonObject detail = new JsonObject();
            detail.addProperty("Eat_PayDetailID", call.state.newId("PD"));
            detail.addProperty("Payment_ID", type != null ? str(type, "PAY_ID") : kind);
            detail.addProperty("Payment_Code", str(payment, "Payment_Code"));
            detail.addProperty("Payment_Name", str(payment, "Payment_Name"));
            detail.addProperty("Payment_Money", money);
            detail.addProperty("Refund_Money", 0);
            detail.addProperty("Eat_PaymentTime", now());
            detail.addProperty("Eat_Czy", call.str("Operator_Name"));
            detail.addProperty("Corp_AutoID", corp != null ? str(corp, "Corp_AutoID") : "");
            detail.addProperty("Card_No", cardNo);
            detail.addProperty("Pay_Kind", kind);
            detail.addProperty("payType", payment.get("Payment_Type").getAsInt());
            details.add(detail);
        }
        order.add("Order_PaymentDetailList", details);
        order.addProperty("Payment_Money", round(num(order, "Payment_Money") + sum(payments)));
        order.addProperty("UnPaid_Money", round(num(order, "Payable_Money") - num(order, "Payment_Money")));
        order.addProperty("Timestamps", stamp());
    }

    /** The credit account a payment goes on: an account (5) by its Corp_AutoID, an enterprise's credit (9023001) by its code. */
    static JsonObject corp(JsonObject payment) {
        int type = payment.get("Payment_Type").getAsInt();
        if (type == 9023001 && payment.has("RdArExtendInfo")) {
            return State.find(corps, "Corp_Code", str(payment.getAsJsonObject("RdArExtendInfo"), "enterpriseCode"));
        }
        return type == 5 ? State.find(corps, "Corp_AutoID", str(payment, "Corp_AutoID")) : null;
    }

    static boolean isPlatformCoupon(JsonObject payment) {
        int type = payment.get("Payment_Type").getAsInt();
        return type == 9024001 || type == 9033001;
    }

    // ---- helpers

    static JsonObject openOrder(String eatAutoId) {
        JsonObject order = TableActions.orders.get(eatAutoId);
        if (order == null) {
            throw new StandInServer.Fail(4003, "未找到订单或已结账");
        }
        return order;
    }

    /** The order with the other orders of its union desks, when the request names them. */
    static List<JsonObject> unionOrders(JsonObject order, JsonObject body) {
        List<JsonObject> orders = new ArrayList<>();
        orders.add(order);
        if (body.has("UnionOrders")) {
            for (JsonElement e : body.getAsJsonArray("UnionOrders")) {
                JsonObject other = TableActions.orders.get(str(e.getAsJsonObject(), "Order_ID"));
                if (other != null && other != order) {
                    orders.add(other);
                }
            }
        }
        return orders;
    }

    /** What the orders owe together: payable less paid (payments are booked on the first). */
    static double unpaid(List<JsonObject> orders) {
        double unpaid = 0;
        for (JsonObject order : orders) {
            unpaid += num(order, "Payable_Money") - num(order, "Payment_Money");
        }
        return round(unpaid);
    }

    static JsonObject previewAnswer(JsonObject order, JsonArray payments) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Eat_AutoID", str(order, "Eat_AutoID"));
        answer.addProperty("Eat_ID", str(order, "Eat_ID"));
        answer.addProperty("Timestamps", str(order, "Timestamps"));
        answer.addProperty("Is_NeedSubmit", 0);
        answer.addProperty("Is_NeedPassWord", 0);
        answer.addProperty("Is_NeedSMSCode", 0);
        answer.addProperty("Member_Type", "");
        answer.addProperty("Biz_ID", "");
        answer.addProperty("MantissaAdjustMoney", 0);
        answer.add("Payments", payments);
        answer.add("PrintsInfo", new JsonArray());
        return answer;
    }

    /**
     * A bill from an order that is fully paid: its dishes and payments, numbered by business date
     * (Order_Type 0 a table bill, 1 quick service).
     */
    static JsonObject makeBill(StandInServer.Call call, JsonObject order, int orderType) {
        String date = rptDate(call.state);
        JsonObject bill = new JsonObject();
        String checkId = call.state.newId("CK");
        bill.addProperty("Eat_AutoID", str(order, "Eat_AutoID"));
        bill.addProperty("Eat_ID", str(order, "Eat_ID"));
        bill.addProperty("Eat_CheckID", checkId);
        bill.addProperty("Eat_CheckIndex", date.replace("-", "") + String.format("%04d", bills.size() + 1));
        bill.addProperty("Rpt_Date", date);
        bill.addProperty("Eat_DeskID", str(order, "Eat_DeskID"));
        bill.addProperty("Eat_DeskName", str(order, "Eat_DeskName"));
        JsonObject room = room(call.state, str(order, "Eat_DeskID"));
        bill.addProperty("Eat_RoomID", room != null ? str(room, "Room_AutoID") : str(order, "Eat_RoomID"));
        bill.addProperty("EAT_ROOMNAME", room != null ? str(room, "Room_Name") : "");
        bill.addProperty("Eat_ManNum", order.has("Eat_ManNum") ? order.get("Eat_ManNum").getAsInt() : 1);
        bill.addProperty("Feast_DeskNum", order.has("Feast_DeskNum") ? order.get("Feast_DeskNum").getAsInt() : 1);
        bill.addProperty("Eat_WaiterName", str(order, "Eat_WaiterName"));
        bill.addProperty("CHANNEL_ID", str(order, "CHANNEL_ID"));
        bill.addProperty("CHANNEL_NAME", "");
        bill.addProperty("Member_CardNo", str(order, "Member_CardNo"));
        bill.addProperty("Eat_BTime", order.has("Eat_BTime") ? str(order, "Eat_BTime") : now());
        bill.addProperty("Eat_CheckTime", now());
        bill.addProperty("Eat_CheckCzy", call.str("Operator_Name"));
        bill.addProperty("Eat_Czy", call.str("Operator_Name"));
        bill.addProperty("Eat_SaleMoney", num(order, "Eat_SaleMoney"));
        bill.addProperty("Eat_CheckMoney", num(order, "Payable_Money"));
        bill.addProperty("ZK_Money", round(num(order, "Eat_SaleMoney") - num(order, "Payable_Money")));
        bill.addProperty("Service_Money", num(order, "Service_Money"));
        bill.addProperty("Mantissa_Money", num(order, "Mantissa_Money"));
        bill.addProperty("Refund_Money", 0);
        bill.addProperty("Is_RedBill", false);
        bill.addProperty("IS_Refund", false);
        bill.addProperty("Is_HisOrder", false);
        bill.addProperty("Order_Type", orderType);
        bill.addProperty("Order_Source", 1);
        bill.addProperty("Eat_State", 2);
        bill.addProperty("Timestamps", stamp());
        JsonArray lines = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
            JsonObject dish = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            for (String key : new String[]{"Eat_ConsumeID", "EAT_XFBMID", "Eat_MasName"}) {
                line.addProperty(key, str(dish, key));
            }
            line.addProperty("Eat_AutoID", str(order, "Eat_AutoID"));
            line.addProperty("Eat_XFCode", str(dish, "EAT_XFCode"));
            line.addProperty("Eat_XFName", str(dish, "EAT_XFName"));
            line.addProperty("Eat_XFSize", str(dish, "Eat_XFSize"));
            for (String key : new String[]{"Eat_Number", "Eat_SalePrice", "Eat_SaleMoney", "Eat_CheckPrice", "Eat_CheckMoney"}) {
                line.addProperty(key, num(dish, key));
            }
            line.addProperty("IS_Gift", dish.has("Is_Gift") && dish.get("Is_Gift").getAsBoolean());
            line.addProperty("IS_Refund", false);
            line.addProperty("Refund_Number", 0);
            line.addProperty("Eat_Time", str(bill, "Eat_BTime"));
            lines.add(line);
        }
        bill.add("Order_ConsumeList", lines);
        JsonArray payments = order.has("Order_PaymentDetailList") ? order.getAsJsonArray("Order_PaymentDetailList") : new JsonArray();
        for (JsonElement e : payments) {
            e.getAsJsonObject().addProperty("Eat_CheckID", checkId);
        }
        bill.add("Order_PaymentDetailList", payments);
        bills.add(bill);
        billedOrders.put(str(order, "Eat_AutoID"), order);
        MemberActions.consumed(call.state, bill, 1);
        return bill;
    }

    static JsonObject bill(String eatAutoId) {
        for (JsonObject bill : bills) {
            if (eatAutoId.equals(str(bill, "Eat_AutoID"))) {
                return bill;
            }
        }
        throw new StandInServer.Fail(4003, "未找到账单");
    }

    /** A receipt of a bill or an open order: its dishes, totals and payments. */
    static JsonArray receipt(State state, JsonObject order, String title) {
        JsonArray lines = new JsonArray();
        lines.add(line(lines, str(state.object("Store"), "DEPARTMENT_NAME"), 14, true));
        lines.add(line(lines, title, 14, true));
        lines.add(line(lines, "桌台: " + str(order, "Eat_DeskName") + "    账单号: " + str(order, "Eat_CheckIndex"), 10, false));
        for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
            JsonObject dish = e.getAsJsonObject();
            String name = dish.has("Eat_XFName") ? str(dish, "Eat_XFName") : str(dish, "EAT_XFName");
            lines.add(line(lines, name + " x" + num(dish, "Eat_Number") + "    " + money(num(dish, "Eat_CheckMoney")), 10, false));
        }
        lines.add(line(lines, "消费金额: " + money(num(order, "Eat_SaleMoney")), 10, false));
        lines.add(line(lines, "应付金额: " + money(order.has("Payable_Money") ? num(order, "Payable_Money") : num(order, "Eat_CheckMoney")), 12, true));
        if (order.has("Order_PaymentDetailList")) {
            for (JsonElement e : order.getAsJsonArray("Order_PaymentDetailList")) {
                JsonObject payment = e.getAsJsonObject();
                lines.add(line(lines, str(payment, "Payment_Name") + ": " + money(num(payment, "Payment_Money")), 10, false));
            }
        }
        JsonObject info = printsInfo(state, title, lines);
        // the order's timestamps, which the screen that printed takes on
        JsonObject stamps = new JsonObject();
        stamps.addProperty("Order_ID", str(order, "Eat_AutoID"));
        stamps.addProperty("Timestamps", str(order, "Timestamps"));
        stamps.addProperty("Eat_CheckIndex", str(order, "Eat_CheckIndex"));
        JsonArray timestamps = new JsonArray();
        timestamps.add(stamps);
        info.add("OrderTimestamps", timestamps);
        JsonArray answer = new JsonArray();
        answer.add(info);
        return answer;
    }

    static JsonObject printsInfo(State state, String title, JsonArray lines) {
        JsonObject info = new JsonObject();
        info.addProperty("Print_Num", 1);
        info.addProperty("Print_Serial", state.newId("PS"));
        info.addProperty("Print_TemplateID", title);
        info.addProperty("Printer_Name", "收银打印机");
        info.addProperty("Printer_Type", 0);
        info.add("PrintBodies", lines);
        return info;
    }

    static JsonObject line(JsonArray lines, String text, int fontSize, boolean bold) {
        JsonObject line = new JsonObject();
        line.addProperty("Print_Line", lines.size() + 1);
        line.addProperty("Print_Type", 0);
        line.addProperty("Print_Align", 0);
        line.addProperty("Print_FontSize", fontSize);
        line.addProperty("Print_Bold", bold);
        line.addProperty("Print_Text", text + "\n");
        return line;
    }

    /** The receipts are left out when the store's settings say a checkout prints no bill. */
    static boolean noPrint(State state) {
        JsonObject settings = state.object("GlobalSysSetting");
        return settings.has("RunCheckOutNoNeedPrintBill") && settings.get("RunCheckOutNoNeedPrintBill").getAsBoolean();
    }

    static JsonObject member(State state, String cardNo) {
        return cardNo == null || cardNo.isEmpty() ? null : State.find(state.list("Members"), "Card_No", cardNo);
    }

    static JsonObject payType(State state, String key, String value) {
        for (JsonElement kind : state.list("PayKinds")) {
            JsonObject type = State.find(kind.getAsJsonObject().getAsJsonArray("PayTypes"), key, value);
            if (type != null) {
                return type;
            }
        }
        return null;
    }

    static JsonObject room(State state, String deskAutoId) {
        for (JsonElement e : state.list("PosRooms")) {
            JsonObject room = e.getAsJsonObject();
            if (State.find(room.getAsJsonArray("PosDesks"), "Desk_AutoID", deskAutoId) != null) {
                return room;
            }
        }
        return null;
    }

    static String rptDate(State state) {
        return str(state.object("Store"), "Rpt_Date");
    }

    static String nextDay(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            throw new StandInServer.Fail(4003, "营业日期有误: " + date);
        }
    }

    static double sum(JsonArray payments) {
        double sum = 0;
        for (JsonElement e : payments) {
            sum += num(e.getAsJsonObject(), "Payment_Money");
        }
        return round(sum);
    }

    static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
    }

    static String stamp() {
        return String.valueOf(System.nanoTime());
    }

    static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}

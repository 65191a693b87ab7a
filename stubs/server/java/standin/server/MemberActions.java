package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in server's actions for members, reports, settings, sold-out, serving order, about (owner: mrs).
 * See StandInServer's top comment for how to add a handler and reach the state.
 *
 * Members are the seed's Members (matched by Card_No or Mobile); the blank cards a new member can
 * be given, the recharge plan, the coupon kinds, the CRM clients, the business records, the SMS
 * codes sent and the sold-out lists by date are kept here. A recharge or a card opening is a
 * two-step business: the first call keeps it under a new biz id, the submit applies it.
 */
public final class MemberActions {
    /** Card numbers not yet given to a member. */
    static final List<String> blankCards = new ArrayList<>();
    /** Recharges and card openings by biz id, waiting for their submit. */
    static final Map<String, JsonObject> pending = new HashMap<>();
    /** Submitted business records (GetCrmBizRecords' rows), newest last. */
    static final JsonArray records = new JsonArray();
    /** The last SMS code sent to each mobile: what the phone receives (a test reads it there). */
    public static final Map<String, String> smsCodes = new HashMap<>();
    /** Sold-out lists (DoSoldOutList rows) by Rpt_Date. */
    static final Map<String, JsonArray> soldOut = new HashMap<>();
    static final Random random = new Random();
    /** The latest program version the upgrade check knows of. */
    static int latestVersion = 1;

    private MemberActions() {
    }

    public static void register(StandInServer server) {
        blankCards.clear();
        for (int i = 2; i <= 9; i++) {
            blankCards.add("800000" + i);
        }
        pending.clear();
        while (records.size() > 0) {
            records.remove(0);
        }
        smsCodes.clear();
        soldOut.clear();
        // the meal periods of a day (GetBaseData's EatPhases), which the sold-out settings name
        if (server.state.list("EatPhases").size() == 0) {
            String[][] phases = {{"P01", "01", "全天", "00:00", "23:59"}, {"P02", "02", "午市", "10:00", "14:00"},
                    {"P03", "03", "晚市", "16:00", "22:00"}};
            for (String[] p : phases) {
                JsonObject phase = new JsonObject();
                phase.addProperty("EAT_PHASEID", p[0]);
                phase.addProperty("EAT_PHASECODE", p[1]);
                phase.addProperty("EAT_PHASENAME", p[2]);
                phase.addProperty("EAT_BTIME", p[3]);
                phase.addProperty("EAT_ETIME", p[4]);
                server.state.list("EatPhases").add(phase);
            }
        }

        // the functions of the member, report and record screens, granted with the others at login
        for (JsonElement project : server.state.list("SysProjects")) {
            for (JsonElement g : project.getAsJsonObject().getAsJsonArray("SysProjectGroups")) {
                JsonObject group = g.getAsJsonObject();
                if ("Manage".equals(group.get("Group_Key").getAsString())) {
                    for (String key : new String[]{"ReportDayBusiness", "UpdateCRMmoney", "UpdateCRMpon", "UpdateCRMCoupons",
                            "CancelAddMoney"}) {
                        if (!group.getAsJsonArray("SysProjectItems").contains(new JsonPrimitive(key))) {
                            group.getAsJsonArray("SysProjectItems").add(key);
                        }
                    }
                }
            }
        }

        server.on("Bestech.CloudPos.GetMemberInfo", MemberActions::memberInfo);
        server.on("Bestech.CloudPos.SendMobileSMSCode", call -> {
            String mobile = call.str("Mobile");
            checkMobile(mobile);
            sendSms(mobile);
            return null;
        });
        server.on("Bestech.CloudPos.GetMemberPayments", call -> {
            JsonArray payments = new JsonArray();
            for (JsonElement kind : call.state.list("PayKinds")) {
                for (JsonElement t : kind.getAsJsonObject().getAsJsonArray("PayTypes")) {
                    JsonObject type = t.getAsJsonObject();
                    // a card is not recharged with itself
                    if (type.get("INTERFACE_TYPE").getAsInt() != 801010401) {
                        payments.add(type);
                    }
                }
            }
            return payments;
        });
        server.on("Bestech.CloudPos.GetCrmClients", call -> {
            JsonArray clients = new JsonArray();
            clients.add(client("CL01", "李四", "1990-05-01", "13900000002", 0, "示例公司"));
            clients.add(client("CL02", "王芳", "1988-10-12", "13900000003", 1, "示例公司"));
            return clients;
        });
        server.on("Bestech.CloudPos.OpenActualCardDirect", MemberActions::openCard);
        server.on("Bestech.CloudPos.OpenActualCardDirectSubmit", call -> bizResult(submit(call, call.str("OpenCard_BizID"))));
        server.on("Bestech.CloudPos.CardRecharge", MemberActions::recharge);
        server.on("Bestech.CloudPos.CardRechargeSubmit", call -> receipt(submit(call, call.str("Recharge_BizID"))));
        server.on("Bestech.CloudPos.RequeryCrmBizResult", call -> {
            JsonObject record = State.find(records, "Crm_BizID", call.str("Crm_BizID"));
            if (record == null) {
                throw new StandInServer.Fail(4003, "未找到业务");
            }
            return bizResult(record);
        });
        server.on("Bestech.CloudPos.GetCrmBizRecords", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : records) {
                JsonObject record = e.getAsJsonObject();
                if (record.get("Rpt_Date").getAsString().equals(call.str("Rpt_Date"))
                        && (call.str("Card_No").isEmpty() || call.str("Card_No").equals(record.get("Card_No").getAsString()))) {
                    rows.add(record);
                }
            }
            return rows;
        });
        server.on("Bestech.CloudPos.CardRechargeCancel", call -> {
            JsonObject record = State.find(records, "Crm_BizID", call.str("Biz_ID"));
            if (record == null || !record.get("Card_No").getAsString().equals(call.str("Card_No"))) {
                throw new StandInServer.Fail(4003, "未找到充值记录");
            }
            if (record.get("Is_Canceled").getAsBoolean()) {
                throw new StandInServer.Fail(4003, "该记录已撤销");
            }
            JsonObject member = member(call.state, record.get("Card_No").getAsString());
            double money = record.get("Recharge_Money").getAsDouble();
            double gift = record.get("Recharge_GiftMoney").getAsDouble();
            if (num(member, "Card_Money") < money + gift || num(member, "Gift_Money") < gift) {
                throw new StandInServer.Fail(4003, "卡内余额不足，不能撤销");
            }
            member.addProperty("Card_Money", num(member, "Card_Money") - money - gift);
            member.addProperty("Gift_Money", num(member, "Gift_Money") - gift);
            member.addProperty("Card_PilePoint", Math.max(0, num(member, "Card_PilePoint") - record.get("Recharge_GiftPoint").getAsDouble()));
            record.addProperty("Is_Canceled", true);
            record.addProperty("Is_AllowedCancel", false);
            return null;
        });
        server.on("Bestech.CloudPos.GetMemberBizPrintContent", call -> {
            JsonObject record = State.find(records, "Crm_BizID", call.str("Biz_ID"));
            if (record == null) {
                throw new StandInServer.Fail(4003, "未找到业务");
            }
            return receipt(record);
        });
        server.on("Bestech.CloudPos.CardDataAdjustment", MemberActions::adjust);
        server.on("Bestech.CloudPos.MemberInfoModify", MemberActions::modify);
        server.on("Bestech.CloudPos.MemberAnalysisFlagModify", call -> {
            JsonObject member = memberById(call.state, call.str("Card_AutoID"));
            JsonObject data = analysis(member);
            JsonObject flag = call.body.getAsJsonObject("MemberFlag");
            for (String key : new String[]{"Habits", "Taboos", "Remark"}) {
                data.add(key, flag.get(key));
            }
            return null;
        });
        server.on("Bestech.CloudPos.GetCrmBaseCoupons", call -> couponKinds());
        server.on("Bestech.CloudPos.GetCrmBaseDoors", call -> {
            JsonObject store = call.state.object("Store");
            JsonObject door = new JsonObject();
            door.addProperty("Brand_Autoid", "B01");
            door.addProperty("Brand_Name", store.get("DEPARTMENT_NAME").getAsString());
            door.add("Door_Autoid", store.get("DEPARTMENT_ID"));
            door.add("Door_Code", store.get("DEPARTMENT_CODE"));
            door.add("Door_Name", store.get("DEPARTMENT_NAME"));
            JsonArray doors = new JsonArray();
            doors.add(door);
            return doors;
        });

        server.on("Bestech.CloudPos.GetDayBusinnesAnalysisPoints", call -> analysisPoints());
        server.on("Bestech.CloudPos.DayBusinessReport", MemberActions::dayReport);
        server.on("Bestech.CloudPos.CheckUpgrade", call -> {
            int version = call.body.get("Sys_VersionID").getAsInt();
            if (version >= latestVersion) {
                throw new StandInServer.Fail(4003, "当前已是最新版本");
            }
            JsonObject data = new JsonObject();
            data.addProperty("Upgrade_LotID", "V" + latestVersion);
            data.addProperty("Sys_VersionID", latestVersion);
            JsonObject audit = new JsonObject();
            audit.addProperty("Audit_Type", 2);
            audit.addProperty("Audit_Notify", "发现新版本");
            audit.add("Audit_Data", data);
            return audit;
        });
        server.on("Bestech.CloudPos.DeviceUpgrade", call -> {
            // the terminal reports the upgrade lot that it took (CheckUpgrade's); the server's own is "V" + latestVersion
            String lot = call.str("Upgrade_LotID");
            if (!lot.equals("V" + latestVersion)) {
                throw new StandInServer.Fail(4003, "升级批次[" + lot + "]不存在");
            }
            call.device.addProperty("Upgrade_LotID", lot);
            call.device.addProperty("Sys_VersionID", latestVersion);
            return null;
        });

        server.on("Bestech.CloudPos.GetSoldOutInfo", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("Date", call.str("Rpt_Date"));
            answer.add("doSoldOutList", soldOutList(call.state, call.str("Rpt_Date")));
            return answer;
        });
        server.on("Bestech.CloudPos.DoSoldOut", MemberActions::doSoldOut);
        server.on("Bestech.CloudPos.ResetPassword", call -> {
            JsonObject user = State.find(call.state.list("Users"), "User_ID", call.str("accountID"));
            if (user == null) {
                throw new StandInServer.Fail(4003, "用户不存在");
            }
            if (!user.get("Login_Pwd").getAsString().equals(call.str("oldPwd"))) {
                throw new StandInServer.Fail(4003, "原密码错误");
            }
            if (call.str("newPwd").isEmpty()) {
                throw new StandInServer.Fail(4003, "新密码不能为空");
            }
            user.addProperty("Login_Pwd", call.str("newPwd"));
            return null;
        });

        server.on("Bestech.CloudPos.GetServingOrderInfo", call -> servingOrder(call.state, call.str("Eat_DeskID")));
        server.on("Bestech.CloudPos.ConfirmOnDesk", call -> {
            // the dish Eat_ConsumeID, or (CheckOut_Type 2) the dishes ConsumeIds, are on the table:
            // Food_Status 4, as the order's dish list shows it
            JsonArray ids = call.body.has("ConsumeIds") && call.body.get("ConsumeIds").isJsonArray()
                    ? call.body.getAsJsonArray("ConsumeIds") : new JsonArray();
            if (ids.size() == 0) {
                ids.add(call.str("Eat_ConsumeID"));
            }
            JsonObject order = null;
            for (JsonElement id : ids) {
                JsonObject line = TableActions.findConsume(id.getAsString());
                if (line == null) {
                    throw new StandInServer.Fail(4003, "未找到菜品");
                }
                line.addProperty("Food_Status", 4);
                line.addProperty("Ud_Time", now());
                line.addProperty("Ud_Czy", call.str("Operator_Name"));
                order = TableActions.orderOf(line);
            }
            JsonObject answer = new JsonObject();
            answer.add("Eat_AutoID", order.get("Eat_AutoID"));
            answer.add("Timestamps", order.get("Timestamps"));
            return answer;
        });
        server.on("Bestech.CloudPos.ModifyOrderInfo", call -> {
            JsonObject order = TableActions.orders.get(call.str("Eat_AutoID"));
            if (order == null) {
                throw new StandInServer.Fail(4003, "该桌台未开台");
            }
            int persons = call.body.get("Eat_PersonNum").getAsInt();
            if (persons <= 0) {
                throw new StandInServer.Fail(4003, "就餐人数必须大于0");
            }
            order.addProperty("Eat_ManNum", persons);
            for (String[] keys : new String[][]{{"Eat_Waiter", "Eat_WaiterName"}, {"Eat_Saler", "Eat_Saler"},
                    {"Feast_DeskNum", "Feast_DeskNum"}, {"Member_CardNo", "Member_CardNo"}, {"Member_Name", "Member_Name"},
                    {"Mobile", "Mobile"}, {"Member_CardKind", "Member_CardKind"}, {"Taste", "Taste"},
                    {"Consume_TypeID", "Consume_TypeID"}, {"CHANNEL_ID", "CHANNEL_ID"}}) {
                if (call.body.has(keys[0])) {
                    order.add(keys[1], call.body.get(keys[0]));
                }
            }
            return TableActions.totals(order);
        });
    }

    // ---- members

    /** The members and blank cards whose number or mobile is DynamicNo, as GetMemberInfoBeans. */
    static Object memberInfo(StandInServer.Call call) {
        String no = call.str("DynamicNo");
        JsonArray found = new JsonArray();
        for (JsonElement e : call.state.list("Members")) {
            JsonObject member = e.getAsJsonObject();
            if (no.equals(member.get("Card_No").getAsString()) || no.equals(member.get("Mobile").getAsString())) {
                found.add(view(call, member));
            }
        }
        if (found.size() == 0 && flag(call, "IsGetNotIssuedCard") && blankCards.contains(no)) {
            JsonObject card = new JsonObject();
            card.addProperty("Card_No", no);
            card.addProperty("Card_StatusEnum", 0);
            card.addProperty("Bestech_Card_KindID", "CK01");
            card.addProperty("Bestech_Card_KindName", "金卡");
            card.addProperty("Card_Money", "0");
            card.addProperty("Gift_Money", "0");
            card.addProperty("Card_PilePoint", "0");
            card.add("MemberRechargePlan", rechargePlan());
            found.add(card);
        }
        if (found.size() == 0) {
            throw new StandInServer.Fail(4003, "未找到会员信息");
        }
        return found;
    }

    /** A member as GetMemberInfo answers it, with what the request asks for. */
    static JsonObject view(StandInServer.Call call, JsonObject member) {
        JsonObject view = member.deepCopy();
        view.remove("Card_Pwd");
        view.addProperty("Card_StatusEnum", 1);
        view.addProperty("Bestech_Card_AutoID", cardId(member));
        JsonArray coupons = coupons(member);
        view.add("Coupons", coupons);
        view.addProperty("Live_CouponsNum", coupons.size());
        if (flag(call, "IsGetRechargePlan")) {
            view.add("MemberRechargePlan", rechargePlan());
        }
        if (flag(call, "IsGetAnalysisData")) {
            view.add("MemberAnalysisData", analysis(member));
        }
        if (flag(call, "IsGetMembershipMaintenanceRecords")) {
            // nothing in the program writes a maintenance record, so there are none
            view.add("MembershipMaintenanceRecords", new JsonArray());
        }
        return view;
    }

    static boolean flag(StandInServer.Call call, String key) {
        return call.body.has(key) && call.body.get(key).getAsBoolean();
    }

    static String cardId(JsonObject member) {
        return "CA" + member.get("Card_No").getAsString();
    }

    static JsonObject member(State state, String cardNo) {
        JsonObject member = State.find(state.list("Members"), "Card_No", cardNo);
        if (member == null) {
            throw new StandInServer.Fail(4003, "未找到会员信息");
        }
        return member;
    }

    static JsonObject memberById(State state, String cardAutoId) {
        return member(state, cardAutoId.startsWith("CA") ? cardAutoId.substring(2) : cardAutoId);
    }

    static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsDouble() : 0;
    }

    static JsonArray coupons(JsonObject member) {
        if (!member.has("Coupons")) {
            member.add("Coupons", new JsonArray());
        }
        return member.getAsJsonArray("Coupons");
    }

    static JsonObject analysis(JsonObject member) {
        if (!member.has("MemberAnalysisData")) {
            JsonObject data = new JsonObject();
            data.add("ConsumerTopFoods", new JsonArray());
            data.add("LatestConsumptions", new JsonArray());
            member.add("MemberAnalysisData", data);
        }
        return member.getAsJsonObject("MemberAnalysisData");
    }

    /**
     * A settled bill that a member's card paid part of (a CardMoneyPay or CardPointPay line): the
     * member's LatestConsumptions gets it, newest first, and ConsumerTopFoods counts its dishes,
     * ranked by number; sign -1 takes a bill taken back (ReverseCheckOut) off again.
     */
    static void consumed(State state, JsonObject bill, int sign) {
        JsonObject member = null;
        for (JsonElement e : bill.getAsJsonArray("Order_PaymentDetailList")) {
            JsonObject payment = e.getAsJsonObject();
            if (member == null && payment.get("Pay_Kind").getAsString().matches("CardMoneyPay|CardPointPay")) {
                member = State.find(state.list("Members"), "Card_No", payment.get("Card_No").getAsString());
            }
        }
        if (member == null) {
            return;
        }
        JsonObject data = analysis(member);
        JsonArray latest = new JsonArray();
        if (sign > 0) {
            JsonObject store = state.object("Store");
            double money = bill.get("Eat_CheckMoney").getAsDouble();
            int persons = bill.get("Eat_ManNum").getAsInt();
            JsonObject consumption = new JsonObject();
            consumption.add("Deal_ID", bill.get("Eat_CheckID"));
            consumption.add("Eat_CheckIndex", bill.get("Eat_CheckIndex"));
            consumption.add("Door_AutoID", store.get("DEPARTMENT_ID"));
            consumption.add("Door_Code", store.get("DEPARTMENT_CODE"));
            consumption.add("Door_Name", store.get("DEPARTMENT_NAME"));
            consumption.addProperty("Eat_Time", now());
            consumption.addProperty("Bill_Money", String.valueOf(money));
            consumption.addProperty("Consumer_Number", String.valueOf(persons));
            consumption.addProperty("Consumer_AVG", String.format("%.2f", money / Math.max(1, persons)));
            latest.add(consumption);
        }
        for (JsonElement e : data.getAsJsonArray("LatestConsumptions")) {
            if (!bill.get("Eat_CheckID").equals(e.getAsJsonObject().get("Deal_ID"))) {
                latest.add(e);
            }
        }
        data.add("LatestConsumptions", latest);
        Map<String, Double> counts = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("ConsumerTopFoods")) {
            counts.put(e.getAsJsonObject().get("Food_Name").getAsString(), e.getAsJsonObject().get("TotalConsumeNum").getAsDouble());
        }
        for (JsonElement e : bill.getAsJsonArray("Order_ConsumeList")) {
            JsonObject line = e.getAsJsonObject();
            counts.merge(line.get("Eat_XFName").getAsString(), sign * line.get("Eat_Number").getAsDouble(), Double::sum);
        }
        List<Map.Entry<String, Double>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray foods = new JsonArray();
        for (Map.Entry<String, Double> count : ranked) {
            if (count.getValue() > 0.001) {
                JsonObject food = new JsonObject();
                food.addProperty("Top_Index", foods.size() + 1);
                food.addProperty("Food_Name", count.getKey());
                food.addProperty("TotalConsumeNum", new DecimalFormat("0.##").format(count.getValue()));
                foods.add(food);
            }
        }
        data.add("ConsumerTopFoods", foods);
    }

    /** An 11-digit mobile starting with 1; anything else is refused. */
    static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new StandInServer.Fail(4003, "手机号格式不正确");
        }
    }

    /** Sends a new code to the mobile: kept to be checked, and shown on the console, which stands for the SMS gateway. */
    static void sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("stand-in server: SMS code " + code + " to " + mobile);
    }

    static void checkSms(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            throw new StandInServer.Fail(4003, "手机[" + mobile + "]验证码错误");
        }
    }

    static JsonObject client(String id, String name, String birthday, String mobile, int gender, String company) {
        JsonObject client = new JsonObject();
        client.addProperty("ClientID", id);
        client.addProperty("ClientName", name);
        client.addProperty("Birthday", birthday);
        client.addProperty("Mobile", mobile);
        client.addProperty("Gender", gender);
        client.addProperty("Company_Name", company);
        return client;
    }

    /** The store's one recharge plan: 100 with 10 given, 500 with 80 given, or any amount up to 5000. */
    static JsonObject rechargePlan() {
        JsonArray details = new JsonArray();
        details.add(planDetail("PD01", "100", "10", "100", false));
        details.add(planDetail("PD02", "500", "80", "500", false));
        details.add(planDetail("PD03", "5000", "0", "0", true));
        JsonObject plan = new JsonObject();
        plan.addProperty("Plan_ID", "PL01");
        plan.addProperty("Recharge_Name", "储值方案");
        plan.add("RechargePlanDetail", details);
        return plan;
    }

    static JsonObject planDetail(String id, String money, String gift, String points, boolean diy) {
        JsonObject detail = new JsonObject();
        detail.addProperty("Plan_ID", "PL01");
        detail.addProperty("Plan_DetailID", id);
        detail.addProperty("Recharge_Money", money);
        detail.addProperty("Recharge_Kind", 1);
        detail.addProperty("Gift_Money", gift);
        detail.addProperty("Point_Kind", 1);
        detail.addProperty("Point_Num", points);
        detail.addProperty("Is_Diy_ChargeMoney", diy);
        return detail;
    }

    /**
     * The money, gift and points of a recharge: a plan detail's own, or for the custom amount (and
     * with no plan) the amount asked, within the detail's limit. Nothing to recharge is refused.
     */
    static double[] amounts(JsonObject body) {
        double money = body.has("Recharge_Money") ? body.get("Recharge_Money").getAsDouble() : 0;
        double gift = 0, points = 0;
        if (body.has("Plan_DetailID")) {
            JsonObject detail = State.find(rechargePlan().getAsJsonArray("RechargePlanDetail"), "Plan_DetailID",
                    body.get("Plan_DetailID").getAsString());
            if (detail == null) {
                throw new StandInServer.Fail(4003, "充值方案不存在");
            }
            double limit = detail.get("Recharge_Money").getAsDouble();
            if (detail.get("Is_Diy_ChargeMoney").getAsBoolean()) {
                if (money > limit) {
                    throw new StandInServer.Fail(4003, "充值金额不能超过" + limit);
                }
            } else {
                money = limit;
                gift = detail.get("Gift_Money").getAsDouble();
                points = detail.get("Point_Num").getAsDouble();
            }
        }
        if (money <= 0) {
            throw new StandInServer.Fail(4003, "充值金额必须大于0");
        }
        return new double[]{money, gift, points};
    }

    static Object openCard(StandInServer.Call call) {
        String cardNo = call.str("Card_No");
        if (!blankCards.contains(cardNo)) {
            throw new StandInServer.Fail(4003, "该卡号已发卡或不存在");
        }
        String mobile = call.str("Mobile");
        if (!mobile.isEmpty()) {
            checkMobile(mobile);
            if (State.find(call.state.list("Members"), "Mobile", mobile) != null) {
                throw new StandInServer.Fail(4003, "该手机号已是会员");
            }
        }
        if (call.body.get("Is_CheckSMS").getAsBoolean()) {
            checkSms(mobile, call.str("SMS_CheckCode"));
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("Biz_Type", "1");
        biz.add("Request", call.body);
        double[] amounts = {0, 0, 0};
        if (call.body.has("OpenCardRecharge") && call.body.get("OpenCardRecharge").isJsonObject()) {
            amounts = amounts(call.body.getAsJsonObject("OpenCardRecharge"));
        }
        return begin(call, biz, "OpenCard_BizID", amounts);
    }

    static Object recharge(StandInServer.Call call) {
        JsonObject member = member(call.state, call.str("Card_No"));
        JsonObject biz = new JsonObject();
        biz.addProperty("Biz_Type", "5");
        biz.add("Request", call.body);
        biz.addProperty("Member_Name", member.get("MemberName").getAsString());
        return begin(call, biz, "Recharge_BizID", amounts(call.body));
    }

    /** Keeps a business until its submit and answers its biz id and amounts. */
    static JsonObject begin(StandInServer.Call call, JsonObject biz, String idKey, double[] amounts) {
        String bizId = call.state.newId("BIZ");
        biz.addProperty("Crm_BizID", bizId);
        biz.addProperty("Recharge_Money", amounts[0]);
        biz.addProperty("Recharge_GiftMoney", amounts[1]);
        biz.addProperty("Recharge_GiftPoint", amounts[2]);
        pending.put(bizId, biz);
        JsonObject answer = new JsonObject();
        answer.addProperty(idKey, bizId);
        answer.addProperty("Recharge_CardMoney", amounts[0]);
        answer.addProperty("Recharge_GiftMoney", amounts[1]);
        answer.addProperty("WX_Pay_MchID", "");
        return answer;
    }

    /** Applies a kept business (a new member for a card opening, the money for a recharge) and answers its record. */
    static JsonObject submit(StandInServer.Call call, String bizId) {
        JsonObject biz = pending.remove(bizId);
        if (biz == null) {
            throw new StandInServer.Fail(4003, "业务不存在或已提交");
        }
        JsonObject request = biz.getAsJsonObject("Request");
        double money = biz.get("Recharge_Money").getAsDouble();
        double gift = biz.get("Recharge_GiftMoney").getAsDouble();
        double points = biz.get("Recharge_GiftPoint").getAsDouble();
        String cardNo = request.get("Card_No").getAsString();
        JsonObject member;
        if ("1".equals(biz.get("Biz_Type").getAsString())) {
            blankCards.remove(cardNo);
            member = new JsonObject();
            member.addProperty("Card_No", cardNo);
            member.add("MemberName", request.get("Member_Name"));
            member.add("Mobile", request.get("Mobile"));
            member.add("Gender", request.get("Gender"));
            member.add("Birthday", request.get("Birthday"));
            member.add("Card_Pwd", request.get("Card_PWD"));
            member.addProperty("Card_Money", 0.0);
            member.addProperty("Gift_Money", 0.0);
            member.addProperty("Card_PilePoint", 0.0);
            member.addProperty("Cost_Money", request.has("OpenCard_CostMoney") ? request.get("OpenCard_CostMoney").getAsDouble() : 0);
            member.addProperty("Bestech_Card_KindID", "CK01");
            member.addProperty("Bestech_Card_KindName", "金卡");
            member.addProperty("Card_ValidDate", "2099-12-31");
            member.addProperty("Member_Sys", 2);
            call.state.list("Members").add(member);
            biz.addProperty("Member_Name", member.get("MemberName").getAsString());
        } else {
            member = member(call.state, cardNo);
        }
        member.addProperty("Card_Money", num(member, "Card_Money") + money + gift);
        member.addProperty("Gift_Money", num(member, "Gift_Money") + gift);
        member.addProperty("Card_PilePoint", num(member, "Card_PilePoint") + points);

        JsonObject record = new JsonObject();
        record.addProperty("Crm_BizID", bizId);
        record.addProperty("Biz_Type", biz.get("Biz_Type").getAsString());
        record.addProperty("Operate_Time", now());
        record.add("Rpt_Date", call.state.object("Store").get("Rpt_Date"));
        record.addProperty("Operate_User", call.str("Operate_User"));
        record.addProperty("Operate_PosName", call.str("Operate_PosName"));
        String payCode = call.body.has("Recharge_PaymentCode") ? call.str("Recharge_PaymentCode") : call.str("OpenCard_PayCode");
        record.addProperty("Payment_Code", payCode);
        record.addProperty("Recharge_Money", money);
        record.addProperty("Recharge_GiftMoney", gift);
        record.addProperty("Recharge_GiftPoint", points);
        record.addProperty("Card_No", cardNo);
        record.add("Member_Name", member.get("MemberName"));
        record.add("Mobile", member.get("Mobile"));
        record.addProperty("Biz_Status", 2);
        record.addProperty("Biz_Remark", "赠送:" + gift + " 积分:" + points);
        record.addProperty("Is_AllowedCancel", "5".equals(biz.get("Biz_Type").getAsString()));
        record.addProperty("Is_Canceled", false);
        record.addProperty("Is_Invoice", request.has("Is_Invoice") && request.get("Is_Invoice").getAsBoolean());
        records.add(record);
        return record;
    }

    /** What a business came to: its flags and its receipt (PrintsInfo, a JSON text). */
    static JsonObject bizResult(JsonObject record) {
        boolean open = "1".equals(record.get("Biz_Type").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("OpenCardOK", open);
        answer.addProperty("RechargeOK", !open || record.get("Recharge_Money").getAsDouble() > 0);
        answer.addProperty("PrintsInfo", StandInServer.GSON.toJson(receipt(record)));
        return answer;
    }

    /** The receipt of a business record: one print of its lines. */
    static JsonArray receipt(JsonObject record) {
        boolean open = "1".equals(record.get("Biz_Type").getAsString());
        JsonArray bodies = new JsonArray();
        bodies.add(line(open ? "会员开卡" : "会员充值", 2, true, 1));
        bodies.add(line("卡号: " + record.get("Card_No").getAsString(), 1, false, 0));
        bodies.add(line("会员: " + record.get("Member_Name").getAsString(), 1, false, 0));
        bodies.add(line("充值金额: " + record.get("Recharge_Money").getAsDouble(), 1, false, 0));
        bodies.add(line("赠送金额: " + record.get("Recharge_GiftMoney").getAsDouble(), 1, false, 0));
        bodies.add(line("时间: " + record.get("Operate_Time").getAsString(), 1, false, 0));
        JsonObject print = new JsonObject();
        print.addProperty("Print_Num", 1);
        print.addProperty("Print_Serial", record.get("Crm_BizID").getAsString());
        print.add("PrintBodies", bodies);
        JsonArray prints = new JsonArray();
        prints.add(print);
        return prints;
    }

    static JsonObject line(String text, int size, boolean bold, int align) {
        JsonObject line = new JsonObject();
        line.addProperty("Print_Text", text);
        line.addProperty("Print_FontSize", size);
        line.addProperty("Print_Bold", bold);
        line.addProperty("Print_Align", align);
        return line;
    }

    /** Changes a card's balance, points or coupons; neither may go below zero. */
    static Object adjust(StandInServer.Call call) {
        JsonObject member = memberById(call.state, call.str("Card_AutoID"));
        JsonObject body = call.body;
        if (body.has("AddMoney") || body.has("AddZSMoney")) {
            double money = num(body, "AddMoney");
            double gift = num(body, "AddZSMoney");
            double balance = num(member, "Card_Money") + money + gift;
            double giftBalance = num(member, "Gift_Money") + gift;
            if (balance < 0 || giftBalance < 0) {
                throw new StandInServer.Fail(4003, "调整后余额不能小于0");
            }
            member.addProperty("Card_Money", balance);
            member.addProperty("Gift_Money", giftBalance);
        }
        if (body.has("AddPoint")) {
            double points = num(member, "Card_PilePoint") + num(body, "AddPoint");
            if (points < 0) {
                throw new StandInServer.Fail(4003, "调整后积分不能小于0");
            }
            member.addProperty("Card_PilePoint", points);
        }
        JsonArray coupons = coupons(member);
        if (body.has("AdjustmentAddTkInfos")) {
            for (JsonElement e : body.getAsJsonArray("AdjustmentAddTkInfos")) {
                JsonObject add = e.getAsJsonObject();
                JsonObject kind = State.find(couponKinds(), "Tk_Autoid", add.get("Tk_Autoid").getAsString());
                if (kind == null) {
                    throw new StandInServer.Fail(4003, "券不存在");
                }
                int count = Integer.parseInt(add.get("Tk_Number").getAsString());
                for (int i = 0; i < count; i++) {
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("Coupon_AutoID", call.state.newId("CP"));
                    coupon.add("Tk_AutoID", kind.get("Tk_Autoid"));
                    coupon.add("Coupon_Name", kind.get("Tk_Name"));
                    coupon.add("Coupon_Code", kind.get("Tk_Code"));
                    coupon.add("Coupon_Kind", kind.get("Kind"));
                    coupon.addProperty("Coupon_FaceValue", String.valueOf(kind.get("DiscountValue").getAsDouble()));
                    coupon.add("Begin_Date", add.get("BDate"));
                    coupon.add("End_Date", add.get("EDate"));
                    coupon.addProperty("Is_AllDoor", "1".equals(add.get("IsAllDoor").getAsString()));
                    coupons.add(coupon);
                }
            }
        }
        if (body.has("DelCardTKAutoids")) {
            for (JsonElement id : body.getAsJsonArray("DelCardTKAutoids")) {
                JsonObject coupon = State.find(coupons, "Coupon_AutoID", id.getAsString());
                if (coupon == null) {
                    throw new StandInServer.Fail(4003, "券不存在");
                }
                coupons.remove(coupon);
            }
        }
        return null;
    }

    static JsonArray couponKinds() {
        JsonArray kinds = new JsonArray();
        kinds.add(couponKind("TK01", "10元代金券", "01", 1, 10));
        kinds.add(couponKind("TK02", "可乐兑换券", "02", 2, 6));
        return kinds;
    }

    static JsonObject couponKind(String id, String name, String code, int kind, double value) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("Tk_Autoid", id);
        coupon.addProperty("Tk_Name", name);
        coupon.addProperty("Tk_Code", code);
        coupon.addProperty("Kind", kind);
        coupon.addProperty("DiscountValue", value);
        return coupon;
    }

    /**
     * Changes a member's name, birthday, gender and mobile. A new mobile needs the codes sent to it
     * and to the old one, and no other member may hold it.
     */
    static Object modify(StandInServer.Call call) {
        JsonObject member = memberById(call.state, call.str("Card_AutoID"));
        JsonObject body = call.body;
        if (body.has("IsUpdateMobile") && body.get("IsUpdateMobile").getAsInt() == 1) {
            String mobile = call.str("NewMobile");
            checkMobile(mobile);
            JsonObject holder = State.find(call.state.list("Members"), "Mobile", mobile);
            if (holder != null && holder != member) {
                throw new StandInServer.Fail(4003, "该手机号已是会员");
            }
            String old = member.get("Mobile").getAsString();
            if (!old.isEmpty()) {
                checkSms(old, call.str("OldMobileCheckCode"));
            }
            checkSms(mobile, call.str("NewMobileCheckCode"));
            member.addProperty("Mobile", mobile);
        }
        if (body.has("Member_Name")) {
            if (call.str("Member_Name").trim().isEmpty()) {
                throw new StandInServer.Fail(4003, "姓名不能为空");
            }
            member.add("MemberName", body.get("Member_Name"));
        }
        if (body.has("Birthday")) {
            member.add("Birthday", body.get("Birthday"));
        }
        if (body.has("Gender")) {
            member.addProperty("Gender", body.get("Gender").getAsInt());
        }
        return null;
    }

    // ---- reports

    static JsonArray analysisPoints() {
        JsonArray points = new JsonArray();
        points.add(point(1, "营业总览", new String[][]{{"SALE_MONEY", "消费金额"}, {"CHECK_MONEY", "应收金额"},
                {"FREE_MONEY", "赠送金额"}, {"ZK_MONEY", "优惠金额"}, {"NO_CHECKMONEY", "未结金额"},
                {"NO_CHECKDESK", "未结台数"}, {"ORDERNUM", "账单数"}, {"MAN_NUM", "就餐人数"}}));
        points.add(point(5, "菜品大类分析", new String[][]{{"MAINCATEGORY_NAME", "大类"}, {"EAT_NUMBER", "数量"},
                {"SALE_MONEY", "金额"}}));
        return points;
    }

    static JsonObject point(int id, String name, String[][] items) {
        JsonArray list = new JsonArray();
        int index = 0;
        for (String[] item : items) {
            JsonObject i = new JsonObject();
            i.addProperty("DataItem_Index", String.valueOf(++index));
            i.addProperty("DataItem_Key", item[0]);
            i.addProperty("DataItem_Name", item[1]);
            i.addProperty("DataItem_PrintLen", 10);
            i.addProperty("DataItem_FontSize", 10);
            i.addProperty("DataItem_FontAlign", 0);
            list.add(i);
        }
        JsonObject point = new JsonObject();
        point.addProperty("AnalysisPoint_ID", id);
        point.addProperty("AnalysisPoint_Name", name);
        point.add("BusinnesAnalysisItems", list);
        return point;
    }

    /**
     * The day's business from the orders on the desks: money, gifts, discounts, what is still
     * unpaid, bills and guests, and the dishes by main category.
     */
    static Object dayReport(StandInServer.Call call) {
        double sale = 0, check = 0, free = 0, unpaid = 0, men = 0;
        int bills = 0;
        Map<String, double[]> categories = new HashMap<>();
        for (JsonObject order : TableActions.orders.values()) {
            bills++;
            men += order.get("Eat_ManNum").getAsDouble();
            sale += order.get("Eat_SaleMoney").getAsDouble();
            check += order.get("Eat_CheckMoney").getAsDouble();
            unpaid += order.get("UnPaid_Money").getAsDouble();
            for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
                JsonObject line = e.getAsJsonObject();
                if (line.get("Is_Gift").getAsBoolean()) {
                    free += line.get("Eat_SaleMoney").getAsDouble();
                }
                double[] c = categories.computeIfAbsent(mainCategory(call.state, line.get("EAT_XFBMID").getAsString()), k -> new double[2]);
                c[0] += line.get("Eat_Number").getAsDouble();
                c[1] += line.get("Eat_SaleMoney").getAsDouble();
            }
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("SALE_MONEY", sale);
        overview.addProperty("CHECK_MONEY", check);
        overview.addProperty("FREE_MONEY", free);
        overview.addProperty("ZK_MONEY", sale - check - free);
        overview.addProperty("FACT_MONEY", check - unpaid);
        overview.addProperty("NO_CHECKMONEY", unpaid);
        overview.addProperty("NO_CHECKDESK", unpaid > 0 ? bills : 0);
        overview.addProperty("ORDERNUM", bills);
        overview.addProperty("MAN_NUM", men);
        JsonArray mains = new JsonArray();
        double number = 0, money = 0;
        for (Map.Entry<String, double[]> c : categories.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("MAINCATEGORY_NAME", c.getKey());
            row.addProperty("EAT_NUMBER", c.getValue()[0]);
            row.addProperty("SALE_MONEY", c.getValue()[1]);
            mains.add(row);
            number += c.getValue()[0];
            money += c.getValue()[1];
        }
        JsonObject mainsTotal = new JsonObject();
        mainsTotal.addProperty("MAINCATEGORY_NAME", "合计");
        mainsTotal.addProperty("EAT_NUMBER", number);
        mainsTotal.addProperty("SALE_MONEY", money);
        JsonObject report = new JsonObject();
        report.add("BusinessOverview", overview);
        report.add("BusinessFoodMainCategorys", mains);
        report.add("BusinessFoodMainCategorysTotal", mainsTotal);
        return report;
    }

    static String mainCategory(State state, String foodId) {
        for (JsonElement main : state.list("FoodMainCategorys")) {
            for (JsonElement sub : main.getAsJsonObject().getAsJsonArray("FoodSubCategorys")) {
                if (State.find(sub.getAsJsonObject().getAsJsonArray("PosFoods"), "Food_ID", foodId) != null) {
                    return main.getAsJsonObject().get("MainCategory_Name").getAsString();
                }
            }
        }
        return "其他";
    }

    // ---- sold-out

    /** The date's sold-out rows, each with how much of the dish the open orders hold. */
    static JsonArray soldOutList(State state, String date) {
        JsonArray list = soldOut.computeIfAbsent(date, k -> new JsonArray());
        for (JsonElement e : list) {
            JsonObject row = e.getAsJsonObject();
            double sold = 0;
            for (JsonObject order : TableActions.orders.values()) {
                for (JsonElement c : order.getAsJsonArray("Order_ConsumeList")) {
                    if (row.get("Eat_XFBMID").getAsString().equals(c.getAsJsonObject().get("EAT_XFBMID").getAsString())) {
                        sold += c.getAsJsonObject().get("Eat_Number").getAsDouble();
                    }
                }
            }
            row.addProperty("Sold_Num", sold);
        }
        return list;
    }

    /**
     * Sets the date's sold-out rows: type 0 sold out, 2 limited to Limited_Num, 1 and 3 take the
     * row away. On the business date the dish itself is marked, so the base data and the orders see it.
     */
    static Object doSoldOut(StandInServer.Call call) {
        String date = call.str("Rpt_Date");
        JsonArray list = soldOutList(call.state, date);
        for (JsonElement e : call.body.getAsJsonArray("doSoldOutList")) {
            JsonObject change = e.getAsJsonObject();
            String foodId = change.get("Eat_XFBMID").getAsString();
            JsonObject food = call.state.food(foodId);
            if (food == null) {
                throw new StandInServer.Fail(4003, "菜品不存在");
            }
            String phase = change.has("EAT_PHASENAME") ? change.get("EAT_PHASENAME").getAsString() : "全天";
            JsonObject row = null;
            for (JsonElement r : list) {
                JsonObject o = r.getAsJsonObject();
                if (o.get("Eat_XFBMID").getAsString().equals(foodId) && o.get("EAT_PHASENAME").getAsString().equals(phase)) {
                    row = o;
                }
            }
            int type = change.get("SoldOut_Type").getAsInt();
            double limited = change.has("Limited_Num") ? change.get("Limited_Num").getAsDouble() : 0;
            if (type == 1 || type == 3) {
                if (row != null) {
                    list.remove(row);
                }
            } else if (type == 0 || type == 2) {
                if (type == 2 && limited <= 0) {
                    throw new StandInServer.Fail(4003, "限量份数必须大于0");
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("SoldOut_ID", call.state.newId("SO"));
                    row.addProperty("Eat_XFBMID", foodId);
                    row.add("Eat_XFNAME", food.get("Food_Name"));
                    row.addProperty("Eat_XFKINDNAME", change.has("Eat_XFKINDNAME") ? change.get("Eat_XFKINDNAME").getAsString() : "");
                    row.addProperty("EAT_PHASEID", change.has("EAT_PHASEID") ? change.get("EAT_PHASEID").getAsString() : "P01");
                    row.addProperty("EAT_PHASENAME", phase);
                    list.add(row);
                }
                row.addProperty("SoldOut_Type", type);
                row.addProperty("Limited_Num", type == 2 ? limited : 0);
            } else {
                throw new StandInServer.Fail(4003, "沽清类型不正确");
            }
            if (date.equals(call.state.object("Store").get("Rpt_Date").getAsString())) {
                boolean soldOutNow = row != null && list.contains(row) && type == 0;
                boolean limitedNow = row != null && list.contains(row) && type == 2;
                food.addProperty("Is_SoldOut", soldOutNow);
                food.addProperty("Is_Limited", limitedNow);
                food.addProperty("Limited_Num", limitedNow ? limited : 0);
            }
        }
        soldOutList(call.state, date);
        return null;
    }

    // ---- serving order

    /**
     * The served-order view of the desk's open order: its lines, what is on the table, the totals.
     * A line counts from the desk's opening (as its bill does); its notices are its wait and urges.
     */
    static Object servingOrder(State state, String deskId) {
        JsonObject order = TableActions.deskOrder(state, deskId);
        String opened = State.text(state.desk(deskId).getAsJsonObject("OpenDeskInfo"), "OpenDesk_Time").replace('T', ' ');
        JsonArray lines = new JsonArray();
        double number = 0, served = 0;
        for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("Eat_Number").getAsDouble() <= 0) {
                continue;
            }
            boolean onTable = c.has("Food_Status") && c.get("Food_Status").getAsInt() == 4;
            String speed = State.text(c, "Food_Speed");
            int urged = (int) TableActions.num(c, "RushFoodNum");
            JsonArray notices = new JsonArray();
            if ("等叫".equals(speed)) {
                notices.add("等叫");
            }
            if (urged > 0) {
                notices.add("催菜" + urged + "次");
            }
            JsonObject line = new JsonObject();
            line.add("Eat_ConsumeID", c.get("Eat_ConsumeID"));
            line.add("Food_ID", c.get("EAT_XFBMID"));
            line.add("Food_Code", c.get("EAT_XFCode"));
            line.add("Food_Name", c.get("EAT_XFName"));
            line.add("Food_Size", c.get("Eat_XFSize"));
            line.add("Food_Speed", c.get("Food_Speed"));
            line.add("Food_Number", c.get("Eat_Number"));
            line.add("Eat_SaleMoney", c.get("Eat_SaleMoney"));
            line.add("Eat_MasName", c.get("Eat_MasName"));
            line.addProperty("Food_Status", onTable ? 4 : 0);
            // 1 wait, 2 at once, 3 urged, 24 on the table (the screen's colours and icons)
            line.addProperty("Speed_Status", onTable ? 24 : urged > 0 ? 3 : "等叫".equals(speed) ? 1 : 2);
            line.addProperty("Food_StatusSurfaceDesc", onTable ? "已上桌" : "未上桌");
            line.addProperty("Food_StatusInsideDesc", onTable ? "已上桌" : "未上桌");
            line.addProperty("CompleteRate", onTable ? 100 : 0);
            line.add("NoticeDesc", notices);
            line.addProperty("Eat_Time", opened);
            line.addProperty("Eat_Czy", "");
            // a dish on the table has left the kitchen's pass (划菜) then too
            for (String key : new String[]{"Ud_Time", "Ud_Czy"}) {
                line.addProperty(key, State.text(c, key));
                line.addProperty(key.replace("Ud_", "Hc_"), State.text(c, key));
            }
            line.add("TableName", order.get("Eat_DeskName"));
            lines.add(line);
            number++;
            served += onTable ? 1 : 0;
        }
        JsonObject answer = new JsonObject();
        answer.add("Eat_AutoID", order.get("Eat_AutoID"));
        answer.add("Rpt_Date", state.object("Store").get("Rpt_Date"));
        answer.add("TotalMoney", order.get("Eat_CheckMoney"));
        answer.addProperty("DiscountMoney", order.get("Eat_SaleMoney").getAsDouble() - order.get("Eat_CheckMoney").getAsDouble());
        answer.addProperty("TotalEat_Num", number);
        answer.add("TotalEat_Number", order.get("Eat_TotalCounts"));
        answer.addProperty("CompleteRate", number == 0 ? 0 : Math.round(served * 100 / number));
        answer.add("ServingOrderConsumeList", lines);
        return answer;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

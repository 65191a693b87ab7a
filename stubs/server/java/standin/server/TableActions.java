package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's actions for table service: desks, orders, dish functions (owner: table).
 * An open order is kept here by Eat_AutoID in the shape GetOrderInfo answers (GetOrderInfoBean);
 * its desk carries Desk_Status and an OpenDeskInfo. Every change recomputes the order's totals.
 */
public final class TableActions {
    /** Open orders by Eat_AutoID. */
    public static final Map<String, JsonObject> orders = new HashMap<>();
    /** The saved menus (配菜单) in the order saved. */
    static JsonArray menus = new JsonArray();

    private TableActions() {
    }

    public static void register(StandInServer server) {
        orders.clear();
        menus = new JsonArray();
        reserve(server.state);
        diy(server.state);
        server.on("Bestech.CloudPos.DeskActiveMap", call -> deskMap(call.state));
        server.on("Bestech.CloudPos.DoVipPrice", call -> {
            // each dish that has a member price takes it, and the order is the member's
            JsonObject order = CheckoutActions.openOrder(call.str("Eat_AutoID"));
            JsonObject member = State.find(call.state.list("Members"), "Card_No", call.str("Member_CardNo"));
            if (member == null) {
                throw new StandInServer.Fail(4003, "未找到会员信息");
            }
            if (order.has("IsMemberPrice") && order.get("IsMemberPrice").getAsBoolean()) {
                throw new StandInServer.Fail(4003, "该订单已执行会员价");
            }
            Map<String, Double> prices = new HashMap<>();
            for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
                JsonObject food = call.state.food(str(e.getAsJsonObject(), "EAT_XFBMID"));
                if (food != null && food.has("Food_VipPrice")) {
                    prices.put(food.get("Food_ID").getAsString(), food.get("Food_VipPrice").getAsDouble());
                }
            }
            reprice(order, "Vip_OldPrice", prices);
            order.addProperty("IsMemberPrice", true);
            order.add("Member_CardNo", member.get("Card_No"));
            order.add("Member_Name", member.get("MemberName"));
            order.add("Mobile", member.get("Mobile"));
            order.add("Member_CardKind", member.get("Bestech_Card_KindName"));
            return totals(order);
        });
        server.on("Bestech.CloudPos.CancelVipPrice", call -> {
            JsonObject order = CheckoutActions.openOrder(call.str("Eat_AutoID"));
            reprice(order, "Vip_OldPrice", null);
            order.addProperty("IsMemberPrice", false);
            return totals(order);
        });
        server.on("Bestech.CloudPos.DoPromotionPrice", call -> {
            // Do_Type 1: each dish of a promotion running now takes its promotion price; 2 puts the prices back
            JsonObject order = CheckoutActions.openOrder(call.str("Eat_AutoID"));
            boolean apply = call.body.get("Do_Type").getAsInt() == 1;
            if (reprice(order, "Promotion_OldPrice", apply ? promotionPrices(call.state) : null) == 0 && apply) {
                throw new StandInServer.Fail(4003, "本单没有正在促销的菜品");
            }
            order.addProperty("IsPromotionPrice", apply);
            return totals(order);
        });
        server.on("Bestech.CloudPos.OpenDesk", call -> openDesk(call, null));
        server.on("Bestech.CloudPos.OpenUnionDesk", call -> {
            JsonObject answer = openDesk(call, null);
            List<JsonObject> union = new ArrayList<>();
            union.add(orders.get(answer.get("Eat_AutoID").getAsString()));
            for (JsonElement id : call.body.getAsJsonArray("Eat_UnionDeskIds")) {
                union.add(orders.get(openDesk(call, id.getAsString()).get("Eat_AutoID").getAsString()));
            }
            link(call.state, union, answer.get("Eat_AutoID").getAsString());
            return answer;
        });
        server.on("Bestech.CloudPos.UnionDesk", call -> {
            List<JsonObject> union = new ArrayList<>();
            for (JsonElement id : call.body.getAsJsonArray("Desk_AutoIDList")) {
                union.add(deskOrder(call.state, id.getAsString()));
            }
            if (union.size() < 2 && !call.body.has("Eat_UnionAutoid")) {
                throw new StandInServer.Fail(4003, "联台至少选择两张已开台的桌台");
            }
            String unionId = call.body.has("Eat_UnionAutoid") ? call.str("Eat_UnionAutoid") : union.get(0).get("Eat_AutoID").getAsString();
            link(call.state, union, unionId);
            return null;
        });
        server.on("Bestech.CloudPos.CancelUnionDesk", call -> {
            String unionId = call.str("Eat_UnionAutoid");
            List<JsonObject> union = new ArrayList<>();
            for (JsonObject order : orders.values()) {
                if (unionId.equals(str(order, "Eat_UnionID"))) {
                    union.add(order);
                }
            }
            if (union.isEmpty()) {
                throw new StandInServer.Fail(4003, "未找到联台");
            }
            for (JsonObject order : union) {
                link(call.state, java.util.Collections.singletonList(order), "");
            }
            return null;
        });
        server.on("Bestech.CloudPos.GetOrderInfo", call -> order(call));
        server.on("Bestech.CloudPos.SendOrderDish", call -> sendDishes(call));
        server.on("Bestech.CloudPos.SendUnionOrderDish", call -> {
            // the same dishes go to each linked desk's order as well
            if (call.body.has("SendUnionOrders")) {
                for (JsonElement e : call.body.getAsJsonArray("SendUnionOrders")) {
                    JsonObject other = orders.get(e.getAsJsonObject().get("Union_OrderID").getAsString());
                    if (other == null) {
                        throw new StandInServer.Fail(4003, "联台桌台未开台");
                    }
                    addDishes(call, other);
                }
            }
            return sendDishes(call);
        });
        server.on("Bestech.CloudPos.RefundFood", call -> {
            JsonObject consume = consume(call);
            double number = call.body.get("Eat_Number").getAsDouble();
            if (number <= 0 || number > consume.get("Eat_Number").getAsDouble()) {
                throw new StandInServer.Fail(4003, "退菜数量不正确");
            }
            consume.addProperty("Eat_Number", consume.get("Eat_Number").getAsDouble() - number);
            consume.addProperty("Refund_Number", num(consume, "Refund_Number") + number);
            return totals(orderOf(consume));
        });
        server.on("Bestech.CloudPos.RefundAllDeskFood", call -> {
            JsonObject order = deskOrder(call.state, call.body.get("Desk_AutoID").getAsString());
            for (JsonElement c : order.getAsJsonArray("Order_ConsumeList")) {
                c.getAsJsonObject().addProperty("Refund_Number", num(c.getAsJsonObject(), "Refund_Number") + num(c.getAsJsonObject(), "Eat_Number"));
                c.getAsJsonObject().addProperty("Eat_Number", 0);
            }
            return totals(order);
        });
        server.on("Bestech.CloudPos.GiveFoodFree", call -> {
            JsonObject consume = consume(call);
            consume.addProperty("Is_Gift", true);
            return totals(orderOf(consume));
        });
        server.on("Bestech.CloudPos.CancelGiveFoodFree", call -> {
            JsonObject consume = consume(call);
            consume.addProperty("Is_Gift", false);
            return totals(orderOf(consume));
        });
        server.on("Bestech.CloudPos.ChangeFoodPrice", call -> {
            JsonObject consume = consume(call);
            consume.addProperty("Eat_CheckPrice", call.body.get("Eat_SalePrice").getAsDouble());
            consume.addProperty("Is_Discounted", true);
            return totals(orderOf(consume));
        });
        server.on("Bestech.CloudPos.ChangeFoodNum", call -> {
            JsonObject consume = consume(call);
            double number = call.body.get("Eat_Number").getAsDouble();
            if (number <= 0) {
                throw new StandInServer.Fail(4003, "数量必须大于0");
            }
            consume.addProperty("Eat_Number", number);
            return totals(orderOf(consume));
        });
        server.on("Bestech.CloudPos.CancelDeskOpen", call -> {
            JsonObject order = deskOrder(call.state, call.body.get("Desk_AutoID").getAsString());
            if (order.get("Eat_TotalCounts").getAsDouble() > 0) {
                throw new StandInServer.Fail(4003, "该桌台已点菜，不能取消开台");
            }
            closeDesk(call.state, order);
            return null;
        });
        server.on("Bestech.CloudPos.ChangeDesk", call -> {
            JsonObject order = deskOrder(call.state, call.body.get("Desk_AutoID").getAsString());
            JsonObject target = freeDesk(call.state, call.body.get("ChangeDesk_AutoID").getAsString());
            JsonObject from = call.state.desk(order.get("Eat_DeskID").getAsString());
            target.addProperty("Desk_Status", from.get("Desk_Status").getAsInt());
            target.add("OpenDeskInfo", from.get("OpenDeskInfo"));
            target.getAsJsonObject("OpenDeskInfo").addProperty("Desk_AutoID", target.get("Desk_AutoID").getAsString());
            from.addProperty("Desk_Status", 0);
            from.remove("OpenDeskInfo");
            order.addProperty("Eat_DeskID", target.get("Desk_AutoID").getAsString());
            order.addProperty("Eat_DeskName", target.get("Desk_Name").getAsString());
            return totals(order);
        });
        server.on("Bestech.CloudPos.MergeDesk", call -> {
            JsonObject order = deskOrder(call.state, call.body.get("Desk_AutoID").getAsString());
            JsonObject into = deskOrder(call.state, call.body.get("MergeDesk_AutoID").getAsString());
            if (order == into) {
                throw new StandInServer.Fail(4003, "不能并入本桌");
            }
            for (JsonElement c : order.getAsJsonArray("Order_ConsumeList")) {
                c.getAsJsonObject().addProperty("Eat_AutoID", into.get("Eat_AutoID").getAsString());
                into.getAsJsonArray("Order_ConsumeList").add(c);
            }
            into.addProperty("Eat_ManNum", into.get("Eat_ManNum").getAsInt() + order.get("Eat_ManNum").getAsInt());
            closeDesk(call.state, order);
            return totals(into);
        });
        server.on("Bestech.CloudPos.TransferFood", call -> {
            JsonObject from = deskOrder(call.state, call.body.get("BeforeDeskID").getAsString());
            JsonObject to = deskOrder(call.state, call.body.get("TargetDeskID").getAsString());
            for (JsonElement id : call.body.getAsJsonArray("Eat_ConsumeIDList")) {
                JsonObject consume = State.find(from.getAsJsonArray("Order_ConsumeList"), "Eat_ConsumeID", id.getAsString());
                if (consume == null) {
                    throw new StandInServer.Fail(4003, "未找到菜品");
                }
                from.getAsJsonArray("Order_ConsumeList").remove(consume);
                consume.addProperty("Eat_AutoID", to.get("Eat_AutoID").getAsString());
                to.getAsJsonArray("Order_ConsumeList").add(consume);
            }
            totals(from);
            return totals(to);
        });
        server.on("Bestech.CloudPos.FoodSpeedOperate", call -> {
            // Kind 3: the dishes named, else the whole order; Food_Speed 1 start, 2 wait, 3 urge
            JsonObject order = orders.get(call.str("EAT_AUTOID"));
            if (order == null) {
                throw new StandInServer.Fail(4003, "订单不存在");
            }
            JsonArray ids = call.body.has("Eat_ConsumeID") ? call.body.getAsJsonArray("Eat_ConsumeID") : null;
            int speed = call.body.get("Food_Speed").getAsInt();
            for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
                JsonObject line = e.getAsJsonObject();
                if (ids != null && !ids.contains(line.get("Eat_ConsumeID"))) {
                    continue;
                }
                if (speed == 3) {
                    line.addProperty("RushFoodNum", String.valueOf((int) num(line, "RushFoodNum") + 1));
                } else {
                    line.addProperty("Food_Speed", speed == 2 ? "等叫" : "即");
                }
            }
            return totals(order);
        });
        server.on("Bestech.CloudPos.RefundFoodBatch", call -> {
            JsonObject order = null;
            for (JsonElement e : call.body.getAsJsonArray("RefundFoodDetails")) {
                JsonObject refund = e.getAsJsonObject();
                JsonObject line = findConsume(refund.get("Eat_ConsumeID").getAsString());
                double number = refund.get("Eat_Number").getAsDouble();
                if (line == null || number <= 0 || number > num(line, "Eat_Number")) {
                    throw new StandInServer.Fail(4003, "退菜数量不正确");
                }
                line.addProperty("Eat_Number", num(line, "Eat_Number") - number);
                line.addProperty("Refund_Number", num(line, "Refund_Number") + number);
                order = orderOf(line);
            }
            return order == null ? null : totals(order);
        });
        server.on("Bestech.CloudPos.DealWithTheDiscount", call -> {
            // a rate takes its share off each dish that may be discounted, an amount comes off the bill
            JsonObject order = orders.get(call.str("Eat_AutoID"));
            if (order == null) {
                throw new StandInServer.Fail(4003, "订单不存在");
            }
            double rate = call.body.get("DiscountScheme_ZkRate").getAsDouble();
            double money = call.body.get("DiscountScheme_ZkMoney").getAsDouble();
            for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
                JsonObject line = e.getAsJsonObject();
                boolean allowed = !line.has("Allow_Discount") || line.get("Allow_Discount").getAsBoolean();
                double price = num(line, "Eat_SalePrice");
                line.addProperty("Eat_CheckPrice", allowed && rate > 0 && rate < 100 ? Math.round(price * rate) / 100.0 : price);
            }
            order.addProperty("Discount_Money", rate > 0 && rate < 100 ? 0 : money);
            return totals(order);
        });
        server.on("Bestech.CloudPos.CancelBillDiscount", call -> {
            JsonObject order = orders.get(call.str("Eat_AutoID"));
            if (order == null) {
                throw new StandInServer.Fail(4003, "订单不存在");
            }
            for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
                e.getAsJsonObject().add("Eat_CheckPrice", e.getAsJsonObject().get("Eat_SalePrice"));
            }
            order.addProperty("Discount_Money", 0);
            return totals(order);
        });
        server.on("Bestech.CloudPos.SaveComboDishProject", call -> {
            JsonObject menu = call.body.getAsJsonObject("orderMenuInfo").deepCopy();
            String id = str(menu, "Eat_MenuAutoid");
            JsonObject saved = id.isEmpty() ? null : State.find(menus, "Eat_MenuAutoid", id);
            if (!id.isEmpty() && saved == null) {
                throw new StandInServer.Fail(4003, "配菜单不存在");
            }
            // the server keeps its own times, in its own format
            String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
            if (saved != null) {
                menus.remove(saved);
                menu.add("CREAT_TIME", saved.get("CREAT_TIME"));
            } else {
                menu.addProperty("Eat_MenuAutoid", call.state.newId("PC"));
                menu.addProperty("CREAT_TIME", now);
            }
            menu.addProperty("UPDATE_TIME", now);
            menu.addProperty("Timestamps", String.valueOf(System.nanoTime()));
            for (JsonElement dish : menu.getAsJsonArray("FoodSetmeals")) {
                dish.getAsJsonObject().add("Eat_MenuAutoid", menu.get("Eat_MenuAutoid"));
            }
            menus.add(menu);
            return null;
        });
        server.on("Bestech.CloudPos.GetComboDishProject", call -> menus);
        server.on("Bestech.CloudPos.DeleteComboDishProject", call -> {
            JsonObject menu = State.find(menus, "Eat_MenuAutoid", call.str("Eat_MenuAutoid"));
            if (menu == null) {
                throw new StandInServer.Fail(4003, "配菜单不存在");
            }
            menus.remove(menu);
            return null;
        });
        server.on("Bestech.CloudPos.ExchangeSetMealFood", call -> {
            // one dish of a set meal is exchanged for another of its group
            String itemId = call.str("Eat_ConsumeID");
            for (JsonObject order : orders.values()) {
                for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
                    JsonObject item = State.find(e.getAsJsonObject().getAsJsonArray("Eat_TcItemList"), "Eat_ConsumeID", itemId);
                    if (item != null) {
                        JsonObject food = call.state.food(call.str("EAT_XFBMID"));
                        if (food == null) {
                            throw new StandInServer.Fail(4003, "菜品不存在");
                        }
                        item.add("EAT_XFBMID", food.get("Food_ID"));
                        item.add("EAT_XFCode", food.get("Food_Code"));
                        item.add("EAT_XFName", food.get("Food_Name"));
                        item.add("Eat_XFSize", food.get("Food_Size"));
                        item.addProperty("Eat_SalePrice", addOn(call.state, str(e.getAsJsonObject(), "EAT_XFBMID"), str(food, "Food_ID")));
                        return totals(order);
                    }
                }
            }
            throw new StandInServer.Fail(4003, "未找到套餐菜品");
        });
        server.on("Bestech.CloudPos.DeskLockOperate", call -> {
            // the desks listed are locked (or unlocked); an open order's lock names the terminal
            // and the operator, and other terminals show its Lock_Msg and refuse the order's functions
            boolean lock = call.body.get("Desk_Lock").getAsBoolean();
            for (JsonElement e : call.body.getAsJsonArray("Desk_InfoList")) {
                JsonObject desk = call.state.desk(str(e.getAsJsonObject(), "Desk_AutoID"));
                if (desk == null) {
                    throw new StandInServer.Fail(4003, "桌台不存在");
                }
                desk.addProperty("Is_Desk_Locked", lock);
                if (desk.has("OpenDeskInfo")) {
                    JsonObject order = deskOrder(call.state, desk.get("Desk_AutoID").getAsString());
                    order.addProperty("Is_Locked", lock);
                    order.addProperty("Lock_EqId", lock ? State.text(call.header, "Device_ID") : "");
                    order.addProperty("Lock_User", lock ? call.str("Operator_Name") : "");
                    order.addProperty("Lock_Msg", lock ? "桌台[" + str(desk, "Desk_Name") + "]已被[" + call.str("Operator_Name") + "]锁定" : "");
                }
            }
            return null;
        });
        server.on("Bestech.CloudPos.VirtualDeskOperate", call -> {
            // Operator_Kind 1 splits a virtual desk off the desk (answered: the new desk), 2 takes a free virtual desk away
            JsonObject desk = call.state.desk(call.str("Desk_AutoID"));
            if (desk == null) {
                throw new StandInServer.Fail(4003, "桌台不存在");
            }
            JsonArray desks = room(call.state, desk).getAsJsonArray("PosDesks");
            if (call.body.get("Operator_Kind").getAsInt() == 2) {
                if (!desk.has("Is_VisualDesk") || !desk.get("Is_VisualDesk").getAsBoolean()) {
                    throw new StandInServer.Fail(4003, "桌台[" + str(desk, "Desk_Name") + "]不是虚拟台");
                }
                desks.remove(freeDesk(call.state, desk.get("Desk_AutoID").getAsString()));
                return desk;
            }
            String name = call.str("Visual_DeskName");
            if (name.isEmpty()) {
                throw new StandInServer.Fail(4003, "请输入虚拟台名称");
            }
            JsonObject visual = new JsonObject();
            visual.addProperty("Desk_AutoID", call.state.newId("VD"));
            visual.addProperty("Desk_Code", name);
            visual.addProperty("Desk_Name", name);
            visual.add("Room_AutoID", desk.get("Room_AutoID"));
            visual.add("Seat_Numbers", desk.get("Seat_Numbers"));
            visual.addProperty("Desk_Status", 0);
            visual.addProperty("Is_VisualDesk", true);
            visual.addProperty("Is_Desk_YX", true);
            visual.add("Src_DeskID", desk.get("Desk_AutoID"));
            desks.add(visual);
            return visual;
        });
        server.on("Bestech.CloudPos.ModifyUnionDesk", call -> {
            // the union takes exactly the desks listed (its main desk first): new ones join, unlisted ones leave
            String unionId = call.str("Eat_UnionAutoid");
            List<JsonObject> union = new ArrayList<>();
            for (JsonElement id : call.body.getAsJsonArray("Desk_AutoIDList")) {
                union.add(deskOrder(call.state, id.getAsString()));
            }
            if (!union.contains(orders.get(unionId))) {
                throw new StandInServer.Fail(4003, "未找到联台");
            }
            for (JsonObject order : orders.values()) {
                if (unionId.equals(str(order, "Eat_UnionID")) && !union.contains(order)) {
                    link(call.state, java.util.Collections.singletonList(order), "");
                }
            }
            link(call.state, union, unionId);
            return null;
        });
        server.on("Bestech.CloudPos.DiySetmealRefactor", call -> {
            // a set meal of one's own gets its new name and price, and the dishes sent join its items
            JsonObject meal = consume(call);
            meal.addProperty("Eat_TcName", call.str("Eat_TcName"));
            meal.addProperty("EAT_XFName", call.str("Eat_TcName"));
            meal.addProperty("Eat_SalePrice", call.body.get("Eat_SaleMoney").getAsDouble());
            meal.addProperty("Eat_CheckPrice", call.body.get("Eat_SaleMoney").getAsDouble());
            for (JsonElement e : call.body.getAsJsonArray("OrderConsumeList")) {
                meal.getAsJsonArray("Eat_TcItemList").add(tcItem(call.state, e.getAsJsonObject()));
            }
            return totals(orderOf(meal));
        });
        server.on("Bestech.CloudPos.DiySetmealFoodCancel", call -> {
            // an item of a set meal of one's own is cancelled: its number goes to 0 (the screen leaves such items out),
            // also its number in each set meal, from which the totals count it again
            JsonObject order = orders.get(call.str("Eat_AutoID"));
            if (order == null) {
                throw new StandInServer.Fail(4003, "订单不存在");
            }
            for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
                JsonObject item = State.find(e.getAsJsonObject().getAsJsonArray("Eat_TcItemList"), "Eat_ConsumeID", call.str("Eat_ConsumeID"));
                if (item != null) {
                    item.addProperty("Eat_Number", 0);
                    item.addProperty("Setmeal_Number", 0);
                    return totals(order);
                }
            }
            throw new StandInServer.Fail(4003, "未找到套餐菜品");
        });
        server.on("Bestech.CloudPos.RdOnline.GetRDDeskQRCode", call -> {
            // the address of the order's online page; the terminal puts the member's card number after it
            JsonObject order = order(call);
            return server.baseUrl() + "/RdOnline/Desk?Store_ID=" + str(call.state.object("Store"), "DEPARTMENT_ID")
                    + "&Desk_AutoID=" + str(order, "Eat_DeskID") + "&Eat_AutoID=" + str(order, "Eat_AutoID") + "&Member_CardNo=";
        });
        server.on("Bestech.CloudPos.RdOnline.SetIsOnlineCheck", call -> {
            // the order may then be paid on its online page
            order(call).addProperty("Is_OnlineCheck", true);
            return null;
        });
    }

    /**
     * The reservation of the stand-in (reservations come from another system): 荷花厅 is booked
     * for 李四, 6 persons, with a steamed perch ordered ahead.
     */
    static void reserve(State state) {
        JsonObject desk = state.desk("T12");
        if (desk == null || desk.has("ReserveDeskInfo")) {
            return;
        }
        JsonObject dish = new JsonObject();
        dish.addProperty("Eat_ConsumeID", "RC1");
        dish.addProperty("EAT_XFBMID", "F003");
        dish.addProperty("EAT_XFCode", "1003");
        dish.addProperty("EAT_XFName", "清蒸鲈鱼");
        dish.addProperty("Eat_XFSize", "条");
        dish.addProperty("Eat_Number", 1);
        dish.addProperty("Eat_SalePrice", 88.0);
        dish.addProperty("Eat_CheckPrice", 88.0);
        dish.addProperty("Food_Type", 1);
        JsonArray dishes = new JsonArray();
        dishes.add(dish);
        JsonObject info = new JsonObject();
        info.addProperty("Reserve_AutoID", "RV1");
        info.addProperty("Reserve_OrderNo", "YD0001");
        info.addProperty("Cstm_Name", "李四");
        info.addProperty("Mobile", "13900000002");
        info.addProperty("Reserve_PersonNum", "6");
        info.addProperty("Reserve_Time", "2024-01-01 18:00:00");
        info.addProperty("Reserve_Operator", "管理员");
        info.addProperty("Reserve_Remark", "靠窗");
        info.add("ReserveOrderConsumes", dishes);
        desk.addProperty("Desk_Status", 2);
        desk.add("ReserveDeskInfo", info);
    }

    /**
     * The dishes of one's own: a template per kind (GetBaseData's DiyFoodSubCategorys), and the
     * dish that a set meal of one's own is sent as (GlobalSysSetting.DiyTcInfo).
     */
    static void diy(State state) {
        if (state.data.has("DiyFoodSubCategorys")) {
            return;
        }
        JsonObject template = new JsonObject();
        template.addProperty("Food_ID", "F901");
        template.addProperty("Food_Code", "9001");
        template.addProperty("Food_Name", "时价菜");
        template.addProperty("Food_Size", "份");
        template.addProperty("Food_Price", 0);
        template.addProperty("SubCategory_ID", "D01");
        JsonArray foods = new JsonArray();
        foods.add(template);
        JsonObject kind = new JsonObject();
        kind.addProperty("SubCategory_ID", "D01");
        kind.addProperty("SubCategory_Code", "01");
        kind.addProperty("SubCategory_Name", "时价");
        kind.add("PosFoods", foods);
        state.list("DiyFoodSubCategorys").add(kind);
        JsonObject tc = new JsonObject();
        tc.addProperty("EAT_XFBMID", "F902");
        tc.addProperty("EAT_XFCODE", "9002");
        tc.addProperty("EAT_XFSIZE", "套");
        state.object("GlobalSysSetting").add("DiyTcInfo", tc);
    }

    /**
     * Gives each line whose dish has a price in prices that price, keeping the price it had under
     * key; with prices null, puts the kept prices back. Answers the number of lines changed.
     */
    static int reprice(JsonObject order, String key, Map<String, Double> prices) {
        int changed = 0;
        for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
            JsonObject line = e.getAsJsonObject();
            if (prices == null ? line.has(key) : prices.containsKey(str(line, "EAT_XFBMID"))) {
                if (prices == null) {
                    line.add("Eat_CheckPrice", line.remove(key));
                } else {
                    if (!line.has(key)) {
                        line.add(key, line.get("Eat_CheckPrice"));
                    }
                    line.addProperty("Eat_CheckPrice", prices.get(str(line, "EAT_XFBMID")));
                }
                changed++;
            }
        }
        return changed;
    }

    /** The promotion price of each dish in the seed's SalesPromotions whose time (HH:mm) is now. */
    static Map<String, Double> promotionPrices(State state) {
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        Map<String, Double> prices = new HashMap<>();
        for (JsonElement e : state.list("SalesPromotions")) {
            JsonObject promotion = e.getAsJsonObject();
            if (now.compareTo(str(promotion, "Begin_Time")) >= 0 && now.compareTo(str(promotion, "End_Time")) <= 0) {
                for (JsonElement f : promotion.getAsJsonArray("PromotionFoods")) {
                    prices.put(str(f.getAsJsonObject(), "Food_ID"), f.getAsJsonObject().get("Promotion_Price").getAsDouble());
                }
            }
        }
        return prices;
    }

    static JsonObject deskMap(State state) {
        JsonObject answer = new JsonObject();
        int free = 0, opened = 0, reserved = 0, desks = 0, seats = 0;
        for (JsonElement room : state.list("PosRooms")) {
            for (JsonElement d : room.getAsJsonObject().getAsJsonArray("PosDesks")) {
                JsonObject desk = d.getAsJsonObject();
                int status = desk.has("Desk_Status") ? desk.get("Desk_Status").getAsInt() : 0;
                desks++;
                seats += desk.has("Seat_Numbers") ? desk.get("Seat_Numbers").getAsInt() : 0;
                if (status == 0) free++;
                else if (status == 2) reserved++;
                else opened++;
                // an open desk tells its order's dishes, those on the table (划通) and its money
                JsonObject order = desk.has("OpenDeskInfo") ? orders.get(str(desk.getAsJsonObject("OpenDeskInfo"), "Eat_AutoID")) : null;
                if (order != null) {
                    double crossed = 0;
                    for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
                        JsonObject line = e.getAsJsonObject();
                        crossed += line.has("Food_Status") && line.get("Food_Status").getAsInt() == 4 ? num(line, "Eat_Number") : 0;
                    }
                    desk.getAsJsonObject("OpenDeskInfo").add("Eat_FoodCounts", order.get("Eat_TotalCounts"));
                    desk.getAsJsonObject("OpenDeskInfo").addProperty("Crossed_FoodCounts", crossed);
                    desk.getAsJsonObject("OpenDeskInfo").add("Eat_SaleMoney", order.get("Eat_SaleMoney"));
                    desk.getAsJsonObject("OpenDeskInfo").add("Eat_CheckMoney", order.get("Eat_CheckMoney"));
                }
            }
        }
        answer.add("PosRooms", state.list("PosRooms"));
        answer.addProperty("Room_Numbers", state.list("PosRooms").size());
        answer.addProperty("Desk_Numbers", desks);
        answer.addProperty("Seat_Numbers", seats);
        answer.addProperty("Free_Desks", free);
        answer.addProperty("Opened_Desks", opened);
        answer.addProperty("Reserve_Desks", reserved);
        return answer;
    }

    /** Opens the desk of the request (or the union desk id given) and answers an OpenDeskBean. */
    static JsonObject openDesk(StandInServer.Call call, String unionDeskId) {
        String deskId = unionDeskId != null ? unionDeskId : call.body.get("Eat_DeskAutoID").getAsString();
        // OpenDeskKind 1 opens a reserved desk for its reservation, which brings the dishes booked
        JsonObject reserved = state(call.state, deskId) == 2 && call.body.has("OpenDeskKind")
                && call.body.get("OpenDeskKind").getAsInt() == 1 ? call.state.desk(deskId) : null;
        JsonArray booked = new JsonArray();
        if (reserved != null) {
            for (JsonElement e : reserved.getAsJsonObject("ReserveDeskInfo").getAsJsonArray("ReserveOrderConsumes")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject dish = new JsonObject();
                dish.add("Food_ID", line.get("EAT_XFBMID"));
                dish.add("Food_Code", line.get("EAT_XFCode"));
                dish.add("Food_Name", line.get("EAT_XFName"));
                dish.add("Food_Size", line.get("Eat_XFSize"));
                dish.add("Food_Type", line.get("Food_Type"));
                dish.addProperty("Food_Speed", "即");
                dish.add("Food_Number", line.get("Eat_Number"));
                dish.add("Food_Price", line.get("Eat_CheckPrice"));
                booked.add(dish);
            }
            reserved.remove("ReserveDeskInfo");
            reserved.addProperty("Desk_Status", 0);
        }
        JsonObject desk = freeDesk(call.state, deskId);
        int persons = call.body.get("Eat_PersonNum").getAsInt();
        if (persons <= 0) {
            throw new StandInServer.Fail(4003, "就餐人数必须大于0");
        }
        String eatAutoId = call.state.newId("E");
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        JsonObject order = new JsonObject();
        order.addProperty("Eat_AutoID", eatAutoId);
        order.addProperty("Eat_ID", eatAutoId);
        order.addProperty("Eat_DeskID", desk.get("Desk_AutoID").getAsString());
        order.addProperty("Eat_DeskName", desk.get("Desk_Name").getAsString());
        order.addProperty("Eat_ManNum", persons);
        order.addProperty("Feast_DeskNum", call.body.has("Feast_DeskNum") ? call.body.get("Feast_DeskNum").getAsInt() : 1);
        order.addProperty("Eat_WaiterName", call.body.has("Eat_Waiter") ? call.body.get("Eat_Waiter").getAsString() : "");
        order.addProperty("CHANNEL_ID", call.body.has("Order_ChannelID") ? call.body.get("Order_ChannelID").getAsString() : "");
        order.addProperty("Taste", call.body.has("Order_Remark") ? call.body.get("Order_Remark").getAsString() : "");
        order.addProperty("Is_Locked", false);
        // a desk opened for a member is the member's order
        for (String key : new String[]{"Member_CardNo", "Member_Name", "Mobile", "Member_CardKind"}) {
            if (call.body.has(key)) {
                order.add(key, call.body.get(key));
            }
        }
        order.add("Order_ConsumeList", new JsonArray());
        orders.put(eatAutoId, order);
        for (JsonElement dish : booked) {
            addLine(call.state, order, dish.getAsJsonObject());
        }
        JsonObject info = new JsonObject();
        info.addProperty("Desk_AutoID", desk.get("Desk_AutoID").getAsString());
        info.addProperty("Eat_AutoID", eatAutoId);
        info.addProperty("Person_Num", persons);
        info.addProperty("OpenDesk_Time", now);
        desk.addProperty("Desk_Status", 1);
        desk.addProperty("Operate_Time", now);
        desk.add("OpenDeskInfo", info);
        totals(order);
        JsonObject answer = new JsonObject();
        answer.addProperty("Desk_AutoID", desk.get("Desk_AutoID").getAsString());
        answer.addProperty("Eat_AutoID", eatAutoId);
        answer.addProperty("Desk_Status", 1);
        answer.addProperty("Person_Num", persons);
        answer.addProperty("OpenDesk_Time", now);
        answer.addProperty("Timestamps", order.get("Timestamps").getAsString());
        answer.add("OrderConsumes", new JsonArray());
        return answer;
    }

    /** The order named by Eat_AutoID, else the open order of the desk Eat_DeskID. */
    static JsonObject order(StandInServer.Call call) {
        JsonObject body = call.body;
        String id = body.has("Eat_AutoID") ? body.get("Eat_AutoID").getAsString() : body.has("Order_ID") ? body.get("Order_ID").getAsString() : "";
        JsonObject order = orders.get(id);
        return order != null ? order : deskOrder(call.state, body.get("Eat_DeskID").getAsString());
    }

    static JsonObject deskOrder(State state, String deskAutoId) {
        JsonObject desk = state.desk(deskAutoId);
        if (desk == null || !desk.has("OpenDeskInfo")) {
            throw new StandInServer.Fail(4003, "该桌台未开台");
        }
        return orders.get(desk.getAsJsonObject("OpenDeskInfo").get("Eat_AutoID").getAsString());
    }

    static int state(State state, String deskAutoId) {
        JsonObject desk = state.desk(deskAutoId);
        return desk == null || !desk.has("Desk_Status") ? 0 : desk.get("Desk_Status").getAsInt();
    }

    static JsonObject freeDesk(State state, String deskAutoId) {
        JsonObject desk = state.desk(deskAutoId);
        if (desk == null) {
            throw new StandInServer.Fail(4003, "桌台不存在");
        }
        if (desk.has("Desk_Status") && desk.get("Desk_Status").getAsInt() != 0) {
            throw new StandInServer.Fail(4003, "桌台[" + desk.get("Desk_Name").getAsString() + "]已开台");
        }
        return desk;
    }

    static void closeDesk(State state, JsonObject order) {
        JsonObject desk = state.desk(order.get("Eat_DeskID").getAsString());
        desk.addProperty("Desk_Status", 0);
        desk.remove("OpenDeskInfo");
        orders.remove(order.get("Eat_AutoID").getAsString());
    }

    /** Adds the request's OrderConsumes to the order, a line each, with their modifiers and set-meal items. */
    static JsonObject sendDishes(StandInServer.Call call) {
        JsonObject order = order(call);
        addDishes(call, order);
        return totals(order);
    }

    static void addDishes(StandInServer.Call call, JsonObject order) {
        for (JsonElement e : call.body.getAsJsonArray("OrderConsumes")) {
            addLine(call.state, order, e.getAsJsonObject());
        }
        totals(order);
    }

    /** A line of the order for a dish in the shape SendOrderDish sends it. */
    static void addLine(State state, JsonObject order, JsonObject dish) {
        JsonObject food = state.food(dish.get("Food_ID").getAsString());
        JsonObject line = new JsonObject();
        line.addProperty("Eat_ConsumeID", state.newId("C"));
        line.addProperty("Eat_AutoID", order.get("Eat_AutoID").getAsString());
        line.addProperty("EAT_XFBMID", dish.get("Food_ID").getAsString());
        line.addProperty("EAT_XFCode", dish.get("Food_Code").getAsString());
        line.addProperty("EAT_XFName", dish.get("Food_Name").getAsString());
        line.addProperty("Eat_XFSize", dish.get("Food_Size").getAsString());
        line.addProperty("Food_Type", dish.get("Food_Type").getAsInt());
        line.addProperty("Food_Speed", dish.get("Food_Speed").getAsString());
        line.addProperty("Eat_Number", dish.get("Food_Number").getAsDouble());
        line.addProperty("Eat_SalePrice", dish.get("Food_Price").getAsDouble());
        line.addProperty("Eat_CheckPrice", dish.get("Food_Price").getAsDouble());
        line.addProperty("Is_Gift", false);
        if (food != null) {
            line.addProperty("Allow_Discount", !food.has("Is_Discounted") || food.get("Is_Discounted").getAsBoolean());
            line.addProperty("Is_ChangedNum", food.has("Is_ChangedNum") && food.get("Is_ChangedNum").getAsBoolean());
            line.addProperty("SubCategory_ID", food.get("SubCategory_ID").getAsString());
            line.addProperty("SubCategory_Name", subCategoryName(state, food.get("SubCategory_ID").getAsString()));
        }
        JsonArray modifys = dish.has("FoodModifys") ? dish.getAsJsonArray("FoodModifys") : new JsonArray();
        StringBuilder masName = new StringBuilder();
        for (JsonElement m : modifys) {
            masName.append(masName.length() > 0 ? "," : "").append(m.getAsJsonObject().get("Mas_Name").getAsString());
        }
        line.addProperty("Eat_MasName", masName.toString());
        line.add("FoodModifys", modifys);
        JsonArray items = new JsonArray();
        if (dish.has("FoodSetmeals")) {
            for (JsonElement s : dish.getAsJsonArray("FoodSetmeals")) {
                JsonObject meal = s.getAsJsonObject();
                JsonObject item = tcItem(state, meal);
                // the number of each set meal, which the dish keeps when the set meal's number changes
                double sets = dish.get("Food_Number").getAsDouble();
                item.addProperty("Setmeal_Number", sets > 0 ? meal.get("FoodSetmeal_Number").getAsDouble() / sets : 0);
                item.add("FoodModifys", meal.has("FoodModifys") ? meal.get("FoodModifys") : new JsonArray());
                items.add(item);
            }
        }
        line.add("Eat_TcItemList", items);
        order.getAsJsonArray("Order_ConsumeList").add(line);
    }

    /**
     * Links the orders into one union (the main order's id is the union's id; "" unlinks): each
     * order and its desk's OpenDeskInfo carry Eat_UnionID, each order lists the others.
     */
    static void link(State state, List<JsonObject> union, String unionId) {
        for (JsonObject order : union) {
            order.addProperty("Eat_UnionID", unionId);
            JsonObject desk = state.desk(order.get("Eat_DeskID").getAsString());
            desk.getAsJsonObject("OpenDeskInfo").addProperty("Eat_UnionID", unionId);
            JsonArray others = new JsonArray();
            for (JsonObject other : union) {
                if (other != order) {
                    JsonObject info = new JsonObject();
                    info.add("Eat_AutoID", other.get("Eat_AutoID"));
                    info.add("Eat_DeskID", other.get("Eat_DeskID"));
                    info.add("Eat_DeskName", other.get("Eat_DeskName"));
                    others.add(info);
                }
            }
            order.add("UnionOrderInfoList", others);
        }
    }

    static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String subCategoryName(State state, String subCategoryId) {
        for (JsonElement main : state.list("FoodMainCategorys")) {
            JsonObject sub = State.find(main.getAsJsonObject().getAsJsonArray("FoodSubCategorys"), "SubCategory_ID", subCategoryId);
            if (sub != null) {
                return sub.get("SubCategory_Name").getAsString();
            }
        }
        return "";
    }

    static JsonObject consume(StandInServer.Call call) {
        JsonObject consume = findConsume(call.body.get("Eat_ConsumeID").getAsString());
        if (consume == null) {
            throw new StandInServer.Fail(4003, "未找到菜品");
        }
        return consume;
    }

    static JsonObject findConsume(String consumeId) {
        for (JsonObject order : orders.values()) {
            JsonObject consume = State.find(order.getAsJsonArray("Order_ConsumeList"), "Eat_ConsumeID", consumeId);
            if (consume != null) {
                return consume;
            }
        }
        return null;
    }

    static JsonObject orderOf(JsonObject consume) {
        return orders.get(consume.get("Eat_AutoID").getAsString());
    }

    /** A dish's add-on to the set meal's price (Food_TcPrice of the set meal's details), 0 where it has none. */
    static double addOn(State state, String setMealId, String foodId) {
        JsonObject meal = state.food(setMealId);
        if (meal != null && meal.has("SetMealInfo")) {
            for (JsonElement kind : meal.getAsJsonObject("SetMealInfo").getAsJsonArray("SetMealKinds")) {
                JsonObject detail = State.find(kind.getAsJsonObject().getAsJsonArray("SetMealDetails"), "Food_ID", foodId);
                if (detail != null) {
                    return num(detail, "Food_TcPrice");
                }
            }
        }
        return 0;
    }

    /**
     * Recomputes a line's money (number x price, plus its modifiers, plus for a set meal
     * (Food_Type 2) each chosen dish's add-on and modifiers, as the ordering screen counts them)
     * and the order's totals; a gift line is charged nothing. A set meal's dishes follow its
     * number; what is unpaid is the payable less what was paid. The order gets a new Timestamps on
     * every change.
     */
    static JsonObject totals(JsonObject order) {
        double count = 0, sale = 0, check = 0;
        for (JsonElement e : order.getAsJsonArray("Order_ConsumeList")) {
            JsonObject line = e.getAsJsonObject();
            double number = line.get("Eat_Number").getAsDouble();
            double masMoney = 0;
            for (JsonElement m : line.getAsJsonArray("FoodModifys")) {
                JsonObject mas = m.getAsJsonObject();
                masMoney += (mas.has("Mas_Num") ? mas.get("Mas_Num").getAsDouble() : 1) * mas.get("Mas_Price").getAsDouble();
            }
            for (JsonElement t : line.has("Eat_TcItemList") ? line.getAsJsonArray("Eat_TcItemList") : new JsonArray()) {
                JsonObject item = t.getAsJsonObject();
                if (item.has("Setmeal_Number")) {
                    item.addProperty("Eat_Number", item.get("Setmeal_Number").getAsDouble() * number);
                }
                if (num(line, "Food_Type") == 2) {
                    masMoney += itemMoney(item, "Eat_Number", "Eat_SalePrice");
                }
            }
            double saleMoney = number * line.get("Eat_SalePrice").getAsDouble() + masMoney;
            double checkMoney = line.get("Is_Gift").getAsBoolean() ? 0 : number * line.get("Eat_CheckPrice").getAsDouble() + masMoney;
            line.addProperty("Eat_SaleMoney", saleMoney);
            line.addProperty("Eat_CheckMoney", checkMoney);
            count += number;
            sale += saleMoney;
            check += checkMoney;
        }
        double payable = Math.max(0, check - num(order, "Discount_Money"));
        order.addProperty("Eat_TotalCounts", count);
        order.addProperty("Eat_SaleMoney", sale);
        order.addProperty("Eat_CheckMoney", check);
        order.addProperty("Payable_Money", payable);
        order.addProperty("UnPaid_Money", CheckoutActions.round(payable - num(order, "Payment_Money")));
        order.addProperty("Timestamps", String.valueOf(System.nanoTime()));
        return order;
    }

    /** A set meal's chosen dish's money: its number (numberKey) x its add-on (priceKey), plus its modifiers. */
    static double itemMoney(JsonObject item, String numberKey, String priceKey) {
        double money = num(item, numberKey) * num(item, priceKey);
        for (JsonElement m : item.has("FoodModifys") ? item.getAsJsonArray("FoodModifys") : new JsonArray()) {
            money += num(m.getAsJsonObject(), "Mas_Num") * num(m.getAsJsonObject(), "Mas_Price");
        }
        return money;
    }

    /** The room (an entry of PosRooms) that holds the desk. */
    static JsonObject room(State state, JsonObject desk) {
        for (JsonElement room : state.list("PosRooms")) {
            if (room.getAsJsonObject().getAsJsonArray("PosDesks").contains(desk)) {
                return room.getAsJsonObject();
            }
        }
        throw new StandInServer.Fail(4003, "桌台不存在");
    }

    /** An item of a set meal for a dish in the shape FoodSetmeals and OrderConsumeList send it. */
    static JsonObject tcItem(State state, JsonObject meal) {
        JsonObject item = new JsonObject();
        item.addProperty("Eat_ConsumeID", state.newId("C"));
        item.addProperty("EAT_XFBMID", meal.get("FoodSetmeal_ID").getAsString());
        item.add("EAT_XFCode", meal.get("FoodSetmeal_Code"));
        item.addProperty("EAT_XFName", meal.get("FoodSetmeal_Name").getAsString());
        item.addProperty("Eat_Number", meal.get("FoodSetmeal_Number").getAsDouble());
        item.add("Eat_SalePrice", meal.get("FoodSetmeal_Price"));
        JsonObject itemFood = state.food(meal.get("FoodSetmeal_ID").getAsString());
        if (itemFood != null) {
            item.add("Eat_XFSize", itemFood.get("Food_Size"));
        }
        return item;
    }
}

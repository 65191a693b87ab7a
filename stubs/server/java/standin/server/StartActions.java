package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * The stand-in server's actions that start the program: RegisterPos, GetToken, GetDepartmentInfo,
 * LoginPos, LogoutPos, GetBaseData, GetMqParams, and the rights another user grants (owner: net).
 */
public final class StartActions {
    private StartActions() {
    }

    /** GetBaseData's DataTypeNames and the answer's key each stands for. */
    static final String[][] BASE_DATA = {
            {"PosFoods", "FoodMainCategorys"}, {"MasKinds", "EatMasKinds"}, {"ConsumeTypes", "ConsumeTypeKinds"},
            {"PosWaiters", "PosWaiters"}, {"DiscountScheme", "DiscountSchemes"}, {"PayType", "PayKinds"},
            {"OperateReasons", "OperateReasons"}, {"RefundReasons", "RefundReasons"}, {"PosSellers", "PosSellers"},
            {"OrderChannel", "OrderChannelKinds"}, {"GlobalSysSetting", "GlobalSysSetting"},
            {"PosDiyFoods", "DiyFoodSubCategorys"}, {"EatPhase", "EatPhases"}, {"PosUsers", "PosUsers"},
            {"KdsSettings", "KdsSettings"}, {"SalesPromotion", "SalesPromotions"}, {"UserRooms", "UserRooms"},
            {"ConsumePersonAvgRange", "ConsumePersonAvgRangeInfo"}, {"ChhDepart", "ChhDepart"},
            {"KitUpNotify", "KitUpDiyNotifies"}, {"RoomPrice", "RoomPrices"}};

    public static void register(StandInServer server) {
        server.on("Bestech.CloudPos.GetToken", call -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            call.state.tokens.add(token);
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", token);
            answer.addProperty("expired_in", "7200");
            return answer;
        });
        server.on("Bestech.CloudPos.RegisterPos", call -> {
            call.device.addProperty("Registered", true);
            call.device.addProperty("POS_Name", call.str("POS_Name"));
            call.device.addProperty("Device_ID", State.text(call.header, "Device_ID"));
            JsonObject answer = new JsonObject();
            answer.addProperty("UUID", call.state.object("Store").get("Site_ID").getAsString());
            return answer;
        });
        server.on("Bestech.CloudPos.GetDepartmentInfo", call -> {
            registered(call);
            JsonObject store = call.state.object("Store");
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"DEPARTMENT_ID", "DEPARTMENT_CODE", "DEPARTMENT_NAME", "ADDRESS", "LINKMAN", "LINKTEL"}) {
                answer.add(key, store.get(key));
            }
            return answer;
        });
        server.on("Bestech.CloudPos.LoginPos", call -> {
            registered(call);
            JsonObject user = call.state.user(call.str("Login_Name"));
            if (user == null || !user.get("Login_Pwd").getAsString().equals(call.str("Login_Pwd"))) {
                throw new StandInServer.Fail(4003, "用户名或密码错误");
            }
            call.state.object("Sessions").addProperty(call.device.get("Access_Key").getAsString(), user.get("User_ID").getAsString());
            return login(call.state, user);
        });
        server.on("Bestech.CloudPos.GetBaseData", call -> {
            registered(call);
            JsonObject answer = new JsonObject();
            String time = call.state.object("Store").get("BaseDataTime").getAsString();
            JsonArray maxTimes = new JsonArray();
            for (JsonElement name : call.body.getAsJsonArray("DataTypeNames")) {
                for (String[] pair : BASE_DATA) {
                    if (!pair[0].equals(name.getAsString())) {
                        continue;
                    }
                    JsonObject sent = call.body.has("DataMaxTimes")
                            ? State.find(call.body.getAsJsonArray("DataMaxTimes"), "DataTypeName", pair[0]) : null;
                    // what the device already holds at this time is not sent again
                    if (sent == null || !time.equals(State.text(sent, "MaxTime"))) {
                        JsonElement data = baseData(call.state, pair[1]);
                        if (data != null) {
                            answer.add(pair[1], data);
                        }
                    }
                    JsonObject maxTime = new JsonObject();
                    maxTime.addProperty("DataTypeName", pair[0]);
                    maxTime.addProperty("MaxTime", time);
                    maxTimes.add(maxTime);
                }
            }
            answer.add("DataMaxTimes", maxTimes);
            return answer;
        });
        server.on("Bestech.CloudPos.LogoutPos", call -> {
            // the user logged in on this terminal leaves; the terminal's token stays, as the login screen goes on with it
            if (call.state.object("Sessions").remove(call.device.get("Access_Key").getAsString()) == null) {
                throw new StandInServer.Fail(4003, "该终端没有登录的用户");
            }
            return null;
        });
        registerRights(server);
        server.on("Bestech.CloudPos.GetMqParams", call -> {
            registered(call);
            JsonObject store = call.state.object("Store");
            JsonObject answer = call.state.object("MqParams").deepCopy();
            answer.add("MerID", store.get("MerID"));
            answer.add("DEPARTMENTID", store.get("DEPARTMENT_ID"));
            answer.add("DEPARTMENTCODE", store.get("DEPARTMENT_CODE"));
            answer.add("Site_Serial", store.get("Site_Serial"));
            answer.addProperty("Client_Random", call.state.newId("R"));
            return answer;
        });
    }

    /**
     * The 权限验证 a function that the user lacks asks for: another user's name and password, or a
     * code sent to that user's mobile (SendSMSCode, then CheckUserSMS), grant it when that user
     * holds the right (MenuKey).
     */
    static void registerRights(StandInServer server) {
        server.on("Bestech.CloudPos.CheckUserRight", call -> {
            JsonObject user = call.state.user(call.str("Login_Name"));
            if (user == null || !user.get("Login_Pwd").getAsString().equals(call.str("Login_Pwd"))) {
                throw new StandInServer.Fail(4003, "用户名或密码错误");
            }
            return rightUser(user, call.str("MenuKey"));
        });
        server.on("Bestech.CloudPos.SendSMSCode", call -> {
            String mobile = call.str("Mobile");
            rightUser(mobileUser(call.state, mobile), call.str("Menu_Key"));
            MemberActions.sendSms(mobile);
            JsonObject answer = new JsonObject();
            answer.addProperty("InvalidSeconds", 60);
            return answer;
        });
        server.on("Bestech.CloudPos.CheckUserSMS", call -> {
            String mobile = call.str("Mobile");
            JsonObject user = mobileUser(call.state, mobile);
            MemberActions.checkSms(mobile, call.str("SMS_Code"));
            return rightUser(user, null);
        });
    }

    static JsonObject mobileUser(State state, String mobile) {
        JsonObject user = mobile.isEmpty() ? null : State.find(state.list("Users"), "Mobile", mobile);
        if (user == null) {
            throw new StandInServer.Fail(4003, "手机号[" + mobile + "]未绑定用户");
        }
        return user;
    }

    static boolean hasRight(JsonObject user, JsonElement key) {
        JsonArray rights = user.getAsJsonArray("Rights");
        return rights.contains(new com.google.gson.JsonPrimitive("*")) || rights.contains(key);
    }

    /** The user who grants the right (CheckUserRight), refused where the user lacks it (a null key is not asked). */
    static JsonObject rightUser(JsonObject user, String menuKey) {
        if (menuKey != null && !hasRight(user, new com.google.gson.JsonPrimitive(menuKey))) {
            throw new StandInServer.Fail(4003, "用户[" + user.get("User_Name").getAsString() + "]没有此权限");
        }
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"User_ID", "Login_Name", "User_Name"}) {
            answer.add(key, user.get(key));
        }
        return answer;
    }

    static void registered(StandInServer.Call call) {
        if (!call.device.get("Registered").getAsBoolean()) {
            throw new StandInServer.Fail(2002, "设备未注册");
        }
    }

    /** The LoginPos answer (LoginBean): the store's settings, the user, its projects and rights. */
    static JsonObject login(State state, JsonObject user) {
        JsonObject store = state.object("Store");
        JsonObject answer = new JsonObject();
        answer.add("User_ID", user.get("User_ID"));
        answer.add("Login_Name", user.get("Login_Name"));
        answer.add("Department_Code", store.get("DEPARTMENT_CODE"));
        answer.add("Department_Name", store.get("DEPARTMENT_NAME"));
        for (String key : new String[]{"Rpt_Date", "Site_Serial", "Site_Name", "Business_Types", "Default_ChannelID",
                "LimitedFreeMoneyOfEachBill", "LimitedFreeMoneyOfEachBillType", "TheLimitedGiftingMoney"}) {
            answer.add(key, store.get(key));
        }
        answer.add("BusinessAudits", new JsonArray());
        JsonArray funcRights = new JsonArray();
        JsonArray projects = state.list("SysProjects").deepCopy();
        JsonObject names = state.object("SysProjectItemNames");
        for (JsonElement project : projects) {
            for (JsonElement group : project.getAsJsonObject().getAsJsonArray("SysProjectGroups")) {
                JsonArray items = new JsonArray();
                int index = 0;
                for (JsonElement key : group.getAsJsonObject().getAsJsonArray("SysProjectItems")) {
                    boolean permission = hasRight(user, key);
                    JsonObject item = new JsonObject();
                    item.add("ProjectItem_Key", key);
                    item.add("ProjectItem_Name", names.has(key.getAsString()) ? names.get(key.getAsString()) : key);
                    item.addProperty("ProjectItem_Index", ++index);
                    item.addProperty("ProjectItem_Type", "0");
                    item.add("Group_Key", group.getAsJsonObject().get("Group_Key"));
                    item.addProperty("Is_Show", true);
                    item.addProperty("Permission", permission);
                    items.add(item);
                    JsonObject right = new JsonObject();
                    right.add("Menu_Key", key);
                    right.addProperty("Permission", permission);
                    funcRights.add(right);
                }
                group.getAsJsonObject().add("SysProjectItems", items);
            }
        }
        answer.add("SysProjects", projects);
        answer.add("FuncRights", funcRights);
        return answer;
    }

    /** One GetBaseData key's data from the state, or null where the state has none. */
    static JsonElement baseData(State state, String key) {
        if ("PosUsers".equals(key)) {
            JsonArray users = new JsonArray();
            for (JsonElement e : state.list("Users")) {
                JsonObject user = new JsonObject();
                for (String field : new String[]{"User_ID", "User_Code", "User_Name"}) {
                    user.add(field, e.getAsJsonObject().get(field));
                }
                users.add(user);
            }
            return users;
        }
        if ("UserRooms".equals(key)) {
            JsonArray rooms = new JsonArray();
            for (JsonElement e : state.list("PosRooms")) {
                JsonObject room = e.getAsJsonObject().deepCopy();
                room.remove("PosDesks");
                rooms.add(room);
            }
            return rooms;
        }
        return state.data.get(key);
    }
}

package com.dorritor.main.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.GetBaseDataBean;
import com.dorritor.main.TableSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.basedata.task.BaseDataTask;
import app.desk.listener.PosUtils;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.text.AppUtils;
import standin.server.StandInServer;
import woyou.service.PaperPrinter;

/**
 * Test support for the checkout screens: the table part's session (server stand-in, this terminal
 * registered and logged in as the seed's admin, the base data) and what checkout adds: the screens
 * a test opens, and the requests other screens send before a checkout screen opens.
 */
public final class CheckoutSession {
    public final TableSession table;
    public final StandInServer server;
    /** The screens the test opened, destroyed at stop so that none hears the next test's events. */
    final List<ActivityController<?>> screens = new ArrayList<>();

    public CheckoutSession() throws Exception {
        // a new process: no tap of an earlier test counts against the screens' one-second debounce
        PosUtils.lastClickTime = 0;
        // The table session resets the app's singletons and starts the server; the server field
        // below is that same server.
        table = new TableSession();
        server = table.server;
    }

    /** Opens the screen with the intent (null: none) and brings it on. */
    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // The controller is kept before setup, so a screen that fails while starting is still
        // destroyed at stop.
        screens.add(controller);
        T activity = controller.setup().get();
        // The condition already holds, so this only idles the main looper once and runs what the
        // screen posted while starting.
        waitUntil(() -> true);
        return activity;
    }

    public void stop() {
        // the clicks' pending work runs before the next test
        waitUntil(() -> true);
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        table.stop();
        // nor does the printer of this test's terminal stay for the next
        PosUtils.printManager = null;
    }

    /** Turns the main looper, where the requests answer, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        TableSession.waitUntil(condition);
    }

    /**
     * Makes this terminal one whose receipt printer is the built-in printer service, bound to the
     * stand-in printer, which keeps what it is sent.
     */
    public static PaperPrinter printer() {
        // The model and the service binding are set before getPrintManager picks the printer. The
        // old manager is dropped so that a new one is built.
        ShadowBuild.setModel("V2");
        PosUtils.printManager = null;
        PaperPrinter paper = new PaperPrinter();
        Intent intent = new Intent("woyou.aidlservice.jiuiv5.IWoyouService");
        intent.setPackage("woyou.aidlservice.jiuiv5");
        // Binding this intent returns paper as the service, so what the app prints ends up in
        // paper.lines.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("woyou.aidlservice.jiuiv5", "PrinterService"), paper);
        PosUtils.getPrintManager(CommonAppContext.instance);
        // This idle delivers the service connection before any test prints.
        waitUntil(() -> true);
        return paper;
    }

    /** Whether the printer has printed a line holding the text. */
    public static boolean printed(PaperPrinter paper, String text) {
        // The lines are read under paper's lock, so a line added while this loop runs is not seen
        // half-written.
        synchronized (paper) {
            for (String line : paper.lines) {
                if (line.contains(text)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Sends the action with the body as the app sends it and answers the server's body. */
    public static JsonElement send(String action, JsonObject fields) {
        JsonObject params = new JsonObject();
        JsonObject body = AppUtils.addEncryptedToNewJson(action, true, params, "RequestHeader");
        body.addProperty("Body_ID", UUID.randomUUID().toString());
        // Every request goes out as admin, the operator the session logged in as.
        body.addProperty("Operator_Name", "admin");
        // These fields are added after the header fields, and add replaces a property of the same
        // name, so a field here can override Body_ID.
        for (String key : fields.keySet()) {
            body.add(key, fields.get(key));
        }
        String json = AppUtils.putEncryptedAndToJson(body, CommonAppConfig.getInstance().getPrivateKey(), params, "RequestBody", params);
        // answer[0] holds the message on success and answer[1] the message on failure. The
        // callback keeps the message, not parsed data, as the server's body.
        String[] answer = new String[2];
        ApiClient.getInstance().buildPost(json, action).execute(new BaseCallback(String.class) {
            @Override
            public void onSuccessData(Object data, String message) {
                answer[0] = message;
            }

            @Override
            public void onFailure(String message) {
                answer[1] = message;
            }
        });
        waitUntil(() -> answer[0] != null || answer[1] != null);
        if (answer[1] != null) {
            throw new AssertionError(action + ": " + answer[1]);
        }
        return JsonParser.parseString(answer[0]);
    }

    /** Fetches these kinds of base data into the local database, as the data sync does. */
    public static void loadBaseData(String... names) {
        Object[] saved = new Object[1];
        PosUtils.getBaseData(new ArrayList<>(Arrays.asList(names)), new JsonArray(), new BaseCallback(GetBaseDataBean.class) {
            @Override
            public void onSuccessData(Object info, String message) {
                saved[0] = info;
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        });
        // A failure throws instead of setting saved, so the wait ends only on success or at the
        // timeout.
        waitUntil(() -> saved[0] != null);
        new BaseDataTask(saved[0], 1).saveBaseData();
    }

    /** Opens the desk for two and orders two colas (6.00 each) and an orange juice (18.00): 30.00. */
    public static String openDeskWithDishes(String deskId) {
        JsonObject open = new JsonObject();
        open.addProperty("Eat_DeskAutoID", deskId);
        open.addProperty("Eat_PersonNum", 2);
        // The id from the open answer keys the dishes sent next and is returned to the caller.
        String eatAutoId = send("Bestech.CloudPos.OpenDesk", open).getAsJsonObject().get("Eat_AutoID").getAsString();
        JsonObject dishes = new JsonObject();
        dishes.addProperty("Eat_AutoID", eatAutoId);
        JsonArray consumes = new JsonArray();
        // 2 x 6.00 + 1 x 18.00 = 30.00, the bill that the checkout tests pay.
        consumes.add(dish("F006", "2001", "可乐", 2, 6.0));
        consumes.add(dish("F007", "2002", "鲜榨橙汁", 1, 18.0));
        dishes.add("OrderConsumes", consumes);
        send("Bestech.CloudPos.SendOrderDish", dishes);
        return eatAutoId;
    }

    /** Pays the desk's order in cash and checks it out, as the pay screen's requests do. */
    public static void payInCash(String eatAutoId, double money) {
        JsonObject pay = new JsonObject();
        pay.addProperty("Eat_AutoID", eatAutoId);
        JsonArray payments = new JsonArray();
        JsonObject cash = new JsonObject();
        cash.addProperty("Payment_Code", "01");
        cash.addProperty("Payment_Name", "现金");
        cash.addProperty("Payment_Type", 1);
        cash.addProperty("Payment_Money", money);
        payments.add(cash);
        pay.add("Payments", payments);
        // The preview is sent before the check-out, in the pay screen's order.
        send("Bestech.CloudPos.PayPreview", pay);
        JsonObject checkOut = new JsonObject();
        JsonArray orders = new JsonArray();
        JsonObject order = new JsonObject();
        order.addProperty("Order_ID", eatAutoId);
        orders.add(order);
        checkOut.add("CheckOutOrders", orders);
        // false, so this check-out asks for no print; the printer then only holds the slips the
        // tests check.
        checkOut.addProperty("Print_YN", false);
        send("Bestech.CloudPos.PerformingCheckOut", checkOut);
    }

    static JsonObject dish(String id, String code, String name, double number, double price) {
        JsonObject dish = new JsonObject();
        dish.addProperty("Food_ID", id);
        dish.addProperty("Food_Code", code);
        dish.addProperty("Food_Name", name);
        dish.addProperty("Food_Size", "份");
        dish.addProperty("Food_Type", 1);
        dish.addProperty("Food_Speed", "即");
        dish.addProperty("Food_Number", number);
        dish.addProperty("Food_Price", price);
        return dish;
    }
}

package com.garsalia;

import android.app.Activity;
import android.content.Intent;

import com.dorritor.common.util.SpUtil;
import com.dorritor.main.TableSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.Map;

import app.desk.listener.PosUtils;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.RequestParams;
import standin.server.StandInServer;

/**
 * Test support for the member, report and setting screens: the table part's session (server
 * stand-in, registered terminal, admin logged in, base data), with the terminal's name and the
 * requests these tests send themselves.
 */
public final class StandInSession {
    public final TableSession table;
    public final StandInServer server;

    public StandInSession() throws Exception {
        table = new TableSession();
        server = table.server;
        SpUtil.getInstance().setStringValue("edt_pos_name", "POS1");
    }

    /** Sends one request as the terminal sends them and waits for the answer's text. */
    public String send(String action, JsonObject body) {
        RequestParams params = new RequestParams();
        params.actionName = action;
        // The header is built the same way the terminal builds its own requests.
        params.header.add("RequestHeader", PosUtils.buildRequestHeader(action, true));
        // Copies each top-level member of the given body into the request body.
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            params.body.add(entry.getKey(), entry.getValue());
        }
        Answer answer = new Answer();
        // The answer arrives through the callback. The wait spins until it reports done.
        ApiClient.getInstance().postRequest(params).execute(answer);
        TableSession.waitUntil(() -> answer.done);
        return answer.message;
    }

    /** Opens the desk for two and orders a number of one dish of the seed on it. */
    public void openDeskWith(String deskId, String foodId, double number) {
        // Two guests.
        table.openDesk(deskId, 2);
        JsonObject food = server.state.food(foodId);
        JsonObject dish = new JsonObject();
        // Copies the dish's identity, size and price from the seed food. The type, speed and
        // number are then set here.
        for (String key : new String[]{"Food_ID", "Food_Code", "Food_Name", "Food_Size", "Food_Price"}) {
            dish.add(key, food.get(key));
        }
        dish.addProperty("Food_Type", 0);
        dish.addProperty("Food_Speed", "");
        dish.addProperty("Food_Number", number);
        JsonArray dishes = new JsonArray();
        dishes.add(dish);
        JsonObject order = new JsonObject();
        order.addProperty("Eat_DeskID", deskId);
        order.add("OrderConsumes", dishes);
        send("Bestech.CloudPos.SendOrderDish", order);
    }

    /** Shows a screen as the program does and lets its first work run. */
    public static <T extends Activity> T show(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The condition is already true. The call is there for the pending work waitUntil runs
        // before it checks.
        TableSession.waitUntil(() -> true);
        return activity;
    }

    public void stop() {
        table.stop();
    }

    /** A request's answer as text. */
    static final class Answer extends BaseCallback {
        boolean done;
        String message;

        Answer() {
            super(String.class);
        }

        @Override
        public void onSuccessData(Object data, String message) {
            this.message = message;
            done = true;
        }

        @Override
        public void onFailure(String message) {
            // A failed request fails the test rather than leaving done unset.
            throw new AssertionError(message);
        }
    }
}

package com.garsalia;

import android.os.Looper;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.GetBaseDataBean;
import com.dorritor.common.bean.LoginBean;
import com.dorritor.common.util.SpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Shadows;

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

/**
 * Test support: the server stand-in, started for one test, with this terminal registered, logged
 * in as the seed's admin and holding the base data, as the start screens leave it.
 */
public final class StandInSession {
    public final StandInServer server;

    public StandInSession() throws Exception {
        server = StandInServer.start(0);
        server.state.device("demo-access-key").addProperty("Registered", true);
        server.state.tokens.add("test-token");
        SpUtil.getInstance().setStringValue("token", "test-token");
        SpUtil.getInstance().setStringValue("Site_ID", "S1001-01");
        SpUtil.getInstance().setStringValue("edt_pos_name", "POS1");
        CommonAppConfig config = CommonAppConfig.getInstance();
        config.setHttpUrl(server.baseUrl());
        config.setPublicKey("demo-access-key");
        config.setPrivateKey("0123456789abcdef");
        config.refresh();
        ApiClient.getInstance().reset();

        // the login the login screen sends, and what it keeps of the answer
        JsonObject params = new JsonObject();
        JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.LoginPos", true, params, "RequestHeader");
        body.addProperty("Body_ID", UUID.randomUUID().toString());
        body.addProperty("Login_Type", 0);
        body.addProperty("Login_Name", "admin");
        body.addProperty("Login_Pwd", "123456");
        String json = AppUtils.putEncryptedAndToJson(body, config.getPrivateKey(), params, "RequestBody", params);
        Answer login = new Answer(LoginBean.class);
        ApiClient.getInstance().buildPost(json, "Bestech.CloudPos.LoginPos").execute(login);
        waitUntil(() -> login.done);
        new BaseDataTask(login.data, 2).saveBaseData();

        Answer base = new Answer(GetBaseDataBean.class);
        List<Object> names = new ArrayList<>(Arrays.asList("PosFoods", "MasKinds", "PosWaiters", "PayType", "GlobalSysSetting",
                "EatPhase", "PosUsers", "UserRooms"));
        PosUtils.getBaseData(names, new JsonArray(), base);
        waitUntil(() -> base.done);
        new BaseDataTask(base.data, 1).saveBaseData();
    }

    public void stop() {
        server.stop();
    }

    /** Turns the main looper, where the requests answer, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request's answer, its data parsed as the given class. */
    static final class Answer extends BaseCallback {
        boolean done;

        Answer(Class<?> type) {
            super(type);
        }

        @Override
        public void onSuccessData(Object data, String message) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(String message) {
            throw new AssertionError(message);
        }
    }
}

package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.GetDepartmentInfoBean;
import com.dorritor.common.bean.LoginBean;
import com.dorritor.common.bean.RegisterData_Bean;
import com.dorritor.common.bean.TokenBean;
import com.dorritor.common.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.desk.listener.PosUtils;
import app.pos.common.device.ScreenSize;
import app.text.AppUtils;
import standin.server.StandInServer;

/** Requests through ApiClient and BaseCallback to the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {
    StandInServer server;

    /** A BaseCallback that keeps what reached it. */
    public static class Result extends BaseCallback {
        public Object bean;
        public String failure;
        /**
         * Set by both outcomes, so await also stops on a failure.
         */
        public boolean done;

        public Result(Object type) {
            super(type);
        }

        @Override
        public void onSuccessData(Object info, String message) {
            bean = info;
            done = true;
        }

        @Override
        public void onFailure(String msg) {
            failure = msg;
            done = true;
        }

        /** Runs the main looper until an answer came. */
        public Result await() throws InterruptedException {
            // Up to 500 rounds of 10 ms, about 5 s. The main looper is idled each round so that
            // answers posted to it are delivered.
            for (int i = 0; i < 500 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    /** The device's settings as RegisterActivity saves them, pointing at a fresh stand-in. */
    public static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start(0);
        ScreenSize.context = RuntimeEnvironment.getApplication();
        // Cleared so that each test builds fresh instances from the address and keys set below,
        // not from a previous server's.
        SpUtil.instance = null;
        CommonAppConfig.instance = null;
        ApiClient.instance = null;
        CommonAppConfig.getInstance().setHttpUrl(server.baseUrl());
        CommonAppConfig.getInstance().setPublicKey("demo-access-key");
        CommonAppConfig.getInstance().setPrivateKey("0123456789abcdef");
        // Built after the address and keys are set.
        ApiClient.getInstance().initClient();
        return server;
    }

    /** Fetches a token and keeps it, as RegisterSaveCallback does. */
    public static void token() throws InterruptedException {
        Result token = new Result(TokenBean.class);
        PosUtils.getToken(token);
        // await first asserts that an answer came, so a missing token fails here and is not saved.
        CommonAppConfig.getInstance().saveToken(token.await().bean);
    }

    /** Sends an action as the screens do: header, then the body encrypted with the private key. */
    public static Result post(String action, JsonObject body, Object type) throws InterruptedException {
        JsonObject params = new JsonObject();
        // The action goes into the header.
        JsonObject fields = AppUtils.addEncryptedToNewJson(action, true, params, "RequestHeader");
        // Body fields are copied in before the body is encrypted below; fields added later would
        // not be part of it.
        for (String key : body.keySet()) {
            fields.add(key, body.get(key));
        }
        String json = AppUtils.putEncryptedAndToJson(fields, CommonAppConfig.getInstance().getPrivateKey(), params, "RequestBody", params);
        Result result = new Result(type);
        ApiClient.getInstance().buildPost(json, action).execute(result);
        return result.await();
    }

    static JsonObject login(String name, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("Login_Name", name);
        body.addProperty("Login_Pwd", password);
        return body;
    }

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerAndLoginComeBackAsBeans() throws Exception {
        token();
        JsonObject device = new JsonObject();
        device.addProperty("POS_Name", "POS 1");
        RegisterData_Bean register = (RegisterData_Bean) post("Bestech.CloudPos.RegisterPos", device, RegisterData_Bean.class).bean;
        assertEquals("S1001-01", register.getUUID());

        LoginBean login = (LoginBean) post("Bestech.CloudPos.LoginPos", login("admin", "123456"), LoginBean.class).bean;
        assertEquals("U001", login.getUser_ID());
        assertTrue(login.getSysProjects().size() > 0);
    }

    @Test
    public void resultCodesOtherThanZeroReachOnFailure() throws Exception {
        token();
        // not registered yet: 2002 reaches onSuccessData with the code, as LoginCallback reads it
        assertEquals(2002, post("Bestech.CloudPos.LoginPos", login("admin", "123456"), LoginBean.class).bean);
        // Once the device is registered, a wrong password reaches onFailure with the server's
        // message and leaves bean unset.
        server.state.list("Devices").get(0).getAsJsonObject().addProperty("Registered", true);
        Result wrong = post("Bestech.CloudPos.LoginPos", login("admin", "wrong"), LoginBean.class);
        assertEquals("用户名或密码错误", wrong.failure);
        assertNull(wrong.bean);
    }

    @Test
    public void code401FetchesANewToken() throws Exception {
        server.state.list("Devices").get(0).getAsJsonObject().addProperty("Registered", true);
        CommonAppConfig.getInstance().token = "stale";
        // The 401 call fails with an empty message, and a new token is fetched afterwards.
        assertEquals("", post("Bestech.CloudPos.GetDepartmentInfo", new JsonObject(), GetDepartmentInfoBean.class).failure);
        // Waits up to 5 s for the new token, idling the main looper.
        for (int i = 0; i < 500 && "stale".equals(CommonAppConfig.getInstance().getToken()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String token = CommonAppConfig.getInstance().getToken();
        assertNotEquals("stale", token);
        assertTrue(server.state.tokens.contains(token));
        // The same call with the new token now succeeds.
        GetDepartmentInfoBean store = (GetDepartmentInfoBean) post("Bestech.CloudPos.GetDepartmentInfo", new JsonObject(), GetDepartmentInfoBean.class).bean;
        assertEquals("示例餐厅", store.getDEPARTMENT_NAME());
    }
}

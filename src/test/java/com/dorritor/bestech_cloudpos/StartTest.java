package com.dorritor.bestech_cloudpos;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dorritor.bestech_cloudpos.activity.LauncherActivity;
import com.dorritor.bill.activity.BillListActivity;
import com.dorritor.main.activity.DailySettlementActivity;
import com.dorritor.main.activity.EndShiftActivity;
import com.dorritor.main.activity.TableActivity;
import com.dorritor.setting.activity.SystemSettingActivity;
import com.garsalia.member.activity.MemberMenuActivity;
import com.garsalia.report.activity.AboutActivity;
import com.garsalia.report.activity.ReportMenuActivity;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.db.dao.PosFoodsDataDao;
import com.dorritor.common.server.LoginService;
import com.dorritor.common.util.SpUtil;
import com.dorritor.main.activity.LoginActivity;
import com.dorritor.main.activity.MainActivity;
import com.dorritor.main.activity.RegisterActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.net.ApiClient;
import app.res2.DrawableIds;
import app.res2.ViewIds;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start path: a new device registers, logs in and reaches the menu, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl() reports the one chosen.
        server = StandInServer.start(0);
        // each test is a fresh start of the program: no client or settings kept from another test
        ApiClient.instance = null;
        CommonAppConfig.getInstance().refresh();
        // ButterKnife ignores clicks until its re-enable, posted on the last test's looper, has run
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        // The field is static, so it is set with a null receiver.
        clicksEnabled.set(null, true);
        // the menu screen connects to the MQ broker in the background; not this test's concern
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MqttService.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newDeviceRegistersLogsInAndReachesTheMenu() {
        MainActivity main = registerAndLogIn("admin", "123456");
        assertEquals("admin", main.tv_user_name.getText().toString());
        // The main menu holds 8 entries.
        assertEquals(8, main.recycler_main.getAdapter().getItemCount());

        // the host runs the base-data service that the login started; a login dated today then
        // goes straight to the menu on the next launch
        Application app = RuntimeEnvironment.getApplication();
        // Services come out in start order. Others started at login, such as the MQ service, are
        // passed over until LoginService.
        Intent service = shadowOf(app).getNextStartedService();
        while (!LoginService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(app).getNextStartedService();
        }
        // Run by hand, since nothing in the test host starts services on its own.
        Robolectric.buildService(LoginService.class, service).create().startCommand(0, 1);
        // The service does its work on the looper and across the network; the login flag is set
        // only once it has finished.
        waitUntil(() -> CommonAppConfig.getInstance().isLoginType());
        // The base data stored at least one dish.
        assertTrue(new PosFoodsDataDao(app).getPoodList("").size() > 0);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void everyMenuEntryOpensItsScreen() {
        MainActivity main = registerAndLogIn("admin", "123456");
        // Each menu icon is paired with the screen it must open. nextScreen consumes each started
        // screen, so every entry is checked against its own.
        Object[][] entries = {{DrawableIds.menu_shift, EndShiftActivity.class}, {DrawableIds.menu_day_end, DailySettlementActivity.class},
                {DrawableIds.menu_bill, BillListActivity.class}, {DrawableIds.menu_member, MemberMenuActivity.class},
                {DrawableIds.menu_report, ReportMenuActivity.class}, {DrawableIds.menu_setting, SystemSettingActivity.class},
                {DrawableIds.menu_about, AboutActivity.class}};
        for (Object[] entry : entries) {
            main.onMenuItemClicked((Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), nextScreen(main).getComponent().getClassName());
        }
        // the serving order is a module the store has not bought
        main.onMenuItemClicked(DrawableIds.menu_serving_order);
        // Null means the refused entry started no screen.
        assertNull(nextScreen(main));
        assertEquals("该门店没有购买上菜顺序功能模块，您无权使用!", ShadowToast.getTextOfLatestToast());
        // order & pay opens the table service for a table-service store
        main.findViewById(ViewIds.layout_order_pay).performClick();
        assertEquals(TableActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordKeepsTheUserOnTheLoginScreen() {
        registeredDevice();
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = logIn(next, "admin", "654321");
        // The refusal arrives as a network answer, so the test waits for its toast.
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(nextScreen(login));
    }

    /** The server no longer knows the device at the login: the user is sent back to registration. */
    @Test
    public void aDeviceTheServerNoLongerKnowsGoesBackToRegistration() {
        registeredDevice();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch()).setup().get();
        waitUntil(() -> login.dataLoaded);
        // Switched after the login screen has loaded its data, so only the login request itself
        // sees the unknown device.
        server.state.device("demo-access-key").addProperty("Registered", false);
        login.et_user_name.setText("admin");
        login.et_user_pwd.setText("123456");
        login.app_login_main.performClick();
        assertEquals(RegisterActivity.class.getName(), awaitNextActivity(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /**
     * The waiter lacks the shift end's right: 权限验证 asks for a user who holds it. A wrong
     * password is refused, and so is the waiter's own; the supervisor's lets the shift end open.
     */
    @Test
    public void aSupervisorsPasswordGrantsWhatTheWaiterLacks() {
        MainActivity main = registerAndLogIn("waiter", "8888");
        // Each row gives the user, the password and the toast that the refusal must show.
        for (String[] user : new String[][]{{"admin", "654321", "用户名或密码错误"}, {"waiter", "8888", "用户[服务员]没有此权限"}}) {
            authorize(main, user[0], user[1]);
            waitUntil(() -> user[2].equals(ShadowToast.getTextOfLatestToast()));
            assertNull(nextScreen(main));
        }
        authorize(main, "admin", "123456");
        assertEquals(EndShiftActivity.class.getName(), awaitNextActivity(main).getComponent().getClassName());
    }

    /** Taps 交班 and answers its 权限验证 with the user's name and password. */
    private static void authorize(MainActivity main, String user, String password) {
        main.onMenuItemClicked(DrawableIds.menu_shift);
        // The verification dialog is taken to be open right after the menu tap; no wait is made
        // for it.
        android.view.View dialog = app.dialog.DialogHelper.currentDialog.mAlertDialog.getWindow().getDecorView();
        ((android.widget.EditText) dialog.findViewById(app.core.ViewIds.function_user_name)).setText(user);
        ((android.widget.EditText) dialog.findViewById(app.core.ViewIds.function_user_pwd)).setText(password);
        dialog.findViewById(app.core.ViewIds.function_button).performClick();
    }

    /** A new device registers against the stand-in and logs in, through the real screens. */
    private MainActivity registerAndLogIn(String user, String password) {
        Intent next = launch();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        register.app_http_adds.setText(server.baseUrl() + "/");
        register.app_http_name.setText("POS1");
        register.app_public_key.setText("demo-access-key");
        register.app_private_key.setText("0123456789abcdef");
        register.app_register.performClick();
        next = awaitNextActivity(register);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = logIn(next, user, password);
        next = awaitNextActivity(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** A device that the stand-in knows and that was registered here before. */
    private void registeredDevice() {
        server.state.device("demo-access-key").addProperty("Registered", true);
        CommonAppConfig config = CommonAppConfig.getInstance();
        config.setHttpUrl(server.baseUrl());
        config.setPublicKey("demo-access-key");
        config.setPrivateKey("0123456789abcdef");
        SpUtil.getInstance().setBooleanValue("app_register", true);
    }

    /** Starts the launcher, lets its countdown run out and returns the screen it routes to. */
    private Intent launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Two seconds of main-looper time let the launcher's countdown run out; awaitNextActivity
        // then picks up the screen it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return awaitNextActivity(launcher);
    }

    private LoginActivity logIn(Intent intent, String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Name and password are typed only after the screen's data has loaded.
        waitUntil(() -> login.dataLoaded);
        login.et_user_name.setText(user);
        login.et_user_pwd.setText(password);
        login.app_login_main.performClick();
        return login;
    }

    /** Waits for the next screen that the activity starts. */
    private static Intent awaitNextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        // The intent is kept from inside the condition, because nextScreen consumes it and a
        // second call would return the next one.
        waitUntil(() -> (next[0] = nextScreen(activity)) != null);
        return next[0];
    }

    /** The next screen that the activity started, passing over the permission requests. */
    private static Intent nextScreen(Activity activity) {
        Intent intent;
        do {
            // Intents with no component are the permission requests and are skipped.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Turns the main looper, where the requests answer, until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) {
        // Ten seconds of wall-clock time. Past that, the assertion fails with "no answer in time".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

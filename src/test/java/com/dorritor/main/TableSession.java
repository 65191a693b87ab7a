package com.dorritor.main;

import android.os.Looper;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.GetBaseDataBean;
import com.dorritor.common.bean.LoginBean;
import com.dorritor.common.bean.OpenDeskBean;
import com.dorritor.common.bean.DeskActiveMapBean;
import com.dorritor.common.bean.Function_Name;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.util.SpUtil;
import com.dorritor.main.Fragments.Order_Fragment;
import com.dorritor.main.activity.FunctionActivity;
import com.dorritor.main.adapter.OrderFragmentAdapter;
import com.google.gson.JsonObject;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.basedata.task.BaseDataTask;
import app.cache.PosOrderManager;
import app.desk.listener.PosUtils;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.res2.ViewIds;
import app.text.AppUtils;
import standin.server.StandInServer;

/**
 * Test support: the server stand-in, started for one test, with this terminal registered, logged
 * in as the seed's admin and holding the base data, as the start screens leave it.
 */
public final class TableSession {
    public final StandInServer server;

    /**
     * The order matters: old singletons go before anything reads the config, the server starts
     * before its URL goes into the config, and the login is saved before base data is fetched.
     */
    public TableSession() throws Exception {
        // a test starts from a new terminal: the singletons of an earlier test's app go
        if (DatabaseHelper.instance != null) {
            // The previous test's database is closed before it is dropped, so its handle is not
            // left open.
            DatabaseHelper.instance.close();
            DatabaseHelper.instance = null;
        }
        PosOrderManager.instance = null;
        PosOrderManager.posDesks.clear();
        SpUtil.instance = null;
        CommonAppConfig.instance = null;
        // nor do its screens, which no test destroys, stay on the event bus
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the default instance null, EventBus.getDefault() builds a new bus on its next call.
        // A subscriber must therefore register after this.
        bus.set(null, null);
        // nor the screens an earlier test started and did not take up
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        server = StandInServer.start(0);
        // This key and the public key set below are the same string, so the server sees this
        // terminal as registered.
        server.state.device("demo-access-key").addProperty("Registered", true);
        // The token the server accepts is the one stored for the app's requests.
        server.state.tokens.add("test-token");
        SpUtil.getInstance().setStringValue("token", "test-token");
        SpUtil.getInstance().setStringValue("Site_ID", "S1001-01");
        CommonAppConfig config = CommonAppConfig.getInstance();
        config.setHttpUrl(server.baseUrl());
        config.setPublicKey("demo-access-key");
        config.setPrivateKey("0123456789abcdef");
        // The config is refreshed and the client reset after every setter, so no request is built
        // from an earlier test's URL or keys.
        config.refresh();
        ApiClient.getInstance().reset();

        JsonObject params = new JsonObject();
        // The login body is built the way the app builds it and encrypted with the private key set
        // above.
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
        PosUtils.getBaseDataWithDefaults(null, base);
        waitUntil(() -> base.done);
        new BaseDataTask(base.data, 1).saveBaseData();
    }

    /** Opens a desk on the server, as the open-desk screen asks it to; answers the order's id. */
    public String openDesk(String deskId, int persons) {
        Answer open = new Answer(OpenDeskBean.class);
        PosUtils.openDesk(deskId, String.valueOf(persons), "", "", null, "1", "", "CH01", "", 0, null, open);
        waitUntil(() -> open.done);
        // Answer keeps the data as Object, parsed as the class given to its constructor.
        return ((OpenDeskBean) open.data).getEat_AutoID();
    }

    /**
     * Opens a desk and sends the dishes (one each) for it as the ordering screens do; the desk
     * stays the one picked. Answers the order's id.
     */
    public String orderAt(String deskId, String deskName, String... foodIds) {
        PosDesksData desk = new PosDesksData();
        desk.setDesk_AutoID(deskId);
        desk.setDesk_Name(deskName);
        desk.setDesk_Code(deskName);
        // The desk is put in the config first, so it stays the picked one once the order is sent.
        CommonAppConfig.getInstance().setDeskInfo(desk);
        Answer open = new Answer(OpenDeskBean.class);
        PosUtils.openDesk(deskId, "2", "", "", null, "1", "", "CH01", "", 0, null, open);
        waitUntil(() -> open.done);
        OpenDeskBean opened = (OpenDeskBean) open.data;
        // The open answer is stored as the open desk with this desk's id set on it.
        opened.setDesk_AutoID(deskId);
        CommonAppConfig.getInstance().setOpenDeskBean(opened);
        for (String foodId : foodIds) {
            PosFoodsData food = PosOrderManager.getInstance().posFoodsDao.getFoodByFood_ID(foodId);
            // Each dish is ordered with a count of 1, whatever count the database row holds.
            food.setEat_Number(1);
            PosOrderManager.getInstance().addFoodOrder(food);
        }
        // null, because only the arrival of this answer matters; its data is not read.
        Answer sent = new Answer(null);
        PosUtils.sendOrderDish(deskName, -1, PosUtils.generateOrderNo(), false, sent);
        waitUntil(() -> sent.done);
        // The local cart is cleared by the desk's name, not its id, so a later order at the same
        // desk starts empty.
        PosOrderManager.getInstance().deleteTableOrders(deskName);
        return opened.getEat_AutoID();
    }

    /** Reads the desk map into the database, as the desk map screen does. */
    public void syncDeskMap() {
        Answer map = new Answer(DeskActiveMapBean.class);
        PosUtils.deskActiveMap(map);
        waitUntil(() -> map.done);
        PosOrderManager.getInstance().syncDeskMap((DeskActiveMapBean) map.data);
    }

    public void stop() {
        server.stop();
    }

    /** Taps a view as a user does, after the pause the screens' double-tap guard wants. */
    public static void tap(android.view.View view) {
        // ButterKnife takes a click again once the main looper has run its re-enabling, which an
        // earlier test may have left queued on a looper that is gone
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // enabled is static on DebouncingOnClickListener, so setting it lets this click
            // through whatever state an earlier click left.
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The app's own tap guard is cleared as well, so the previous tap's time does not block
        // this one.
        PosUtils.lastClickTime = 0;
        view.performClick();
    }

    /** Taps a dish's add button on the ordering page. */
    public static void add(Order_Fragment page, String name) {
        TableSession.tap(row(page, name).findViewById(ViewIds.imageView_add));
    }

    /** A dish's row on the ordering page, bound as the list shows it. */
    public static View row(Order_Fragment page, String name) {
        OrderFragmentAdapter adapter = page.rightAdapter;
        for (int s = 0; s < adapter.getSectionCount(); s++) {
            for (int c = 0; c < adapter.getChildCount(s); c++) {
                // No view is offered for reuse, so each call binds a new row for that child.
                View row = adapter.getChildView(s, c, null, page.right_listview);
                if (name.equals(((TextView) row.findViewById(ViewIds.order_item_name)).getText().toString())) {
                    return row;
                }
            }
        }
        // The test fails instead of returning null, and the message names the missing dish.
        throw new AssertionError("no dish " + name);
    }

    /** Taps a function of the function screen by its key. */
    public static void function(FunctionActivity functions, String key) {
        for (int i = 0; i < functions.functionAdapter.items.size(); i++) {
            Function_Name item = (Function_Name) functions.functionAdapter.items.get(i);
            if (key.equals(item.getProjectItem_Key())) {
                functions.functionAdapter.clickListener.onItemClick(item, i);
                return;
            }
        }
        throw new AssertionError("no function " + key);
    }

    /** Taps a function of the ordering screen's function button by its key. */
    public static void orderFunction(com.dorritor.main.activity.OrderActivity order, String key) {
        tap(order.findViewById(app.pos.main.R.id.order_function));
        app.common.adapter.FunctionSortAdapter functions = (app.common.adapter.FunctionSortAdapter)
                ((app.databinding2.ListBaseBinding) app.dialog.DialogHelper.easyDialog.binding).recyclerView.getAdapter();
        for (int i = 0; i < functions.items.size(); i++) {
            if (key.equals(functions.items.get(i).getProjectItem_Key())) {
                functions.clickListener.onItemClick(functions.items.get(i), i);
                return;
            }
        }
        throw new AssertionError("no function " + key);
    }

    /** Turns the main looper, where the requests answer, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The limit is ten seconds of wall-clock time. Answers arrive off the main thread, so
        // looper time alone would not bring them.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep lets other threads run between idles instead of spinning.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds, so any work the answer posted has run before
        // the caller goes on.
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

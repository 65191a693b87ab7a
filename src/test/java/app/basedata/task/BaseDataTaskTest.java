package app.basedata.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.server.LoginService;
import com.dorritor.common.util.SpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cache.PosOrderManager;
import app.net.ApiClientTest;
import standin.server.StandInServer;

/** LoginService downloads GetBaseData into the database; PosOrderManager reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class BaseDataTaskTest {
    StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void baseDataLandsInTheDatabase() throws Exception {
        server = ApiClientTest.startServer();
        server.state.list("Devices").get(0).getAsJsonObject().addProperty("Registered", true);
        ApiClientTest.token();

        // The service runs the download; it finishes by setting the login_type flag awaited below.
        Robolectric.buildService(LoginService.class, new Intent()).create().startCommand(0, 1);
        // Up to 1000 rounds of 10 ms, about 10 s. The main looper is idled so that callbacks
        // posted to it run.
        for (int i = 0; i < 1000 && !SpUtil.getInstance().getBooleanValue("login_type"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("base data saved", SpUtil.getInstance().getBooleanValue("login_type"));

        PosOrderManager manager = PosOrderManager.getInstance();
        PosFoodsData food = manager.getSelectedFood("1001");
        assertEquals("宫保鸡丁", food.getFood_Name());
        assertEquals(38.0, food.getFood_Price(), 0);
        assertEquals(2, manager.setMealKindsDao.getDataList("F005").size());
        assertEquals(1, manager.setMealDetailsDao.getDataList("K02").size());
    }
}

package com.dorritor.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.dorritor.common.bean.OpenDeskBean;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.dao.OrderConsumesDataDao;
import com.dorritor.common.db.dao.PosDeskDataDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseHelperTest {

    public Application context;

    @Before
    public void setUp() {
        // The singleton is dropped so that each test opens the helper against its own fresh
        // application.
        DatabaseHelper.instance = null;
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The helper is closed and cleared so the next test's getInstance opens it anew.
        DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
    }

    @Test
    public void createsEveryTable() {
        Set<String> tables = new HashSet<>();
        try (Cursor cursor = DatabaseHelper.getInstance(context).getWritableDatabase()
                .rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // the first table made, a few from the middle, and the last one
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList(
                "PosRooms", "PosDesks", "PosFoods", "OrderConsumes", "TcOrder", "EatPhases",
                "BusinessAudits", "RoomFoods")));
        // Forty-nine tables of the app's own. sqlite_sequence, which SQLite makes for
        // AUTOINCREMENT, and android_metadata, which Android adds, are not counted.
        assertEquals(tables.toString(), 49, tables.size() - (tables.contains("sqlite_sequence") ? 1 : 0) - (tables.contains("android_metadata") ? 1 : 0));
    }

    @Test
    public void orderLinesAreStoredPerTableAndTheirQuantityChanged() {
        OrderConsumesDataDao dao = new OrderConsumesDataDao(context);
        // insert returns 1 for each row it stores.
        assertEquals(1, dao.insert(line("A1", "F1", "Fish", 1)));
        assertEquals(1, dao.insert(line("A1", "F2", "Rice", 2)));
        assertEquals(1, dao.insert(line("B2", "F1", "Fish", 1)));

        List<OrderConsumesData> a1 = dao.getList("A1");
        assertEquals(2, a1.size());
        OrderConsumesData fish = dao.getFood("A1", "F1");
        // The quantity is changed by row id, so F1 on table B2 keeps its 1.
        dao.updata_num(fish.getId(), 3.0);

        assertEquals(3.0, dao.getFood("A1", "F1").getFood_Number(), 0);
        assertEquals(1.0, dao.getFood("B2", "F1").getFood_Number(), 0);

        dao.delete(dao.getFood("A1", "F2"));
        assertEquals(1, dao.getList("A1").size());
    }

    @Test
    public void desksOfARoomAreStoredAndOpened() {
        PosDeskDataDao dao = new PosDeskDataDao(context);
        List<PosDesksData> desks = new ArrayList<>();
        desks.add(desk("D1", "A1"));
        desks.add(desk("D2", "A2"));
        // All desks in the list are stored under room R1.
        dao.insert_list(desks, "R1");

        OpenDeskBean open = new OpenDeskBean();
        open.setDesk_AutoID("D1");
        open.setDesk_Status(1);
        open.setTimestamps("T100");
        // Only the desk with this Desk_AutoID takes the new status and timestamps; D2 keeps status
        // 0.
        dao.updata_kt_msg(open);

        assertEquals(2, dao.getPosDeskList("R1").size());
        PosDesksData d1 = dao.getDesk_AutoID("D1");
        assertEquals(1, d1.getDesk_Status());
        assertEquals("T100", d1.getTimestamps());
        assertEquals(0, dao.getDesk_AutoID("D2").getDesk_Status());
    }

    public static OrderConsumesData line(String table, String foodId, String name, double number) {
        OrderConsumesData data = new OrderConsumesData();
        data.setTable_name(table);
        data.setFood_ID(foodId);
        data.setFood_Name(name);
        data.setFood_Number(number);
        return data;
    }

    public static PosDesksData desk(String id, String name) {
        PosDesksData data = new PosDesksData();
        data.setDesk_AutoID(id);
        data.setDesk_Name(name);
        return data;
    }
}

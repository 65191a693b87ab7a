package com.dorritor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.dorritor.common.db.bean.OpenDeskInfoData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.util.SpUtil;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class CommonAppConfigTest {

    public CommonAppConfig config;

    @Before
    public void setUp() {
        // The singleton is dropped so that each test builds a fresh config.
        CommonAppConfig.instance = null;
        config = CommonAppConfig.getInstance();
    }

    @Test
    public void aUserWithTheRightActsUntilTheRightIsCleared() {
        SpUtil.getInstance().setStringValue("User_ID", "U1");
        SpUtil.getInstance().setStringValue("Login_Name", "clerk");
        config.setFunctionUser("U9", "manager");
        // The function user stands in for the login user only while this flag is true.
        SpUtil.getInstance().setBooleanValue("function_has_permission", true);

        assertEquals("U9", config.getUserId());
        assertEquals("manager", config.getOperatorName());
        // getUserId(false) always gives the login user, whatever function user is set.
        assertEquals("U1", config.getUserId(false));

        // Clearing the right returns the login user's id, and the getters fall back to that user.
        assertEquals("U1", config.clearFunctionPermission());
        assertEquals("U1", config.getUserId());
        assertEquals("clerk", config.getUserName());
    }

    @Test
    public void choosingADeskKeepsTheOrderOfAnOpenDeskAndAFreeDeskKeepsTheLastOrder() {
        config.disableKitPrint();
        PosDesksData open = desk("D1", "A1");
        OpenDeskInfoData info = new OpenDeskInfoData();
        info.setEat_AutoID("E1");
        open.setOpenDeskInfo(info);
        config.setDeskInfo(open);

        // Choosing an open desk turns kitchen printing back on after disableKitPrint.
        assertFalse(config.isNotSendToKitPrint());
        assertEquals("E1", config.getCheckId());

        config.setDeskInfo(desk("D2", "A2"));
        config.refresh();

        assertEquals("D2", config.getOrderId());
        assertEquals("A2", config.getTableName());
        assertEquals("R1", config.getRoomID());
        // After the refresh, the free desk D2 still carries E1, the order of the last open desk.
        assertEquals("E1", config.getEatAutoId());
    }

    public static PosDesksData desk(String id, String name) {
        PosDesksData desk = new PosDesksData();
        desk.setDesk_AutoID(id);
        desk.setDesk_Name(name);
        desk.setDesk_Code(name);
        desk.setRoom_AutoID("R1");
        return desk;
    }
}

package com.garsalia.member.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertEquals;

import com.dorritor.common.CommonAppContext;
import com.garsalia.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.crm.ui.CrmMemberDataFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class MemberActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** The member found by mobile shows its details; an empty number is refused without asking the server. */
    @Test
    public void showsTheMemberFoundByMobile() {
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        CrmMemberDataFragment page = (CrmMemberDataFragment) activity.fragments.get(0);
        // An empty field is refused at once. The toast is read without waiting because no request
        // is made.
        page.binding.crmButtonSelect.performClick();
        assertEquals("输入正确卡号", ShadowToast.getTextOfLatestToast());

        page.binding.crmEdittext.setText("13800000001");
        page.binding.crmButtonSelect.performClick();
        TableSession.waitUntil(() -> page.member != null);
        assertEquals("8000001", page.member.getCard_No());
        // Index 0 of the basic items is the name and index 6 the balance, shown as a double: 500
        // becomes "500.0".
        assertEquals("张三", page.basicItems.get(0).getData());
        assertEquals("500.0", page.basicItems.get(6).getData());
    }
}

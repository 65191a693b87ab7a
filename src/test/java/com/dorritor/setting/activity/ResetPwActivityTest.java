package com.dorritor.setting.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorritor.common.CommonAppContext;
import com.garsalia.StandInSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.State;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class ResetPwActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    String adminPassword() {
        JsonObject admin = State.find(session.server.state.list("Users"), "Login_Name", "admin");
        return admin.get("Login_Pwd").getAsString();
    }

    /**
     * Opens a fresh screen, fills the three fields in this order and presses submit. Each field
     * gets the argument set into it here, whatever its binding name. Returns the screen so its
     * next started activity can be checked.
     */
    ResetPwActivity submit(String old, String newPassword, String again) {
        ResetPwActivity activity = StandInSession.show(ResetPwActivity.class, null);
        activity.binding.confirmPasswordEdit.setText(old);
        activity.binding.oldPasswordEdit.setText(newPassword);
        activity.binding.newPasswordEdit.setText(again);
        activity.binding.submitButton.performClick();
        return activity;
    }

    /** The logged-in user's password changes on the server, and the screen goes back to the login. */
    @Test
    public void changesThePassword() {
        ResetPwActivity activity = submit("123456", "654321", "654321");
        TableSession.waitUntil(() -> ShadowToast.showedToast("修改成功!"));
        assertEquals("654321", adminPassword());
        assertEquals("com.dorritor.main.activity.LoginActivity",
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A wrong old password is refused by the server; two different new ones are refused before sending. */
    @Test
    public void wrongOldPasswordOrUnequalNewOnesAreRefused() {
        submit("111111", "654321", "654321");
        TableSession.waitUntil(() -> ShadowToast.showedToast("原密码错误"));
        // After the server's refusal the seed password 123456 is unchanged.
        assertEquals("123456", adminPassword());

        ResetPwActivity activity = submit("123456", "654321", "654322");
        // No wait here: the unequal new passwords are refused on the screen, so the toast is
        // already the latest one.
        assertEquals("两次输入的新密码需相同!", ShadowToast.getTextOfLatestToast());
        // Nothing was started, so the screen stays instead of going back to the login.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("123456", adminPassword());
    }
}

package com.dorritor.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.util.SpUtil;
import com.garsalia.StandInSession;
import com.garsalia.debugtool.activity.DebugMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.dialog.DialogHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class SystemSettingActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * The update icon opens the admin-password dialog, and the password typed there is then
     * submitted.
     */
    void typeAdminPassword(SystemSettingActivity activity, String password) {
        activity.binding.imgUpdateApp.performClick();
        View dialog = DialogHelper.currentDialog.mAlertDialog.getWindow().getDecorView();
        ((EditText) dialog.findViewById(app.pos.common.R.id.set_updata_pws)).setText(password);
        dialog.findViewById(app.pos.common.R.id.set_updata_button).performClick();
    }

    int updateIcon(SystemSettingActivity activity) {
        // The drawable's source resource is the only way to tell which icon is showing.
        return Shadows.shadowOf(activity.binding.imgUpdateApp.getDrawable()).getCreatedFromResId();
    }

    /** The update switch turns only with the day's admin password, is stored, and reads back on the next opening. */
    @Test
    public void updateSwitchIsStoredBehindTheAdminPassword() {
        SystemSettingActivity activity = StandInSession.show(SystemSettingActivity.class, null);
        // The icon names run opposite to the stored flag: set_on_zi shows while
        // set_image_updata_app is false.
        assertEquals(R.drawable.set_on_zi, updateIcon(activity));

        // "MMdd" is never 0000, because no month is 00, so this password is always wrong.
        typeAdminPassword(activity, "admin0000");
        assertFalse(SpUtil.getInstance().getBooleanValue("set_image_updata_app"));
        // After a wrong password the dialog stays open and the flag is left unchanged.
        assertTrue(DialogHelper.currentDialog.isAlertShowing());

        // The day's password is "admin" plus month and day, so on 15 March it is admin0315.
        typeAdminPassword(activity, "admin" + new SimpleDateFormat("MMdd").format(new Date()));
        assertTrue(SpUtil.getInstance().getBooleanValue("set_image_updata_app"));
        assertEquals(R.drawable.set_off_zi, updateIcon(activity));

        // A fresh activity reads the flag back from SpUtil rather than from the first screen.
        SystemSettingActivity again = StandInSession.show(SystemSettingActivity.class, null);
        assertEquals(R.drawable.set_off_zi, updateIcon(again));
    }

    /** The 技术支持 row opens the debug tool. */
    @Test
    public void supportRowOpensTheDebugTool() {
        SystemSettingActivity activity = StandInSession.show(SystemSettingActivity.class, null);
        activity.findViewById(R.id.layout_more).performClick();
        assertEquals(DebugMainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.common.adapter.ReasonAdapter;
import app.core.ViewIds;
import app.pos.common.device.ScreenSize;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        // The field is static and outlives the test, so it is set again before each dialog is
        // shown.
        ScreenSize.context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void dataSelectHandsBackTheChosenItem() {
        List<Object> chosen = new ArrayList<>();
        // The listener collects every item handed back, so the list shows what was chosen and how
        // often.
        DialogHelper.showDataSelect(activity, "请选择退款方式", new ArrayList<>(Arrays.asList("现金", "会员卡")), true, chosen::add);
        // currentDialog is static and holds the dialog shown last.
        RecyclerView list = DialogHelper.currentDialog.mAlertDialog.findViewById(ViewIds.rcy_data);

        ((ReasonAdapter) list.getAdapter()).choose(1);
        // Confirming hands the choice back and closes the dialog.
        DialogHelper.currentDialog.mAlertDialog.findViewById(ViewIds.btn_enter).performClick();

        assertEquals(Arrays.asList((Object) "会员卡"), chosen);
        assertFalse(DialogHelper.currentDialog.isAlertShowing());
    }

    @Test
    public void userCheckRefusesAnEmptyUserAndHandsBackUserAndPassword() {
        List<HashMap<String, String>> entered = new ArrayList<>();
        DialogHelper.showUserAuth(activity, "GiveFree", entered::add);
        EditText user = DialogHelper.currentDialog.mAlertDialog.findViewById(ViewIds.function_user_name);

        // With no user name, the click sets an error on the field and hands nothing back.
        DialogHelper.currentDialog.mAlertDialog.findViewById(ViewIds.function_button).performClick();
        assertTrue(entered.isEmpty());
        assertNotNull(user.getError());

        // With a user name given, the click hands back a map of strings.
        user.setText("1001");
        ((EditText) DialogHelper.currentDialog.mAlertDialog.findViewById(ViewIds.function_user_pwd)).setText("pw");
        DialogHelper.currentDialog.mAlertDialog.findViewById(ViewIds.function_button).performClick();
        assertEquals("1001", entered.get(0).get("user_name"));
        assertEquals("pw", entered.get(0).get("user_pwd"));
        // Even the flag comes back as a string.
        assertEquals("false", entered.get(0).get("boo_user_pwd"));
    }
}

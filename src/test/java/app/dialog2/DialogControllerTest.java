package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.res2.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogControllerTest {

    @Test
    public void passwordDialogRefusesAnEmptyEntryAndHandsBackWhatWasTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> typed = new ArrayList<>();
        DialogController.showPasswordDialog(activity, 2, "", typed::add);
        // dialog is a static field holding the dialog just shown.
        EditText entry = DialogController.dialog.mAlertDialog.findViewById(ViewIds.edt_yzm);

        // An empty entry gets an error, hands nothing back and leaves the dialog open.
        DialogController.dialog.mAlertDialog.findViewById(ViewIds.dialog_yzm_ok).performClick();
        assertTrue(typed.isEmpty());
        assertNotNull(entry.getError());
        assertTrue(DialogController.dialog.isAlertShowing());

        entry.setText("8866");
        // With text entered, the text is handed back and the dialog closes.
        DialogController.dialog.mAlertDialog.findViewById(ViewIds.dialog_yzm_ok).performClick();
        assertEquals("8866", typed.get(0));
        assertFalse(DialogController.dialog.isAlertShowing());
    }
}

package app.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyboardHelperTest {

    /** The keyboards load from res/xml; their keys type into the attached field. */
    @Test
    public void keysTypeIntoTheAttachedFieldAndThePointGoesInOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout panel = new LinearLayout(activity);
        // Starts hidden, so the check below shows that attaching the field is what makes it
        // visible.
        panel.setVisibility(View.GONE);
        KeyboardHelper helper = KeyboardHelper.create(activity, panel, new KeyboardView(activity, null), 3);
        EditText field = new EditText(activity);
        helper.attachEditText(field);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // -10 is the point key and only the first point goes in, so 1, 2, point, 5, point, 0 gives
        // "12.50".
        for (int code : new int[]{'1', '2', -10, '5', -10, '0'}) {
            helper.keyListener.onKey(code, null);
        }
        assertEquals("12.50", field.getText().toString());
        // -5 deletes the last character.
        helper.keyListener.onKey(-5, null);
        assertEquals("12.5", field.getText().toString());
        // -3 hides the panel.
        helper.keyListener.onKey(-3, null);
        assertEquals(View.GONE, panel.getVisibility());
    }
}

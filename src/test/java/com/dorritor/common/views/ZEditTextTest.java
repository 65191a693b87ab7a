package com.dorritor.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZEditTextTest {

    /** A refund count is held at the ordered count, and the row hears of each change. */
    @Test
    public void anEntryAboveTheMaximumFallsBackToItAndTheListenerHearsTheChange() {
        ZEditText count = new ZEditText(RuntimeEnvironment.getApplication());
        // An array, because the lambda can only count into a local that is effectively final.
        int[] heard = {0};
        count.setMaxNumber(2);
        count.setOnNumberChangedListener(() -> heard[0]++);

        count.setText("1.5");
        assertEquals(1.5, count.getDouble(), 0);
        count.setText("5");
        assertEquals("2", count.getString());
        assertEquals(2.0, count.getDouble(), 0);
        // The test checks for at least two calls, not exactly two. Only these two changes are
        // asserted, not how many times each one is heard.
        assertTrue(heard[0] >= 2);
    }

    @Test
    public void aPhoneFieldTakesOnlyAnElevenDigitMobileNumber() {
        ZEditText phone = new ZEditText(RuntimeEnvironment.getApplication());
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        // An empty phone field passes. Only a filled one is checked, and it must have eleven
        // digits: seven fails, eleven passes.
        assertTrue(phone.validate());
        phone.setText("1380013");
        assertFalse(phone.validate());
        phone.setText("13800138000");
        assertTrue(phone.validate());
    }
}

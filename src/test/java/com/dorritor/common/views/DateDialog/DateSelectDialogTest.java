package com.dorritor.common.views.DateDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.dorritor.bestech_cloudpos.R;
import com.haibin.calendarview.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.datepicker.DateTimeValue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateSelectDialogTest {
    private Activity activity;
    private final List<DateTimeValue[]> picked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void handsBackThePickedDateOnConfirm() {
        DateSelectDialog dialog = new DateSelectDialog(activity).setShowType("show_date")
                .setDefaultDate("2024-05-06").setOnDateSelectedListener(picked::add).show();
        // The calendar's month is 1-based: (2024, 5, 9) comes back as "2024-05-09".
        dialog.adapter.onCalendarSelect(new Calendar(2024, 5, 9), true);
        dialog.dialog.findViewById(R.id.btn_enter).performClick();

        assertEquals("2024-05-09", picked.get(0)[0].toDateString());
        // Confirming hands the date on and also closes the dialog.
        assertTrue(!dialog.dialog.isShowing());
    }

    @Test
    public void refusesADayBeforeTheDefaultWhenAnErrorTipIsSet() {
        DateSelectDialog dialog = new DateSelectDialog(activity).setDateKey("show_date").setDefaultDate("2024-05-06")
                .setErrorTip("非今日沽清生效日期必须大于当前营业日期！").setOnConfirmListener(picked::add).show();
        // May 1 is before the default May 6, so with an error tip set, the confirm is refused,
        // nothing is handed back, the dialog stays open and the tip is toasted.
        dialog.adapter.onCalendarSelect(new Calendar(2024, 5, 1), true);
        dialog.dialog.findViewById(R.id.btn_enter).performClick();

        assertTrue(picked.isEmpty());
        assertTrue(dialog.dialog.isShowing());
        assertEquals("非今日沽清生效日期必须大于当前营业日期！", ShadowToast.getTextOfLatestToast());
    }
}

package com.dorritor.common.activity;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.dorritor.common.util.SpUtil;

import app.common.callback.VoidAction;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Base of the screens that work on the business date ("Rpt_Date", set at login and moved on by the
 * day-end message): reads it and calls a screen back when it changes.
 */
public abstract class BaseActivity extends AbsActivity {

    /** The business date as yyyy-MM-dd; today's date while none is stored. */
    public static String getBusinessDate() {
        // A stored value with a time after the date is cut to its first 10 characters, the
        // yyyy-MM-dd part.
        String rptDate = SpUtil.getInstance().getStringValue("Rpt_Date");
        // A null value, or one shorter than 10 characters, falls back to the device's current date
        // in its own time zone.
        if (rptDate == null || rptDate.length() < 10) {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        return rptDate.substring(0, 10);
    }

    public static String getRptDate() {
        return getBusinessDate();
    }

    public static String getTodayDate() {
        // The business date, not the device's date, despite the name. getRptDate and
        // getCurrentDate return the same value.
        return getBusinessDate();
    }

    public static String getCurrentDate() {
        return getBusinessDate();
    }

    /**
     * Runs onChange on the main thread each time the business date changes, until the activity is
     * destroyed.
     */
    public static void addDateSelectListener(AbsActivity activity, VoidAction onChange) {
        SharedPreferences preferences = SpUtil.getInstance().preferences;
        // SharedPreferences keeps only a weak reference to listeners. The lifecycle observer below
        // holds this one, which keeps it alive while the activity lives.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
            if ("Rpt_Date".equals(key)) {
                // runOnUiThread keeps onChange on the main thread, whichever thread wrote the
                // date.
                activity.runOnUiThread(onChange::call);
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(listener);
        // Each call adds another listener, so calling it twice for one activity runs onChange
        // twice per change.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                preferences.unregisterOnSharedPreferenceChangeListener(listener);
            }
        });
    }

    public static void syncRptDate(AbsActivity activity, VoidAction onChange) {
        addDateSelectListener(activity, onChange);
    }

    public static void observeDateChange(AbsActivity activity, VoidAction onChange) {
        addDateSelectListener(activity, onChange);
    }

    /** Whether a touch lies outside the focused text field, so that the keyboard should close. */
    public static boolean shouldHideKeyboard(View focused, MotionEvent event) {
        // Only a focused EditText can ask for the keyboard to close.
        if (!(focused instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        focused.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        // The bounds are strict, so a touch exactly on an edge counts as outside. With left 100
        // and width 200, x = 150 is inside, while x = 100 and x = 300 are outside.
        return !(event.getX() > left && event.getX() < left + focused.getWidth()
                && event.getY() > top && event.getY() < top + focused.getHeight());
    }
}

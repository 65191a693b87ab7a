/*
 * Starts the end-shift screen from the main screen when called, using an explicit intent that
 * carries no extras.
 */
package app.activity.callback;

import android.content.Intent;

import com.dorritor.main.activity.EndShiftActivity;
import com.dorritor.main.activity.MainActivity;

import app.common.callback.VoidAction;

public class StartEndShiftAction implements VoidAction {
    public final MainActivity activity;

    public StartEndShiftAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.startActivity(new Intent(activity, EndShiftActivity.class));
    }
}

/*
 * Starts the daily settlement screen from the main screen when called, using an explicit intent
 * with no extras.
 */
package app.activity.callback;

import android.content.Intent;

import com.dorritor.main.activity.DailySettlementActivity;
import com.dorritor.main.activity.MainActivity;

import app.common.callback.VoidAction;

public class StartDailySettlementAction implements VoidAction {
    public final MainActivity activity;

    public StartDailySettlementAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.startActivity(new Intent(activity, DailySettlementActivity.class));
    }
}

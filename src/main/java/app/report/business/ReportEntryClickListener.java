/*
 * Handles a click on the report entry by asking the order manager singleton whether one function
 * key is permitted. When it is, the daily report activity is started from the stored fragment.
 * Otherwise an alert dialog is shown instead, so the user never reaches the report without the
 * permission.
 */
package app.report.business;

import android.content.Intent;
import android.view.View;

import com.garsalia.report.activity.ReportDailyActivity;

import app.cache.PosOrderManager;
import app.dialog.DialogHelper;

/**
 * Opens the day report entry if permitted.
 */
public class ReportEntryClickListener implements View.OnClickListener {

    public final ReportBusinessFragment fragment;

    public ReportEntryClickListener(ReportBusinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The key is passed as a one-element array, so only this single key is checked.
        if (PosOrderManager.getInstance().checkFunctionPermission(new String[]{"ReportDayBusiness"})) {
            fragment.startActivity(new Intent(fragment.getContext(), ReportDailyActivity.class));
        } else {
            // On denial, a dialog with a fixed title and message is shown with null as its last
            // argument, and no activity is started.
            DialogHelper.showBlackEnterDialog(fragment.getContext(), "\u63d0\u793a", "\u60a8\u65e0\u6743\u9650\u64cd\u4f5c\u8be5\u529f\u80fd!", null);
        }
    }
}

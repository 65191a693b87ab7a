/*
 * Print listener for ReportDailyActivity that, when printing finishes, posts the shared
 * PrintSuccessTask so its toast is shown on the activity's UI thread whichever thread reports the
 * finish.
 */
package app.report.action;

import com.garsalia.report.activity.ReportDailyActivity;

import app.listener.PrintCallback;

public class PrintFailureCallback implements PrintCallback {
    public final ReportDailyActivity activity;

    public PrintFailureCallback(ReportDailyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrintFinish() {
        activity.runOnUiThread(PrintSuccessTask.INSTANCE);
    }

    @Override
    public void onPrintError(String erroMessage) {

    }

}

/*
 * Receives the path of a generated file. On ReportDailyActivity's UI thread it closes the loading
 * dialog and hands the path to ShareFileUtil for sharing.
 */
package app.report.action;

import com.garsalia.report.activity.ReportDailyActivity;
import com.dorritor.common.util.ShareFileUtil;

import app.common.callback.ValueCallback;

public class ShareFileCallback implements ValueCallback {
    public final ReportDailyActivity activity;

    public ShareFileCallback(ReportDailyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object imgFile) {
        // The value must be a String path; the cast runs on the calling thread, before anything is
        // posted.
        String filePath = (String) imgFile;
        activity.runOnUiThread(() -> {
            activity.loadingDialog.cancel();
            ShareFileUtil.shareFile(ReportDailyActivity.getHostContext(activity), filePath);
        });
    }
}

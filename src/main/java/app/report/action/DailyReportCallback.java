/*
 * Binds the day report into the activity's report manager and re-renders the report HTML. A
 * successful reply is parsed into one GetDayBusinessReportBean, while handleMessage binds null
 * instead.
 */
package app.report.action;

import com.garsalia.report.activity.ReportDailyActivity;
import com.garsalia.report.bean.GetDayBusinessReportBean;
import com.google.gson.Gson;
import com.dorritor.common.activity.AbsActivity;

import app.net.ActivityCallback;

public class DailyReportCallback extends ActivityCallback {
    public final ReportDailyActivity activity4;

    public DailyReportCallback(ReportDailyActivity activity, AbsActivity activity2, Object message) {
        super(activity2, message);
        activity4 = activity;
    }

    @Override
    public void handleMessage(String message) {
        activity4.reportManager.bindData(null);
        activity4.showReportHtml((Object) null);
    }

    @Override
    public void handleSuccessMessage(Object object, String json) {
        // The whole JSON body maps to a single bean. Binding comes before showReportHtml so the
        // render reads the new data.
        GetDayBusinessReportBean reportList = new Gson().fromJson(json, GetDayBusinessReportBean.class);
        activity4.reportManager.bindData(reportList);
        activity4.showReportHtml((Object) null);
    }
}

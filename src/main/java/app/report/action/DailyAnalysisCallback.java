/*
 * Parses the day's analysis-point list from a successful JSON reply and stores it on
 * ReportDailyActivity. It passes the list to the activity and only then queries the day report, so
 * the report request always follows a parsed point list.
 */
package app.report.action;

import com.garsalia.report.activity.ReportDailyActivity;
import com.google.gson.Gson;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.repot.GetDayBusinessAnalysisPointsBean;

import com.google.gson.reflect.TypeToken;
import app.net.ActivityCallback;

import java.util.List;

public class DailyAnalysisCallback extends ActivityCallback {

    public final ReportDailyActivity activity3;

    public DailyAnalysisCallback(ReportDailyActivity activity, AbsActivity activity2, Object tag) {
        super(activity2, tag);
        activity3 = activity;
    }

    @Override
    public void handleMessage(String message) {
    }

    @Override
    public void handleSuccessMessage(Object object, String json) {
        // The field is assigned before the null check. When Gson yields null, for instance for
        // null input, the field is left null and no report is queried.
        activity3.analysisPoints = new Gson().fromJson(json,
                new TypeToken<List<GetDayBusinessAnalysisPointsBean>>() {
                }.getType());
        List<GetDayBusinessAnalysisPointsBean> list = activity3.analysisPoints;
        if (list == null) {
            return;
        }
        activity3.updateAnalysisPoints(list);
        ReportDailyActivity.queryDayReport(activity3);
    }

}

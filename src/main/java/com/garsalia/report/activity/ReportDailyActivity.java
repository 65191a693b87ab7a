/*
 * Displays the daily business report. initView requests the analysis points, which
 * updateAnalysisPoints loads into a two-row horizontal grid. The today/date-range controls and the
 * query button call queryDayReport, which posts the selected dates. An EventMessage with code 505
 * carries report parameters to showReportHtml, which renders HTML from the selected points through
 * reportManager. The parameters are kept in reportParams, so loadPrintData can rebuild the same
 * report in print mode for the printer, while the PDF button exports the rendered view.
 */
package com.garsalia.report.activity;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.core.content.res.ResourcesCompat;

import app.common.callback.ValueCallback;
import app.pos.common.event.EventMessage;
import app.net.ApiClient;
import app.net.RequestParams;
import app.print.PrintHelper;
import app.datepicker.DateTimeValue;
import app.binding.ColorResources;
import app.binding.ImageResources;
import app.core.LayoutRes;
import app.binding.ViewIdConstants;
import app.report.action.DailyAnalysisCallback;
import app.report.action.DailyReportCallback;
import app.report.action.PrintFailureCallback;
import app.report.action.ShareFileCallback;
import app.report.adapter.CategoryAdapter;
import app.report.databinding.ReportDailyBinding;
import app.report.slider.CenterSnapHelper;
import app.text.AppUtils;

import com.garsalia.report.bean.ReportBeanManager;
import com.google.gson.JsonArray;
import com.dorritor.common.activity.BaseActivity;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.bean.PrintBodies;
import com.dorritor.common.bean.PrintsInfo;
import com.dorritor.common.bean.repot.GetDayBusinessAnalysisPointsBean;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.PdfUtil;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.html.HtmlUtils;
import com.dorritor.common.views.DateDialog.DateSelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 日报
 */
public class ReportDailyActivity extends MVVMActivity<ReportDailyBinding> {

    /**
     * This list is read by queryDayReport. When it is null, the range query sends an empty
     * AnalysisPoints array.
     */
    public List<GetDayBusinessAnalysisPointsBean> analysisPoints;
    /**
     * One manager is kept for the screen in show mode; loadPrintData renders the same data with its
     * own print-mode manager, so later screen renders keep the show format.
     */
    public ReportBeanManager reportManager = new ReportBeanManager().toShow();
    /**
     * This holds the parameters from the latest 505 event. It is reused for both the screen render
     * and the print render, so both show the same data.
     */
    public HashMap<String, List<String>> reportParams = new HashMap<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_report_daily;
    }

    @Override
    public void initView() {
        setTitle("报表-营业日报");
        binding.todayCheck.setText(AppUtils.newBuilder("今天\n").append(BaseActivity.getTodayDate()).toString());
        // The "today" label is set once here and then rewritten whenever observeDateChange fires,
        // so it keeps up if the date rolls over while the screen is open.
        BaseActivity.observeDateChange(this, () -> binding.todayCheck.setText(AppUtils.newBuilder("今天\n").append(BaseActivity.getTodayDate()).toString()));
        DateTimeValue today = new DateTimeValue();
        today.offsetYears(0);

        // The range text must keep the "begin~end" form. queryDayReport and the date dialog both
        // depend on splitting it at "~".
        binding.dateRangeText.setText(today.toDateString() + "~" + today.toDateString());
        binding.recyclerView.setAdapter(new CategoryAdapter());
        // The grid has two rows and scrolls horizontally. CenterSnapHelper then snaps the column
        // nearest the centre into place.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        new CenterSnapHelper().attachToRecyclerView(binding.recyclerView);

        setupListeners();

        // The progress dialog opens before the request is sent. The callback receives the activity
        // both as context and as owner.
        progressHelper.showProgressDislog("", "获取数据中..");
        DailyAnalysisCallback dailyAnalysisCallback = new DailyAnalysisCallback(this, this, String.class);
        RequestParams params = new RequestParams();
        params.method = "Bestech.CloudPos.GetDayBusinnesAnalysisPoints";
        String uuid = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.GetDayBusinnesAnalysisPoints", true, params.header, "RequestHeader");
        String bodyId = AppUtils.addPropertyWithConfigF(params.body, "Body_ID", uuid);
        params.body.addProperty("User_ID", bodyId);
        ApiClient.getInstance().postRequest(params).execute(dailyAnalysisCallback);


        // The PDF button stays hidden unless the AllowUserPrintReports preference is true.
        if (SpUtil.getInstance().getBooleanValue("AllowUserPrintReports")) {
            binding.pdfButton.setVisibility(View.VISIBLE);
        }
    }

    public final void updateAnalysisPoints(List<GetDayBusinessAnalysisPointsBean> analysisPoints) {
        // A null list is ignored, so the grid keeps whatever items it already had.
        if (analysisPoints == null) return;
        CategoryAdapter adapter = (CategoryAdapter) binding.recyclerView.getAdapter();
        adapter.items = analysisPoints;
        adapter.notifyDataSetChanged();
        // The scroller is bound again after each data change, so it measures the new item count.
        binding.scroller.bindRecyclerView(binding.recyclerView, 10);
    }


    @Override
    public void onEventMessage(EventMessage event) {
        // Only code 505 is handled. Other event codes are ignored.
        switch (event.code) {
            case 505:
                showReportHtml(event.data);
                break;
        }
    }

    public final void showReportHtml(Object params) {
        // Old parameters are cleared first. With null data the render then runs with an empty map
        // rather than stale values.
        reportParams.clear();
        if (params != null) {
            reportParams = (HashMap<String, List<String>>) params;
        }
        List<GetDayBusinessAnalysisPointsBean> selectItems = ((CategoryAdapter) binding.recyclerView.getAdapter()).getSelectedItems();
        // Only the points currently selected in the grid are passed, together with the date string
        // from getReportDate.
        String html = reportManager.getReport(selectItems, getReportDate(), reportParams);
        binding.reportView.setHtml(html);
        LOG.error(binding.reportView.getText().toString());
    }

    public static void queryDayReport(ReportDailyActivity activity) {
        activity.progressHelper.showProgressDislog("", "获取数据中..");
        // The default is today for both bounds. These bounds are replaced, and analysis point ids
        // are added, only when the range option is checked.
        String[] length = new String[]{BaseActivity.getTodayDate(), BaseActivity.getTodayDate()};
        JsonArray array = new JsonArray();
        if (activity.binding.dateRangeCheck.isChecked()) {
            String dateRange = activity.binding.dateRangeText.getText().toString();
            // This split gives two elements only when the text contains "~". The text written by
            // initView and by the date dialog always has that form.
            length = dateRange.split("~");
            List<GetDayBusinessAnalysisPointsBean> analysisPoints = activity.analysisPoints;
            if (analysisPoints != null) {
                for (GetDayBusinessAnalysisPointsBean analysisPoint : analysisPoints) {
                    array.add(analysisPoint.getAnalysisPoint_ID());
                }
            }
        }

        // DateRange_YN is sent as the negation of the today option, so choosing "today" sends
        // false.
        boolean checked = activity.binding.todayCheck.isChecked();

        String beginDate = length[0];
        String endDate = length[1];
        DailyReportCallback dailyReportCallback = new DailyReportCallback(activity, activity, String.class);
        RequestParams params = new RequestParams();
        params.method = "Bestech.CloudPos.DayBusinessReport";
        String uuid = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.DayBusinessReport", true, params.header, "RequestHeader");
        String bodyId = AppUtils.addPropertyWithConfigF(params.body, "Body_ID", uuid);
        params.body.addProperty("User_ID", bodyId);
        params.body.addProperty("Begin_Date", beginDate);
        params.body.addProperty("End_Date", endDate);
        params.body.add("AnalysisPoints", array);
        params.body.addProperty("DateRange_YN", !checked);

        ApiClient.getInstance().postRequest(params).execute(dailyReportCallback);
    }


    public static Context getHostContext(ReportDailyActivity activity) {
        return activity.context;
    }

    public void setupListeners() {
        binding.dateRangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker only opens while the range option is checked. While "today" is
                // chosen, clicks on the text do nothing.
                if (!binding.dateRangeCheck.isChecked()) return;
                DateSelectDialog dlg = new DateSelectDialog(ReportDailyActivity.this);
                dlg.setMode("show_date_range").setAnchorView(binding.dateRangeText).setOnDateSelectedListener(new DateSelectDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(DateTimeValue[] valArray) {
                        String date = valArray[0].toDateString() + "~" + valArray[1].toDateString();
                        binding.dateRangeText.setText(date);
                        // Picking a range re-queries at once, with no need to press the query
                        // button.
                        queryDayReport(ReportDailyActivity.this);
                    }
                }).show();
            }
        });

        binding.queryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryDayReport(ReportDailyActivity.this);
            }
        });

        binding.dateGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing "today" greys out the range text and icon. Any other choice restores
                // the normal colours. Either way the report is queried again.
                if (checkedId == ViewIdConstants.cb_today) {
                    binding.dateRangeText.setTextColor(ResourcesCompat.getColor(getResources(), ColorResources.gray_B1BDCB, null));
                    binding.dateIcon.setBackgroundResource(ImageResources.icon_date_gray);
                } else {
                    binding.dateIcon.setBackgroundResource(ImageResources.icon_date);
                    binding.dateRangeText.setTextColor(ResourcesCompat.getColor(getResources(), ColorResources.gray_666666, null));
                }
                queryDayReport(ReportDailyActivity.this);
            }
        });

        binding.printButton.setOnClickListener(
                view -> {
                    progressHelper.showProgressDislog("", "打印初始化中..");
                    // The print data is built on a worker thread and then handed to PrintHelper on
                    // the UI thread. A failure goes to PrintFailureCallback.
                    loadPrintData(printDataList -> PrintHelper.printWithCallback(ReportDailyActivity.this, printDataList, new PrintFailureCallback(this)));
                }
        );

        binding.pdfButton.setOnClickListener(view -> {
            progressHelper.showProgressDislog("", "生成报表中..");
            // Earlier PDFs are cleared before the rendered reportView is exported. The file name
            // is "营业日报" followed by the report date.
            PdfUtil.clearPdf();
            PdfUtil.createPdf(binding.reportView, AppUtils.newBuilder("营业日报").append(getReportDate()).toString(), new ShareFileCallback(this));
        });
    }

    /**
     * This builds the print job off the UI thread. It uses a separate print-mode manager bound to
     * reportManager.reportBean, so the screen manager keeps its show format. The HTML is cut at
     * each "<br>". For each piece, HtmlUtils supplies text, font size, bold flag and alignment,
     * which become one PrintBodies line. The numeric fields go through Integer.parseInt, so a
     * non-numeric value throws on the worker thread. All lines go into a single PrintsInfo with
     * Print_Num set to 1.
     */
    public void loadPrintData(ValueCallback<List<PrintsInfo>> callback) {
        new Thread(() -> {
            List<GetDayBusinessAnalysisPointsBean> pointsList = ((CategoryAdapter) binding.recyclerView.getAdapter()).getSelectedItems();
            ReportBeanManager printManager = new ReportBeanManager().toPrint();
            printManager.bindData(reportManager.reportBean);
            String reportHtml = printManager.getReport(pointsList, getReportDate(), reportParams);
            List<PrintBodies> printBodies = new ArrayList<>();
            String[] lines = reportHtml.split("<br>");
            PrintsInfo printInfo = new PrintsInfo();
            for (String line : lines) {
                String[] printData = HtmlUtils.getPrintDataFromHtml(line);
                PrintBodies body = new PrintBodies();
                body.setPrint_Text(printData[0]);
                body.setPrint_FontSize(Integer.parseInt(printData[1]));
                body.setPrint_Bold(Boolean.parseBoolean(printData[2]));
                body.setPrint_Align(Integer.parseInt(printData[3]));
                printBodies.add(body);
            }
            printInfo.setPrint_Num(1);
            printInfo.setPrintBodies(printBodies);
            List<PrintsInfo> list = new ArrayList<>();
            list.add(printInfo);
            // The callback always runs on the UI thread, so it can touch views and start printing.
            runOnUiThread(() -> {
                callback.accept(list);
            });
        }).start();
    }

    /**
     * With the range option checked, this returns the "begin~end" text. Otherwise it returns the
     * stored Rpt_Date value, not the device date.
     */
    public final String getReportDate() {
        String today = SpUtil.getInstance().getStringValue("Rpt_Date");
        if (binding.dateRangeCheck.isChecked()) {
            return binding.dateRangeText.getText().toString();
        }
        return today;
    }
}

/*
 * Runs on the worker thread started by startPrint: it parses the JSON into a list of PrintsInfo
 * and prints them through PrintHelper, with a PrintCallback reporting the result. A parse or print
 * exception instead closes the dialog and toasts its message on the main thread, and is also
 * logged.
 */
package com.garsalia.member.activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.bean.PrintsInfo;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.ToastUtil;

import app.print.PrintHelper;

import java.util.List;

public class PrintTask implements Runnable {

    public final MemberRechargeRecordActivity activity;
    public final String json;

    public PrintTask(MemberRechargeRecordActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            Gson gson = new Gson();
            List<PrintsInfo> posPrintsInfos = gson.fromJson(json, new TypeToken<List<PrintsInfo>>(){}.getType());
            PrintHelper.printAll(posPrintsInfos, new  PrintCallback(this));
        } catch (Exception e) {
            activity.runOnUiThread(() -> {
                activity.dialog.cancel();
                ToastUtil.show(e.getMessage());
            });
            LOG.error(e.getMessage());
        }
    }
}

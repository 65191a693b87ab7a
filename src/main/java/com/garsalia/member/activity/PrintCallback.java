/*
 * Reports the end of a PrintTask back to its activity. On success it closes the progress dialog;
 * on failure it closes it, shows the message and offers a retry that reopens the dialog and sends
 * the same JSON to dispatchPrint again. Both paths post their work to the main thread through
 * runOnUiThread.
 */
package com.garsalia.member.activity;

import android.app.Activity;

import com.dorritor.common.util.ToastUtil;

import app.member.listeners.EmptyCallback;
import app.listener.ProgressCallback;
import app.dialog.DialogHelper;

public class PrintCallback implements ProgressCallback {

    private final PrintTask task;

    public PrintCallback(PrintTask task) {
        this.task = task;
    }

    @Override
    public void onProgressDone() {
        task.activity.runOnUiThread(() -> {
            task.activity.dialog.cancel();
        });
    }

    @Override
    public void onProgressFail(String message) {
        PrintTask t = task;
        Activity activity = t.activity;
        String json = t.json;

        activity.runOnUiThread(() -> {
            task.activity.dialog.cancel();
            ToastUtil.show(message);
            DialogHelper.showPrintRetry(MemberRechargeRecordActivity.getContext(task.activity),
                    () -> {
                        task.activity. dialog.showProgressDislog("", "打印中");
                        MemberRechargeRecordActivity.dispatchPrint(task.activity, json);
                    }, EmptyCallback.INSTANCE);
        });
    }
}

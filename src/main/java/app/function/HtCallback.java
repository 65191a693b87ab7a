/*
 * Completes a joined-table request for HtActivity. Success toasts a confirmation and calls
 * HtActivity.returnToTable, while failure only toasts the message. The loading dialog is cancelled
 * in both cases.
 */
package app.function;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.HtActivity;

import app.net.BaseCallback;

public class HtCallback extends BaseCallback {
    public final HtActivity activity;

    public HtCallback(HtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        ToastUtil.show("联台操作成功");
        HtActivity.returnToTable(activity);
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}

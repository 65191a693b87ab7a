/*
 * Handles a GetPcMenuActivity request. Both outcomes cancel the loading dialog. Failure toasts the
 * message, and success hands the raw response string to GetPcMenuActivity.handlePrintResult.
 */
package app.function;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.GetPcMenuActivity;

import app.net.BaseCallback;

public class GetPcMenuCallback extends BaseCallback {
    public final GetPcMenuActivity activity;

    public GetPcMenuCallback(GetPcMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        GetPcMenuActivity.handlePrintResult(activity, s);
    }
}

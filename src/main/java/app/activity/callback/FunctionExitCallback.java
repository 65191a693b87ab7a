/*
 * Ends the function screen without any toast when a request succeeds. On failure it hides the
 * loading dialog and shows the server message while the screen stays open.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.FunctionActivity;

import app.net.BaseCallback;

public class FunctionExitCallback extends BaseCallback {
    public final FunctionActivity activity;

    /**
     * Built without a context for the superclass.
     */
    public FunctionExitCallback(FunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        activity.finish();
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}

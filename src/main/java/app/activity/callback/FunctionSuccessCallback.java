/*
 * Shows a success toast and finishes the function screen once a request succeeds. A failure hides
 * the loading dialog and reports the server message without closing the screen; no context is
 * passed to the superclass.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.FunctionActivity;

import app.net.BaseCallback;

public class FunctionSuccessCallback extends BaseCallback {
    public final FunctionActivity activity;

    public FunctionSuccessCallback(FunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show("操作成功");
        activity.finish();
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}

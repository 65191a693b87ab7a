/*
 * Closes the function screen with a success toast once a request succeeds. On failure it hides the
 * loading dialog, shows the server message and leaves the screen open.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.FunctionActivity;

import app.net.BaseCallback;

public class FunctionCompleteCallback extends BaseCallback {
    public final FunctionActivity activity;

    public FunctionCompleteCallback(FunctionActivity activity, Object context) {
        super(context);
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

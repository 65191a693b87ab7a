/*
 * Ends the function screen without a toast on success, whatever the reply holds, and also passes a
 * context to the superclass. Failures show the message and keep the screen open.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.FunctionActivity;

import app.net.BaseCallback;

public class FunctionExitWithDataCallback extends BaseCallback {
    public final FunctionActivity activity;

    public FunctionExitWithDataCallback(FunctionActivity activity, Object context) {
        super(context);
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

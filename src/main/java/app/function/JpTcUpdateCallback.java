/*
 * Completes an update request for JpTcActivity. Failure toasts the message. Success passes the
 * activity's tcOrders to deleteSelectedTcOrders and then closes the screen.
 */
package app.function;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.JpTcActivity;

import app.net.BaseCallback;

public class JpTcUpdateCallback extends BaseCallback {
    public final JpTcActivity activity;

    public JpTcUpdateCallback(JpTcActivity activity) {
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
        activity.deleteSelectedTcOrders(activity.tcOrders);
        activity.finish();
    }
}

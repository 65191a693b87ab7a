/*
 * Handles the reply to a request to hurry dishes. Success hides the loading dialog, confirms with
 * a toast and rebinds the order info from the reply. Failure shows the server message.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.OrderPlacedActivity;

import app.net.BaseCallback;

public class UrgeDishCallback extends BaseCallback {
    public final OrderPlacedActivity activity;

    public UrgeDishCallback(OrderPlacedActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show("催菜成功");
        activity.bindOrderInfo(data);
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}

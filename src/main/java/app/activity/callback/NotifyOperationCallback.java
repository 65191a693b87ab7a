/*
 * Reports the result of sending a notify for a placed order. Success hides the loading dialog,
 * shows a toast naming the notify and rebinds the order info from the reply.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.OrderPlacedActivity;

import app.net.BaseCallback;

public class NotifyOperationCallback extends BaseCallback {
    public final OrderPlacedActivity activity;
    /**
     * Display name placed inside the brackets of the success toast.
     */
    public final String notifyName;

    public NotifyOperationCallback(OrderPlacedActivity activity, Object context, String notifyName) {
        super(context);
        this.activity = activity;
        this.notifyName = notifyName;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show("【" + notifyName + "】操作成功！");
        activity.bindOrderInfo(data);
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}

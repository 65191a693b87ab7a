/*
 * Prints bills for a placed order once a request succeeds, passing the reply text and the status
 * fixed at construction. Failures only show a toast; this callback hides no loading dialog.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.OrderPlacedActivity;

import app.net.BaseCallback;

public class OrderPlacedStatusCallback extends BaseCallback{
    public final OrderPlacedActivity activity;
    public final int status;

    public OrderPlacedStatusCallback(OrderPlacedActivity activity, int status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.printBills(msg, status);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.show(msg);
    }
}

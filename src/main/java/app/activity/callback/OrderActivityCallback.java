/*
 * Passes every successful reply to the order screen's dispatchOrderInfo. Failures are silent, with
 * no dialog handling and no message.
 */
package app.activity.callback;

import com.dorritor.main.activity.OrderActivity;

import app.net.BaseCallback;

public class OrderActivityCallback extends BaseCallback {
    public final OrderActivity activity;

    public OrderActivityCallback(OrderActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        OrderActivity.dispatchOrderInfo(activity, data);
    }

    @Override
    public void onFailure(String msg) {
    }
}

/*
 * Value callback that, on each value it accepts, runs BatchRefundActivity's validate-and-refund
 * step on the activity it holds.
 */
package app.function;

import com.dorritor.main.activity.function.BatchRefundActivity;

import app.common.callback.ValueCallback;

public class BatchRefundCallback implements ValueCallback {
    public final BatchRefundActivity activity;

    public BatchRefundCallback(BatchRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String msg = (String) o;
        BatchRefundActivity.validateAndRefund(activity);
    }
}

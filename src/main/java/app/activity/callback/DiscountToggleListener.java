/*
 * Forwards a checkbox toggle on the payment screen to a pay-result query, passing the new checked
 * state. The value must be a non-null Boolean, or the cast or unboxing throws.
 */
package app.activity.callback;

import com.dorritor.main.activity.PayActivity;

import app.common.callback.ValueCallback;

public class DiscountToggleListener implements ValueCallback {
    public final PayActivity activity;

    public DiscountToggleListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        boolean isChecked = (Boolean) value;
        PayActivity.queryPayResultStatic(activity, isChecked);
    }
}

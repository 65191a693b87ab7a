package app.crm.ui;

import app.common.callback.ValueCallback;
import app.drawable.ResultCallback;

/**
 * Bridges a ResultCallback to a ValueCallback, handing each result string straight through to the
 * wrapped callback.
 */
public class CallbackAdapter implements ResultCallback {

    public final ValueCallback callback;

    public CallbackAdapter(CardRechargeFragment o, ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String message) {
        this.callback.accept(message);
    }
}

/*
 * Lets a ValueCallback receive string results by forwarding each onResult value to accept
 * unchanged.
 */
package app.crm.ui;

import app.common.callback.ValueCallback;
import app.drawable.ResultCallback;

public class StringCallbackAdapter implements ResultCallback {
    public final ValueCallback callback;

    public StringCallbackAdapter(OpenCardFragment fragment, ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        callback.accept(result);
    }
}

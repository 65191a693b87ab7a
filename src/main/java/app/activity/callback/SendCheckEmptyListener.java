/*
 * A value callback for the send-check screen whose accept takes no action; it keeps no reference
 * to the screen.
 */
package app.activity.callback;

import com.dorritor.main.activity.SendCheckActivity;

import app.common.callback.ValueCallback;

public class SendCheckEmptyListener implements ValueCallback {
    public SendCheckEmptyListener(SendCheckActivity activity) {
    }

    @Override
    public void accept(Object value) {
    }
}

/*
 * Wraps a PrintStatusListener so that statuses reported on any thread are delivered on the main
 * thread.
 */
package app.printer2;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPrintListener implements PrintStatusListener {

    public PrintStatusListener listener;

    public Handler handler;

    public MainThreadPrintListener(PrintStatusListener listener) {
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onStatus(int status) {
        // Each status is posted as its own StatusDispatch, so the wrapped listener runs later,
        // after this call has returned, and in posting order.
        handler.post(new StatusDispatch(this, status));
    }

}

package jaltedex.client.impl;

import android.util.Log;

import jaltedex.client.print.PrintListener;
import jaltedex.service.aidl.printer.PrinterListener;

/**
 * The listener PrinterImpl registers with the printer service: the service's events arrive here
 * through PrinterListener.PrinterListenerStub, and the job's result goes on to the caller's
 * PrintListener.
 */
public class ListenerAdapter extends PrinterListener.PrinterListenerStub {
    /**
     * May be null; onFinish then drops the result.
     */
    public final PrintListener listener;

    public ListenerAdapter(PrintListener listener) {
        this.listener = listener;
    }

    /**
     * Errors and lack of paper are only logged; the caller hears of the job only through onFinish.
     */
    public void onError(String message) {
        Log.e("JalteDexSDK", message);
    }

    public void onPaperLack() {
        Log.e("JalteDexSDK", "paper lack");
    }

    public void onFinish(int result) {
        if (listener != null) {
            listener.onPrintResult(result);
        }
    }
}

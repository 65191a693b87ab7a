/*
 * Runnable carrying one status code captured at post time. When it runs on the main looper, it
 * forwards that code to the owner's wrapped PrintStatusListener.
 */
package app.printer2;

public class StatusDispatch implements Runnable {

    public final int status;
    public final MainThreadPrintListener owner;

    public StatusDispatch(MainThreadPrintListener mainThreadPrintListener, int status) {
        this.owner = mainThreadPrintListener;
        this.status = status;
    }

    @Override
    public void run() {
        // owner.listener is read when the runnable runs, not when it is posted, so reassigning
        // that public field also redirects statuses already queued.
        owner.listener.onStatus(status);
    }

}

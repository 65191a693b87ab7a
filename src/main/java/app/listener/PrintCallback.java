/*
 * Callbacks for reporting that printing finished or failed with a message.
 */
package app.listener;

public interface PrintCallback
{
    void onPrintFinish();
    void onPrintError(String error);
}

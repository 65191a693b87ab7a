/*
 * Callbacks for reporting that a task completed or failed with a message.
 */
package app.listener;

public interface ProgressCallback
{
    void onProgressDone();

    void onProgressFail(String err);
}

package app.update.api;

import android.os.IInterface;

/**
 * The update service's callback (descriptor com.garvanex.update.IUpdateCallback): the result,
 * error and progress of one file's update; com.garvanex.update.IUpdateCallbackImpl receives them.
 */
public interface IUpdateCallback extends IInterface {
    /**
     * Each call names the file it reports on, so one callback can serve several files.
     */
    void onResult(String file, int status, String msg);

    void onError(String file, int err);

    void onProgress(String file, int percentageCompleted);
}

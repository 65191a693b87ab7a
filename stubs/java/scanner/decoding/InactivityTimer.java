package scanner.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the QR scanner library's inactivity timer: the scan screen closes itself after five
 * minutes without a scan; each scan starts the wait again.
 */
public final class InactivityTimer {
    public static final long TIMEOUT_SECONDS = 5 * 60;

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "inactivity");
        thread.setDaemon(true);
        return thread;
    });
    public final Activity activity;
    public ScheduledFuture<?> pending;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    public void onActivity() {
        cancel();
        if (!executor.isShutdown()) {
            pending = executor.schedule(() -> activity.runOnUiThread(activity::finish), TIMEOUT_SECONDS, TimeUnit.SECONDS);
        }
    }

    public void cancel() {
        if (pending != null) {
            pending.cancel(true);
            pending = null;
        }
    }
}

/*
 * Schedules a FinishListenerZbar to close the camera and finish the activity once a period passes
 * without activity. Each onActivity call cancels any pending task and starts the countdown again,
 * and the constructor starts the first countdown. shutdown cancels the pending task and stops the
 * executor; calling onActivity after that makes schedule throw RejectedExecutionException.
 */
package com.dralero.smartpos.qrscan.base.decode;

import android.app.Activity;

import com.dralero.smartpos.aidl.qrscan.CameraBeanZbar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class InactivityTimerZbar {

    public static final int INACTIVITY_DELAY_SECONDS = 15;
    /**
     * Tasks run on a single daemon thread built by DaemonThreadFactory.
     */
    public final ScheduledExecutorService inactivityTimer = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
    public final Activity activity;
    public ScheduledFuture<?> inactivityFuture = null;
    /**
     * 超时时间
     */
    public long time = 0;

    public InactivityTimerZbar(Activity activity, CameraBeanZbar cameraBeanZbar) {
        this.activity = activity;
        onActivity(cameraBeanZbar);
    }

    private void cancel() {
        if (inactivityFuture != null) {
            // Passing true also interrupts the finish task if it is already running.
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
    }

    public void onActivity(CameraBeanZbar cameraBeanZbar) {
        cancel();
        // The bean's time is taken as seconds. For example, a getTime() of 30 gives a 30-second
        // timeout, while a null bean or a time of 0 falls back to 15 seconds.
        if (cameraBeanZbar != null && cameraBeanZbar.getTime() != 0) {
            time = cameraBeanZbar.getTime();
        } else {
            time = INACTIVITY_DELAY_SECONDS;
        }
        inactivityFuture = inactivityTimer.schedule(new FinishListenerZbar(activity), time, TimeUnit.SECONDS);
    }

    public void shutdown() {
        cancel();
        inactivityTimer.shutdown();
    }

    /**
     * The private constructor means only the enclosing class can create this factory.
     */
    public static final class DaemonThreadFactory implements ThreadFactory {
        private DaemonThreadFactory() {
        }

        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }
    }
}

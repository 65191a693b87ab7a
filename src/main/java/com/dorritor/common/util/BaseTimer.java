package com.dorritor.common.util;

import android.os.Handler;
import android.os.Looper;

/** A repeating timer whose callback runs on the main thread every interval until killed. */
public class BaseTimer {

    public interface TimerCallBack {
        void callback();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable tick;
    public boolean running;

    public void startInterval(long intervalMillis, TimerCallBack callBack) {
        // Stopping first means a second start never leaves two ticks posted.
        killTimer();
        running = true;
        tick = new Runnable() {
            @Override
            public void run() {
                // This covers a tick that runs after killTimer has set running to false.
                if (!running) {
                    return;
                }
                // The next tick is posted before the callback runs, so killTimer inside the
                // callback still removes it.
                handler.postDelayed(this, intervalMillis);
                callBack.callback();
            }
        };
        // The first tick comes one interval after the start, not at once.
        handler.postDelayed(tick, intervalMillis);
    }

    public void killTimer() {
        running = false;
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }

    public boolean isRunning() {
        return running;
    }
}
